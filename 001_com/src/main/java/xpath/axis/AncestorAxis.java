/*
 * Implements the ancestor axis. For each context element it gathers what Element.collectAncestors
 * reports, then wraps all of it in one node set.
 */
package xpath.axis;

import dom.Element;
import select.NodeList;
import xpath.Axis;
import xpath.NodeSet;

import java.util.LinkedList;

public final class AncestorAxis implements Axis {
    @Override
    public final NodeSet evaluate(NodeList nodeListContext) {
        LinkedList<Element> ancestors = new LinkedList<>();
        for (Element element : nodeListContext) {
            NodeList ancestorsOfElement = new NodeList();
            Element.collectAncestors(element, ancestorsOfElement);
            // Lists are appended with no duplicate check here, so an ancestor shared by several
            // context elements is added once for each of them.
            ancestors.addAll(ancestorsOfElement);
        }

        NodeList result = new NodeList(ancestors);
        return new NodeSet(result);
    }

    @Override
    public final String name() {
        return "ancestor";
    }
}
