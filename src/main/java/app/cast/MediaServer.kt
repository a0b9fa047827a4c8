/*
 * Runs a small HTTP/1.0 server on the local network that streams media registered through
 * prepareMedia to DLNA receivers. start binds a socket on a free port and starts an accept thread.
 * Each connection is read by parseRequest, and the id after /media/ is looked up in sources. The
 * request then goes to serveFile, which sends byte ranges of the original file, or to
 * serveTranscode, which runs the stored FFmpeg arguments and relays their output through a named
 * pipe. The sources map and appContext are shared by all connection threads, and appContext must
 * be assigned before any stream source or content uri is prepared or served.
 */
package app.cast

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.callbacks.TaskDispatcher
import com.antonkarpenko.ffmpegkit.FFmpegKit
import com.antonkarpenko.ffmpegkit.FFmpegKitConfig
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.ServerSocket
import java.security.SecureRandom
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 局域网媒体服务器。
 *
 * 轻量 HTTP/1.0，面向 DLNA 只读拉流：
 *   - 提供 `/media/<id>`，支持 Range 分段（206）、完整头（200）、HEAD
 *   - 每个响应必带 Content-Type / contentFeatures.dlna.org / transferMode.dlna.org
 *   - 非流式源：原文件 Range 直送
 *   - 流式 smooth 档：经 FFmpegKit + MediaCodec 转 720p/30fps 的 H.264/AAC 分片 MP4
 *   - 流式其他档：仅 -c copy 重新封装为分片 MP4
 */
object MediaServer {

    /**
     * Set true by start and checked by the accept loop before each accept; the loop also ends when
     * accept throws, as it does once the socket is closed.
     */
    @JvmField val running = AtomicBoolean(false)
    var serverSocket: ServerSocket? = null
    /**
     * Keyed by the 32-character hex ids from prepareMedia; a concurrent map because connection
     * threads read it while prepareMedia writes it.
     */
    @JvmField val sources = ConcurrentHashMap<String, MediaSource>()
    private val random = SecureRandom()
    val executor = Executors.newSingleThreadExecutor { r -> Thread(r).apply { isDaemon = true } }
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * prepareMedia with stream sources or uris, serveFile with a uri, and serveTranscode all
     * depend on it being set first.
     */
    lateinit var appContext: Context

    /**
     * Synchronized so that two concurrent calls cannot both bind a socket; a second call gets the
     * port of the first.
     */
    @Synchronized
    fun start(): Int {
        serverSocket?.let { if (!it.isClosed) return it.localPort }
        // Port 0 lets the system choose a free port, which the caller learns from the return
        // value.
        val socket = ServerSocket(0).apply { reuseAddress = true }
        serverSocket = socket
        running.set(true)
        Thread({
            // 每个连接一个线程，按 /media/<id> 分派
            while (running.get()) {
                val client = try {
                    socket.accept()
                } catch (e: Exception) {
                    break
                }
                // One thread per connection with no pool; each connection carries one request,
                // because every response says Connection: close.
                Thread {
                    try {
                        client.use {
                            val input = BufferedInputStream(it.getInputStream())
                            val out = BufferedOutputStream(it.getOutputStream())
                            // A null result, meaning end of stream or a first line without a path,
                            // closes the socket with no response.
                            val request = parseRequest(input) ?: return@use
                            val headOnly = request.method == "HEAD"
                            // A path without the /media/ prefix is looked up whole and normally
                            // misses, which gives the 404 branch.
                            when (val source = sources[request.path.removePrefix("/media/")]) {
                                is FileSource -> serveFile(source, headOnly, request.headers["range"], out)
                                is TranscodeSource -> serveTranscode(source, headOnly, out)
                                else -> {
                                    writeHeaders(out, 404, "Not Found", emptyList())
                                    out.flush()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // 对端断开等，结束本连接
                    }
                }.start()
            }
        }, "cast-accept").apply {
            // Daemon, so the accept thread does not keep the process alive.
            isDaemon = true
        }.start()
        return socket.localPort
    }

    /** 局域网接口（wlan/en/eth/ap/swlan）上 IPv4 地址的网络前缀长度 */
    fun lanPrefixLengths(): List<Int> {
        // Any failure while listing interfaces yields an empty list rather than an exception.
        return try {
            val result = ArrayList<Int>()
            val prefixes = listOf("wlan", "en", "eth", "ap", "swlan")
            val interfaces = NetworkInterface.getNetworkInterfaces()?.let { Collections.list(it) } ?: emptyList()
            for (ni in interfaces) {
                if (!ni.isUp || ni.isLoopback) continue
                val name = ni.name.lowercase(Locale.ROOT)
                // Matching is by name prefix, so for example wlan0, eth1 and swlan0 all pass.
                if (prefixes.any { name.startsWith(it) }) {
                    for (address in ni.interfaceAddresses) {
                        val v4 = address.address as? Inet4Address ?: continue
                        if (v4.isLoopbackAddress || v4.isLinkLocalAddress) continue
                        result.add(address.networkPrefixLength.toInt())
                    }
                }
            }
            result
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun prepareMedia(args: Map<String, Any?>): Map<String, Any?> {
        // A missing or non-map source entry makes this cast throw.
        val entry = args["source"] as Map<*, *>
        val path = entry["path"] as? String
        val uri = (entry["uri"] as? String)?.let { Uri.parse(it) }
        val tier = args["tier"] as? String ?: "smooth"
        val stream = args["stream"] as? Boolean ?: true
        val startSec = (args["start"] as? Number)?.toDouble() ?: 0.0
        val endSec = (args["end"] as? Number)?.toDouble()
        // 调用方可指定解码器/编码器；缺省按源格式选 MediaCodec
        val decoder = args["videoDecoder"] as? String
        val encoder = args["videoEncoder"] as? String
        // Clamped, so 4.0 becomes 3.0 and 0.25 becomes 0.5.
        val speed = ((args["speed"] as? Number)?.toDouble() ?: 1.0).coerceIn(0.5, 3.0)

        val idBytes = ByteArray(16).also { random.nextBytes(it) }
        // Each of the 16 bytes prints as two lowercase hex digits, which gives a 32-character id.
        val id = idBytes.joinToString("") { "%02x".format(it) }

        val source: MediaSource
        val seekable: Boolean
        if (!stream) {
            source = FileSource(path, uri)
            seekable = true
        } else {
            val input = if (uri != null)
                // A content uri is turned into an FFmpegKit parameter it can read from; otherwise
                // the plain path is used, and having neither throws.
                FFmpegKitConfig.getSafParameterForRead(appContext, uri)
            else
                path ?: throw IllegalArgumentException("媒体源为空")
            // 探测源是否含 HEVC 视频轨，用于选解码器和 hvc1 标签；探测失败按非 HEVC 处理
            var hevc = false
            val ext = MediaExtractor()
            try {
                if (uri != null) ext.setDataSource(appContext, uri, null)
                else ext.setDataSource(path!!)
                hevc = (0 until ext.trackCount).any {
                    ext.getTrackFormat(it).getString(MediaFormat.KEY_MIME)
                        ?.startsWith("video/hevc") == true
                }
            } catch (e: Exception) {
                hevc = false
            } finally {
                // Released in finally so the extractor is freed whether or not probing failed.
                ext.release()
            }
            val builder = arrayListOf(
                "-hide_banner", "-loglevel", "error", "-nostdin",
            )
            if (tier == "smooth") {
                // Placed before -i, this selects the input decoder, so only the smooth tier forces
                // MediaCodec decoding.
                val dec = decoder ?: if (hevc) "hevc_mediacodec" else "h264_mediacodec"
                builder.addAll(listOf("-c:v", dec))
            }
            // -ss before -i seeks the input; Locale.US keeps a dot decimal separator, so 12.5
            // becomes 12.500 on any device locale.
            builder.addAll(listOf("-ss", "%.3f".format(Locale.US, startSec), "-i", input))
            // 裁剪：-t 置于 -i 后，按倍速换算为输出时长
            if (endSec != null && endSec > startSec) {
                // Because -t comes after -i it limits the output, so the smooth tier, which alone
                // changes speed, divides the source span by it. For example, start 10, end 70 and
                // speed 2 give -t 30.000, and -t 60.000 in a copy.
                builder.addAll(listOf("-t", "%.3f".format(Locale.US, (endSec - startSec) / (if (tier == "smooth") speed else 1.0))))
            }
            if (tier == "smooth") {
                // libx264 is used only when the caller names it as the encoder.
                val enc = encoder ?: "h264_mediacodec"
                // 倍速 = 减时长：setpts 缩放视频，atempo 按 ≤2.0 分级缩放音频
                val vf = if (speed == 1.0) {
                    "scale=-2:720"
                } else {
                    "scale=-2:720,setpts=PTS/" +
                        "%.3f".format(Locale.US, speed)
                }
                // 输出固定 720p、30fps
                builder.addAll(listOf("-vf", vf, "-r", "30", "-c:v", enc))
                if (speed != 1.0) {
                    var rest = speed
                    val chain = mutableListOf<String>()
                    // Halves the remaining factor until it is at most 2.0; speed 3.0 gives
                    // atempo=2.0,atempo=1.500 and speed 0.5 gives atempo=0.500.
                    while (rest > 2.0) {
                        chain.add("atempo=2.0")
                        rest /= 2.0
                    }
                    chain.add("atempo=" + "%.3f".format(Locale.US, rest))
                    builder.addAll(listOf("-af", chain.joinToString(",")))
                }
                if (enc == "libx264") builder.addAll(listOf("-preset", "ultrafast", "-tune", "zerolatency"))
                // 固定码率 4M、GOP 15
                builder.addAll(listOf(
                    "-b:v", "4M", "-maxrate", "4M", "-bufsize", "8M", "-pix_fmt", "yuv420p",
                    "-g", "15", "-c:a", "aac", "-b:a", "128k", "-ac", "2",
                ))
            } else {
                // The copy branch does no scaling, speed change or re-encoding, so speed only
                // affects the smooth tier.
                builder.addAll(listOf("-c", "copy"))
                // copy 流的 HEVC 打 hvc1 标签
                if (hevc) builder.addAll(listOf("-tag:v", "hvc1"))
            }
            // 分片 MP4，可边转边送
            builder.addAll(listOf(
                "-movflags", "frag_keyframe+empty_moov+default_base_moof",
                "-f", "mp4", "-y",
            ))
            // The stored arguments have no output yet; serveTranscode appends a fresh pipe per
            // request, so each GET starts a new FFmpeg run from startSec.
            source = TranscodeSource(builder)
            // Not seekable, so receivers are told DLNA.ORG_OP=00 and no Accept-Ranges is sent.
            seekable = false
        }
        sources[id] = source
        return mapOf("path" to "/media/$id", "seekable" to seekable)
    }

    // --- HTTP ---

    @JvmStatic fun writeHeaders(out: BufferedOutputStream, code: Int, text: String, headers: List<Pair<String, String>>) {
        val sb = StringBuilder("HTTP/1.0 $code $text\r\n")
        for ((name, value) in headers) sb.append("$name: $value\r\n")
        sb.append("Connection: close\r\n\r\n")
        // ISO-8859-1 writes each header character as one byte.
        out.write(sb.toString().toByteArray(Charsets.ISO_8859_1))
    }

    /**
     * OP=01 advertises byte-range seeking and 00 advertises none; the flags value is the same in
     * both cases.
     */
    private fun dlnaHeaders(seekable: Boolean): List<Pair<String, String>> = listOf(
        "Content-Type" to "video/mp4",
        "transferMode.dlna.org" to "Streaming",
        "contentFeatures.dlna.org" to
            "DLNA.ORG_OP=" + (if (seekable) "01" else "00") +
            ";DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01700000000000000000000000000000",
    )

    /**
     * Header names are lowercased by parseRequest, so lookups use keys such as range.
     */
    class Request(
        @JvmField val method: String,
        @JvmField val path: String,
        @JvmField val headers: Map<String, String>,
    )

    /** 读到 CRLFCRLF 为止（上限 16KB），非法请求返回 null */
    @JvmStatic fun parseRequest(input: BufferedInputStream): Request? {
        val buf = ByteArrayOutputStream()
        // Holds the last four bytes read, shifted into one Int, so the comparison below spots the
        // blank line that ends the headers.
        var tail = 0
        // If no blank line appears within 16384 bytes, parsing goes on with what was read; any
        // request body is never read.
        while (buf.size() < 16384) {
            val b = input.read()
            if (b < 0) return null
            buf.write(b)
            tail = (tail shl 8) or b
            if (tail == 0x0D0A0D0A) break
        }
        val lines = buf.toString("ISO-8859-1").split("\r\n")
        // Needs at least a method and a path, as in GET /media/ab HTTP/1.1.
        val first = lines.firstOrNull()?.split(" ") ?: return null
        if (first.size < 2) return null
        val headers = lines.drop(1)
            .mapNotNull { line ->
                val colon = line.indexOf(':')
                // Lines with no colon or a leading colon, including the empty lines at the end,
                // are dropped; with repeated names, toMap keeps the last one.
                if (colon <= 0) null
                else line.substring(0, colon).trim().lowercase(Locale.ROOT) to line.substring(colon + 1).trim()
            }
            .toMap()
        return Request(first[0], first[1], headers)
    }

    /** 原文件分段直送（非流式源） */
    @JvmStatic fun serveFile(source: FileSource, headOnly: Boolean, range: String?, out: BufferedOutputStream) {
        val descriptor = source.uri?.let { appContext.contentResolver.openFileDescriptor(it, "r") }
        // Length comes from the descriptor, then from the file, else -1 when neither gives one.
        val length = descriptor?.statSize
            ?: source.path?.let { File(it).length() }
            ?: -1L
        val stream = descriptor?.let { FileInputStream(it.fileDescriptor) }
            ?: FileInputStream(File(source.path!!))
        try {
            var start = 0L
            var end = length - 1
            var code = 200
            // A Range header is ignored when the length is not positive, which gives a plain 200
            // with the whole file.
            val match = range?.takeIf { length > 0 }
                ?.let { Regex("bytes=(\\d*)-(\\d*)").find(it) }
            if (match != null) {
                code = 206
                val s = match.groupValues[1]
                val e = match.groupValues[2]
                // With length 1000: bytes=100- gives 100-999, bytes=100-199 gives 100-199,
                // bytes=-300 gives 700-999, and bytes=- still answers 206 with 0-999.
                if (s.isNotEmpty()) {
                    start = s.toLong()
                    if (e.isNotEmpty()) end = minOf(e.toLong(), end)
                } else if (e.isNotEmpty()) {
                    start = maxOf(length - e.toLong(), 0)
                }
            }
            val headers = (dlnaHeaders(true) + listOf("Accept-Ranges" to "bytes")).toMutableList()
            if (length >= 0) {
                // Content-Length is left out when the length is unknown, and the body then runs
                // until end of file.
                headers.add("Content-Length" to (end - start + 1).toString())
                if (code == 206) headers.add("Content-Range" to "bytes $start-$end/$length")
            }
            writeHeaders(out, code, if (code == 206) "Partial Content" else "OK", headers)
            out.flush()
            if (headOnly) return
            // Positions the shared file channel at start before the first read.
            stream.channel.position(start)
            var remaining = if (length >= 0) end - start + 1 else Long.MAX_VALUE
            val buffer = ByteArray(1 shl 20)
            while (remaining > 0) {
                val read = stream.read(buffer, 0, minOf(buffer.size.toLong(), remaining).toInt())
                // Stops early if the file ends before the promised range does.
                if (read < 0) break
                out.write(buffer, 0, read)
                remaining -= read
            }
            out.flush()
        } finally {
            // Both the stream and the descriptor are closed on every path, including headOnly and
            // write failures.
            stream.close()
            descriptor?.close()
        }
    }

    /** FFmpeg 转码输出经 FFmpegKit 命名管道直送 */
    @JvmStatic fun serveTranscode(source: TranscodeSource, headOnly: Boolean, out: BufferedOutputStream) {
        // No Content-Length is sent, so the receiver reads until the connection closes.
        writeHeaders(out, 200, "OK", dlnaHeaders(false))
        out.flush()
        // A HEAD request returns before any FFmpeg run is started.
        if (headOnly) return
        val pipe = FFmpegKitConfig.registerNewFFmpegPipe(appContext)
        val finished = AtomicBoolean(false)
        // The pipe path is appended last, so FFmpeg treats it as the output file. When FFmpeg
        // fails, the completion callback opens and closes the pipe for writing, so the reading
        // loop below sees end of stream even when FFmpeg failed before opening it.
        val session = FFmpegKit.executeWithArgumentsAsync((source.args + pipe).toTypedArray(), TaskDispatcher(0, finished, pipe))
        val desktop = System.currentTimeMillis()
        var bytes = 0L
        try {
            // Opening the pipe for reading waits until a writer opens it; a read of -1 means the
            // writer closed it.
            FileInputStream(pipe).use { `in` ->
                val buffer = ByteArray(1 shl 16)
                while (true) {
                    val read = `in`.read(buffer)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    bytes += read
                }
            }
            out.flush()
        } finally {
            // Runs when the client disconnects mid-stream too, because the write then throws, so
            // FFmpeg is cancelled and the pipe closed.
            session.cancel()
            FFmpegKitConfig.closeFFmpegPipe(pipe)
            val elapsed = maxOf(System.currentTimeMillis() - desktop, 1L)
            val mb = bytes / (1024 * 1024)
            val sec = elapsed / 1000
            val kbps = (bytes * 8) / elapsed / 1000
            finished.get()
        }
    }
}
