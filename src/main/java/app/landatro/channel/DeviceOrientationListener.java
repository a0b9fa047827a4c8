/*
 * Watches device rotation and classifies each reading as portrait or landscape. When the class
 * changes, it stores the new value in the shared lastLandscape holder and posts a SystemUiTask to
 * the activity's UI thread.
 */
package app.landatro.channel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.view.OrientationEventListener;

import com.caldevan.landatro.MainActivity;

import io.flutter.plugin.common.MethodChannel;

public final class DeviceOrientationListener extends OrientationEventListener {
    public final MainActivity activity;
    public final Ref.ObjectRef lastLandscape;
    public final MethodChannel channel;
    public DeviceOrientationListener(MainActivity activity, Ref.ObjectRef lastLandscape, MethodChannel channel) {
        super(activity);
        this.activity = activity;
        this.lastLandscape = lastLandscape;
        this.channel = channel;
    }
    @Override public void onOrientationChanged(int degrees) {
        boolean landscape;
        // Unknown readings (-1) are ignored, and so are readings in the gaps between bands, for
        // example 45 or 200 degrees. A reading near a boundary therefore cannot flip the state
        // back and forth.
        if (degrees == -1 || (degrees > 30 && degrees < 330 && !(degrees >= 60 && degrees < 121) && !(degrees >= 240 && degrees < 301))) return;
        // Readings of 60–120 and 240–300 count as landscape, and 0–30 and 330–359 count as
        // portrait. For example, 90 gives landscape and 10 gives portrait.
        if ((degrees < 60 || degrees >= 121) && (degrees < 240 || degrees >= 301)) landscape = false;
        else landscape = true;
        // A UI task is posted only on a change. If the holder starts as null, the first accepted
        // reading always differs from it and is posted.
        if (Intrinsics.areEqual(this.lastLandscape.element, landscape)) return;
        this.lastLandscape.element = landscape;
        this.activity.runOnUiThread(new SystemUiTask(this.activity, this.channel, landscape));
    }
}
