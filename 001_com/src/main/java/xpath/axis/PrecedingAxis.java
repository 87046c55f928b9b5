/*
 * Implements the preceding axis. For each context element it appends what NodeUtils.getPreceding
 * returns, first for each ancestor and then for the element itself.
 */
package xpath.axis;

import dom.Element;
import flow.NodeUtils;
import select.NodeList;
import xpath.Axis;
import xpath.NodeSet;

import java.util.AbstractCollection;
import java.util.LinkedList;

public final class PrecedingAxis implements Axis {
    @Override
    public final NodeSet evaluate(NodeList nodeListContext) {
        LinkedList<Element> preceding = new LinkedList<>();

        for (Element element : nodeListContext) {
            NodeList ancestors = new NodeList();
            Element.collectAncestors(element, ancestors);

            for (Element ancestor : ancestors) {
                // Unlike the following axis, these lists are added directly, with no subtree walk.
                NodeList precedingNodeList = NodeUtils.getPreceding(ancestor);

                if (precedingNodeList == null) {
                    continue;
                }
                preceding.addAll(precedingNodeList);
            }

            NodeList precedingNodeList = NodeUtils.getPreceding(element);

            // A null list means nothing to add. As the last step, continue only ends this
            // element's work.
            if (precedingNodeList == null) {
                continue;
            }

            preceding.addAll(precedingNodeList);
        }

        // No duplicate check is made, so nodes reached through several ancestors or context
        // elements repeat.
        AbstractCollection<Element> nodeList = new NodeList();
        nodeList.addAll(preceding);
        return new NodeSet(nodeList);
    }

    @Override
    public final String name() {
        return "preceding";
    }
}
