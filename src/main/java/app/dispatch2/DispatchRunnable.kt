/*
 * Runs one of many small deferred actions chosen by an integer code, so one Runnable class can be
 * posted to executors and handlers in place of separate lambdas. Each branch casts the two untyped
 * slots to the types it expects, then calls into playlist loading, audio recording, Bluetooth
 * reconnects, Wear OS node discovery, a cast media server, media encoding, progressive playback or
 * job scheduling. Some branches chain to others: code 21 posts a new instance with code 22 onto
 * the encoder's callback executor, and code 11 runs another instance while holding a monitor lock.
 * Any code outside 0 to 28 falls to the job-finishing branch.
 */
package app.dispatch2

import android.app.job.JobParameters
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import app.audio.AudioInput
import app.audio.AudioSourceException
import app.audio.AudioState
import app.audio.StreamTask
import app.callbacks.ErrorConsumer
import app.cast.CastReply
import app.cast.MediaServer
import app.cast.NotImplemented
import app.channel.ResultReplier
import app.consumers.ValueConsumer
import app.encoder.BufferProvider
import app.encoder.EncodedData
import app.encoder.EncoderBuffer
import app.encoder.EncoderCallback
import app.encoder.EncoderCodecCallback
import app.encoder.MediaEncoder
import app.eventdata.Event
import app.events.EventDispatcher
import app.executors.SerialExecutor
import app.futures.FutureCompleter
import app.gmsoptions.ApiSettings
import app.gmstasks.TaskUtils
import app.guard.GuardedTask
import app.listeners.ListenerAdapter
import app.observers.StateObserver
import app.output.OutputResult
import app.playlist.PlaylistBundle
import app.plugin.ListReplier
import app.progressive.ProgressivePeriod
import app.recording.RecorderCallbacks
import app.recording.RecordingOptions
import app.seek.SeekIndex
import app.seek.UnseekableIndex
import app.session.SessionController
import app.session.SessionHandle
import app.session.SessionMonitor
import app.state.RecordingStatus
import app.stream.StreamState
import app.tasks.IndexedCallback
import app.tasks.IndexedRunnable
import app.util.LogUtil
import app.util.TaskAwaiter
import app.landatro.channel.WatchEndpoint
import app.landatro.channel.WearDataLayerTransport
import app.wearconvert.NodeConverter
import app.wearnode.WearNode
import app.wearnodes.NodeRequest
import app.wearnodes.WearNodeClient
import com.caldevan.landatro.MainActivity
import com.caldevan.landatro.cast.CastForegroundService
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.wearable.internal.zzib
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.IOException
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * The caller picks the type code and must pass own and help objects that match that branch. A
 * mismatch is not caught when the instance is built; it only shows up as a ClassCastException when
 * run executes.
 */
class DispatchRunnable(
    val type: Int,
    val own: Any?,
    val help: Any?
) : Runnable {

    /**
     * Does all its work on whatever thread the instance was submitted to. Because no branch
     * returns a value, results leave only through callbacks, futures, replies or state fields.
     */
    @Override
    override fun run() {
        when (this.type) {
            0 -> {
                // Reloads, with the argument true, the bundle that the source's tracker keeps for
                // this item's uri. The holder's value must be a PlaylistSource, and a uri with no
                // bundle fails the cast to PlaylistBundle.
                val refresher = this.own as PlaylistRefresher
                val item = this.help as PlaylistItem
                val holder = refresher.holder
                val uri = item.uri
                ((holder.value as PlaylistSource).tracker.bundles[uri] as PlaylistBundle).reload(true)
            }
            1 -> {
                val bundle = this.own as PlaylistBundle
                val uri = this.help as Uri
                // The pending flag is cleared before loading, so it already reads false while
                // loadNow runs for the given uri.
                bundle.loadPending = false
                bundle.loadNow(uri)
            }
            // Delivers help, which may be null, unchanged as a successful result through the
            // replier's result.
            2 -> {
                (this.own as ResultReplier).result.success(this.help)
            }
            3 -> {
                (this.own as EventDispatcher).dispatch(this.help as Event)
            }
            4 -> {
                val callbacks = this.own as RecorderCallbacks
                val error = this.help as Throwable
                // The tag is logged for every error, but only AudioSourceException instances reach
                // the error listener. Any other Throwable stops at this log call.
                LogUtil.debug("Recorder")
                if (error is AudioSourceException) {
                    (callbacks.errorListener as ErrorConsumer).accept(error)
                }
            }
            5 -> {
                val source = this.own as AudioInput
                val provider = this.help as BufferProvider
                // Ordinals 0 and 1 accept a new provider and ordinal 2 throws an assertion. Any
                // higher ordinal is ignored without a message. The identity check skips
                // setBufferProvider when this same provider is already set.
                val ordinal = source.state.ordinal
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        throw AssertionError("AudioSource is released")
                    }
                } else if (source.bufferProvider !== provider) {
                    source.setBufferProvider(provider)
                }
            }
            6 -> {
                val source = this.own as AudioInput
                val completer = this.help as FutureCompleter
                // Teardown only happens in states with ordinal 0 or 1. In any other state the
                // completer still completes with null, so a repeated release call also succeeds.
                // Any throwable from the teardown goes to completer.fail instead of escaping to
                // the executor.
                try {
                    val ordinal = source.state.ordinal
                    if (ordinal == 0 || ordinal == 1) {
                        source.setBufferProvider(null)
                        source.audioStream.released.getAndSet(true)
                        val stream = source.recordStream
                        // getAndSet lets only the caller that flips released from false to true
                        // post StreamTask code 3 to the stream's executor, so that task is queued
                        // at most once per stream.
                        if (!stream.released.getAndSet(true)) {
                            stream.executor.execute(StreamTask(stream, 3))
                        }
                        source.stopSending()
                        source.setState(AudioState.RELEASED)
                    }
                    completer.complete(null)
                } catch (e: Throwable) {
                    completer.fail(e)
                }
            }
            7 -> {
                val source = this.own as AudioInput
                val callbacks = this.help as RecorderCallbacks
                // Copies the input's current amplitude into the shared recording status. The
                // callbacks' status must be a RecordingStatus for the cast to succeed.
                val amplitude = source.amplitude
                (callbacks.status as RecordingStatus).audioAmplitude = amplitude
            }
            8 -> {
                val activity = this.own as MainActivity
                val action = this.help as () -> Unit
                try {
                    // The action runs only while the engine is attached and the activity is not
                    // finishing. Anything it throws is swallowed, so one failing action cannot
                    // crash the thread that posted it.
                    if (activity.engineAttached && !activity.isFinishing) {
                        action()
                    }
                } catch (e: Exception) {
                }
            }
            9 -> {
                val activity = this.own as MainActivity
                val pending = activity.pendingReconnects
                val address = this.help as String
                try {
                    // The address leaves the pending set before any check. A reconnect skipped
                    // because the activity is paused or finishing therefore is not left marked as
                    // pending.
                    pending.remove(address)
                    // Reconnects while the activity is resumed, or in the background when
                    // persistentReconnect is set. An address not found in knownDevices ends here
                    // without a signal or a failure callback.
                    if (activity.engineAttached && (activity.activityResumed || activity.persistentReconnect) && !activity.isFinishing) {
                        val device = activity.knownDevices[address] as BluetoothDevice?
                        if (device != null) {
                            activity.connectDevice(device)
                        }
                    }
                } catch (e: Exception) {
                    // On an exception, the address is removed again and a reconnect_failed signal
                    // carries the exception text under the reason execution_exception.
                    // onReconnectFailed then lets the activity react.
                    pending.remove(address)
                    activity.emitBluetoothSignal(
                        address,
                        "reconnect_failed",
                        mapOf("reason" to "execution_exception", "error" to e.toString())
                    )
                    activity.onReconnectFailed(address)
                }
            }
            10 -> {
                val callback = this.own as Function1<Any?, Any?>
                val transport = this.help as WearDataLayerTransport
                // Every step, from connecting the client to awaiting the node task with argument
                // 2L, sits inside runCatching. Any exception along the way becomes a failed Result
                // rather than being thrown on this thread.
                val devices = runCatching {
                    transport.connectClient()
                    val context = transport.context
                    val settings = ApiSettings.DEFAULT
                    val nodeClient = WearNodeClient(context, settings, 1)
                    val apiClient = nodeClient.apiClient
                    Objects.requireNonNull(nodeClient.converter as NodeConverter)
                    val request = NodeRequest(apiClient, 1)
                    apiClient.enqueue(request)
                    val task = TaskUtils.toTask(request, NodeConverter.CONNECTED_NODES)
                    val nodes = TaskAwaiter.await(task, 2L)
                    (nodes as Iterable<WearNode>).map { node ->
                        val id = (node as zzib).a
                        var name = (node as zzib).b
                        // A blank name is replaced, so a node named "  " is shown as "Wear OS".
                        // Each node becomes a WatchEndpoint tagged wear_data_layer with the flag
                        // true.
                        if (name.isBlank()) {
                            name = "Wear OS"
                        }
                        WatchEndpoint("wear_data_layer", id, name, true)
                    }
                }
                // On failure, the throwable is passed to V4.J_2.a; on success, the endpoint list
                // is used as it is. Either value then goes through F6.h_2, so the callback is
                // called once on both paths.
                callback(F6.h_2(devices.getOrElse { V4.J_2.a(it) }))
            }
            11 -> {
                val task = this.own as GuardedTask
                val next = this.help as DispatchRunnable
                (task.session as SessionHandle).touch()
                val monitor = task.monitor as SessionMonitor
                synchronized(monitor.lock) {
                    monitor.refresh()
                    next.run()
                }
            }
            12 -> {
                val controller = this.own as SessionController
                val options = this.help as RecordingOptions
                // Stores into pendingResult what evaluate returns for these options, the
                // controller's config and the third argument 0.
                controller.pendingResult.set(controller.evaluate(options, controller.config, 0))
            }
            13 -> {
                val call = this.own as MethodCall
                val result = this.help as MethodChannel.Result
                // Any exception thrown while handling the call becomes Result.failure. The reply,
                // success or failure, is then posted to the main handler through CastReply rather
                // than answered on this thread.
                val reply: Result<Any?> = try {
                    Result.success(
                        when (call.method) {
                            "setForeground" -> {
                                // A missing on argument counts as false, which sends the DISMISS
                                // action. Failures to start the service are ignored for both
                                // actions, so this method always answers null.
                                val on = call.argument<Boolean>("on") ?: false
                                if (on) {
                                    val context = MediaServer.appContext
                                    val renderer = call.argument<String>("renderer")
                                    val serviceIntent = Intent(context, CastForegroundService::class.java)
                                        .setAction("com.caldevan.landatro.cast.START")
                                        .putExtra("renderer", renderer)
                                    try {
                                        context.startForegroundService(serviceIntent)
                                    } catch (ignored: Exception) {
                                    }
                                } else {
                                    val context = MediaServer.appContext
                                    try {
                                        context.startService(
                                            Intent(context, CastForegroundService::class.java)
                                                .setAction("com.caldevan.landatro.cast.DISMISS")
                                        )
                                    } catch (ignored: Exception) {
                                    }
                                }
                                null
                            }
                            "lanPrefixBits" -> MediaServer.lanPrefixLengths()
                            "prepare" -> MediaServer.prepareMedia(call.arguments as Map<String, Any?>)
                            "stop" -> {
                                // Holds the MediaServer monitor so teardown does not interleave
                                // with other code locking it. The socket is nulled and sources
                                // cleared even when close throws.
                                synchronized(MediaServer) {
                                    // The running flag is cleared first, so code reading it sees
                                    // the server as stopped before the socket is closed.
                                    MediaServer.running.set(false)
                                    try {
                                        MediaServer.serverSocket?.close()
                                    } catch (ignored: IOException) {
                                    }
                                    MediaServer.serverSocket = null
                                    MediaServer.sources.clear()
                                }
                                null
                            }
                            "start" -> MediaServer.start()
                            "localAddressTowards" -> {
                                // A missing or blank ip yields null without opening a socket.
                                // Lookup and connect errors are caught and also yield null.
                                val ownAddress = call.argument<String>("ip") ?: ""
                                if (ownAddress.isBlank()) {
                                    null
                                } else {
                                    try {
                                        // Connecting a UDP socket sends nothing; it only picks the local route.
                                        DatagramSocket().use { socket ->
                                            socket.connect(InetAddress.getByName(ownAddress), 9)
                                            // use closes the socket once the local address has
                                            // been read. If localAddress is null, the reply is
                                            // null too.
                                            socket.localAddress?.hostAddress
                                        }
                                    } catch (ignored: Exception) {
                                        null
                                    }
                                }
                            }
                            "setProgress" -> null
                            else -> NotImplemented
                        }
                    )
                } catch (e: Exception) {
                    Result.failure(e)
                }
                MediaServer.mainHandler.post(CastReply(reply, result))
            }
            // Drops the given buffer from the encoder's set of active buffers.
            14 -> {
                (this.own as MediaEncoder).activeBuffers.remove(this.help as EncoderBuffer)
            }
            15 -> {
                val executor = this.own as Executor
                val callback = this.help as EncoderCodecCallback
                Objects.requireNonNull(callback)
                // Fails early on a null callback, then hands it to the executor wrapped in
                // IndexedRunnable with code 22.
                executor.execute(IndexedRunnable(22, callback))
            }
            // Removes this completer from the encoder's pending release completers.
            16 -> {
                (this.own as MediaEncoder).releaseCompleters.remove(this.help as FutureCompleter)
            }
            17 -> {
                // Delivers the new stream state to the observer stored as this map entry's key.
                // The entry's value is not used.
                val entry = this.own as Map.Entry<*, *>
                (entry.key as StateObserver).onNewData(this.help as StreamState)
            }
            18 -> {
                val provider = this.own as BufferProvider
                val observer = this.help as StateObserver
                // Unsubscribes the observer, so the provider no longer holds it in its observers.
                provider.observers.remove(observer)
            }
            19 -> {
                (this.own as StateObserver).onNewData(this.help as StreamState)
            }
            20 -> {
                val codecCallback = this.own as EncoderCodecCallback
                val error = this.help as MediaCodec.CodecException
                val encoder = codecCallback.encoder
                // States with ordinal 0, 7 or 8 drop the codec error. Ordinals 1 through 6 pass it
                // to handleError with its message and the code 1. Any other ordinal throws.
                when (encoder.state.ordinal) {
                    0, 7, 8 -> {
                    }
                    1, 2, 3, 4, 5, 6 -> encoder.handleError(error.message, 1, error)
                    else -> throw IllegalStateException("Unknown state: " + encoder.state)
                }
            }
            21 -> {
                val codecCallback = this.own as EncoderCodecCallback
                val format = this.help as MediaFormat
                // Once the callback is stopped, a format change is only logged at level 5 under
                // the encoder's tag.
                if (codecCallback.stopped) {
                    LogUtil.log(5, codecCallback.encoder.tag)
                } else {
                    when (codecCallback.encoder.state.ordinal) {
                        0, 7, 8 -> {
                        }
                        1, 2, 3, 4, 5, 6 -> {
                            val callback: EncoderCallback
                            val executor: Executor
                            // The callback and its executor are read together under the encoder
                            // lock, so they belong to one consistent snapshot. The callback itself
                            // then runs outside that lock, through code 22.
                            synchronized(codecCallback.encoder.lock) {
                                val encoder = codecCallback.encoder
                                callback = encoder.callback
                                executor = encoder.callbackExecutor
                            }
                            try {
                                executor.execute(DispatchRunnable(22, callback, format))
                            } catch (e: RejectedExecutionException) {
                                LogUtil.debug(codecCallback.encoder.tag)
                            }
                        }
                        else -> throw IllegalStateException("Unknown state: " + codecCallback.encoder.state)
                    }
                }
            }
            22 -> {
                val callback = this.own as EncoderCallback
                val format = this.help as MediaFormat
                // Wraps the format in IndexedCallback code 13 before passing it to
                // onOutputConfigUpdate.
                callback.onOutputConfigUpdate(IndexedCallback(13, format))
            }
            // Delivers the encoded data to the encoder callback on whichever executor ran this
            // instance.
            23 -> {
                (this.own as EncoderCallback).onEncodedData(this.help as EncodedData)
            }
            24 -> {
                val command = this.own as Runnable
                val executor = this.help as SerialExecutor
                try {
                    // scheduleNext sits in finally so the serial executor moves on to its next
                    // queued task even when this command throws. The exception still propagates
                    // afterwards.
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            // Passes help unchanged to the consumer, even when it is null.
            25 -> {
                (this.own as ValueConsumer).accept(this.help)
            }
            26 -> {
                val period = this.own as ProgressivePeriod
                val index = this.help as SeekIndex
                // When metadata headers exist, seeking uses an UnseekableIndex with duration
                // -9223372036854775807 instead. durationUs is still read from the original index.
                period.seekIndex = if (period.metadataHeaders == null) index else UnseekableIndex(-9223372036854775807L)
                period.durationUs = index.getDurationUs()
                // The period is live only when its length is unknown and the index duration equals
                // -9223372036854775807. For example, lengthKnown false with that duration gives
                // live true and dataType 7, while a duration of 5000000 gives live false and
                // dataType 1.
                val live = !period.lengthKnown && index.getDurationUs() == -9223372036854775807L
                period.live = live
                period.dataType = if (live) 7 else 1
                // A prepared period reports the refreshed duration, index and live flag to its
                // listener. Otherwise maybeFinishPrepare gets the chance to complete preparation.
                if (period.prepared) {
                    period.listener.onSourceInfoRefreshed(period.durationUs, index, live)
                } else {
                    period.maybeFinishPrepare()
                }
            }
            // Sends the list as a successful result through the replier.
            27 -> {
                (this.own as ListReplier).result.success(this.help as ArrayList<*>)
            }
            // Hands the output result to the listener adapter.
            28 -> {
                (this.own as ListenerAdapter).accept(this.help as OutputResult)
            }
            else -> {
                (this.own as JobInfoSchedulerService).jobFinished(this.help as JobParameters, false)
            }
        }
    }
}
