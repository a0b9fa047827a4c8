/*
 * Packs one of thirteen deferred actions into a Runnable. The kind field picks a case in run(),
 * and the four Object fields carry that case's operands, cast back to their real types only when
 * run() executes. The cases cover a camera picture request, rescheduling work, error replies over
 * a Flutter method channel, copying a picked document, and rewriting an MP4 rotation matrix. They
 * also cover a Bluetooth GATT descriptor event, sending and receiving watch bulk payloads through
 * the Wear data layer, and forwarding camera capture results. Each case works only on its own
 * operands. Callers must pass operands that match the kind, or run() fails with a
 * ClassCastException.
 */
package app.camera2;

import app.camera.BoundCallback;
import app.camera.CallbackDispatcher;

import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import common.TaskAwaiter;

import results.ResultChecks;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.landatro.channel.BoolReply;
import app.landatro.channel.BoxLocation;
import app.landatro.channel.BridgeException;
import app.landatro.channel.WatchEndpoint;
import app.landatro.channel.CancellableStream;
import app.landatro.channel.DocumentCopyResult;
import app.landatro.channel.WatchBulkCodec;
import watch.GattCallbackHandler;
import app.landatro.channel.MethodResultHandler;
import app.landatro.channel.PendingMessage;
import app.landatro.channel.PendingQueue;
import app.landatro.channel.PendingResult;
import app.landatro.channel.WatchBulkEnvelope;
import app.landatro.channel.WatchTransport;
import app.landatro.channel.WearBulkMetadata;
import app.landatro.channel.WearDataLayerTransport;

import builders.DataRequestBuilder;
import builders.WorkRef;
import settings.WorkSettings;
import scheduling.SchedulerRunner;
import scheduling.WorkScheduler;
import plugins.PendingReply;
import messaging.ReplyWrapper;
import api.ApiOptions;
import wearable.AssetFdHolder;
import wearable.AssetFdResponse;
import wearable.PutDataCall;
import wearable.WearDataClient;
import datamap.DataMapBuilder;
import dispatch.ApiDispatcher;
import clients.ClientHandle;
import tasks.PendingTask;
import bridge.TaskBridge;
import pipeline.CaptureCallbackBase;
import adapters.CaptureCallbackAdapter;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.Os;

import androidx.work.impl.WorkDatabase;

import com.antonkarpenko.ffmpegkit.FFmpegKitFlutterMethodResultHandler;
import com.caldevan.landatro.MainActivity;
import com.caldevan.landatro.WearMessageService;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.PutDataRequest;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class TaskRunner implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * Operands of the selected task. Their real types depend on kind, and they are cast back
     * inside run().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fills the fields for kind 8, which parses a bulk payload and sends it over the watch
     * transport with the given endpoint and result handler.
     */
    public TaskRunner(Object marker, byte[] payload, WatchTransport transport, WatchEndpoint request, MethodResultHandler handler) {
        this.kind = 8;
        this.first = payload;
        this.second = transport;
        this.third = request;
        this.fourth = handler;
    }

    /**
     * General form: the four operands in the order run() reads them, followed by the kind.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 0 replays a picture request on the extension key with its output options,
            // executor and callback.
            case 0:
                ((ExtensionKey) this.first).takePicture((OutputFileOptions) this.second, (Executor) this.third, (ImageCaptureCallback) this.fourth);
                break;
            case 1:
                List list = (List) this.first;
                WorkRef workRef = (WorkRef) this.second;
                WorkSettings workSettings = (WorkSettings) this.third;
                WorkDatabase workDatabase = (WorkDatabase) this.fourth;
                // Kind 1 cancels the work id on each scheduler in the list before it schedules
                // again through that same list.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((WorkScheduler) it.next()).cancel(workRef.id);
                }
                SchedulerRunner.schedule(workSettings, workDatabase, list);
                break;
            case 2:
                PendingReply pendingReply = (PendingReply) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                Object obj2 = this.fourth;
                MethodChannel.Result result = pendingReply.result;
                // Kind 2 sends the error only if a method-channel result is still held; with a
                // null result the error is dropped.
                if (result != null) {
                    result.error(str, str2, obj2);
                }
                break;
            case 3:
                // Kind 3 passes the result, both strings and the details object unchanged to the
                // handler's static method.
                FFmpegKitFlutterMethodResultHandler.b((MethodChannel.Result) this.first, (String) this.second, (String) this.third, this.fourth);
                break;
            case 4:
                ReplyWrapper replyWrapper = (ReplyWrapper) this.first;
                String str3 = (String) this.second;
                String str4 = (String) this.third;
                Object obj3 = this.fourth;
                // Kind 4 works like kind 2 but has no null check, so the wrapper must hold a
                // result.
                replyWrapper.result.error(str3, str4, obj3);
                break;
            case 5:
                MainActivity mainActivity = (MainActivity) this.first;
                Uri uri = (Uri) this.second;
                CancellableStream cancellableStream = (CancellableStream) this.third;
                PendingResult pendingResult = (PendingResult) this.fourth;
                try {
                    // Kind 5 copies the picked document through the cancellable stream and reports
                    // the copied path with a callback bound to the copy result.
                    DocumentCopyResult copyResult = mainActivity.copyDocument(uri, cancellableStream);
                    mainActivity.deliverResult(pendingResult, copyResult.path, new BoundCallback(12, copyResult));
                } catch (BridgeException e) {
                    mainActivity.deliverResult(pendingResult, null, new BoundCallback(13, e));
                } catch (FileNotFoundException unused) {
                    mainActivity.deliverResult(pendingResult, null, new CallbackDispatcher(11));
                } catch (SecurityException unused2) {
                    mainActivity.deliverResult(pendingResult, null, new CallbackDispatcher(12));
                } catch (Exception unused3) {
                    mainActivity.deliverResult(pendingResult, null, new CallbackDispatcher(13));
                } finally {
                    // Clears the activity's active stream only if it is still this task's stream,
                    // so a newer copy that replaced it keeps its own.
                    if (mainActivity.activeStream == cancellableStream) {
                        mainActivity.activeStream = null;
                    }
                }
                break;
            case 6:
                MainActivity activity = (MainActivity) this.first;
                String videoUri = (String) this.second;
                // Brings any integer angle into 0..359. For example, -90 gives (-90 + 360) % 360 =
                // 270, and 450 gives 90. Java's % keeps the sign of the dividend, which is why 360
                // is added before the second %.
                int degrees = ((((Integer) this.third).intValue() % 360) + 360) % 360;
                MethodChannel.Result rotationReply = (MethodChannel.Result) this.fourth;
                // 3x3 display matrix (16.16 and 2.30 fixed point) for the requested rotation
                int[] matrix = null;
                // Only 0, 90, 180 and 270 get a matrix. Any other angle, such as 45, leaves it
                // null, and the reply reports false without touching the file.
                if (degrees != 0) {
                    if (degrees != 90) {
                        if (degrees != 180) {
                            if (degrees == 270) {
                                matrix = new int[]{0, -65536, 0, 65536, 0, 0, 0, 0, 1073741824};
                            }
                        } else {
                            matrix = new int[]{-65536, 0, 0, 0, -65536, 0, 0, 0, 1073741824};
                        }
                    } else {
                        matrix = new int[]{0, 65536, 0, -65536, 0, 0, 0, 0, 1073741824};
                    }
                } else {
                    matrix = new int[]{65536, 0, 0, 0, 65536, 0, 0, 0, 1073741824};
                }
                byte[] matrixBytes = null;
                if (matrix != null) {
                    matrixBytes = new byte[36];
                    // Serializes the nine entries big-endian, four bytes each. For example, 65536
                    // becomes 00 01 00 00 and -65536 becomes FF FF 00 00.
                    for (int i = 0; i < 9; i++) {
                        int entry = matrix[i];
                        matrixBytes[(i * 4) + 0] = (byte) ((entry >>> 24) & 255);
                        matrixBytes[(i * 4) + 1] = (byte) ((entry >>> 16) & 255);
                        matrixBytes[(i * 4) + 2] = (byte) ((entry >>> 8) & 255);
                        matrixBytes[(i * 4) + 3] = (byte) (entry & 255);
                    }
                }
                boolean written = false;
                if (matrixBytes != null) {
                    try {
                        // Opens the video read-write through the content resolver. A null
                        // descriptor or a file of size 0 leaves written false.
                        ParcelFileDescriptor pfd = activity.getContentResolver().openFileDescriptor(Uri.parse(videoUri), "rw");
                        if (pfd != null) {
                            try {
                                FileDescriptor fileDescriptor = pfd.getFileDescriptor();
                                long statSize = pfd.getStatSize();
                                if (statSize > 0) {
                                    Intrinsics.checkNotNull(fileDescriptor);
                                    // Finds the moov box across the whole file, then the video
                                    // track's header inside it. If either is missing, nothing is
                                    // written.
                                    BoxLocation moov = MainActivity.findBox(fileDescriptor, 0L, statSize, "moov");
                                    if (moov != null) {
                                        Long trackHeader = MainActivity.findVideoTrackId(fileDescriptor, moov.start, moov.end);
                                        if (trackHeader != null) {
                                            long trackHeaderOffset = trackHeader.longValue();
                                            // Reads the version byte that follows the 8-byte box
                                            // header. Version 1 puts the matrix at offset 60 from
                                            // the header start; any other version puts it at 48.
                                            long matrixOffset = MainActivity.preadFully(fileDescriptor, trackHeaderOffset + 8, 1)[0] == 1 ? 60L : 48L;
                                            long matrixPosition = trackHeaderOffset + matrixOffset;
                                            byte[] currentMatrix = MainActivity.preadFully(fileDescriptor, matrixPosition, 36);
                                            long w = MainActivity.readUint32BE(32, currentMatrix);
                                            long u = MainActivity.readUint32BE(8, currentMatrix);
                                            long v = MainActivity.readUint32BE(20, currentMatrix);
                                            // Overwrites only when the current bytes have the
                                            // third and sixth entries at 0 and the last entry at
                                            // 1073741824, the 2.30 value 1.0. Otherwise the file
                                            // is left alone and written stays false.
                                            if (w == 1073741824 && u == 0 && v == 0) {
                                                int length = 0;
                                                // pwrite can write fewer bytes than asked, so the
                                                // loop continues from the offset reached until all
                                                // 36 bytes are written. A zero or negative count
                                                // throws.
                                                while (length < 36) {
                                                    long position = matrixPosition + length;
                                                    int count = Os.pwrite(fileDescriptor, matrixBytes, length, 36 - length, position);
                                                    if (count <= 0) {
                                                        throw new IOException("pwrite fail at " + position);
                                                    }
                                                    length += count;
                                                }
                                                written = true;
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                // Closes the descriptor while keeping the first throwable, then
                                // rethrows it. The catch below turns an Exception here into a
                                // false reply.
                                CloseableKt.closeFinally(pfd, th);
                                throw th;
                            }
                            pfd.close();
                        }
                    } catch (Exception e) {
                        // Any exception while opening, reading or writing reports false.
                        written = false;
                    }
                }
                // Sends the outcome to the method-channel result through a BoolReply posted via
                // the activity.
                activity.postIfAttached(new BoolReply(rotationReply, written, 3));
                break;
            case 7:
                GattCallbackHandler gattCallbackHandler = (GattCallbackHandler) this.first;
                String str6 = (String) this.second;
                BluetoothGattDescriptor bluetoothGattDescriptor = (BluetoothGattDescriptor) this.third;
                BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) this.fourth;
                // Kind 7 requires a non-null device string and a non-null characteristic UUID. If
                // either is null, it throws before the descriptor event is delivered with that
                // UUID.
                Intrinsics.checkNotNull(str6);
                UUID uuid = bluetoothGattCharacteristic.getUuid();
                Intrinsics.checkNotNullExpressionValue(uuid, "getUuid(...)");
                gattCallbackHandler.onDescriptorEvent(str6, bluetoothGattDescriptor, uuid, 1);
                break;
            case 8:
                byte[] bytes = (byte[]) this.first;
                WatchTransport watchTransport = (WatchTransport) this.second;
                WatchEndpoint endpoint = (WatchEndpoint) this.third;
                MethodResultHandler methodResultHandler = (MethodResultHandler) this.fourth;
                Object envelope;
                try {
                    // Kind 8 parses the bulk bytes. Any throwable from parsing is kept as a Kotlin
                    // Result failure instead of escaping run().
                    envelope = WatchBulkCodec.parse(bytes);
                } catch (Throwable parseError) {
                    envelope = ResultKt.createFailure(parseError);
                }
                Throwable error = ResultChecks.exceptionOrNull(envelope);
                // On success the envelope is sent to the endpoint's route token, with the handler
                // passed along for the reply.
                if (error == null) {
                    watchTransport.sendFile(endpoint.routeToken, (WatchBulkEnvelope) envelope, methodResultHandler);
                } else {
                    Object failure = ResultKt.createFailure(error);
                    MethodChannel.Result bulkReply = methodResultHandler.result;
                    MainActivity bulkActivity = methodResultHandler.activity;
                    // On failure the error is wrapped again and dispatched through the handler's
                    // activity to its method-channel result.
                    MainActivity.dispatchOnUi(bulkActivity, failure, bulkReply, false);
                }
                break;
            case 9:
                final MethodResultHandler methodResultHandler2 = (MethodResultHandler) this.first;
                WearDataLayerTransport wearDataLayerTransport = (WearDataLayerTransport) this.second;
                WatchBulkEnvelope watchBulkEnvelope = (WatchBulkEnvelope) this.third;
                String routeToken = (String) this.fourth;
                String messagePath = watchBulkEnvelope.bulkId;
                Object objA;
                try {
                    wearDataLayerTransport.connectClient();
                    // Kind 9 writes one data item at /watch_inbox/ followed by the bulk id. The
                    // item carries the envelope's metadata and holds its payload bytes as an
                    // asset.
                    DataRequestBuilder e3C = DataRequestBuilder.create("/watch_inbox/".concat(messagePath));
                    DataMapBuilder dataMap = (DataMapBuilder) e3C.dataMap;
                    dataMap.putString("bulk_version", "watch-bulk/v1");
                    HashMap map = dataMap.values;
                    dataMap.putString("bulk_id", messagePath);
                    dataMap.putString("payload_type", watchBulkEnvelope.payloadType);
                    String str9 = watchBulkEnvelope.sessionId;
                    // A null session id is stored as an empty string. byte_length, created_at and
                    // the asset go straight into the value map instead of through putString.
                    dataMap.putString("session_id", str9 == null ? "" : str9);
                    map.put("byte_length", watchBulkEnvelope.byteLength);
                    dataMap.putString("sha256", watchBulkEnvelope.sha256);
                    map.put("created_at", watchBulkEnvelope.createdAt);
                    dataMap.putString("target_route_token", routeToken);
                    byte[] bArr3 = watchBulkEnvelope.payloadBytes;
                    map.put("payload_asset", new Asset(bArr3, null, null, null));
                    Context context = wearDataLayerTransport.context;
                    WearDataClient dataClient = new WearDataClient(context, ApiOptions.NONE, 0);
                    ((PutDataRequest) e3C.request).d = 0L;
                    PutDataRequest putDataRequest = e3C.build();
                    ApiDispatcher dispatcher = dataClient.dispatcher;
                    PutDataCall putDataCall = new PutDataCall((ClientHandle) dataClient.handle, dispatcher, putDataRequest);
                    dispatcher.execute(putDataCall);
                    PendingTask putTask = TaskBridge.toTask(putDataCall, ClientHandle.DEFAULT);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // Blocks on the put task through TaskAwaiter with a bound of 2. Any throwable
                    // from connecting, building, executing or waiting becomes a failure result.
                    TaskAwaiter.await(putTask, 2L);
                    objA = Boolean.TRUE;
                } catch (Throwable th2) {
                    objA = ResultKt.createFailure(th2);
                }
                MethodChannel.Result result4 = methodResultHandler2.result;
                MainActivity mainActivity4 = methodResultHandler2.activity;
                // The result, TRUE or a failure, is dispatched back through the handler's activity
                // and result.
                MainActivity.dispatchOnUi(mainActivity4, objA, result4, false);
                break;
            case 10:
                Context context2 = (Context) this.first;
                WatchEndpoint inboundRecord = (WatchEndpoint) this.second;
                WearBulkMetadata wearBulkMetadata = (WearBulkMetadata) this.third;
                Asset asset = (Asset) this.fourth;
                PendingQueue pendingQueue = WearMessageService.Companion;
                Context applicationContext = context2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                pendingQueue.getClass();
                // Kind 10 stages the incoming asset in the app cache under watch_inbound/wear with
                // a fresh UUID name. The file is named .tmp while it is written and .bulk once it
                // is committed.
                File file = new File(applicationContext.getCacheDir(), "watch_inbound/wear");
                file.mkdirs();
                String string = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                File file2 = new File(file, string.concat(".tmp"));
                File file3 = new File(file, string.concat(".bulk"));
                Object response = null;
                Object outcome;
                try {
                    PendingTask assetTask = new WearDataClient(applicationContext, ApiOptions.NONE, 0).openAsset(asset);
                    TimeUnit timeUnit2 = TimeUnit.SECONDS;
                    // Waits on the asset open through TaskAwaiter with a bound of 5. The response
                    // is kept outside the try so it can be released afterwards.
                    response = TaskAwaiter.await(assetTask, 5L);
                    Intrinsics.checkNotNull(response);
                    AssetFdHolder holder = ((AssetFdResponse) response).holder;
                    // A released holder can no longer give its stream. Otherwise the stream is
                    // created from the descriptor on first use and cached on the holder. A holder
                    // without a descriptor fails at the null check below.
                    if (holder.released) {
                        throw new IllegalStateException("Cannot access the input stream after release().");
                    }
                    ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = null;
                    if (holder.descriptor != null) {
                        if (holder.inputStream == null) {
                            holder.inputStream = new ParcelFileDescriptor.AutoCloseInputStream(holder.descriptor);
                        }
                        autoCloseInputStream = holder.inputStream;
                    }
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        try {
                            Intrinsics.checkNotNull(autoCloseInputStream);
                            // Copies in 8192-byte chunks and throws before writing the chunk that
                            // brings the total to 4194304 bytes. So a stored payload stays below
                            // that size; for example, a payload of exactly 4194304 bytes fails.
                            byte[] bArr5 = new byte[8192];
                            int i5 = 0;
                            while (true) {
                                int i6 = autoCloseInputStream.read(bArr5);
                                if (i6 < 0) {
                                    break;
                                }
                                i5 += i6;
                                if (i5 >= 4194304) {
                                    throw new IllegalArgumentException("Watch bulk payload must be <4MB");
                                }
                                fileOutputStream.write(bArr5, 0, i6);
                            }
                            // Flushes and syncs the temporary file before the rename, so the .bulk
                            // name appears only after the data is on disk.
                            fileOutputStream.flush();
                            fileOutputStream.getFD().sync();
                        } catch (Throwable th3) {
                            CloseableKt.closeFinally(fileOutputStream, th3);
                            throw th3;
                        }
                        fileOutputStream.close();
                    } catch (Throwable th4) {
                        CloseableKt.closeFinally(autoCloseInputStream, th4);
                        throw th4;
                    }
                    autoCloseInputStream.close();
                    // The rename is the commit step. If it fails, the whole operation becomes a
                    // failure and both files are deleted below.
                    if (!file2.renameTo(file3)) {
                        throw new IllegalStateException("unable to atomically commit Wear bulk cache");
                    }
                    // Only the committed .bulk file is queued, together with the inbound record,
                    // the metadata and the bulk id.
                    PendingQueue.enqueue(new PendingMessage(inboundRecord, null, file3, wearBulkMetadata, wearBulkMetadata.bulkId));
                    outcome = Unit.INSTANCE;
                } catch (Throwable th5) {
                    outcome = ResultKt.createFailure(th5);
                }
                // On any failure both the temporary file and the final file are deleted, so no
                // partial payload stays in the cache.
                if (ResultChecks.exceptionOrNull(outcome) != null) {
                    file2.delete();
                    file3.delete();
                }
                // The asset response, if one was obtained, is released after both success and
                // failure.
                AssetFdResponse fdResponse = (AssetFdResponse) response;
                if (fdResponse != null) {
                    fdResponse.release();
                }
                break;
            // Kind 11 forwards a completed capture to the adapter's wrapped callback.
            case 11:
                ((CaptureCallbackAdapter) ((CaptureCallbackBase) this.first)).callback.onCaptureCompleted((CameraCaptureSession) this.second, (CaptureRequest) this.third, (TotalCaptureResult) this.fourth);
                break;
            // Every kind not handled above forwards a capture failure to the adapter's wrapped
            // callback in the same way.
            default:
                ((CaptureCallbackAdapter) ((CaptureCallbackBase) this.first)).callback.onCaptureFailed((CameraCaptureSession) this.second, (CaptureRequest) this.third, (CaptureFailure) this.fourth);
                break;
        }
    }
}
