/*
 * Implements the descendant axis. It walks each context element's subtree with a
 * DescendantCollector and drops the start element. All results are merged through a HashSet, so an
 * element reached from two context nodes appears once.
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

public final class DescendantAxis implements Axis {
    @Override
    public final NodeSet evaluate(NodeList nodeListContext) {
        Set<Element> set = new HashSet<>();
        NodeList descendant = new NodeList();

        for(Element element : nodeListContext){
            // A fresh state and list for each element keep one traversal from leaking into the
            // next.
            TraversalState state = new TraversalState();
            NodeList tempNodeList = new NodeList();
            DescendantCollector descendantCollector = new DescendantCollector(element, tempNodeList, state);
            Traverser.traverse(descendantCollector, element);
            tempNodeList.remove(element);
            set.addAll(tempNodeList);
        }
        // Copying out of the HashSet drops document order; the order follows the set's iteration.
        descendant.addAll(set);
        return new NodeSet(descendant);
    }

    @Override
    public final String name() {
        return "descendant";
    }
}
