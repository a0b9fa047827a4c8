package ui;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.caldevan.landatro.MainActivity;

import java.util.Collections;

/**
 * UI-thread job; kind 3 (setGestureExclusionRects) excludes the whole window from system
 * back gestures while enabled (API 29+), and lifts the exclusion otherwise.
 */
public final class UiActionRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean enabled;
    public final int kind;

    public UiActionRunnable(MainActivity activity, boolean enabled, int kind) {
        this.activity = activity;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemGestureExclusionRects(enabled
                    ? Collections.singletonList(new Rect(0, 0, decorView.getWidth(), decorView.getHeight()))
                    : Collections.emptyList());
        }
    }
}
