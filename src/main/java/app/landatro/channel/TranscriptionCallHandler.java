/*
 * Answers method calls from Dart for one transcription task run by a TranscriptionWorker. schedule
 * replies null and hasPendingTask replies false straight away. thermalState replies with
 * ThermalStatusReader's reading for the worker's application context. finish acknowledges the call
 * and then resumes the suspended continuation with the success flag. A null or unknown method name
 * gets notImplemented.
 */
package app.landatro.channel;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.caldevan.landatro.TranscriptionWorker;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/** Handles Dart→native `finish`/`schedule`/`hasPendingTask`/`thermalState` for one transcription task. */
public final class TranscriptionCallHandler implements MethodChannel.MethodCallHandler {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final TranscriptionWorker worker;
    public TranscriptionCallHandler(kotlinx.coroutines.CancellableContinuation continuation, TranscriptionWorker worker) {
        this.continuation = continuation;
        this.worker = worker;
    }
    @Override public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        String method = call.method;
        if (method != null) {
            switch (method) {
                case "schedule":
                    result.success(null);
                    return;

                case "finish":
                    Object arguments = call.arguments;
                    // finish tolerates missing or malformed arguments: a non-map, a missing
                    // "success" key or a non-Boolean value all count as false. For example,
                    // {"success": "true"} resumes with false, because the value is a string and
                    // not a Boolean.
                    Map map = arguments instanceof Map ? (Map) arguments : null;
                    Object successValue = map != null ? map.get("success") : null;
                    Boolean successFlag = successValue instanceof Boolean ? (Boolean) successValue : null;
                    boolean success = successFlag != null ? successFlag.booleanValue() : false;
                    // The Dart call is acknowledged before the resume check, so a repeated finish
                    // still gets a reply after the continuation has completed.
                    result.success(null);
                    // Resume only while the continuation has not completed yet.
                    if (this.continuation.isActive()) {
                        this.continuation.resumeWith(success);
                    }
                    return;

                case "thermalState":
                    Context applicationContext = this.worker.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // The thermal reading goes back exactly as ThermalStatusReader returns it,
                    // without conversion.
                    result.success(ThermalStatusReader.INSTANCE.getThermalStatus(applicationContext));
                    return;

                case "hasPendingTask":
                    result.success(Boolean.FALSE);
                    return;
            }
        }
        result.notImplemented();
    }
}
