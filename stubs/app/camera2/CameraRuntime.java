// Stand-in for the CameraX instance; executor runs its initialization.
package app.camera2;

import java.util.concurrent.Executor;

public class CameraRuntime {
    public Executor executor;
}
