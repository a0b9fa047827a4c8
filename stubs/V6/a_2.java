// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under its compiled short name.
package V6;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface a_2 extends KMappedMarker {
}
