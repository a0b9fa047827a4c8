/*
 * Runs one of two window tasks picked by constructor. Mode 0 toggles the decor view's layout flags
 * below Android R, keeping the earlier visibility in the activity's cachedIntegerValue for a later
 * disable, and then replies null. Mode 1 sends deviceOrientationChanged with the flag over the
 * channel. The payload holds a Result in mode 0 and a MethodChannel in mode 1.
 */
package app.landatro.channel;

import android.os.Build;
import android.view.View;

import com.caldevan.landatro.MainActivity;

import io.flutter.plugin.common.MethodChannel;

public final class SystemUiTask implements Runnable {

    public final int mode;
    public final MainActivity activity;
    public final Object payload;
    public final boolean flag;

    /**
     * Only the channel form sets mode 1, and this pairing keeps the casts of payload in run()
     * valid.
     */
    public SystemUiTask(MainActivity activity, MethodChannel channel, boolean flag) {
        mode = 1;
        this.activity = activity;
        payload = channel;
        this.flag = flag;
    }

    public SystemUiTask(MainActivity activity, boolean flag, MethodChannel.Result result) {
        mode = 0;
        this.activity = activity;
        this.flag = flag;
        payload = result;
    }

    @Override
    public final void run() {
        final int currentMode = this.mode;

        if (currentMode == 0) {
            MethodChannel.Result result = (MethodChannel.Result) this.payload;
            // From Android R on, nothing is changed and the call still succeeds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                result.success(null);
                return;
            }
            // 1792 = LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            if (this.flag) {
                // Only the first enable stores the visibility, so repeated enables keep the state
                // from before any flags were added.
                if (this.activity.cachedIntegerValue == null) {
                    this.activity.cachedIntegerValue = this.activity.getWindow().getDecorView().getSystemUiVisibility();
                }
                View decorView = this.activity.getWindow().getDecorView();
                View decorView2 = this.activity.getWindow().getDecorView();
                decorView.setSystemUiVisibility(decorView2.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                Integer num = this.activity.cachedIntegerValue;
                if (num != null) {
                    // Restoring the cached visibility clears the layout flags again. With nothing
                    // cached the view is left untouched, and clearing the cache lets the next
                    // enable capture fresh state.
                    this.activity.getWindow().getDecorView().setSystemUiVisibility(num.intValue());
                }
                this.activity.cachedIntegerValue = null;
            }
            result.success(null);
            return;
        }

        final MethodChannel methodChannel = (MethodChannel) this.payload;
        // With the engine detached, the orientation change is dropped without any notice.
        if (this.activity.engineAttached) {
            methodChannel.invokeMethod("deviceOrientationChanged", Boolean.valueOf(flag));
        }
    }
}
