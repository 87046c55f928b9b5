/*
 * Declares a single check a connector answers about whether its buffers keep their default
 * settings.
 */
package acceptor;

public interface Active {
  boolean hasDefaultBuffers();
}
