// Stand-in for Media3's ProgressiveMediaPeriod as the output its extractor writes to.
package progressive;

import extract.ExtractorOutput;

public interface MediaPeriodOutput extends ExtractorOutput {
}
