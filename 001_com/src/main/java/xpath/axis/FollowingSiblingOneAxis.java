/*
 * Implements the following-sibling-one axis. It returns only the next element sibling of each
 * context element, and elements without one contribute nothing.
 */
package xpath.axis;

import dom.Element;
import select.NodeList;
import xpath.Axis;
import xpath.NodeSet;

import java.util.AbstractCollection;
import java.util.LinkedList;

public final class FollowingSiblingOneAxis implements Axis {
    @Override
    public final NodeSet evaluate(NodeList nodeListContext) {
        LinkedList<Element> linkedList = new LinkedList<>();

        for (Element element : nodeListContext) {
            // getNextElementSibling is called twice. A null result leaves this element out of the
            // list.
            if (element.getNextElementSibling() != null) {
                linkedList.add(element.getNextElementSibling());
            }
        }

        AbstractCollection<Element> nodeList = new NodeList();
        nodeList.addAll(linkedList);
        return new NodeSet(nodeList);
    }

    @Override
    public final String name() {
        return "following-sibling-one";
    }
}
