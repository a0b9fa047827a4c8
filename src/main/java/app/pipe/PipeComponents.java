/*
 * Bundles the scopes, dispatchers and executor the camera pipe uses, and creates a Handler and an
 * ExecutorHandle lazily on first use. runBlockingWithTimeout blocks the calling thread on the
 * blocking dispatcher while a BooleanResult coroutine runs the callback with the given value j. An
 * interruption of that wait gives null instead of a result.
 */
package app.pipe;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.camera.ExecutorHandle;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutines.Coroutines;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.queue.ExecutorSource;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class PipeComponents {
    public final CoroutineScope cameraPipeScope;
    public final CoroutineScope cameraPipeDispatchScope;
    public final CoroutineDispatcher blockingDispatcher;
    public final CoroutineDispatcher workerDispatcher;
    public final Executor executor;
    public final CoroutineDispatcher executorDispatcher;
    public final Lazy handler;
    public final Lazy executorHandle;

    /**
     * Only the two scopes are checked for null; executor3 becomes the executor field.
     */
    public PipeComponents(CoroutineScope coroutineScope, CoroutineScope coroutineScope2, Executor executor, CoroutineDispatcher blockingDispatcher, Executor executor2, CoroutineDispatcher workerDispatcher, Executor executor3, CoroutineDispatcher executorDispatcher, Function0 producer, ExecutorSource executorSource) {
        Intrinsics.checkNotNullParameter(coroutineScope, "cameraPipeScope");
        Intrinsics.checkNotNullParameter(coroutineScope2, "cameraPipeDispatchScope");
        this.cameraPipeScope = coroutineScope;
        this.cameraPipeDispatchScope = coroutineScope2;
        this.blockingDispatcher = blockingDispatcher;
        this.workerDispatcher = workerDispatcher;
        this.executor = executor3;
        this.executorDispatcher = executorDispatcher;
        // Mode 0 makes the lazy cast the producer's result to Handler; the producer runs on the
        // first getHandler call and the result is reused after that.
        this.handler = LazyKt.lazy(new FallbackSupplier(producer, 0));
        // Created lazily the same way, so the ExecutorHandle is built only when executorHandle is
        // first read.
        this.executorHandle = LazyKt.lazy(new ExecutorHandle(1, executorSource));
    }

    public final Handler getHandler() {
        return (Handler) this.handler.getValue();
    }

    /**
     * j and callback are passed to BooleanResult; the caller's thread waits until that coroutine
     * finishes.
     */
    public final Object runBlockingWithTimeout(long j, Function1 callback) {
        try {
            // runBlocking can throw this checked exception without declaring it
            if (false) {
                throw (InterruptedException) null;
            }
            return Coroutines.runBlocking(this.blockingDispatcher, new BooleanResult(this, callback, j, null));
        } catch (InterruptedException unused) {
            return null;
        }
    }
}
