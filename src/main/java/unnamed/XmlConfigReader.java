/*
 * Parses the whole stream into a DOM in the constructor and fills the button list and code map
 * from it at once. The root is also kept for element lookups, so all reading is done before any
 * getter is called.
 */
package unnamed;

import android.graphics.Rect;

import com.eltatro.remotecontroller.universal.tv.remote.control.smartremotecontrol.View.RemoteInteractiveView;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads a remote's config.xml: its buttons, with their rects in the picture's pixels, and its
 * code set, each key's Pronto hex code.
 */
public class XmlConfigReader {
    public XmlElement xmlRoot;
    public CodeSet codeSet = new CodeSet();
    public List<RemoteInteractiveView.TouchableButton> buttons = new ArrayList<>();

    public XmlConfigReader(InputStream in) throws IOException {
        Document document;
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
        } catch (Exception e) {
            // Parser errors, such as an unclosed root, surface as IOException with the original
            // cause kept.
            throw new IOException(e);
        }
        xmlRoot = new XmlElement(document.getDocumentElement());
        // Matches button elements at any depth, in document order.
        NodeList buttonNodes = document.getElementsByTagName("button");
        for (int i = 0; i < buttonNodes.getLength(); i++) {
            Element button = (Element) buttonNodes.item(i);
            // A missing coordinate attribute reads as an empty string, which parseInt rejects with
            // NumberFormatException.
            buttons.add(new RemoteButton(button.getAttribute("key"), new Rect(
                    Integer.parseInt(button.getAttribute("left")), Integer.parseInt(button.getAttribute("top")),
                    Integer.parseInt(button.getAttribute("right")), Integer.parseInt(button.getAttribute("bottom")))));
        }
        NodeList codeNodes = document.getElementsByTagName("code");
        for (int i = 0; i < codeNodes.getLength(); i++) {
            Element code = (Element) codeNodes.item(i);
            // Surrounding whitespace is trimmed, and a repeated key keeps the last code seen.
            codeSet.codes.put(code.getAttribute("key"), code.getTextContent().trim());
        }
    }

    public List<RemoteInteractiveView.TouchableButton> getButtons() {
        return buttons;
    }

    public static class CodeSet {
        public Map<String, String> codes = new HashMap<>();
    }
}
