/*
 * Runs one background transcription job by starting a headless Flutter engine and executing a Dart
 * entry point inside it. It refuses to start when the thermal status is moderate or higher, and it
 * fails if the Flutter loader or engine cannot be created. A MethodChannel is registered before
 * the Dart entry starts, and its handler receives the continuation, so the Dart side ends the
 * suspension with a Boolean. The wait is bounded at 540,000 ms; on timeout Dart is sent "expire"
 * and given 5 seconds before failure is returned. The engine is destroyed on every path after
 * creation.
 */
package app.landatro.channel

import android.os.PowerManager
import androidx.work.ListenableWorker
import com.caldevan.landatro.TranscriptionWorker
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

// ─── 转写工作执行：在无界面 FlutterEngine 中运行 Dart 转写入口 ──────────

suspend fun transcriptionRun(worker: TranscriptionWorker): ListenableWorker.Result {
    val context = worker.applicationContext
    // 设备处于中度及以上发热时不执行
    if (ThermalStatusReader.getThermalStatus(context) >= PowerManager.THERMAL_STATUS_MODERATE) {
        return ListenableWorker.Result.failure()
    }
    val engine = runCatching {
        val injector = FlutterInjector.instance()
        injector.flutterLoader().startInitialization(context)
        injector.flutterLoader().ensureInitializationComplete(context, null)
        FlutterEngine(context)
    }.getOrNull() ?: return ListenableWorker.Result.failure()

    var channel: MethodChannel? = null
    try {
        // 最多等待 9 分钟，超时返回 null
        val completed = withTimeoutOrNull(540_000L) {
            // The channel handler is set before executeDartEntrypoint, so calls Dart makes as soon
            // as it starts already find a handler.
            suspendCancellableCoroutine<Boolean> { cont ->
                channel = MethodChannel(engine.dartExecutor.binaryMessenger, "landatro/transcription_scheduler").also { ch ->
                    ch.setMethodCallHandler(TranscriptionCallHandler(cont, worker))
                }
                val dartExecutor = engine.dartExecutor
                val injector = FlutterInjector.instance()
                dartExecutor.executeDartEntrypoint(
                    DartExecutor.DartEntrypoint(
                        injector.flutterLoader().findAppBundlePath(),
                        "package:landatro/services/asr/transcription_worker_entry.dart",
                        "transcriptionWorkerMain",
                    ),
                )
            }
        }
        // true and false come from the Dart side through the handler, and null means the 9-minute
        // limit passed.
        return when (completed) {
            true -> ListenableWorker.Result.success()
            false -> ListenableWorker.Result.failure()
            null -> {
                channel?.invokeMethod("expire", null)
                // Gives Dart 5 seconds to react to expire before finally destroys the engine.
                delay(5_000)
                ListenableWorker.Result.failure()
            }
        }
    } catch (_: Throwable) {
        return ListenableWorker.Result.failure()
    } finally {
        // Errors from destroy are ignored so they cannot replace the result already chosen.
        runCatching { engine.destroy() }
    }
}
