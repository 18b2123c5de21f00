// Stand-in for the media player library's manifest parser: the root element and the elements directly inside it.
package manifest;

import java.io.IOException;
import java.util.HashMap;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ManifestXmlParser {
    public final String baseUri;

    public ManifestXmlParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        StreamManifest manifest = new StreamManifest();
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            // Keeps only the attributes of the root and of its direct children, where the library
            // builds the full nested manifest.
            if (event == XmlPullParser.START_TAG && parser.getDepth() <= 2) {
                HashMap<String, String> attributes = parser.getDepth() == 1 ? manifest.attributes : new HashMap<>();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                if (parser.getDepth() == 2) {
                    manifest.streams.add(attributes);
                }
            }
        }
        return manifest;
    }
}
