/*
 * Works like the ancestor axis but also adds each context element itself. Each element's group
 * ends with the element after its collected ancestors.
 */
package xpath.axis;

import dom.Element;
import select.NodeList;
import xpath.Axis;
import xpath.NodeSet;

import java.util.LinkedList;

public final class AncestorOrSelfAxis implements Axis {
    @Override
    public final NodeSet evaluate(NodeList nodeListContext) {
        LinkedList<Element> ancestors = new LinkedList<>();
        for (Element element : nodeListContext) {
            NodeList ancestorsOfElement = new NodeList();
            Element.collectAncestors(element, ancestorsOfElement);
            ancestors.addAll(ancestorsOfElement);
            // Appending after the ancestors keeps the element last in its group. Nothing is
            // deduplicated here, so shared ancestors repeat.
            ancestors.add(element);
        }

        NodeList result = new NodeList(ancestors);
        return new NodeSet(result);
    }

    @Override
    public final String name() {
        return "ancestor-or-self";
    }
}
