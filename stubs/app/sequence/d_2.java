// Stand-in for kotlin.sequences.Sequence under a compiled short name.
package app.sequence;

import kotlin.sequences.Sequence;

public interface d_2 extends Sequence<Object> {
}
