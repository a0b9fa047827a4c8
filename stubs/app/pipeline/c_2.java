// Stand-in for kotlin.text's DelimitedRangesSequence (the ranges split cuts at) under a compiled
// short name.
package app.pipeline;

public interface c_2 extends app.sequence.d_2 {
}
