/*
 * Bundles many unrelated small jobs into one object: an int kind plus three untyped slots,
 * primary, secondary and tertiary. Each constructor picks a kind and fills the slots with the
 * objects one job needs. Each interface method then casts the slots to the types that job's
 * constructor stored, so a method called on a holder built for a different job fails with a
 * ClassCastException or NullPointerException. Methods that several jobs share, such as provide,
 * get, onError, onSuccess and toString, switch on kind. Some jobs need calls in order: init before
 * consume, hasNext before next, setAudioSessionId before codecs reach a controller, and prepare
 * before getPosition reports a position.
 */
package app.pipeline;

import aead.EaxKey;
import aead.EaxParameters;
import aead.GcmKey;
import aead.GcmParameters;
import aead.GcmSivKey;
import aead.GcmSivParameters;
import aead.Variant;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Rational;

import androidx.media3.common.Format;

import audio.SampleRates;

import audioconfig.AudioSettingsDefaults;

import base.CameraProps;
import base.Strings;

import buffered.BufferedByteInput;
import buffered.BufferedByteOutput;
import buffered.InputChannel;
import buffered.OutputChannel;
import buffered.UriTask;

import bytes.ByteSequence;

import camera.CameraInfo;
import camera.RequestControl;
import camera.RequestType;

import collect.ArrayFixedList;
import collect.ArrayFixedMap;
import collect.CollectChecks;
import collect.FixedList;
import collect.FixedListBuilder;
import collect.FixedListIterator;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import com.huawei.wearengine.p2p.SendCallback;

import common.Converters;
import common.LogUtil;
import common.MimeDetector;

import compat.Callback;

import concurrent.InlineExecutor;

import kotlin.coroutines.Continuation;

import core.CharacteristicsAccessor;
import core.ConfigBuilder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;

import datasource.DataSourceFactory;

import dispatch.Sink;

import drm.CallbackException;
import drm.DrmResponse;
import drm.KeyRequest;
import drm.ProvisionRequest;
import drm.SetView;

import encoder.EncodeException;
import encoder.EncodedData;
import encoder.EncoderAction;
import encoder.FrameSink;
import encoder.VideoEncoder;

import events.Encoding;
import events.Priority;
import events.Serializer;

import extract.Extractor;
import extract.ExtractorFactory;
import extract.ExtractorInput;
import extract.ExtractorOutput;
import extract.TrackOutput;

import functions.MappingFunction;

import helpers.AudioProfileResolver;
import helpers.Checks;
import helpers.RequestSender;
import helpers.Suppressor;

import initializers.InitializerProvider;

import inject.CachedProvider;
import inject.Provider;

import install.InstallComponent;
import install.InstallService;
import install.Options;
import install.Resolver;

import instances.InstanceProvider;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;

import jobs.JobInfoPlanner;
import jobs.SchedulerSettings;
import jobs.UploadTask;
import jobs.WorkSetup;

import license.Feature;
import license.LicenseBlock;

import loudness.ControllerListener;
import loudness.Defaults;

import manager.InstallManager;

import media.DrmUuids;
import media.FormatBuilder;
import media.MimeTypeUtil;

import mediatypes.ContentType;

import kotlin.jvm.internal.Intrinsics;

import permissions.PermissionRequest;

import prefix.OutputPrefixes;

import profiles.AudioProfile;

import progressive.MediaPeriodOutput;
import progressive.UnrecognizedFormatException;

import raw.ByteInput;
import raw.ByteOutput;

import recorder.AudioSpec;
import recorder.RecordingSession;
import recorder.VideoRecorder;

import reflect.FieldAccessException;

import kotlinx.coroutines.Dispatchers;

import scheduling.EventScheduler;

import secret.KeyMaterial;

import securestorage.Listener;
import securestorage.ResultCallback;
import securestorage.Session;
import securestorage.Storage;
import securestorage.Utils;

import splits.EntryCollector;
import splits.EntryExtractor;
import splits.EntryWalker;
import splits.NativeEntry;
import splits.SplitFile;

import store.EventStorage;

import supply.Producer;

import futures.FutureCompleter;

import text.TextJoiner;

import time.TimeSource;

import transport.TransportEngine;
import transport.TransportHandle;
import transport.EventContext;

import ts.AbstractCollectionBase;

import kotlin.Pair;

import upstream.DataRequest;
import upstream.HttpSource;

import uploads.UploaderProvider;

import util.DeviceInfo;
import util.ParsableBytes;
import util.TimeAdjuster;

import videoconfig.OutputConfig;

import app.landatro.channel.PendingSend;
import app.landatro.channel.WearEngineChannel;

/**
 * Which of these interfaces an instance can serve depends only on the constructor that built it,
 * because every method reads fixed slot positions with fixed casts.
 */
public class TaggedHolder implements AbstractCollectionBase,
        FrameSink, SetView, Listener, SendCallback,
        EntryCollector, EntryExtractor, Provider,
        Producer, Feature, Sink, Callback, UriTask {

    /**
     * Chooses the branch in every method that switches on it. The role-specific constructors set
     * it to a fixed value such as 18 or 26; the generic constructors take it from the caller, so
     * the caller must match the slot layout to the kind.
     */
    public final int kind;

    /**
     * Meaning depends on the constructor. For example, in the camera zoom role primary is the
     * CameraInfo, secondary the current crop and tertiary the full active array; in the
     * line-reader role primary is the reader.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * All three slots start null. setBackendName later fills primary, and build checks primary and
     * tertiary before it uses them, so a holder made here must be filled before build is called.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
    }

    /**
     * The caller decides what each slot means, so the values passed must match the casts made by
     * whichever methods the chosen kind will use.
     */
    public TaggedHolder(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Feeds provide(): because kind is 18 and not 13, provide takes its default branch, which
     * calls both providers and builds an InstallManager from the second one's result.
     */
    public TaggedHolder(Options options, Provider provider,
            Provider provider2, Resolver resolver) {
        this.kind = 18;
        this.primary = provider;
        this.secondary = provider2;
        this.tertiary = resolver;
    }

    /**
     * Wraps the request's raw source and sink in buffered channels once, here, so source() and
     * sink() hand back the same buffered objects on every call. The null check fails fast if the
     * request has no sink.
     */
    public TaggedHolder(PermissionRequest permissionRequest) {
        this.kind = 26;
        this.primary = permissionRequest;
        this.secondary = Converters.buffered((ByteInput) permissionRequest.source);
        ByteOutput rawOutput = (ByteOutput) permissionRequest.sink;
        Intrinsics.checkNotNullParameter(rawOutput, "<this>");
        this.tertiary = new BufferedByteOutput(rawOutput);
    }

    /**
     * The input is checked for null but only the matcher is kept. MatchGroups receives this
     * holder, and the list of group values is created lazily into tertiary by getGroupValues.
     */
    public TaggedHolder(Matcher matcher, CharSequence input) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(input, "input");
        this.primary = matcher;
        this.secondary = new MatchGroups(this);
    }

    /**
     * Line-reader role used by hasNext and next: primary is the reader, secondary a queue of lines
     * that are handed out before any new line is read, and tertiary, null for now, holds the next
     * line once one has been found.
     */
    public TaggedHolder(ArrayDeque arrayDeque, BufferedReader bufferedReader) {
        this.kind = 5;
        this.secondary = arrayDeque;
        this.primary = bufferedReader;
    }

    /**
     * Arguments arrive in the order tertiary, primary, secondary, unlike the other generic
     * constructor; the boolean is not stored.
     */
    public TaggedHolder(Object tertiary, Object primary, Object secondary, int kind, boolean flag) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Only the three objects that onSendResult passes to WearEngineChannel.finishSend are kept;
     * the timestamp and code are not stored.
     */
    public TaggedHolder(long timestamp, int code, AtomicBoolean done, PendingSend pendingSend,
            WearEngineChannel channel) {
        this.kind = 8;
        this.primary = done;
        this.secondary = pendingSend;
        this.tertiary = channel;
    }

    /**
     * The descriptor lands in both primary and tertiary, and getPath returns the path from
     * secondary. Any source that is not an AssetFileDescriptor makes the constructor throw, and
     * the message names the class that was received.
     */
    public TaggedHolder(String path, Object source) {
        this.kind = 16;
        Intrinsics.checkNotNullParameter(source, "source");
        this.primary = source;
        this.secondary = path;
        if (!(source instanceof AssetFileDescriptor)) {
            throw new IllegalArgumentException("source should be AssetFileDescriptor but it's ".concat(source.getClass().getName()));
        }
        this.tertiary = (AssetFileDescriptor) source;
    }

    /**
     * Audio config role for get() with kind 15: the spec, the profile that supplies the channel
     * count and sample rate, and the rational handed to the sample-rate resolver.
     */
    public TaggedHolder(AudioSpec audioSpec, AudioProfile audioProfile, Rational rational) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(audioSpec, "audioSpec");
        Intrinsics.checkNotNullParameter(audioProfile, "audioProfile");
        this.primary = audioSpec;
        this.secondary = audioProfile;
        this.tertiary = rational;
    }

    /**
     * License callback role: primary makes a fresh HTTP data source for each request, secondary is
     * the fallback license URL used when a key request has none, and tertiary starts as an empty
     * map of extra headers that executeKeyRequest copies into every key request.
     */
    public TaggedHolder(String licenseUrl, DataSourceFactory dataSourceFactory) {
        this.kind = 4;
        this.primary = dataSourceFactory;
        this.secondary = licenseUrl;
        this.tertiary = new HashMap();
    }

    /**
     * Kind 22 keeps the text as a name, and secondary and tertiary point at the same new object,
     * whose chain toString walks. Every other kind builds a Format with an MPEG-TS container and
     * the text as its normalized sample MIME type; init and consume later use that Format.
     */
    public TaggedHolder(String text, int kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                this.primary = text;
                this.tertiary = new android.support.v4.media.session.r_2();
                this.secondary = this.tertiary;
                break;
            default:
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
                formatBuilder.sampleMimeType = MimeTypeUtil.normalize(text);
                this.primary = new Format(formatBuilder);
                break;
        }
    }

    /**
     * Loudness role: primary is the set of registered codecs, secondary the defaults, and tertiary
     * the controller, which stays null until setAudioSessionId makes one.
     */
    public TaggedHolder() {
        this.kind = 11;
        Defaults defaults = Defaults.INSTANCE;
        this.primary = new HashSet();
        this.secondary = defaults;
    }

    /**
     * Extraction role for prepare: secondary will hold the chosen extractor, and tertiary the
     * input made by the latest prepare call.
     */
    public TaggedHolder(ExtractorFactory extractorFactory) {
        this.kind = 23;
        this.primary = extractorFactory;
    }

    public TaggedHolder(String method, String path, HashMap map) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(path, "path");
        this.primary = method;
        this.secondary = path;
        this.tertiary = map;
    }

    /**
     * Zoom role: tertiary keeps the full sensor active-array rectangle, and checkNotNull throws if
     * the camera metadata lacks it. Secondary, the current crop, stays null until setZoomRatio
     * sets it.
     */
    public TaggedHolder(CameraInfo cameraInfo) {
        this.kind = 25;
        this.primary = cameraInfo;
        CameraProps cameraProps = cameraInfo.metadata;
        CameraCharacteristics.Key key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        Intrinsics.checkNotNullExpressionValue(key, "SENSOR_INFO_ACTIVE_ARRAY_SIZE");
        Object activeArray = ((CharacteristicsAccessor) cameraProps).get(key);
        Intrinsics.checkNotNull(activeArray);
        this.tertiary = (Rect) activeArray;
    }

    /**
     * Completes the future held in primary with null when encoding stops; onEncodeError below
     * completes the same future with the exception instead.
     */
    @Override
    public void onEncodeStop() {
        ((FutureCompleter) this.primary).set(null);
    }

    @Override
    public void onEncodeError(EncodeException exception) {
        ((FutureCompleter) this.primary).setException(exception);
    }

    /**
     * Kind 13 wraps each of the three stored providers in a CachedProvider and builds an
     * InstallComponent from them without calling any provider yet. Every other kind calls the
     * primary provider for a File and the secondary one for an InstallService right away, and the
     * InstallManager it builds takes the service alone.
     */
    @Override
    public Object provide() {
        switch (this.kind) {
            case 13: {
                CachedProvider first = CachedProvider.of((Provider) this.primary);
                CachedProvider second = CachedProvider.of((Provider) this.secondary);
                CachedProvider third = CachedProvider.of((Provider) this.tertiary);
                return new InstallComponent(first, second, third);
            }
            default: {
                File file = (File) ((Provider) this.primary).provide();
                InstallService installService = (InstallService) ((Provider) this.secondary).provide();
                CachedProvider.of((Resolver) this.tertiary);
                return new InstallManager(installService);
            }
        }
    }

    /**
     * Forwards to the controller only when the codec was actually in the set, so removing an
     * unknown codec does nothing. Before setAudioSessionId has run the controller is null and only
     * the set changes.
     */
    public void removeMediaCodec(MediaCodec mediaCodec) {
        if (((HashSet) this.primary).remove(mediaCodec)) {
            LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.tertiary;
            if (loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(mediaCodec);
            }
        }
    }

    /**
     * Binds loudness control to a new audio session. The old controller is closed first, a new one
     * is made for the session, and every registered codec is offered to it; codecs the new
     * controller refuses are removed from the set.
     */
    public void setAudioSessionId(int audioSessionId) {
        LoudnessCodecController loudnessCodecController = (LoudnessCodecController) this.tertiary;
        if (loudnessCodecController != null) {
            loudnessCodecController.close();
            // Cleared straight after close, so that if create below throws, tertiary never keeps
            // pointing at a closed controller.
            this.tertiary = null;
        }
        LoudnessCodecController loudnessCodecControllerCreate = LoudnessCodecController.create(audioSessionId,
                InlineExecutor.INSTANCE, new ControllerListener(this));
        this.tertiary = loudnessCodecControllerCreate;
        Iterator iterator = ((HashSet) this.primary).iterator();
        while (iterator.hasNext()) {
            // Removing through the iterator is what lets rejected codecs leave the set during the
            // loop without a ConcurrentModificationException.
            if (!loudnessCodecControllerCreate.addMediaCodec((MediaCodec) iterator.next())) {
                iterator.remove();
            }
        }
    }

    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.primary = backendName;
    }

    /**
     * Must run before consume. It stores the adjuster that consume reads times from, opens a track
     * of type 5 under the generator's id, and announces the initial Format from primary on that
     * track.
     */
    @Override
    public void init(TimeAdjuster timeAdjuster, ExtractorOutput extractorOutput,
            androidx.recyclerview.widget.M_2 idGenerator) {
        this.secondary = timeAdjuster;
        idGenerator.b();
        idGenerator.d();
        TrackOutput trackOutput = extractorOutput.track(idGenerator.c, 5);
        this.tertiary = trackOutput;
        trackOutput.format((Format) this.primary);
    }

    /**
     * Writes everything left in the buffer as one sample. The time is the adjuster's last
     * unadjusted timestamp plus its offset, or its first-sample timestamp when no timestamp has
     * been seen yet; for example, a last value of 1000 with an offset of 500 gives 1500. If either
     * the time or the offset is still unset, the data is left unconsumed and nothing reaches the
     * track.
     */
    @Override
    public void consume(ParsableBytes data) {
        String device = DeviceInfo.DESCRIPTION;
        TimeAdjuster adjuster = (TimeAdjuster) this.secondary;
        long sampleTimeUs;
        // -9223372036854775807L marks an unset time.
        synchronized (adjuster) {
            long lastUnadjusted = adjuster.lastUnadjustedTimestampUs;
            sampleTimeUs = lastUnadjusted != -9223372036854775807L
                    ? lastUnadjusted + adjuster.timestampOffsetUs
                    : adjuster.getFirstSampleTimestampUs();
        }
        // The offset is read again under a separate lock, so it can differ from the offset used in
        // the time above if the adjuster changes in between.
        TimeAdjuster offsetAdjuster = (TimeAdjuster) this.secondary;
        long offsetUs;
        synchronized (offsetAdjuster) {
            offsetUs = offsetAdjuster.timestampOffsetUs;
        }
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            Format format = (Format) this.primary;
            // When the offset has changed, a rebuilt Format is sent to the track before the
            // sample, so the track sees the new subsample offset before data stamped with it;
            // primary is replaced so the next call compares against the new value.
            if (offsetUs != format.subsampleOffsetUs) {
                FormatBuilder formatBuilder = format.buildUpon();
                formatBuilder.subsampleOffsetUs = offsetUs;
                Format updated = new Format(formatBuilder);
                this.primary = updated;
                ((TrackOutput) this.tertiary).format(updated);
            }
            int size = data.bytesLeft();
            ((TrackOutput) this.tertiary).sampleData(size, data);
            ((TrackOutput) this.tertiary).sampleMetadata(sampleTimeUs, 1, size, 0, null);
        }
    }

    /**
     * Kind 15 builds an audio config: every field starts at -1, then source is set to 5, format to
     * 2, the channel count to the profile's, and both rates to what the resolver derives from the
     * profile's sample rate, its channels and the stored rational. The logging checks do not
     * affect the result. Kind 21 assembles a TransportEngine from two fresh TimeSources and three
     * provider results; any other kind builds a JobInfoPlanner from a context, an event storage
     * and scheduler settings.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 15: {
                Intrinsics.checkNotNullParameter((AudioSpec) this.primary, "audioSpec");
                LogUtil.isEnabled(3, "AudioConfigUtil");
                LogUtil.isEnabled(3, "AudioConfigUtil");
                AudioProfile audioProfile = (AudioProfile) this.secondary;
                int channels = audioProfile.channels;
                LogUtil.isEnabled(3, "AudioSrcAdPrflRslvr");
                SampleRates sampleRates = AudioProfileResolver.resolve(audioProfile.sampleRate, channels, (Rational) this.tertiary);
                LogUtil.isEnabled(3, "AudioSrcAdPrflRslvr");
                List list = AudioSettingsDefaults.SAMPLE_RATES;
                ConfigBuilder configBuilder = new ConfigBuilder(15);
                Integer num = -1;
                configBuilder.audioSource = num;
                configBuilder.captureSampleRate = num;
                configBuilder.encodeSampleRate = num;
                configBuilder.channelCount = num;
                configBuilder.audioFormat = num;
                configBuilder.audioSource = 5;
                configBuilder.audioFormat = 2;
                configBuilder.channelCount = channels;
                configBuilder.captureSampleRate = sampleRates.captureRate;
                configBuilder.encodeSampleRate = sampleRates.encodeRate;
                return configBuilder.build();
            }
            case 21:
                return new TransportEngine(new TimeSource(15), new TimeSource(14), (EventScheduler) ((ConfigBuilder) this.primary).get(), (UploadTask) ((UploaderProvider) this.secondary).get(), (WorkSetup) ((InitializerProvider) this.tertiary).get());
            default: {
                Context context = (Context) ((InstanceProvider) this.primary).get();
                EventStorage eventStorage = (EventStorage) ((InstanceProvider) this.secondary).get();
                return new JobInfoPlanner(context, eventStorage, (SchedulerSettings) ((TimeSource) this.tertiary).get());
            }
        }
    }

    /**
     * Before any setZoomRatio call secondary is null, so the full active array from tertiary is
     * reported as the crop.
     */
    @Override
    public Rect getCropSensorRegion() {
        Rect crop = (Rect) this.secondary;
        return crop == null ? (Rect) this.tertiary : crop;
    }

    /**
     * Falls back to 1.0 when the camera reports no maximum zoom. A reported value whose magnitude
     * is below twice its own ulp, which only zero and the smallest subnormal meet, is also
     * replaced by 1.0, so callers never receive a zero maximum.
     */
    @Override
    public float getMaxZoom() {
        CameraProps cameraProps = ((CameraInfo) this.primary).metadata;
        CameraCharacteristics.Key key = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
        Intrinsics.checkNotNullExpressionValue(key, "SCALER_AVAILABLE_MAX_DIGITAL_ZOOM");
        Object fallback = 1.0f;
        Object value = ((CharacteristicsAccessor) cameraProps).get(key);
        Float maxZoom = (Float) (value != null ? value : fallback);
        float floatValue = maxZoom;
        if (Math.abs(floatValue) < Math.ulp(Math.abs(floatValue)) * 2.0d) {
            LogUtil.isEnabled(5, "CXCP");
            return 1.0f;
        }
        return maxZoom;
    }

    @Override
    public float getMinZoom() {
        // Digital zoom here works only by cropping the active array, so a ratio of 1.0, the whole
        // array, is the lower bound reported.
        return 1.0f;
    }

    /**
     * Centers a crop of the active array scaled down by the ratio. For a 4000x3000 array and ratio
     * 2 the crop is 2000x1500, with left 1000 and top 750, giving Rect(1000, 750, 3000, 2250).
     * Coordinates are taken relative to (0, 0) using only the array's width and height, and the
     * float-to-int casts truncate. A ratio below 1 gives a region larger than the array: 0.5 gives
     * width 8000 and left -2000.
     */
    @Override
    public Deferred setZoomRatio(float f, RequestControl requestControl) {
        Intrinsics.checkNotNullParameter(requestControl, "requestControl");
        Rect crop = (Rect) this.tertiary;
        // A near-zero ratio becomes 1.0 so that the divisions below cannot produce infinite crop
        // sizes.
        if (Math.abs(f) < Math.ulp(Math.abs(f)) * 2.0d) {
            LogUtil.isEnabled(5, "CXCP");
            f = 1.0f;
        }
        float cropWidth = crop.width() / f;
        float cropHeight = crop.height() / f;
        float left = (crop.width() - cropWidth) / 2.0f;
        float top = (crop.height() - cropHeight) / 2.0f;
        Rect region = new Rect((int) left, (int) top, (int) (left + cropWidth), (int) (top + cropHeight));
        // Stored before the request is sent, so getCropSensorRegion reports the new region even
        // while the asynchronous update is still pending.
        this.secondary = region;
        CaptureRequest.Key key = CaptureRequest.SCALER_CROP_REGION;
        return RequestControl.setParametersAsync(requestControl, MapsKt.mapOf(new Pair(key, region)));
    }

    /**
     * Removes the crop-region parameter from default-type requests and returns the Deferred for
     * that update.
     */
    @Override
    public Deferred resetZoom(RequestControl requestControl) {
        Intrinsics.checkNotNullParameter(requestControl, "requestControl");
        return requestControl.removeParametersAsync(SetsKt.setOf(CaptureRequest.SCALER_CROP_REGION), RequestType.DEFAULT);
    }

    /**
     * Reads the reflected field in secondary from the target in primary and casts the value to the
     * class in tertiary. An access failure or a failed cast is wrapped in a FieldAccessException
     * whose message carries the field name and both class names.
     */
    public Object getValue() {
        Object target = this.primary;
        Field field = (Field) this.secondary;
        Class type = (Class) this.tertiary;
        try {
            return type.cast(field.get(target));
        } catch (Exception e) {
            String name = field.getName();
            String targetClassName = target.getClass().getName();
            String typeName = type.getName();
            String message = Strings.builder("Failed to get value of field ", name, " of type ", targetClassName, " on object of type ")
                    .append(typeName).toString();
            throw new FieldAccessException(message, e);
        }
    }

    /**
     * Writes through the reflected field without checking the value against tertiary; that class
     * only appears in the error message. Any failure, such as a wrong value type or a blocked
     * access, becomes a FieldAccessException with the original as its cause.
     */
    public void setValue(Object value) {
        Object target = this.primary;
        Field field = (Field) this.secondary;
        try {
            field.set(target, value);
        } catch (Exception e) {
            String name = field.getName();
            String targetClassName = target.getClass().getName();
            String typeName = ((Class) this.tertiary).getName();
            String message = Strings.builder("Failed to set value of field ", name, " of type ", targetClassName, " on object of type ")
                    .append(typeName).toString();
            throw new FieldAccessException(message, e);
        }
    }

    /**
     * Runs a LicenseBlock for this holder on the IO dispatcher. As with any withContext call, the
     * caller's continuation is suspended until the block finishes.
     */
    @Override
    public Object fetchAsync(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new LicenseBlock(this, null), continuation);
    }

    /**
     * Primary collects every file extracted from all splits, secondary is the split being
     * processed, and tertiary walks its entries. A kind-10 child holder with a fresh set, this
     * split and the zip file receives the per-entry extract calls. Its files are merged into the
     * shared set only after the whole walk returns, so a walk that throws adds none of this
     * split's files.
     */
    @Override
    public void collect(ZipFile zipFile, HashSet entries) throws IOException {
        Set extracted = (HashSet) this.primary;
        EntryWalker entryWalker = (EntryWalker) this.tertiary;
        SplitFile splitFile = (SplitFile) this.secondary;
        HashSet newFiles = new HashSet<>();
        entryWalker.forEachEntry(splitFile, entries, new TaggedHolder(10, newFiles, splitFile, zipFile));
        extracted.addAll(newFiles);
    }

    /**
     * Records the target file even when skipCopy is set, so the set lists every expected file
     * whether or not it was copied. Otherwise it copies the zip entry's bytes into the file in
     * 4096-byte chunks.
     */
    @Override
    public void extract(NativeEntry entry, File file, boolean skipCopy) throws IOException {
        ((HashSet) this.primary).add(file);
        if (skipCopy) {
            return;
        }
        SplitFile splitFile = (SplitFile) this.secondary;
        String name = splitFile.name;
        ZipEntry zipEntry = entry.zipEntry;
        splitFile.file.getAbsolutePath();
        zipEntry.getName();
        file.getAbsolutePath();
        ZipFile zipFile = (ZipFile) this.tertiary;
        byte[] buffer = new byte[4096];
        // An earlier copy made by this method is read-only, so it is deleted and recreated rather
        // than opened over.
        if (file.exists()) {
            file.delete();
        }
        InputStream inputStream = zipFile.getInputStream(zipEntry);
        try {
            FileOutputStream stream = new FileOutputStream(file);
            try {
                // Write permission is dropped for the owner and then for everyone while the stream
                // is open; the open stream keeps writing, because permission is checked only when
                // a file is opened.
                file.setWritable(false, true);
                file.setWritable(false, false);
                while (true) {
                    int read = inputStream.read(buffer);
                    // read returns -1 at end of entry; with a non-empty buffer, 0 never comes
                    // back, so this ends the copy only at end of input.
                    if (read <= 0) {
                        break;
                    }
                    stream.write(buffer, 0, read);
                }
            } catch (Throwable e) {
                try {
                    stream.close();
                } catch (Throwable closeError) {
                    Suppressor.addSuppressed(e, closeError);
                }
                throw e;
            }
            stream.close();
        } catch (Throwable e) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable closeError) {
                    Suppressor.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        inputStream.close();
    }

    /**
     * Uses the request's own license URL, or the stored fallback when that is empty. Content-Type
     * depends on the DRM scheme: text/xml for DrmUuids.PLAYREADY, which also gets a SOAPAction
     * header, application/json for DrmUuids.CLEARKEY, and application/octet-stream for every other
     * scheme. With no URL at all it throws a CallbackException built around an empty request and
     * the cause "No license URL".
     */
    @Override
    public DrmResponse executeKeyRequest(UUID uuid, KeyRequest request) throws CallbackException {
        String url = request.licenseServerUrl;
        if (TextUtils.isEmpty(url)) {
            url = (String) this.secondary;
        }
        if (!TextUtils.isEmpty(url)) {
            HashMap headers = new HashMap<>();
            UUID playReady = DrmUuids.PLAYREADY;
            headers.put("Content-Type",
                    playReady.equals(uuid) ? "text/xml"
                    : DrmUuids.CLEARKEY.equals(uuid) ? "application/json" : "application/octet-stream");
            if (playReady.equals(uuid)) {
                headers.put("SOAPAction", "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense");
            }
            // The extra headers are copied while holding the map's own monitor, and because they
            // go in after the defaults, an entry with the same name replaces Content-Type or
            // SOAPAction.
            synchronized ((HashMap) this.tertiary) {
                headers.putAll((HashMap) this.tertiary);
            }
            return RequestSender.executePost(((DataSourceFactory) this.primary).createDataSource(), url, request.data, headers);
        }
        Map map = Collections.EMPTY_MAP;
        Uri uri = Uri.EMPTY;
        Checks.checkNotNull("The uri must be set.", uri);
        DataRequest dataRequest = new DataRequest(uri, 0L, 1, null, map, 0L, -1L, null, 0);
        ArrayFixedMap emptyHeaders = ArrayFixedMap.EMPTY;
        IllegalStateException cause = new IllegalStateException("No license URL");
        throw new CallbackException(dataRequest, uri, emptyHeaders, 0L, cause);
    }

    /**
     * Posts the raw request bytes wrapped in a JSON object to the request's default URL; the
     * stored fallback URL is not used. For 10 bytes of data the body is 18 + 10 + 2 = 30 bytes.
     * The bytes are inserted as they are, without escaping.
     */
    @Override
    public DrmResponse executeProvisionRequest(ProvisionRequest request) throws CallbackException {
        byte[][] parts = new byte[3][];
        Charset charset = StandardCharsets.UTF_8;
        parts[0] = "{\"signedRequest\":\"".getBytes(charset);
        parts[1] = request.data;
        parts[2] = "\"}".getBytes(charset);
        // The total is summed as a long and then checked to fit in an int, so the body array is
        // never allocated from an overflowed length.
        long total = 0L;
        for (int i = 0; i < 3; i++) {
            total += (long) parts[i].length;
        }
        int length = (int) total;
        Checks.checkArgument(total, "the total number of elements (%s) in the arrays must fit in an int", total == length);
        byte[] body = new byte[length];
        int offset = 0;
        for (int i = 0; i < 3; i++) {
            byte[] part = parts[i];
            System.arraycopy(part, 0, body, offset, part.length);
            offset += part.length;
        }
        HttpSource httpSource = ((DataSourceFactory) this.primary).createDataSource();
        String url = request.defaultUrl;
        Object[] keysAndValues = new Object[4];
        keysAndValues[0] = "Content-Type";
        String contentType = (String) (keysAndValues[1] = ContentType.JSON.toString());
        keysAndValues[2] = "Content-Length";
        String contentLength = (String) (keysAndValues[3] = String.valueOf(length));
        CollectChecks.checkEntryNotNull("Content-Type", contentType);
        CollectChecks.checkEntryNotNull("Content-Length", contentLength);
        // The map is created from the first two key-value pairs in the array, and the null checks
        // above reject a missing value before it is created.
        return RequestSender.executePost(httpSource, url, body, ArrayFixedMap.create(2, keysAndValues, null));
    }

    /**
     * Returns the path stored by the AssetFileDescriptor constructor.
     */
    @Override
    public String getPath() {
        return (String) this.secondary;
    }

    /**
     * Secondary is the recording and tertiary the recorder. Until the muxer exists, only one video
     * frame is kept pending; each new frame closes and replaces the old one. Once the muxer
     * exists, every frame is written and then closed, and a failure to close is attached to a
     * write failure as suppressed. Any throwable is rethrown unchecked, so checked exceptions from
     * close still reach the caller.
     */
    @Override
    public void onEncodedData(EncodedData encodedData) {
        try {
            RecordingSession recording = (RecordingSession) this.secondary;
            VideoRecorder recorder = (VideoRecorder) this.tertiary;
            if (recorder.muxer == null) {
                // A recorder that is stopping before its muxer started just releases the frame.
                if (!recorder.stopping) {
                    AutoCloseable pending = recorder.pendingVideoData;
                    boolean replaced;
                    if (pending != null) {
                        pending.close();
                        recorder.pendingVideoData = null;
                        replaced = true;
                    } else {
                        replaced = false;
                    }
                    // Only a key frame can start the muxer. If audio is enabled and no audio has
                    // arrived yet, the frame waits as pending; otherwise the muxer is set up and
                    // started at once.
                    if (encodedData.isKeyFrame()) {
                        recorder.pendingVideoData = encodedData;
                        if (recorder.isAudioEnabled() && recorder.pendingAudioData.isEmpty()) {
                            if (replaced) {
                                LogUtil.isEnabled(3, "Recorder");
                                return;
                            }
                            LogUtil.isEnabled(3, "Recorder");
                            return;
                        }
                        LogUtil.isEnabled(3, "Recorder");
                        recorder.setupAndStartMediaMuxer(recording);
                        return;
                    }
                    if (replaced) {
                        LogUtil.isEnabled(3, "Recorder");
                    }
                    LogUtil.isEnabled(3, "Recorder");
                    // A non-key frame that arrives before the muxer starts is dropped after
                    // EncoderAction 3 is queued on the video encoder's own executor.
                    VideoEncoder videoEncoder = recorder.videoEncoder;
                    videoEncoder.executor.execute(new EncoderAction(videoEncoder, 3));
                    encodedData.close();
                    return;
                }
                LogUtil.isEnabled(3, "Recorder");
                encodedData.close();
                return;
            }
            try {
                recorder.writeVideoData(encodedData, recording);
            } catch (Throwable e) {
                try {
                    encodedData.close();
                } catch (Throwable closeError) {
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            encodedData.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the buffered sink made in the PermissionRequest constructor, the same object on
     * every call.
     */
    @Override
    public OutputChannel sink() {
        return (BufferedByteOutput) this.tertiary;
    }

    @Override
    public InputChannel source() {
        return (BufferedByteInput) this.secondary;
    }

    /**
     * Keeps the newest output config on the recorder, replacing the previous one.
     */
    @Override
    public void onOutputConfigUpdate(OutputConfig outputConfig) {
        ((VideoRecorder) this.tertiary).videoOutputConfig = outputConfig;
    }

    @Override
    public void onSendProgress(long progress) {}

    /**
     * Tells WearEngineChannel.finishSend whether the send succeeded, which is true only for result
     * code 207, together with the done flag, the pending send and the channel stored by the
     * constructor.
     */
    @Override
    public void onSendResult(int resultCode) {
        System.currentTimeMillis();
        WearEngineChannel.finishSend((AtomicBoolean) this.primary, (PendingSend) this.secondary,
                (WearEngineChannel) this.tertiary, resultCode == 207);
    }

    /**
     * Kind 6 passes the error straight to its result callback; every other kind wraps it in a
     * migration-cancelled exception and reports that to the session's callback.
     */
    @Override
    public void onError(Exception exception) {
        switch (this.kind) {
            case 6:
                ((ResultCallback) this.secondary).onError(exception);
                return;
            default:
                ((Session) this.tertiary).callback.onError(new Exception("Migration cancelled: Second biometric authentication failed", exception));
                return;
        }
    }

    /**
     * Kind 6 installs the preferences in primary on the storage before reporting success, so the
     * callback already sees them. Any other kind builds a cipher from the Cipher in primary,
     * migrates the map in secondary to the session target, and installs the new cipher only after
     * migration succeeds. A failure in any of these steps goes to the callback's onError and is
     * not thrown.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 6: {
                Void ignored = (Void) result;
                ((Storage) this.tertiary).preferences = (SharedPreferences) this.primary;
                ((ResultCallback) this.secondary).onSuccess(null);
                return;
            }
            default: {
                Utils.check(result);
                Session session = (Session) this.tertiary;
                PermissionRequest callback = session.callback;
                try {
                    Storage storage = session.storage;
                    com.it_nomads.fluttersecurestorage.ciphers.f_2 cipher = storage.cipherFactory.create(storage.context, (Cipher) this.primary);
                    Storage.migrateData((HashMap) this.secondary, session.target, cipher);
                    storage.cipher = cipher;
                    callback.onSuccess(null);
                } catch (Exception e) {
                    callback.onError(e);
                }
                return;
            }
        }
    }

    /**
     * Collects the names of missing required fields before failing, so with both missing the
     * message is "Missing required properties: backendName priority". Secondary, the byte payload,
     * is optional and may be null.
     */
    public EventContext build() {
        String missing;
        if ((String) this.primary == null) {
            missing = " backendName";
        } else {
            missing = "";
        }
        if ((Priority) this.tertiary == null) {
            missing = missing.concat(" priority");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new EventContext((String) this.primary, (byte[]) this.secondary, (Priority) this.tertiary);
    }

    /**
     * Needs both parameters and key material, and the parameters' key size must equal the
     * material's length: 16-byte parameters with a 32-byte key give "Key size mismatch". An ID in
     * tertiary must be present exactly when the parameters require one. The output prefix follows
     * the variant: EAX_NO_PREFIX gives an empty prefix, EAX_CRUNCHY a legacy prefix and EAX_TINK a
     * tink prefix, both built from the ID. An unknown variant throws IllegalStateException, not
     * GeneralSecurityException.
     */
    public EaxKey buildAesEaxKey() throws GeneralSecurityException {
        EaxParameters parameters = (EaxParameters) this.primary;
        if (parameters != null) {
            KeyMaterial keyMaterial = (KeyMaterial) this.secondary;
            if (keyMaterial != null) {
                if (parameters.keySizeBytes != keyMaterial.bytes.data.length) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                if (parameters.hasIdRequirement() && (Integer) this.tertiary == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                if (!((EaxParameters) this.primary).hasIdRequirement() && (Integer) this.tertiary != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                Variant variant = ((EaxParameters) this.primary).variant;
                ByteSequence outputPrefix;
                if (variant == Variant.EAX_NO_PREFIX) {
                    outputPrefix = OutputPrefixes.EMPTY;
                } else if (variant == Variant.EAX_CRUNCHY) {
                    outputPrefix = OutputPrefixes.legacy((Integer) this.tertiary);
                } else {
                    if (variant != Variant.EAX_TINK) {
                        throw new IllegalStateException("Unknown AesEaxParameters.Variant: " + ((EaxParameters) this.primary).variant);
                    }
                    outputPrefix = OutputPrefixes.tink((Integer) this.tertiary);
                }
                return new EaxKey((EaxParameters) this.primary, (KeyMaterial) this.secondary, outputPrefix, (Integer) this.tertiary);
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Runs the same parameter, size and ID checks as buildAesEaxKey and picks the prefix from the
     * GCM variant constants; it returns a GcmKey.
     */
    public GcmKey buildAesGcmKey() throws GeneralSecurityException {
        GcmParameters parameters = (GcmParameters) this.primary;
        if (parameters != null) {
            KeyMaterial keyMaterial = (KeyMaterial) this.secondary;
            if (keyMaterial != null) {
                if (parameters.keySizeBytes != keyMaterial.bytes.data.length) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                if (parameters.hasIdRequirement() && (Integer) this.tertiary == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                if (!((GcmParameters) this.primary).hasIdRequirement() && (Integer) this.tertiary != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                Variant variant = ((GcmParameters) this.primary).variant;
                ByteSequence outputPrefix;
                if (variant == Variant.GCM_NO_PREFIX) {
                    outputPrefix = OutputPrefixes.EMPTY;
                } else if (variant == Variant.GCM_CRUNCHY) {
                    outputPrefix = OutputPrefixes.legacy((Integer) this.tertiary);
                } else {
                    if (variant != Variant.GCM_TINK) {
                        throw new IllegalStateException("Unknown AesGcmParameters.Variant: " + ((GcmParameters) this.primary).variant);
                    }
                    outputPrefix = OutputPrefixes.tink((Integer) this.tertiary);
                }
                return new GcmKey((GcmParameters) this.primary, (KeyMaterial) this.secondary, outputPrefix, (Integer) this.tertiary);
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Runs the same checks again with the SIV variant constants; SIV_NO_PREFIX gives an empty
     * prefix and the other two variants derive the prefix from the ID in tertiary.
     */
    public GcmSivKey buildAesGcmSivKey() throws GeneralSecurityException {
        GcmSivParameters parameters = (GcmSivParameters) this.primary;
        if (parameters != null) {
            KeyMaterial keyMaterial = (KeyMaterial) this.secondary;
            if (keyMaterial != null) {
                if (parameters.keySizeBytes != keyMaterial.bytes.data.length) {
                    throw new GeneralSecurityException("Key size mismatch");
                }
                if (parameters.hasIdRequirement() && (Integer) this.tertiary == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                }
                if (!((GcmSivParameters) this.primary).hasIdRequirement() && (Integer) this.tertiary != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                Variant variant = ((GcmSivParameters) this.primary).variant;
                ByteSequence outputPrefix;
                if (variant == Variant.SIV_NO_PREFIX) {
                    outputPrefix = OutputPrefixes.EMPTY;
                } else if (variant == Variant.SIV_CRUNCHY) {
                    outputPrefix = OutputPrefixes.legacy((Integer) this.tertiary);
                } else {
                    if (variant != Variant.SIV_TINK) {
                        throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + ((GcmSivParameters) this.primary).variant);
                    }
                    outputPrefix = OutputPrefixes.tink((Integer) this.tertiary);
                }
                return new GcmSivKey((GcmSivParameters) this.primary, (KeyMaterial) this.secondary, outputPrefix, (Integer) this.tertiary);
            }
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Fills a URL template: urlPieces holds one more entry than identifiers, and each identifier's
     * value goes between two pieces. With pieces ["seg-", ".m4s"], identifiers [2] and formats
     * [null? no, "%05d"], segment 7 gives "seg-00007.m4s". An identifier outside 1 to 4 adds
     * nothing between its pieces. Formatting uses Locale.US, so digits stay ASCII on any device
     * locale.
     */
    public String buildUri(long segmentNumber, long time, int bandwidth, String representationId) {
        ArrayList urlPieces = (ArrayList) this.primary;
        ArrayList formats = (ArrayList) this.tertiary;
        ArrayList identifiers = (ArrayList) this.secondary;
        StringBuilder builder = new StringBuilder();
        // Identifiers: 1 representation id, 2 segment number, 3 bandwidth, 4 time.
        for (int i = 0; i < identifiers.size(); i++) {
            builder.append((String) urlPieces.get(i));
            if (((Integer) identifiers.get(i)).intValue() == 1) {
                builder.append(representationId);
            } else if (((Integer) identifiers.get(i)).intValue() == 2) {
                builder.append(String.format(Locale.US, (String) formats.get(i), Long.valueOf(segmentNumber)));
            } else if (((Integer) identifiers.get(i)).intValue() == 3) {
                builder.append(String.format(Locale.US, (String) formats.get(i), Integer.valueOf(bandwidth)));
            } else if (((Integer) identifiers.get(i)).intValue() == 4) {
                builder.append(String.format(Locale.US, (String) formats.get(i), Long.valueOf(time)));
            }
        }
        return builder.append((String) urlPieces.get(identifiers.size())).toString();
    }

    /**
     * Kind 22 prints the name and then each value in the chain that starts after the head held in
     * secondary, as "name{a, b}". An array value is rendered by deepToString inside a one-element
     * wrapper, with the outer brackets stripped: int[]{1, 2} gives "[[1, 2]]" and is appended as
     * "[1, 2]". Nested arrays are expanded too.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 22: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.primary);
                builder.append('{');
                android.support.v4.media.session.r_2 holder = (android.support.v4.media.session.r_2) ((android.support.v4.media.session.r_2) this.secondary).b;
                String separator = "";
                while (holder != null) {
                    Object value = holder.a;
                    builder.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        String text = Arrays.deepToString(new Object[]{value});
                        builder.append(text, 1, text.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    holder = (android.support.v4.media.session.r_2) holder.b;
                    separator = ", ";
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Gives -1 until prepare has stored an input, and after that the position of the most recent
     * input.
     */
    public long getPosition() {
        ExtractorInput input = (ExtractorInput) this.tertiary;
        if (input != null) {
            return input.position;
        }
        return -1L;
    }

    /**
     * Created on the first call and cached in tertiary, so every later call returns the same list.
     */
    public List getGroupValues() {
        if ((GroupValues) this.tertiary == null) {
            this.tertiary = new GroupValues(this);
        }
        GroupValues groupValues = (GroupValues) this.tertiary;
        Intrinsics.checkNotNull(groupValues);
        return groupValues;
    }

    /**
     * Rejects any encoding missing from the supported set in primary, and the message lists the
     * set. Otherwise it returns a handle tied to the event context in secondary and the engine in
     * tertiary.
     */
    public TransportHandle getTransport(String name, Encoding encoding, Serializer serializer) {
        Set supported = (Set) this.primary;
        if (!supported.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                    encoding, supported));
        }
        return new TransportHandle((EventContext) this.secondary, name, encoding, serializer, (TransportEngine) this.tertiary);
    }

    /**
     * Tertiary holds one lookahead line; while it is set, the method answers true without reading.
     * Queued lines come first and are used as queued, not trimmed. After that, reader lines are
     * trimmed and blank ones skipped, so "  " followed by " a " yields "a". At end of input it
     * returns false and leaves tertiary null.
     */
    public boolean hasNext() throws IOException {
        ArrayDeque pending = (ArrayDeque) this.secondary;
        if ((String) this.tertiary == null) {
            if (!pending.isEmpty()) {
                String line = (String) pending.poll();
                this.tertiary = line;
                return true;
            }
            String line;
            do {
                String read = ((BufferedReader) this.primary).readLine();
                this.tertiary = read;
                if (read == null) {
                    return false;
                }
                line = read.trim();
                this.tertiary = line;
            } while (line.isEmpty());
        }
        return true;
    }

    /**
     * Every call wraps the source in a new input at the given position. Once an extractor has been
     * chosen it is reused, with no new sniffing and no second init. Candidates are ordered by
     * type: first the type derived from the Content-Type header, then the URI's type if it
     * differs, then the remaining types in FILE_TYPE_ORDER. So if the header and URI map to the
     * same type, that type's extractors appear once, first.
     */
    public void prepare(HttpSource httpSource, Uri uri, Map responseHeaders, long position, long length,
            MediaPeriodOutput output) throws UnrecognizedFormatException {
        ExtractorInput input = new ExtractorInput(httpSource, position, length);
        this.tertiary = input;
        if ((Extractor) this.secondary != null) {
            return;
        }
        ExtractorFactory factory = (ExtractorFactory) this.primary;
        Extractor[] extractors;
        synchronized (factory) {
            int[] order = ExtractorFactory.FILE_TYPE_ORDER;
            ArrayList list = new ArrayList<>(21);
            List contentTypes = (List) responseHeaders.get("Content-Type");
            // Only the first Content-Type value counts; a missing or empty header passes null to
            // the detector.
            int responseType = MimeDetector.fromMimeType(contentTypes != null && !contentTypes.isEmpty() ? (String) contentTypes.get(0) : null);
            if (responseType != -1) {
                factory.addExtractors(responseType, list);
            }
            int uriType = MimeDetector.fromUri(uri);
            if (uriType != -1 && uriType != responseType) {
                factory.addExtractors(uriType, list);
            }
            // The loop reads exactly 21 entries, so FILE_TYPE_ORDER must hold at least that many.
            for (int i = 0; i < 21; i++) {
                int fileType = order[i];
                if (fileType != responseType && fileType != uriType) {
                    factory.addExtractors(fileType, list);
                }
            }
            extractors = (Extractor[]) list.toArray(new Extractor[0]);
        }
        int count = extractors.length;
        FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
        CollectChecks.checkNonnegative(count, "expectedSize");
        FixedListBuilder sniffFailures = new FixedListBuilder(count);
        // A single candidate is used without sniffing; otherwise the first extractor whose sniff
        // returns true wins, and each failure's details are collected for the error.
        if (extractors.length != 1) {
            for (Extractor extractor : extractors) {
                try {
                    if (extractor.sniff(input)) {
                        this.secondary = extractor;
                        break;
                    }
                    sniffFailures.addAll(extractor.getSniffFailureDetails());
                } catch (EOFException e) {
                    // Running out of input while sniffing means this extractor does not match.
                } finally {
                    // Sniffing may only peek, so unless an extractor matched, the read position
                    // must still be where this call started; the peek reset then lets the next
                    // extractor sniff from the start.
                    Checks.checkState((Extractor) this.secondary != null || input.position == position);
                    input.peekPosition = 0;
                }
            }
            // When no extractor matches, the exception names every candidate and carries the
            // collected sniff failures.
            if ((Extractor) this.secondary == null) {
                String message = "None of the available extractors ("
                        + new TextJoiner(", ", 6).join(CollectChecks.transform(FixedList.copyOf(extractors), new MappingFunction(13))) + ") could read the stream.";
                ArrayFixedList failures = sniffFailures.build();
                throw new UnrecognizedFormatException(message, failures);
            }
        } else {
            this.secondary = extractors[0];
        }
        ((Extractor) this.secondary).init(output);
    }

    /**
     * Relies on hasNext to fill tertiary, then clears it so the next call reads a fresh line; at
     * end of input it throws NoSuchElementException.
     */
    public String next() throws IOException {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String line = (String) this.tertiary;
        this.tertiary = null;
        return line;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the same throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
