// Stand-in for CameraX camera-pipe Camera2CameraMetadata: metadata read from CameraCharacteristics.
package app.camera;

import android.hardware.camera2.CameraCharacteristics;

public class CharacteristicsMetadata implements app.metadata.CameraMetadata {
    public CameraCharacteristics characteristics;

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
