// Stand-in for a CameraX video codec catalogue keyed by mime type.
package app.codec;

import java.util.HashMap;
import java.util.Map;

public class FormatCatalog {
    public static final Map<String, FormatProfile> profiles = new HashMap<>();

    public static FormatProfile findProfile(String mime) {
        return profiles.get(mime);
    }
}
