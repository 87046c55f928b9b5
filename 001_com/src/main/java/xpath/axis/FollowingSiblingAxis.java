/*
 * Implements the following-sibling axis. It walks each context element's next-sibling chain to its
 * end, collecting element siblings as they are. Text siblings become new elements named "text".
 */
package xpath.axis;

import dom.Element;
import dom.Node;
import dom.TextNode;
import select.NodeList;
import xpath.Axis;
import xpath.NodeSet;

import java.util.AbstractCollection;
import java.util.LinkedList;

public final class FollowingSiblingAxis implements Axis {
    @Override
    public final NodeSet evaluate(NodeList nodeListContext) {
        LinkedList<Element> linkedList = new LinkedList<>();

        for (Element element : nodeListContext) {
            Node nextSibling = element.getNextSibling();

            while (nextSibling != null) {
                // Siblings that are neither Element nor TextNode are passed over.
                if (nextSibling instanceof Element) {
                    linkedList.add((Element) nextSibling);
                } else if (nextSibling instanceof TextNode) {
                    // A text node cannot go into the element list, so a fresh "text" element
                    // holding the same text is added in its place. It is a new object, not the
                    // text node itself.
                    Element tempElement = new Element("text");
                    tempElement.setText(((TextNode) nextSibling).getText());
                    linkedList.add(tempElement);
                }

                nextSibling = nextSibling.getNextSibling();
            }
        }

        AbstractCollection<Element> nodeList = new NodeList();
        nodeList.addAll(linkedList);
        return new NodeSet(nodeList);
    }

    @Override
    public final String name() {
        return "following-sibling";
    }
}
