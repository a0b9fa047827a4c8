/*
 * Holds one camera id, its extension type and its CameraExtensionCharacteristics, and hands out
 * the characteristics when f0 is asked for that exact class.
 */
package app.camera;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.hardware.camera2.CameraExtensionCharacteristics;

import java.util.LinkedHashMap;

public final class CameraExtensionInfo implements B.V_2, B.s0_2 {
    public final String cameraId;
    public final CameraExtensionCharacteristics characteristics;
    public final int extensionType;
    public final Object lazyValue;

    public CameraExtensionInfo(String cameraId, int extensionType, CameraExtensionCharacteristics characteristics) {
        // A null camera id throws here, before any field is set.
        Intrinsics.checkNotNullParameter(cameraId, "camera");
        this.cameraId = cameraId;
        this.extensionType = extensionType;
        this.characteristics = characteristics;
        new LinkedHashMap();
        new LinkedHashMap();
        new LinkedHashMap();
        // PUBLICATION lets concurrent first reads each run an initializer, with the first finished
        // value kept for every later read.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        LazyKt.lazy(mode, new PropertyInit(this, 0));
        LazyKt.lazy(mode, new PropertyInit(this, 1));
        // The initializer with index 2 is the one held in a field, as lazyValue.
        this.lazyValue = LazyKt.lazy(mode, new PropertyInit(this, 2));
        LazyKt.lazy(mode, new PropertyInit(this, 3));
    }

    // Only the extension characteristics can be unwrapped; any other type yields null.
    @Override
    public final Object f0(KClass type) {
        Object extension = null;
        if (type.equals(Reflection.getOrCreateKotlinClass(CameraExtensionCharacteristics.class))) {
            extension = this.characteristics;
        }
        return extension;
    }
}
