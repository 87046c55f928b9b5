/*
 * Base for connectors that sets input and output buffers to a minimum fill of 2 and 3 segments,
 * and reports default buffers whenever the input minimum fill is still 2.
 */
package acceptor;

import core.Server;

public abstract class AbstractConnector extends Server implements Active {
  public AbstractConnector() {
    bufferPool.inputMinFill = 2;
    bufferPool.inputSegments = 3;
    bufferPool.outputMinFill = 2;
    bufferPool.outputSegments = 3;
  }

  @Override
  public final boolean hasDefaultBuffers() {
    return bufferPool.inputMinFill == 2;
  }
}
