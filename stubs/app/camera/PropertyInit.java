// Stand-in for the CameraX camera-pipe lazy initialisers of extension metadata properties.
package app.camera;

import kotlin.jvm.functions.Function0;

import android.hardware.camera2.CameraExtensionCharacteristics;

public class PropertyInit implements Function0 {
    public final CameraExtensionInfo info;
    public final int index;

    public PropertyInit(CameraExtensionInfo info, int index) {
        this.info = info;
        this.index = index;
    }

    @Override
    public Object invoke() {
        CameraExtensionCharacteristics c = info.characteristics;
        int type = info.extensionType;
        switch (index) {
            case 0: return c.getAvailableCaptureRequestKeys(type);
            case 1: return c.getAvailableCaptureResultKeys(type);
            case 2: return c.isPostviewAvailable(type);
            default: return c.isCaptureProcessProgressAvailable(type);
        }
    }
}
