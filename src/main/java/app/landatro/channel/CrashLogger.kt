/*
 * Persists crash details and turns the system's historical process-exit records into plain maps.
 * collectExitReasons gets this package's exit records through ActivityManagerHelper, maps each
 * reason code to a short string, and attaches at most the first 64 KB of any trace. A trace that
 * cannot be read becomes an empty string. writeCrashLog formats an uncaught throwable with a
 * timestamp, the thread name and the exception class. It appends that text to
 * crash/native_last.log under filesDir, starting the file over once it grows past 128 KB.
 */
package app.landatro.channel

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import app.platform.ActivityManagerHelper
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.math.max

/**
 * 崩溃文件日志：持久化记录崩溃信息。
 *
 * 日志目录：filesDir/crash/
 *   - native_last.log   — AndroidUncaught 崩溃记录（超过 128 KB 时覆盖重写）
 */
object CrashLogger {

    /**
     * Volatile so a change made on one thread is seen at once by reads on other threads.
     */
    @Volatile
    var enabled: Boolean = false

    // ─── 历史退出原因收集 ──────────────────────────────────────

    /**
     * 收集历史退出原因（API 30+ ApplicationExitInfo）。
     */
    fun collectExitReasons(context: Context): ArrayList<Map<String, Any?>> {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val reasons = ActivityManagerHelper.getHistoricalProcessExitReasons(am, context.packageName)
        // Presized to the record count, since each record yields exactly one map.
        val arr = ArrayList<Map<String, Any?>>(reasons.size)
        for (item in reasons) {
            arr.add(mapOf(
                "reason" to when (item.reason) {
                    ApplicationExitInfo.REASON_ANR -> "anr"
                    ApplicationExitInfo.REASON_CRASH -> "crash"
                    ApplicationExitInfo.REASON_CRASH_NATIVE -> "crash_native"
                    ApplicationExitInfo.REASON_LOW_MEMORY -> "low_memory"
                    ApplicationExitInfo.REASON_SIGNALED -> "signaled"
                    else -> "other"
                },
                "description" to (item.description ?: ""),
                "timestampMs" to item.timestamp,
                "importance" to item.importance.toInt(),
                "processName" to item.processName,
                "pssKb" to item.pss,
                "rssKb" to item.rss,
                "trace" to runCatching {
                    // A record with no trace stream gives an empty string through the elvis, and
                    // runCatching turns any read error into an empty string as well.
                    item.traceInputStream?.use { inputStream ->
                        val data = ByteArrayOutputStream(max(8 * 1024, inputStream.available()))
                        val buffer = ByteArray(8 * 1024)
                        var bytesRead: Int
                        // The whole stream is read into memory first; the size cap is applied only
                        // afterwards.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            data.write(buffer, 0, bytesRead)
                        }
                        val bytes = data.toByteArray()
                        // The cut is by bytes: a 100,000-byte trace keeps its first 65,536 bytes,
                        // and a multibyte character split at the cut decodes as a replacement
                        // character.
                        val trace = if (bytes.size > 64 * 1024) bytes.copyOfRange(0, 64 * 1024) else bytes
                        String(trace, Charsets.UTF_8)
                    } ?: ""
                }.getOrDefault(""),
            ))
        }
        return arr
    }

    // ─── Kotlin 层 uncaught 崩溃记录 ───────────────────────────

    fun writeCrashLog(context: Context, thread: Thread, throwable: Throwable) {
        val stack = StringWriter()
        throwable.printStackTrace(PrintWriter(stack))
        val message = buildString {
            // The header carries epoch milliseconds and a tag, so entries appended to one file can
            // be told apart.
            appendLine("----- ${System.currentTimeMillis()} [AndroidUncaught] -----")
            appendLine("thread=${thread.name}")
            appendLine("exception=${throwable.javaClass.name}")
            appendLine(stack.toString())
        }
        val crashDir = File(context.filesDir, "crash").apply { if (!exists()) mkdirs() }
        val lastFile = File(crashDir, "native_last.log")
        // Rotation: at 140,000 bytes (over 131,072) the file is overwritten with only this
        // message, while at 100,000 bytes the message is appended, and a missing file is created
        // by the append.
        if (lastFile.exists() && lastFile.length() > 128 * 1024) {
            lastFile.writeText(message, Charsets.UTF_8)
        } else {
            FileOutputStream(lastFile, true).use { output ->
                output.write(message.toByteArray(Charsets.UTF_8))
            }
        }
    }
}
