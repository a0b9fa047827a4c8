/*
 * Implements many unrelated callback, provider and helper interfaces in one class, choosing its
 * behaviour by the integer kind and casting the shared target field to whatever type that
 * behaviour expects. A constructor fixes kind and target together, and each method assumes it was
 * given the matching pairing; otherwise its cast fails with ClassCastException. Most methods just
 * cast target and ignore kind, while get, onFailure, onSuccess and openChannel switch on kind.
 * Some kinds chain: the default onSuccess path creates a kind 20 adapter wrapping this one, so
 * later failures reach onFailure case 20 and are reported to the same encoder.
 */
package app.media.recording;

import kotlin.jvm.internal.Intrinsics;

import util.DataMapConverter;
import util.HoverRunnable;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.internal.zzf;
import com.google.android.gms.wearable.internal.zzko;

import drm.SetView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class ActionAdapter implements futures.FutureCallback, SetView, tasks.OnCompleteListener, source.ContinueLoadingCallback, diagnostics.ResultCallback, codec.BufferEnqueuer, files.FileCallback, prepare.PrepareCallback, track.TrackLabeler, androidx.appcompat.widget.i0_2, loader.Parser, creation.InstanceFactory, di.InternalProvider {
    /**
     * Payload whose runtime type depends on kind, for example an XmlPullParserFactory for parse,
     * Resources for track naming, or a decoded data map for the data item constructor.
     */
    public Object target;
    public final int kind;

    /**
     * Builds a default target for kinds that need one: 8 gets a KeyCache, 10 a SparseArray, 11 the
     * HashMap that updateClients reads, 23 the parser factory that parse uses, and any other kind
     * a fresh Observable for setError.
     */
    public ActionAdapter(int i) {
        this.kind = i;
        switch (i) {
            default:
                this.target = new sync.Observable();
                break;
            case 8:
                this.target = new hls.KeyCache(5, 1.0f, false);
                break;
            case 10:
                this.target = new SparseArray();
                break;
            case 11:
                this.target = new HashMap();
                break;
            case 23:
                try {
                    this.target = XmlPullParserFactory.newInstance();
                    // Returns right after assigning so the factory is kept; failing to create it
                    // is rethrown unchecked, so construction never leaves target null for kind 23.
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
        }
    }

    public ActionAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The flag is ignored and target stays null, which is the state setDelegate requires before it
     * installs a provider.
     */
    public ActionAdapter(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * Decodes a wearable data item into a data map held in target as kind 3; the item is frozen
     * first so its data and assets are read from one stable snapshot.
     */
    public ActionAdapter(wear.DataItem dataItem) {
        this.kind = 3;
        dataItem.getUri();
        wear.DataMap dataMap;
        wear.DataItem frozenItem = (wear.DataItem) dataItem.freeze();
        byte[] data = frozenItem.getData();
        // Assets without data mean the item was not built from a data map, so it is rejected
        // rather than decoded as empty.
        if (data == null && !frozenItem.getAssets().isEmpty()) {
            throw new IllegalArgumentException("Cannot create DataMapItem from a DataItem  that wasn't made with DataMapItem.");
        }
        // No data and no assets gives an empty map.
        if (data == null) {
            dataMap = new wear.DataMap();
        } else {
            wear.DataMap parsedMap;
            try {
                // Assets are stored under their index as key.
                ArrayList assets = new ArrayList<>();
                int size = frozenItem.getAssets().size();
                // Assets must be keyed "0", "1", up to size minus one; with two assets, keys "0"
                // and "1" are both required, and any gap throws.
                for (int i = 0; i < size; i++) {
                    wear.DataItemAsset itemAsset = frozenItem.getAssets().get(Integer.toString(i));
                    if (itemAsset == null) {
                        String itemText = frozenItem.toString();
                        // Digits of i plus 53 plus the item text length only sizes the builder for
                        // the message.
                        int capacity = String.valueOf(i).length() + 53 + itemText.length();
                        throw new IllegalStateException(new StringBuilder(capacity)
                                .append("Cannot find DataItemAsset referenced in data at ").append(i).append(" for ")
                                .append(itemText).toString());
                    }
                    String id = itemAsset.getId();
                    id.getClass();
                    // Each asset is rebuilt from its id alone and added in index order, so
                    // putEntry can resolve asset references by position in this list.
                    assets.add(new Asset(null, id, null, null));
                }
                com.google.android.gms.internal.wearable.p_2 extensionRegistry = com.google.android.gms.internal.wearable.p_2.a;
                int defaultValue = com.google.android.gms.internal.wearable.i_2.a;
                com.google.android.gms.internal.wearable.d_2 message = com.google.android.gms.internal.wearable.d_2.n(data,
                        com.google.android.gms.internal.wearable.p_2.a);
                parsedMap = new wear.DataMap();
                for (com.google.android.gms.internal.wearable.c_2 entry : (Iterable<com.google.android.gms.internal.wearable.c_2>) message.m()) {
                    // Every decoded entry is copied into the new map by key and value, with asset
                    // references looked up in the list built above.
                    DataMapConverter.putEntry(assets, parsedMap, entry.m(), entry.n());
                }
            } catch (com.google.android.gms.internal.wearable.C_2 | NullPointerException e) {
                String uriText = String.valueOf(frozenItem.getUri());
                String encodedData = Base64.encodeToString(data, 0);
                int uriLength = uriText.length();
                int encodedLength = String.valueOf(encodedData).length();
                new StringBuilder(uriLength + 50 + encodedLength);
                throw new IllegalStateException("Unable to parse datamap from dataItem.  uri=".concat(String.valueOf(frozenItem.getUri())), e);
            }
            dataMap = parsedMap;
        }
        this.target = dataMap;
    }

    public ActionAdapter(output.OutputOptions outputOptions) {
        this.kind = 13;
        // The Kotlin check throws at once if outputOptions is null.
        Intrinsics.checkNotNullParameter(outputOptions, "outputOptions");
        this.target = outputOptions;
    }

    public ActionAdapter(Resources resources) {
        this.kind = 14;
        resources.getClass();
        this.target = resources;
    }

    /**
     * Wraps fixed response bytes that executeKeyRequest later returns.
     */
    public ActionAdapter(byte[] bytes) {
        this.kind = 2;
        this.target = new drm.DrmResponse(bytes);
    }

    /**
     * Installs the provider that the default get delegates to; it may only be set once, and a
     * second call throws IllegalStateException.
     */
    public static void setDelegate(ActionAdapter actionAdapter, di.InternalProvider provider) {
        if (((di.InternalProvider) actionAdapter.target) != null) {
            throw new IllegalStateException();
        }
        actionAdapter.target = provider;
    }

    @Override
    public final void a(menu.MenuModel menuModel, MenuItem menuItem) {
        ((menu.CascadingPopup) this.target).handler.removeCallbacksAndMessages(menuModel);
    }

    @Override
    public final Object parse(Uri uri, datasource.DataSourceInputStream inputStream) throws IOException {
        try {
            XmlPullParser xmlPullParser = ((XmlPullParserFactory) this.target).newPullParser();
            xmlPullParser.setInput(inputStream, null);
            return (manifest.StreamingManifest) new manifest.ManifestParser(uri.toString()).parse(xmlPullParser);
        } catch (XmlPullParserException e) {
            throw media.ParserException.createForMalformedManifest(null, e);
        }
    }

    @Override
    public final void onResultReceived(int i, Object obj) {
        if (i == 6 || i == 7 || i == 8) {
            Throwable error = (Throwable) obj;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public final void setParameters(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public final void waitUntilQueueingComplete() {
    }

    @Override
    public final void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void queueSecureInputBuffer(int index, decoder.CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, cryptoInfo.platformCryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            default:
                inject.Provider delegate = (di.InternalProvider) this.target;
                if (delegate != null) {
                    return delegate.get();
                }
                throw new IllegalStateException();
            case 27:
                return new transport.CreationContextFactory((Context) ((injection.InstanceProvider) this.target).instance, new runtime.TimeSource(15), new runtime.TimeSource(14));
        }
    }

    @Override
    public final drm.DrmResponse executeKeyRequest(UUID uuid, drm.KeyRequest keyRequest) {
        // The uuid and request are ignored, so every key request gets the same stored response.
        return (drm.DrmResponse) this.target;
    }

    @Override
    public final void onFile(files.FileTask fileTask, File file, boolean succeeded) {
        cleanup.CleanupState state = (cleanup.CleanupState) this.target;
        ((HashSet) state.processedFiles).add(file);
        if (succeeded) {
            return;
        }
        ((AtomicBoolean) state.allSucceeded).set(false);
    }

    @Override
    public final drm.DrmResponse executeProvisionRequest(drm.ProvisionRequest provisionRequest) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void l(menu.MenuModel menuModel, menu.MenuItemModel menuItem) {
        menu.CascadingPopup popup = (menu.CascadingPopup) this.target;
        Handler handler = popup.handler;
        menu.PopupInfo nextInfo = null;
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuModel == ((menu.PopupInfo) showingMenus.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int next = i + 1;
        if (next < popup.showingMenus.size()) {
            nextInfo = (menu.PopupInfo) popup.showingMenus.get(next);
        }
        // Posting with menuModel as token lets a later call remove just this menu's pending
        // action.
        handler.postAtTime(new HoverRunnable(this, nextInfo, menuItem, menuModel), menuModel, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public final void onContinueLoadingRequested(source.SequenceableLoader sequenceableLoader) {
        hls.SampleStreamWrapper wrapper = (hls.SampleStreamWrapper) sequenceableLoader;
        hls.MediaPeriod mediaPeriod = (hls.MediaPeriod) this.target;
        mediaPeriod.callback.onContinueLoadingRequested(mediaPeriod);
    }

    /**
     * Writes entries as key=value joined by the joiner's separator, with none before the first or
     * after the last. With entries a=1 and b=2 and separator ", " it appends "a=1, b=2"; an empty
     * iterator appends nothing.
     */
    public final void appendEntries(StringBuilder sb, Iterator it) throws IOException {
        text.Joiner joiner = (text.Joiner) this.target;
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append(text.Joiner.asText(entry.getKey()));
            sb.append("=");
            sb.append(text.Joiner.asText(entry.getValue()));
            while (it.hasNext()) {
                sb.append(joiner.separator);
                Map.Entry nextEntry = (Map.Entry) it.next();
                sb.append(text.Joiner.asText(nextEntry.getKey()));
                sb.append("=");
                sb.append(text.Joiner.asText(nextEntry.getValue()));
            }
        }
    }

    @Override
    public final void onComplete(tasks.Task task) {
        wearclient.ResponseCallback callback = (wearclient.ResponseCallback) this.target;
        if (task.isSuccessful()) {
            byte[] bytes = (byte[]) task.getResult();
            try {
                callback.onResult(bytes, true);
                return;
            } catch (RemoteException e) {
                // ignored
                return;
            }
        }
        task.getException();
        try {
            callback.onResult(null, false);
        } catch (RemoteException e) {
            // ignored
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                AtomInfo atomInfo = (AtomInfo) obj;
                util.Preconditions.checkState("In-progress recording shouldn't be null", atomInfo.inProgressRecording != null);
                if (!atomInfo.inProgressRecording.stopped) {
                    Objects.toString(th);
                    util.Logger.log(3, "Recorder");
                    atomInfo.finalizeRecording(atomInfo.muxer == null ? 8 : 6, th);
                    break;
                }
                break;
            case 1:
                util.Logger.log(5, "VideoEncoderSession");
                ((concurrent.Completer) this.target).complete();
                return;
            case 20:
                // Case 20 is the wrapper created in onSuccess; its target holds the adapter whose
                // target is the encoder. Codec exceptions are reported with code 1, others with 0.
                encoder.EncoderImpl owner = (encoder.EncoderImpl) ((ActionAdapter) this.target).target;
                if (th instanceof MediaCodec.CodecException) {
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                    owner.handleError(codecException.getMessage(), 1, codecException);
                    return;
                } else {
                    owner.handleError(th.getMessage(), 0, th);
                    return;
                }
            default:
                encoder.EncoderImpl encoderImpl = (encoder.EncoderImpl) this.target;
                // The default case handles a failed attempt to get an input buffer.
                encoderImpl.handleError("Unable to acquire InputBuffer.", 0, th);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                Object recorder = this.target;
                List results = (List) obj;
                util.Logger.log(3, "Recorder");
                AtomInfo atomInfo = (AtomInfo) recorder;
                atomInfo.finalizeRecording(atomInfo.pendingErrorCode, atomInfo.pendingErrorCause);
                break;
            case 1:
                encoder.EncodedData encodedData = (encoder.EncodedData) obj;
                return;
            case 20:
                Void ignored = (Void) obj;
                return;
            default:
                // The default case stamps the buffer with the encoder's current uptime, marks it
                // end of stream and submits it; a buffer already submitted or canceled throws
                // instead.
                encoder.InputBuffer inputBuffer = (encoder.InputBuffer) obj;
                encoder.EncoderImpl encoderImpl = (encoder.EncoderImpl) this.target;
                inputBuffer.setPresentationTimeUs(encoderImpl.timeProvider.uptimeUs());
                AtomicBoolean terminated = inputBuffer.terminated;
                if (terminated.get()) {
                    throw new IllegalStateException("The buffer is submitted or canceled.");
                }
                inputBuffer.endOfStream = true;
                inputBuffer.submit();
                // Its termination is watched through a kind 20 adapter, so a failure goes to
                // onFailure case 20; the non-propagating view keeps a cancelled listener from
                // cancelling the buffer's own future.
                futures.Futures.addCallback(futures.Futures.nonCancellationPropagating(inputBuffer.terminationFuture), new ActionAdapter(20, this), encoderImpl.executor);
                break;
        }
    }

    @Override
    public final void shutdown() {
    }

    @Override
    public final void start() {
    }

    /**
     * For file output, reports free bytes on the file system holding the file's parent directory.
     * Descriptor output returns Long.MAX_VALUE, read as unlimited. Any RuntimeException, such as a
     * null parent or a failing StatFs, is logged and also gives Long.MAX_VALUE. An unknown type
     * throws AssertionError, which is an Error and so escapes the catch.
     */
    public final long getAvailableBytes() {
        output.OutputOptions outputOptions = (output.OutputOptions) this.target;
        try {
            if (outputOptions instanceof FileOutputOptions) {
                File parentFile = ((FileOutputOptions) outputOptions).options.file.getParentFile();
                Intrinsics.checkNotNull(parentFile);
                String path = parentFile.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                return new StatFs(path).getAvailableBytes();
            }
            if (!(outputOptions instanceof DescriptorOutputOptions)) {
                throw new AssertionError("Unknown OutputOptions: " + outputOptions);
            }
            return Long.MAX_VALUE;
        } catch (RuntimeException e) {
            util.Logger.log(5, "OutputStorageImpl");
            return Long.MAX_VALUE;
        }
    }

    public final FileChannel openChannel() throws IOException {
        // Kind 25 opens a stream over the stored File; other kinds read a stored
        // ParcelFileDescriptor.
        switch (this.kind) {
            case 25:
                return new FileInputStream((File) this.target).getChannel();
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
                // A stat size of -1 means the descriptor is not a regular file, so it is closed
                // before the error is thrown.
                if (parcelFileDescriptor.getStatSize() == -1) {
                    parcelFileDescriptor.close();
                    throw new IllegalArgumentException("Not a file: ".concat(String.valueOf(parcelFileDescriptor)));
                }
                // The auto-closing stream closes the descriptor once the stream is closed.
                return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
    }

    /**
     * Counts down pending preparations; only the call that brings the count to zero goes on. It
     * then concatenates all wrappers' track groups in wrapper order and reports the period
     * prepared. With wrappers holding 2 and 1 groups, the array has 3 slots: 0 and 1 from the
     * first, 2 from the second.
     */
    public final void finishBuild() {
        hls.MediaPeriod mediaPeriod = (hls.MediaPeriod) this.target;
        int remaining = mediaPeriod.pendingPrepareCount - 1;
        mediaPeriod.pendingPrepareCount = remaining;
        if (remaining > 0) {
            return;
        }
        hls.SampleStreamWrapper[] wrappers = mediaPeriod.sampleStreamWrappers;
        int totalGroups = 0;
        for (hls.SampleStreamWrapper wrapper : wrappers) {
            wrapper.assertIsPrepared();
            totalGroups += wrapper.trackGroups.length;
        }
        media.TrackGroup[] trackGroups = new media.TrackGroup[totalGroups];
        int index = 0;
        for (hls.SampleStreamWrapper wrapper : mediaPeriod.sampleStreamWrappers) {
            wrapper.assertIsPrepared();
            int groupCount = wrapper.trackGroups.length;
            for (int i = 0; i < groupCount; i++) {
                wrapper.assertIsPrepared();
                trackGroups[index] = wrapper.trackGroups.get(i);
                index++;
            }
        }
        mediaPeriod.trackGroups = new source.TrackGroupArray(trackGroups);
        mediaPeriod.callback.onPrepared(mediaPeriod);
    }

    /**
     * Builds a name from the display name of the language plus the roles, falling back to the
     * label and then to "". An empty or "und" language adds nothing; "en" shown in an English
     * display locale becomes "English".
     */
    public final String getTrackName(androidx.media3.common.Format format) {
        String string;
        String language = format.language;
        String label = format.label;
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            string = "";
        } else {
            Locale locale = Locale.forLanguageTag(language);
            String deviceInfo = common.Util.DEVICE_INFO;
            Locale displayLocale = Locale.getDefault(Locale.Category.DISPLAY);
            string = locale.getDisplayName(displayLocale);
            if (TextUtils.isEmpty(string)) {
                string = "";
            } else {
                // Capitalise the first code point of the language name.
                try {
                    // Uppercasing the first code point, not the first char, keeps a surrogate pair
                    // whole; if the offset is out of range the name is left as it is.
                    int offsetByCodePoints = string.offsetByCodePoints(0, 1);
                    string = string.substring(0, offsetByCodePoints).toUpperCase(displayLocale) + string.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException unused) {
                }
            }
        }
        String joined = joinNonEmpty(string, buildRoleString(format));
        if (!TextUtils.isEmpty(joined)) {
            return joined;
        }
        return !TextUtils.isEmpty(label) ? label : "";
    }

    /**
     * Each role bit adds one resource string in a fixed order; 1088 is 1024 plus 64, so either bit
     * adds the last string.
     */
    public final String buildRoleString(androidx.media3.common.Format format) {
        Resources resources = (Resources) this.target;
        String string = (format.roleFlags & 2) != 0 ? resources.getString(2131820658) : "";
        if ((format.roleFlags & 4) != 0) {
            string = joinNonEmpty(string, resources.getString(2131820661));
        }
        if ((format.roleFlags & 8) != 0) {
            string = joinNonEmpty(string, resources.getString(2131820660));
        }
        return (format.roleFlags & 1088) != 0 ? joinNonEmpty(string, resources.getString(2131820659)) : string;
    }

    /**
     * Skips empty parts, takes the first non-empty part as it is, and merges each later one
     * through the two-argument format string. For "" and "X" the result is "X". A null part throws
     * on isEmpty.
     */
    public final String joinNonEmpty(String... parts) {
        String str = "";
        for (String part : parts) {
            if (!part.isEmpty()) {
                if (TextUtils.isEmpty(str)) {
                    str = part;
                } else {
                    str = ((Resources) this.target).getString(2131820654, str, part);
                }
            }
        }
        return str;
    }

    public final void setError(Exception exc) {
        sync.Observable observable = (sync.Observable) this.target;
        // Only the first completion counts: once complete is set, later calls return without
        // changing the stored exception.
        synchronized (observable.lock) {
            try {
                if (observable.complete) {
                    return;
                }
                observable.complete = true;
                observable.exception = exc;
                // Waiters on the lock are woken and listeners notified inside the lock, after the
                // exception is stored.
                observable.lock.notifyAll();
                observable.notifyListeners();
            } finally {
            }
        }
    }

    public final void setVolume(double fraction, boolean showUi, audio.AudioStream audioStream) {
        Intrinsics.checkNotNullParameter(audioStream, "audioStream");
        AudioManager audioManager = (AudioManager) this.target;
        int streamMaxVolume = audioManager.getStreamMaxVolume(audioStream.streamType());
        // The fraction scales the stream's maximum and is truncated, so a maximum of 15 and 0.5
        // gives 7; flag 1 shows the system volume UI.
        audioManager.setStreamVolume(audioStream.streamType(), (int) (streamMaxVolume * fraction), showUi ? 1 : 0);
    }

    /**
     * Under the map's lock, wraps the binder in a service proxy, reusing the local interface when
     * the binder has one, then resends every stored registration to the service.
     */
    public final void updateClients(IBinder iBinder) {
        HashMap map = (HashMap) this.target;
        synchronized (map) {
            ipc.BaseProxy service;
            if (iBinder == null) {
                service = null;
            } else {
                IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService");
                if (localInterface instanceof wearclient.WearableServiceProxy) {
                    service = (wearclient.WearableServiceProxy) localInterface;
                } else {
                    service = new wearclient.WearableServiceProxy(iBinder);
                }
            }
            wearclient.StatusCallback statusCallback = new wearclient.StatusCallback();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                zzko value = (zzko) entry.getValue();
                try {
                    zzf request = new zzf(value);
                    Parcel parcel = service.obtainParcel();
                    com.google.android.gms.internal.wearable.j_2.c(parcel, statusCallback);
                    // The 1 marks a non-null parcelable ahead of its fields.
                    parcel.writeInt(1);
                    request.writeToParcel(parcel, 0);
                    // Each registration is sent as transaction 16; a RemoteException is caught per
                    // entry, so one failed send does not stop the rest.
                    service.transact(parcel, 16);
                    if (Log.isLoggable("WearableClient", 3)) {
                        String keyText = String.valueOf(entry.getKey());
                        String valueText = String.valueOf(value);
                        int capacity = keyText.length() + 27 + valueText.length();
                        new StringBuilder(capacity);
                    }
                } catch (RemoteException e) {
                    String keyText = String.valueOf(entry.getKey());
                    String valueText = String.valueOf(value);
                    int capacity = keyText.length() + 32 + valueText.length();
                    new StringBuilder(capacity);
                }
            }
        }
    }
}
