// Stand-in for the CameraX initialization attempt; it settles the completer.
package app.camera2;

import android.content.Context;

import concurrent.Completer;

import java.util.concurrent.Executor;

public class InitTask implements Runnable {
    public final Completer completer;

    public InitTask(CameraRuntime runtime, Context context, Executor executor, int attempts, Completer completer, long startMs) {
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.b(null);
    }
}
