// Stand-in for Media3's Extractor: sniffs an input, tells why sniffing failed, and is set up with an
// output.
package extract;

import java.io.EOFException;
import java.util.List;

public interface Extractor {
    boolean sniff(ExtractorInput input) throws EOFException;

    List getSniffFailureDetails();

    void init(ExtractorOutput output);
}
