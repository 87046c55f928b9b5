/*
 * Implements the parent axis. It maps each context element to its parent field, one entry per
 * element, without removing duplicates.
 */
package xpath.axis;

import dom.Element;
import select.NodeList;
import xpath.Axis;
import xpath.NodeSet;

import java.util.AbstractCollection;
import java.util.LinkedList;

public final class ParentAxis implements Axis {
    @Override
    public final NodeSet evaluate(NodeList nodeListContext) {
        LinkedList<Element> linkedList = new LinkedList<>();

        for (Element element : nodeListContext) {
            // Siblings share a parent, so that parent repeats. A null parent is added as null, and
            // a parent that is not an Element makes the cast throw.
            linkedList.add((Element) element.parent);
        }

        AbstractCollection<Element> nodeList = new NodeList();
        nodeList.addAll(linkedList);
        return new NodeSet(nodeList);
    }

    @Override
    public final String name() {
        return "parent";
    }
}
