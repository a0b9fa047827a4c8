/*
 * Finishes an outbound send to a Huawei WearEngine device once an earlier step reports whether
 * sending may go ahead. Both constructors capture the owning channel, the target device id and the
 * payload. Kind 0 sends the bytes as an inline message, and kind 1 writes them to a cache file and
 * sends that file. In both paths the step's outcome must be a successful true, and the device must
 * still be registered with the owner and connected. Otherwise the caller gets false, and a failed
 * outcome is passed on as a failure. Kind 1 replies through MainActivity.dispatchOnUi instead of a
 * plain callback.
 */
package app.landatro.channel;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.caldevan.landatro.MainActivity;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.p2p.Message;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;

public final class OutboundSendTask implements Function1 {
    public final int kind;
    public final WearEngineChannel owner;
    public final String deviceId;
    public final Object callback;
    public final byte[] payload;
    public final Object description;

    public OutboundSendTask(WearEngineChannel owner, String deviceId, Function1 callback, byte[] payload,
            String description) {
        // For kind 0, callback is a Function1 that receives the send result, and description is a
        // string tag for the message.
        kind = 0;
        this.owner = owner;
        this.deviceId = deviceId;
        this.callback = callback;
        this.payload = payload;
        this.description = description;
    }

    public OutboundSendTask(WearEngineChannel owner, String deviceId, MethodResultHandler description,
            WatchBulkEnvelope callback, byte[] payload) {
        // For kind 1, callback holds the bulk envelope and description holds the handler that
        // carries the activity and the Flutter result. The same fields hold different types
        // depending on kind.
        kind = 1;
        this.owner = owner;
        this.deviceId = deviceId;
        this.description = description;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        byte[] payload = this.payload;
        Object callbackValue = this.callback;
        Object descriptionValue = this.description;
        String deviceId = this.deviceId;
        WearEngineChannel owner = this.owner;
        switch (kind) {
            case 0:
                {
                    Function1 callback = (Function1) callbackValue;
                    String description = (String) descriptionValue;
                    Object value = ((F6.h_2) result).a;
                    Throwable error = F6.h_2.a(value);
                    if (error == null) {
                        boolean booleanValue = (Boolean) value;
                        // The device is looked up again at this point, so a device removed or
                        // disconnected since the send was queued is caught here.
                        Device device = owner.devices.get(deviceId);
                        if (booleanValue && device != null && device.isConnected()) {
                            Message message = new Message.Builder().setPayload(payload)
                                    .setDescription("watch-wire/v1:".concat(description)).build();
                            Intrinsics.checkNotNull(message);
                            owner.enqueueSend(device, message, callback);
                        } else {
                            Boolean flag = Boolean.FALSE;
                            // A device that is not ready or not connected yields a successful
                            // result of false, not a failure.
                            callback.invoke(new F6.h_2(flag));
                        }
                    } else {
                        android.support.v4.media.session.p_2.q(ResultKt.createFailure(error), callback);
                    }
                    return unit;
                }
            default:
                {
                    MethodResultHandler handler = (MethodResultHandler) descriptionValue;
                    MainActivity activity = handler.activity;
                    MethodChannel.Result channelResult = handler.result;
                    WatchBulkEnvelope envelope = (WatchBulkEnvelope) callbackValue;
                    Object value = ((F6.h_2) result).a;
                    Throwable error = F6.h_2.a(value);
                    if (error == null) {
                        boolean booleanValue = (Boolean) value;
                        Device device = owner.devices.get(deviceId);
                        if (booleanValue && device != null && device.isConnected()) {
                            // Files go under the app cache directory in watch_outbound/huawei. The
                            // result of mkdirs is not checked, and a missing directory shows up as
                            // a failure when the stream opens.
                            File directory = new File(owner.context.getCacheDir(), "watch_outbound/huawei");
                            directory.mkdirs();
                            // The file is named after the bulk id, so sending the same bulk id
                            // again overwrites the earlier file.
                            File outputFile = new File(directory, envelope.bulkId.concat(".json"));
                            Object writeResult;
                            // writeResult becomes Unit when the stream opens, writes and closes
                            // without error. Otherwise it becomes a failure that wraps the error
                            // raised.
                            l1: {
                                Throwable writeError;
                                l2: {
                                    FileOutputStream stream;
                                    try {
                                        Intrinsics.checkNotNullParameter(payload, "array");
                                        stream = new FileOutputStream(outputFile);
                                    } catch (Throwable failure) {
                                        writeError = failure;
                                        break l2;
                                    }
                                    try {
                                        stream.write(payload);
                                    } catch (Throwable failure) {
                                        try {
                                            throw failure;
                                        } catch (Throwable closeFailure) {
                                            try {
                                                // On a write error, closeFinally closes the stream
                                                // with that error as the cause, so an error from
                                                // closing does not hide it.
                                                CloseableKt.closeFinally(stream, failure);
                                                throw closeFailure;
                                            } catch (Throwable suppressed) {
                                                writeError = suppressed;
                                                break l2;
                                            }
                                        }
                                    }
                                    try {
                                        stream.close();
                                        writeResult = unit;
                                        break l1;
                                    } catch (Throwable failure) {
                                        writeError = failure;
                                    }
                                }
                                writeResult = ResultKt.createFailure(writeError);
                            }
                            // A write failure is reported to Flutter, and no message follows,
                            // because the send below needs writeResult not to be a failure.
                            Throwable writeFailure = F6.h_2.a(writeResult);
                            if (writeFailure != null) {
                                Object failure2 = ResultKt.createFailure(writeFailure);
                                MainActivity.dispatchOnUi(activity, failure2, channelResult, false);
                            }
                            if (!(writeResult instanceof Result.Failure)) {
                                Unit ignored = (Unit) writeResult;
                                Message message = new Message.Builder().setPayload(outputFile)
                                        .setDescription("watch-bulk/v1").build();
                                Intrinsics.checkNotNull(message);
                                // The file-backed message is queued with a MultiStepCallback built
                                // from the output file and the handler as its send callback.
                                owner.enqueueSend(device, message, new app.camera3.MultiStepCallback(3, outputFile, handler));
                            }
                        } else {
                            Boolean flag = Boolean.FALSE;
                            // Reports false through the UI dispatch when the device is not ready.
                            MainActivity.dispatchOnUi(activity, flag, channelResult, false);
                        }
                    } else {
                        Object failure3 = ResultKt.createFailure(error);
                        // Passes the earlier step's error to Flutter as a failed result.
                        MainActivity.dispatchOnUi(activity, failure3, channelResult, false);
                    }
                    return unit;
                }
        }
    }
}
