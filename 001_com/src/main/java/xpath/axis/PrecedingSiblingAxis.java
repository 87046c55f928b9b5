/*
 * Implements the preceding-sibling axis. It walks each context element's previous-sibling chain to
 * its start, collecting element siblings as they are. Text siblings become new elements named
 * "text".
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

public final class PrecedingSiblingAxis implements Axis {
    @Override
    public final NodeSet evaluate(NodeList nodeListContext) {
        LinkedList<Element> linkedList = new LinkedList<>();

        for (Element element : nodeListContext) {
            Node previousSibling = element.getPreviousSibling();

            // Walking backwards adds siblings nearest first, so each group is in reverse document
            // order.
            while (previousSibling != null) {
                if (previousSibling instanceof Element) {
                    linkedList.add((Element) previousSibling);
                } else if (previousSibling instanceof TextNode) {
                    // Each text sibling is wrapped in a fresh "text" element holding its text,
                    // which lets it join the element list. Other node kinds are skipped.
                    Element tempElement = new Element("text");
                    tempElement.setText(((TextNode) previousSibling).getText());
                    linkedList.add(tempElement);
                }

                previousSibling = previousSibling.getPreviousSibling();
            }
        }

        AbstractCollection<Element> nodeList = new NodeList();
        nodeList.addAll(linkedList);
        return new NodeSet(nodeList);
    }

    @Override
    public final String name() {
        return "preceding-sibling";
    }
}
