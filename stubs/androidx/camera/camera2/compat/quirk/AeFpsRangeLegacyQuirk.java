// Stand-in for the CameraX AeFpsRangeLegacyQuirk.
package androidx.camera.camera2.compat.quirk;

public class AeFpsRangeLegacyQuirk {
}
