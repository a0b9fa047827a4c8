// Stand-in for Media3's UnrecognizedInputFormatException: no extractor could read the stream; keeps
// the sniff failures.
package progressive;

import java.io.IOException;
import java.util.List;

public final class UnrecognizedFormatException extends IOException {
    public final List sniffFailureDetails;

    public UnrecognizedFormatException(String message, List sniffFailureDetails) {
        super(message);
        this.sniffFailureDetails = sniffFailureDetails;
    }
}
