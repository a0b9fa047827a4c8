// Stand-in for kotlin.text's DelimitedRangesSequence (the ranges split cuts at) under a compiled
// short name.
package app.pipeline;

import kotlin.sequences.Sequence;

public interface c_2 extends Sequence {
}
