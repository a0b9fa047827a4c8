// Stand-in for Media3 ParserException.
package media;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Unlike Media3, this sets no malformed-content flag and no data type.
     */
    public static ParserException createForMalformedManifest(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
