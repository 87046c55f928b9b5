package xpath.axis;

import dom.Element;
import select.NodeList;
import xpath.Axis;
import xpath.NodeSet;

import java.util.AbstractCollection;
import java.util.LinkedList;

/**
 * Implements the preceding-sibling-one axis. It returns only the previous element sibling of each
 * context element, and elements without one add nothing.
 */
public final class PrecedingSiblingOneAxis implements Axis {
    @Override
    public final NodeSet evaluate(NodeList nodeListContext) {
        LinkedList<Element> linkedList = new LinkedList<>();

        for (Element element : nodeListContext) {
            // getPreviousElementSibling is called twice. A null result leaves this element out.
            if (element.getPreviousElementSibling() != null) {
                linkedList.add(element.getPreviousElementSibling());
            }
        }

        AbstractCollection<Element> nodeList = new NodeList();
        nodeList.addAll(linkedList);
        return new NodeSet(nodeList);
    }

    @Override
    public final String name() {
        return "preceding-sibling-one";
    }
}
