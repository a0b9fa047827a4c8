// Stand-in for Media3's SsManifestParser element parser.
package manifest;

import org.xmlpull.v1.XmlPullParser;

public class ManifestParser {
    public ManifestParser(String baseUri) {
    }

    public Object parse(XmlPullParser parser) {
        return new StreamingManifest();
    }
}
