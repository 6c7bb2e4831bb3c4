/*
 * Wraps one DOM element so its direct child elements can be looked up by name and its attributes
 * edited in place.
 */
package unnamed;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An element of a remote's config.xml.
 */
public class XmlElement {
    public Element element;

    public XmlElement(Element element) {
        this.element = element;
    }

    /** The first child element of that name, or null. */
    public XmlElement getElement(String name) {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            // Only direct children are searched, and text nodes are skipped.
            if (child instanceof Element && child.getNodeName().equals(name)) {
                return new XmlElement((Element) child);
            }
        }
        return null;
    }

    public void setAttribute(String name, String value) {
        // Changes the underlying document, not a copy.
        element.setAttribute(name, value);
    }
}
