// Stand-in for CameraX camera-pipe's CameraMetadata lookup: a camera characteristic by key.
package core;

import android.hardware.camera2.CameraCharacteristics;

public interface CharacteristicsAccessor {
    Object get(CameraCharacteristics.Key key);
}
