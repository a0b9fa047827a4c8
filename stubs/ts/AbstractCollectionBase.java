// Stand-in for Media3's TS SectionPayloadReader: set up with a timestamp adjuster, an output and track
// IDs, then given each section's payload.
package ts;

import androidx.recyclerview.widget.M_2;

import extract.ExtractorOutput;

import util.ParsableBytes;
import util.TimeAdjuster;

public interface AbstractCollectionBase {
    void init(TimeAdjuster timeAdjuster, ExtractorOutput extractorOutput, M_2 idGenerator);

    void consume(ParsableBytes data);
}
