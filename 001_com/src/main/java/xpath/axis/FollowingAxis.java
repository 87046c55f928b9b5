/*
 * Implements the following axis. For each context element it takes every node that
 * NodeUtils.getFollowing returns, first for each of the element's ancestors and then for the
 * element itself. Each of those nodes is expanded into its subtree with a fresh
 * DescendantCollector. Everything is appended to one list with no duplicate check and wrapped as
 * the node set.
 */
package xpath.axis;

import dom.Element;
import flow.NodeUtils;
import select.DescendantCollector;
import select.NodeList;
import select.Traversal.TraversalState;
import traversal.Traverser;
import xpath.Axis;
import xpath.NodeSet;

import java.util.AbstractCollection;
import java.util.LinkedList;

public final class FollowingAxis implements Axis {
    @Override
    public final NodeSet evaluate(NodeList nodeListContext) {
        LinkedList<Element> following = new LinkedList<>();

        for (Element element : nodeListContext) {
            NodeList ancestors = new NodeList();
            Element.collectAncestors(element, ancestors);

            // Nodes that follow an ancestor also follow the element, so each ancestor's following
            // nodes, with their subtrees, are included.
            for (Element ancestor : ancestors) {
                AbstractCollection<Element> elements = NodeUtils.getFollowing(ancestor);

                // A null from getFollowing means there is nothing to add for that ancestor, so it
                // is skipped.
                if (elements == null) {
                    continue;
                }

                for (Element followingOfParent : elements) {
                    // Each traversal gets its own state and list so collectors do not share
                    // results.
                    TraversalState state = new TraversalState();
                    NodeList tempNodeList = new NodeList();
                    DescendantCollector descendantCollector = new DescendantCollector(followingOfParent, tempNodeList, state);
                    Traverser.traverse(descendantCollector, followingOfParent);
                    following.addAll(tempNodeList);
                }
            }

            // The element's own following nodes come after its ancestors'. Because this is the
            // last step of the loop body, a null here just moves on to the next context element.
            AbstractCollection<Element> elements = NodeUtils.getFollowing(element);

            if (elements == null) {
                continue;
            }

            for (Element followingOfElement : elements) {
                TraversalState state = new TraversalState();
                NodeList tempNodeList = new NodeList();
                DescendantCollector descendantCollector = new DescendantCollector(followingOfElement, tempNodeList, state);
                Traverser.traverse(descendantCollector, followingOfElement);
                following.addAll(tempNodeList);
            }
        }
        NodeList result = new NodeList(following);
        return new NodeSet(result);
    }

    @Override
    public final String name() {
        return "following";
    }
}
