// Stand-in for a CameraX video Quality with its typical sizes.
package app.video;

import android.util.Size;
import java.util.List;

public class SizeProfile {
    public List<Size> typicalSizes;
}
