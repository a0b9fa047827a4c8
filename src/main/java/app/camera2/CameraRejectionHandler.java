/*
 * Handles tasks that a thread pool refuses by only logging at level 5 under the CameraExecutor
 * tag. The refused task is neither run here nor reported by an exception.
 */
package app.camera2;

import common.LogWriter;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectionHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        LogWriter.log(5, "CameraExecutor");
    }
}
