/*
 * Implements the self axis by passing the context list straight into a new node set, with no
 * filtering.
 */
package xpath.axis;

import select.NodeList;
import xpath.Axis;
import xpath.NodeSet;

public final class SelfAxis implements Axis {
    @Override
    public final NodeSet evaluate(NodeList nodeListContext) {
        return new NodeSet(nodeListContext);
    }

    @Override
    public final String name() {
        return "self";
    }
}
