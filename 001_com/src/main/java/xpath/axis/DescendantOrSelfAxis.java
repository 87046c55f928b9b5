/*
 * Implements the descendant-or-self axis. It walks each context element's subtree with a
 * DescendantCollector, keeps everything collected including the start element, and merges the
 * results through a HashSet so no element repeats.
 */
package xpath.axis;

import dom.Element;
import select.DescendantCollector;
import select.NodeList;
import select.Traversal.TraversalState;
import traversal.Traverser;
import xpath.Axis;
import xpath.NodeSet;

import java.util.HashSet;
import java.util.Set;

public final class DescendantOrSelfAxis implements Axis {
    @Override
    public final NodeSet evaluate(NodeList nodeListContext) {
        Set<Element> set = new HashSet<>();
        NodeList descendantOrSelf = new NodeList();

        for(Element element : nodeListContext){
            TraversalState state = new TraversalState();
            NodeList tempNodeList = new NodeList();
            DescendantCollector descendantCollector = new DescendantCollector(element, tempNodeList, state);
            Traverser.traverse(descendantCollector, element);
            // Unlike the descendant axis, the start element is not removed from the collected
            // list.
            set.addAll(tempNodeList);
        }

        // The result takes the HashSet's iteration order, not document order.
        descendantOrSelf.addAll(set);
        return new NodeSet(descendantOrSelf);
    }

    @Override
    public final String name() {
        return "descendant-or-self";
    }
}
