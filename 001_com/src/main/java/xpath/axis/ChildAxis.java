/*
 * Implements the child axis by joining the children of every context element, in context order,
 * into one node set.
 */
package xpath.axis;

import dom.Element;
import select.NodeList;
import xpath.Axis;
import xpath.NodeSet;

public final class ChildAxis implements Axis {
    @Override
    public final NodeSet evaluate(NodeList nodeListContext) {
        NodeList children = new NodeList();

        for (Element element : nodeListContext) {
            // Children are added in the order getChildren returns them.
            children.addAll(element.getChildren());
        }

        return new NodeSet(children);
    }

    @Override
    public final String name() {
        return "child";
    }
}
