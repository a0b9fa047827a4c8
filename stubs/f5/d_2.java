// Stand-in for Play services' Wearable DataItem (compiled name f5.d_2; d() = getUri()).
package f5;

import android.net.Uri;

public interface d_2 extends wear.DataItem {
    default Uri d() {
        return getUri();
    }
}
