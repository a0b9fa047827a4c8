package app.cast

import io.flutter.plugin.common.MethodChannel

/** The cast channel's reply step: delivers one outcome on the main thread as a value, notImplemented, or CAST_FAILED. */
class CastReply(private val reply: Result<Any?>, private val result: MethodChannel.Result) : Runnable {
    override fun run() {
        reply.fold(
            { if (it === NotImplemented) result.notImplemented() else result.success(it) },
            { result.error("CAST_FAILED", it.message, null) },
        )
    }
}
