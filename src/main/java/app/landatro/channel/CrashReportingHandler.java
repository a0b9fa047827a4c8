/*
 * Uncaught-exception handler that first tries to write a crash log through CrashLogger. It then
 * forwards the same thread and throwable to the handler it replaced, so the earlier crash handling
 * still runs after logging.
 */
package app.landatro.channel;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

/** Writes a crash log, then passes the exception on to the previous handler. */
public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler previousHandler;
    public CrashReportingHandler(Context context, Thread.UncaughtExceptionHandler previousHandler) {
        this.context = context;
        this.previousHandler = previousHandler;
    }
    @Override public void uncaughtException(Thread thread, Throwable throwable) {
        Context context = this.context;
        // A failure while logging, including a failed null check, is swallowed so that control
        // still reaches the previous handler.
        try {
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNull(thread);
            Intrinsics.checkNotNull(throwable);
            CrashLogger.INSTANCE.writeCrashLog(context, thread, throwable);
        } catch (Throwable ignored) {}
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        // When no previous handler was supplied, nothing more happens after the logging attempt.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
