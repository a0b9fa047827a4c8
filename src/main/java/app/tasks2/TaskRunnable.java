/*
 * Bundles many unrelated deferred jobs into one Runnable. The int kind picked at construction
 * selects a case in run(), and that case casts the three Object slots back to the types it needs.
 * A kind paired with the wrong slot types fails only when run() executes, with ClassCastException.
 * Several cases settle a caller-supplied completer, calling b on success and d on failure. Others
 * forward events to listeners, configure recorder, audio, fragment or clipboard state, or act on
 * MainActivity's document-picker and Bluetooth state. Kind 18 goes to releaseTrack, and any kind
 * not matched by cases 0 to 28, including negative values, runs the endpoint-selection default
 * case.
 */
package app.tasks2;

import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import I.L_2;
import I.c1_2;
import I.v_2;

import K3.m_2;

import L3.E_2;

import O.K0_2;
import O.L0_2;

import R0.l_2;
import R0.p_2;
import R0.q_2;

import R1.M_2;
import R1.O_2;

import U1.D_2;
import U1.r_2;

import kotlin.ResultKt;
import V4.S4_2;
import V4.W4_2;
import V4.X4_2;
import V4.e0_2;
import V4.q5_2;

import W4.m6;

import a2.S_2;
import a2.a0_2;

import android.bluetooth.BluetoothGatt;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.fragment.app.B0_2;
import androidx.fragment.app.F_2;
import androidx.fragment.app.p0_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.G_2;

import app.landatro.channel.PendingResult;
import app.landatro.channel.WatchEndpoint;

import app.camera2.WatchEndpointManager;

import c2.z_2;

import com.caldevan.landatro.MainActivity;

import app.media.recording.ActionAdapter;
import app.media.recording.V_2;
import app.media.recording.b0_2;
import app.media.recording.l0_2;
import app.media.recording.u_2;

import f2.B_2;

import i0.n_2;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import p2.w_2;

import p5.I_2;
import p5.u0_2;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the case in run(). It is final, so each task carries out exactly one job.
     */
    public final int kind;

    /**
     * The three slots are untyped payloads whose meaning depends on kind. run() casts each slot to
     * the type its case expects.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Stores the slots in the order given. The caller must make sure that kind matches the slot
     * types.
     */
    public TaskRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 8. In that case, e on the owner's field a receives the range, and then the
     * completer is settled.
     */
    public TaskRunnable(Y.f_2 first, L_2 second, s0.h_2 third) {
        this.kind = 8;
        Map map = Collections.EMPTY_MAP;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 11, which is the Z.e_2 counterpart of kind 8.
     */
    public TaskRunnable(Z.e_2 first, L_2 second, s0.h_2 third) {
        this.kind = 11;
        Map map = Collections.EMPTY_MAP;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes kind last and swaps the middle arguments: the String lands in second and the Object
     * passed second lands in third. This suits cases that read a String from second, such as 0,
     * 26, 27 and 28.
     */
    public TaskRunnable(Object first, Object third, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes kind 2. The block is stored as Lambda because that is the type run() casts third back
     * to.
     */
    public TaskRunnable(AtomicBoolean first, s0.h_2 second, Function0 block) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = (Lambda) block;
    }

    /**
     * Serves kind 18, with an AudioTrack, a Handler and a listener in the slots. The finally block
     * runs even if flush or release throws. It posts the listener notification only while the
     * handler's looper thread is alive. It also decrements the shared counter under its lock. For
     * example, if the counter goes from 1 to 0, the executor is shut down and its field set to
     * null.
     */
    private final void releaseTrack() {
        AudioTrack audioTrack = (AudioTrack) this.first;
        Handler handler = (Handler) this.second;
        r_2 releaseListener = (r_2) this.third;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            if (handler.getLooper().getThread().isAlive()) {
                handler.post(new b2.d_2(1, releaseListener));
            }
            // The shared release executor is shut down once no release is pending
            synchronized (z_2.p) {
                if (--z_2.r == 0) {
                    ExecutorService releaseExecutor = z_2.q;
                    releaseExecutor.shutdown();
                    z_2.q = null;
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Copies the fields into locals first. Each case reads only the slots it uses.
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Kind 0 stores the token before reporting success.
                PermissionTokenManager registry = (PermissionTokenManager) first;
                String token = (String) second;
                SuccessCallback successCallback = (SuccessCallback) third;
                // commit writes synchronously, so the token is persisted before onSuccess runs. A
                // RemoteException from the callback ends the task, and only its message is read.
                registry.context.getSharedPreferences("PermissionTokenManager.healthdata", 0).edit().putString("token", token).commit();
                try {
                    successCallback.onSuccess();
                    return;
                } catch (RemoteException e) {
                    e.getMessage();
                    return;
                }
            case 1:
                // Kind 1 does nothing if the cancellation flag is already set. Otherwise it runs
                // work.a and passes null to completer.b. Any Throwable raised inside the try goes
                // to completer.d instead.
                AtomicBoolean cancelled = (AtomicBoolean) first;
                s0.h_2 completer = (s0.h_2) second;
                U3.r_2 work = (U3.r_2) third;
                if (cancelled.get()) {
                    return;
                }
                try {
                    work.a();
                    completer.b(null);
                    return;
                } catch (Throwable t) {
                    completer.d(t);
                    return;
                }
            case 2:
                // Kind 2 does the same as kind 1, except that completer2.b receives the block's
                // return value.
                AtomicBoolean cancelled2 = (AtomicBoolean) first;
                s0.h_2 completer2 = (s0.h_2) second;
                Lambda block = (Lambda) third;
                if (cancelled2.get()) {
                    return;
                }
                try {
                    completer2.b(((Function0) block).invoke());
                    return;
                } catch (Throwable t2) {
                    completer2.d(t2);
                    return;
                }
            case 3:
                L3.e_2 processor = (L3.e_2) first;
                s0.k future = (s0.k) second;
                E_2 stopToken = (E_2) third;
                // Starts as true, so if reading the future's value is interrupted or fails,
                // listeners are still told to reschedule.
                boolean needsReschedule = true;
                try {
                    needsReschedule = ((Boolean) future.b.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                // Under the processor's lock, processor.b is called for the key only when
                // processor.c returns this same stopToken instance. This reference check leaves a
                // different token registered under that key untouched. Every listener in
                // processor.j then receives the work id and the flag.
                synchronized (processor.k) {
                    T3.j_2 workId = q5_2.a(stopToken.a);
                    String workKey = workId.a;
                    if (processor.c(workKey) == stopToken) {
                        processor.b(workKey);
                    }
                    m_2.b();
                    Iterator it = processor.j.iterator();
                    while (it.hasNext()) {
                        ((L3.b_2) it.next()).e(workId, needsReschedule);
                    }
                }
                return;
            case 4:
                ((L3.e_2) ((android.support.v4.media.session.r_2) first).a).f((L3.j_2) second, (m_2) third);
                return;
            case 5:
                // Kind 5 checks the error first. Results are delivered through a only when the
                // error is null, so exactly one of onError and a is called.
                Throwable error = (Throwable) first;
                O.a_2 resultHolder = (O.a_2) second;
                List results = (List) third;
                if (error != null) {
                    resultHolder.b.onError(error);
                    return;
                } else {
                    resultHolder.b.a(results);
                    return;
                }
            case 6:
                // Kind 6 finds the first candidate whose h() equals wantedId; areEqual also
                // accepts nulls. If there is a match and its n() is non-null, j receives the
                // observer. If there is no match, or n() is null, or an IllegalArgumentException
                // is thrown, the task ends quietly.
                ArrayList candidates = (ArrayList) first;
                String wantedId = (String) second;
                G_2 observer = (G_2) third;
                try {
                    Iterator it2 = candidates.iterator();
                    O.G_2 match = null;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        O.G_2 next = (O.G_2) it2.next();
                        if (Intrinsics.areEqual(next.h(), wantedId)) {
                            match = next;
                            break;
                        }
                    }
                    v_2 matchedInfo = match;
                    if (matchedInfo != null) {
                        C_2 liveState = matchedInfo.n();
                        if (liveState != null) {
                            liveState.j(observer);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (IllegalArgumentException ignored2) {
                    return;
                }
            case 7:
                // Kind 7 turns a missing provider into a RuntimeException, so it takes the same
                // catch path as any other failure. On that path loadCallback.a receives the
                // throwable and the executor is shut down. On success the executor is stored in
                // the loader under the loader's lock before the load starts. The executor is not
                // shut down on success.
                B4.h_2 fontConfig = (B4.h_2) first;
                X4_2 loadCallback = (X4_2) second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) third;
                try {
                    q_2 provider = W4_2.a(fontConfig.a);
                    if (provider != null) {
                        p_2 loader = provider.a;
                        synchronized (loader.d) {
                            loader.f = threadPoolExecutor;
                        }
                        provider.a.a(new l_2(loadCallback, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable t4) {
                    loadCallback.a(t4);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 8:
                // Only a RuntimeException from e reaches completer8.d. Other Throwables propagate
                // out of run() and leave the completer unsettled.
                Y.f_2 owner = (Y.f_2) first;
                L_2 range = (L_2) second;
                Map map = Collections.EMPTY_MAP;
                s0.h_2 completer8 = (s0.h_2) third;
                try {
                    owner.a.e(range);
                    completer8.b(null);
                    return;
                } catch (RuntimeException e5) {
                    completer8.d(e5);
                    return;
                }
            case 9:
                // Kind 9 runs exactly one of the two runnables: the first when owner2.w is true,
                // the second otherwise.
                Y.f_2 owner2 = (Y.f_2) first;
                Runnable runnable = (Runnable) second;
                Runnable runnable2 = (Runnable) third;
                if (owner2.w) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            case 10:
                ((T3.m_2) first).o((Y.m_2) second, (Map.Entry) third);
                return;
            case 11:
                // Kind 11 mirrors kind 8, with the same rule that only a RuntimeException is
                // routed to d.
                Z.e_2 owner3 = (Z.e_2) first;
                L_2 range2 = (L_2) second;
                Map map2 = Collections.EMPTY_MAP;
                s0.h_2 completer11 = (s0.h_2) third;
                try {
                    owner3.a.e(range2);
                    completer11.b(null);
                    return;
                } catch (RuntimeException e6) {
                    completer11.d(e6);
                    return;
                }
            case 12:
                // Kind 12 mirrors kind 9, using owner4.f as the selector.
                Z.e_2 owner4 = (Z.e_2) first;
                Runnable runnable3 = (Runnable) second;
                Runnable runnable4 = (Runnable) third;
                if (owner4.f) {
                    runnable3.run();
                    return;
                } else {
                    runnable4.run();
                    return;
                }
            case 13:
                S_2 sourceHolder = (S_2) first;
                I_2 periodSource = (I_2) second;
                w_2 selectedPeriod = (w_2) third;
                // Kind 13 rebuilds tracker.b from the current period list on every run. It updates
                // e and f only when the list is non-empty, so an empty list keeps their earlier
                // values.
                b2.g_2 session = sourceHolder.c;
                u0_2 periodList = periodSource.f();
                D.a_2 tracker = session.d;
                M_2 host = session.g;
                tracker.b = p5.L_2.m(periodList);
                if (!periodList.isEmpty()) {
                    tracker.e = (w_2) periodList.get(0);
                    tracker.f = selectedPeriod;
                }
                // tracker.d is computed only while it is null, so later runs reuse it. tracker.D
                // then runs on every call.
                if ((w_2) tracker.d == null) {
                    tracker.d = D.a_2.j(host, (p5.L_2) tracker.b, (w_2) tracker.e, (O_2) tracker.a);
                }
                tracker.D(host.X());
                return;
            case 14:
                // Kinds 14 and 15 unpack the same Pair of Integer and w_2 and forward it through
                // eventHolder.b.h. Kind 14 passes the load data to L, and kind 15 passes the
                // exception to e.
                a0_2 eventHolder = (a0_2) first;
                Pair pair = (Pair) second;
                B_2 loadData = (B_2) third;
                eventHolder.b.h.L((Integer) pair.first, (w_2) pair.second, loadData);
                return;
            case 15:
                a0_2 eventHolder2 = (a0_2) first;
                Pair pair2 = (Pair) second;
                Exception exc = (Exception) third;
                eventHolder2.b.h.e((Integer) pair2.first, (w_2) pair2.second, exc);
                return;
            case 16:
                ViewGroup viewGroup = (ViewGroup) first;
                View view = (View) second;
                androidx.fragment.app.d_2 animationInfo = (androidx.fragment.app.d_2) third;
                // Kind 16 ends the container's pending transition for the view first, then calls c
                // with the animation info.
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Intrinsics.checkNotNullParameter(animationInfo, "this$0");
                viewGroup.endViewTransition(view);
                animationInfo.c.a.c(animationInfo);
                return;
            case 17:
                B0_2 inState = (B0_2) first;
                B0_2 outState = (B0_2) second;
                androidx.fragment.app.l_2 transitionInfo = (androidx.fragment.app.l_2) third;
                F_2 inFragment = inState.c;
                F_2 outFragment = outState.c;
                // Kind 17 chooses by isPop: a pop reads the outgoing fragment's enter-transition
                // callback, otherwise the incoming fragment's callback is read.
                boolean isPop = transitionInfo.o;
                androidx.fragment.app.u0_2 transitionImpl = p0_2.a;
                Intrinsics.checkNotNullParameter(inFragment, "inFragment");
                Intrinsics.checkNotNullParameter(outFragment, "outFragment");
                if (isPop) {
                    outFragment.getEnterTransitionCallback();
                    return;
                } else {
                    inFragment.getEnterTransitionCallback();
                    return;
                }
            case 18:
                releaseTrack();
                return;
            case 19:
                f0.M_2 recorderHolder = (f0.M_2) first;
                c1_2 request = (c1_2) second;
                O.c1_2 timebase = (O.c1_2) third;
                // Kind 19 starts a new encoder session for the request. It only logs and returns
                // if the request's future is already done. It also only logs and returns if the
                // current session's state ordinal is 1 or 3, that session holds this same request,
                // and s() is false.
                if (request.h.b.isDone()) {
                    request.h.b.getClass();
                    Objects.toString(recorderHolder.g.e0);
                    e0_2.c(5, "Recorder");
                    return;
                }
                D.e_2 currentSession = recorderHolder.g.e0;
                int ordinal = ((b0_2) currentSession.h).ordinal();
                if (ordinal == 1 || ordinal == 3) {
                    if ((c1_2) currentSession.g == request && !recorderHolder.g.s()) {
                        request.h.b.getClass();
                        Objects.toString(recorderHolder.g.e0);
                        e0_2.c(5, "Recorder");
                        return;
                    }
                } else if (ordinal != 0 && ordinal != 2 && ordinal != 4) {
                    throw new IllegalStateException("State " + ((b0_2) currentSession.h) + " is not handled");
                }
                f0.O_2 recorder = recorderHolder.g;
                D.e_2 newSession = new D.e_2(recorder.e, recorder.d, recorder.c);
                u_2 mediaSpec = (u_2) f0.O_2.o(recorderHolder.g.E);
                L_2 dynamicRange = request.c;
                l0.h_2 mimeInfo = l0.f_2.c(dynamicRange, mediaSpec, recorderHolder.g.v);
                l0_2 videoSpec = mediaSpec.a;
                Size surfaceSize = request.b;
                Range frameRateRange = request.d;
                Intrinsics.checkNotNullParameter(timebase, "inputTimebase");
                Intrinsics.checkNotNullParameter(videoSpec, "videoSpec");
                Intrinsics.checkNotNullParameter(surfaceSize, "surfaceSize");
                Intrinsics.checkNotNullParameter(frameRateRange, "expectedFrameRateRange");
                O.j_2 profile = mimeInfo.b;
                // Takes the profile-based supplier when mimeInfo.b is non-null and the other
                // supplier otherwise. get() builds the encoder config.
                m0.c_2 encoderConfig = (m0.c_2) (profile != null ? new E5.a_2(mimeInfo.a, timebase, videoSpec, surfaceSize, profile, dynamicRange, frameRateRange) : new l0.g_2(mimeInfo.a, timebase, videoSpec, surfaceSize, dynamicRange, frameRateRange)).get();
                boolean dataSpaceOverride = recorderHolder.g.m0_3;
                // Three conditions must all hold: the config's data space equals m0.d_2.d, the
                // override flag is set, and the quirk is present. Then the config is rebuilt by
                // copying all ten fields a through j into a builder and replacing only f with
                // m0.d_2.f.
                if (Intrinsics.areEqual(encoderConfig.f, m0.d_2.d)) {
                    MediaCodecDefaultDataSpaceQuirk dataSpaceQuirk = (MediaCodecDefaultDataSpaceQuirk) k0.a_2.a.b(MediaCodecDefaultDataSpaceQuirk.class);
                    if (dataSpaceOverride && dataSpaceQuirk != null) {
                        m0.d_2 replacementDataSpace = m0.d_2.f;
                        D_2 configBuilder = new D_2();
                        configBuilder.a = encoderConfig.a;
                        configBuilder.b = encoderConfig.b;
                        configBuilder.c = encoderConfig.c;
                        configBuilder.d = encoderConfig.d;
                        configBuilder.e = encoderConfig.e;
                        configBuilder.f = encoderConfig.f;
                        configBuilder.g = encoderConfig.g;
                        configBuilder.h = encoderConfig.h;
                        configBuilder.i = encoderConfig.i;
                        configBuilder.j = encoderConfig.j;
                        configBuilder.f = replacementDataSpace;
                        encoderConfig = configBuilder.a();
                    }
                }
                // The final config is stored on the recorder before configuration begins.
                recorderHolder.g.f0_3 = encoderConfig;
                u5.u_2 configureFuture;
                // Configuration starts only from ordinal 0. In any other state, configureFuture is
                // built from the IllegalStateException instead of throwing it.
                if (((b0_2) newSession.h).ordinal() != 0) {
                    IllegalStateException configureError = new IllegalStateException("configure() shouldn't be called in " + ((b0_2) newSession.h));
                    configureFuture = new T.j_2(1, configureError);
                } else {
                    // Sets the state to INITIALIZING and records the request before creating
                    // futures i and k and the configured future. The ActionAdapter is attached on
                    // the session's executor c.
                    newSession.h = b0_2.INITIALIZING;
                    newSession.g = request;
                    newSession.toString();
                    e0_2.c(3, "VideoEncoderSession");
                    newSession.i = m6.a(new f0.a0_2(newSession, 0));
                    newSession.k = m6.a(new f0.a0_2(newSession, 1));
                    s0.k configured = m6.a(new K3.r_2(1, newSession, request, encoderConfig));
                    T.h_2.a(configured, new ActionAdapter(1, newSession), (Executor) newSession.c);
                    configureFuture = T.h_2.e(configured);
                }
                f0.O_2 activeRecorder = recorderHolder.g;
                // The new session becomes current right away, before configureFuture completes.
                // Its completion handler runs on the recorder's executor d.
                activeRecorder.e0 = newSession;
                T.h_2.a(configureFuture, new T3.u_2(14, recorderHolder, newSession), activeRecorder.d);
                return;
            case 20:
                AtomicBoolean cancelled3 = (AtomicBoolean) first;
                K0_2 surfaceProcessor = (L0_2) second;
                V_2 surfaceOutput = (V_2) third;
                // Kind 20 passes the main-thread check result to V4.L_2.f. It then sets the
                // cancellation flag before removing the output from both of the processor's
                // collections.
                V4.L_2.f("Surface update cancellation should only occur on main thread.", S4_2.b());
                cancelled3.set(true);
                ((ArrayList) surfaceProcessor.b.e).remove(surfaceOutput);
                surfaceProcessor.e.remove(surfaceOutput);
                return;
            case 21:
                // Kinds 21 and 22 notify the listener in second with eventInfo.a and eventInfo.b.
                // Kind 21 adds the exception and calls e. Kind 22 adds the load data and calls L.
                f2.l_2 eventInfo = (f2.l_2) first;
                Object eventListener = second;
                ((f2.m_2) eventListener).e(eventInfo.a, eventInfo.b, (Exception) third);
                return;
            case 22:
                f2.l_2 eventInfo2 = (f2.l_2) first;
                Object eventListener2 = second;
                ((f2.m_2) eventListener2).L(eventInfo2.a, eventInfo2.b, (B_2) third);
                return;
            case 23:
                i0.d_2 audioSource = (i0.d_2) first;
                Executor executor = (Executor) second;
                T3.l_2 audioCallback = (T3.l_2) third;
                // Kind 23 stores the executor and callback only when the state ordinal is 0.
                // Ordinals 1 and 2 raise AssertionError, and any other ordinal returns without
                // storing anything.
                int ordinal2 = audioSource.g.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1 && ordinal2 != 2) {
                        return;
                    }
                    throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                }
                audioSource.j = executor;
                audioSource.k = audioCallback;
                return;
            case 24:
                n_2 streamHolder = (n_2) first;
                f0.G_2 streamCallback = (f0.G_2) second;
                S.k callbackExecutor = (S.k) third;
                i0.i_2 audioStream = streamHolder.g;
                // Kind 24 requires the stream's flag d to be false before anything changes. a()
                // runs before the callback and executor are replaced.
                V4.L_2.f("AudioStream can not be started when setCallback.", !audioStream.d.get());
                audioStream.a();
                audioStream.h = streamCallback;
                audioStream.i = callbackExecutor;
                // On Q and later, any existing k is first passed to A0.b_2.p. k is created only if
                // absent and is then handed to A0.b_2.h with the new executor. Below Q, only the
                // fields are set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    i0.h_2 recordingCallback = audioStream.k;
                    if (recordingCallback != null) {
                        A0.b_2.p(audioStream.a, recordingCallback);
                    }
                    if (audioStream.k == null) {
                        audioStream.k = new i0.h_2(audioStream);
                    }
                    A0.b_2.h(audioStream.a, callbackExecutor, audioStream.k);
                    return;
                }
                return;
            case 25:
                MainActivity mainActivity = (MainActivity) first;
                PendingResult documentPickerRequest = (PendingResult) second;
                Function1 resultCallback = (Function1) third;
                // Kind 25 delivers the result only if this request is still the pending one, the
                // engine is attached, and the activity is not finishing. Otherwise the request is
                // abandoned and resultCallback is never invoked.
                if (mainActivity.pendingDocumentRequest != documentPickerRequest || !mainActivity.engineAttached || mainActivity.isFinishing()) {
                    String tempPath = documentPickerRequest.token;
                    if (tempPath != null) {
                        File parentFile = new File(tempPath).getParentFile();
                        if (parentFile != null) {
                            // The temp file's parent directory is passed to deleteRecursively, not the file
                            // itself.
                            FilesKt.deleteRecursively(parentFile);
                        }
                    }
                    documentPickerRequest.token = null;
                    // Clears the pending slot only if it still points at this request, so a newer
                    // pending request is kept.
                    if (mainActivity.pendingDocumentRequest == documentPickerRequest) {
                        mainActivity.pendingDocumentRequest = null;
                        return;
                    }
                    return;
                }
                // Clears both the slot and the token before invoking the callback, so the callback
                // already sees no pending request.
                mainActivity.pendingDocumentRequest = null;
                documentPickerRequest.token = null;
                resultCallback.invoke(documentPickerRequest.result);
                return;
            case 26:
                MainActivity mainActivity2 = (MainActivity) first;
                try {
                    // Kind 26 forwards a channel call only under these conditions: the engine is
                    // attached, the activity is resumed or persistent reconnect is on, the
                    // activity is not finishing, and the channel exists. second is the method name
                    // and third its arguments. Any exception drops the call silently.
                    if (!mainActivity2.engineAttached) {
                        return;
                    }
                    if (mainActivity2.activityResumed || mainActivity2.persistentReconnect) {
                        if (!mainActivity2.isFinishing()) {
                            MethodChannel methodChannel = mainActivity2.bluetoothChannel;
                            if (methodChannel != null) {
                                methodChannel.invokeMethod((String) second, third);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                } catch (Exception ignored3) {
                    return;
                }
            case 27:
                MainActivity mainActivity3 = (MainActivity) first;
                String address = (String) second;
                BluetoothGatt expectedGatt = (BluetoothGatt) third;
                try {
                    // Kind 27 applies the same gating as kind 26. It also acts only while the
                    // stored connection for the address is still expectedGatt, so a stale check
                    // for a replaced connection does nothing.
                    if (mainActivity3.engineAttached) {
                        ConcurrentHashMap readyDevices = mainActivity3.readyDevices;
                        if (mainActivity3.activityResumed || mainActivity3.persistentReconnect) {
                            if (!mainActivity3.isFinishing()) {
                                ConcurrentHashMap gattConnections = mainActivity3.gattByAddress;
                                if (((BluetoothGatt) gattConnections.get(address)) == expectedGatt) {
                                    boolean equals = Intrinsics.areEqual(mainActivity3.heartRateServiceFound.get(address), Boolean.TRUE);
                                    Boolean bool = Boolean.TRUE;
                                    // True when the heart-rate service or its measurement was not
                                    // found, or when the known-key service was found. For example,
                                    // service TRUE, measurement TRUE and known-key absent give
                                    // false, since areEqual(null, TRUE) is false.
                                    boolean notReady = !equals || !Intrinsics.areEqual(mainActivity3.heartRateMeasurementFound.get(address), bool) || Intrinsics.areEqual(mainActivity3.knownKeyServiceFound.get(address), bool);
                                    // A device already in readyDevices is never torn down here,
                                    // whatever notReady says.
                                    if (!readyDevices.containsKey(address) && notReady) {
                                        // Teardown order: emit the failure signal, cancel any
                                        // pending disconnect, then disconnect and close the GATT,
                                        // ignoring each failure separately. Next, drop the address
                                        // from every map and clear its caches. The reconnect is
                                        // scheduled last.
                                        mainActivity3.emitBluetoothSignal(address, "reconnect_failed", MapsKt.mapOf(new kotlin.Pair("reason", "gatt_ready_timeout")));
                                        mainActivity3.cancelPendingDisconnect(address);
                                        if (expectedGatt != null) {
                                            try {
                                                expectedGatt.disconnect();
                                            } catch (Exception ignored5) {
                                            }
                                        }
                                        if (expectedGatt != null) {
                                            try {
                                                expectedGatt.close();
                                            } catch (Exception ignored6) {
                                            }
                                        }
                                        gattConnections.remove(address);
                                        readyDevices.remove(address);
                                        mainActivity3.clearDeviceCaches(address);
                                        mainActivity3.connectLatches.remove(address);
                                        mainActivity3.scheduleReconnect(address);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } catch (Exception ignored4) {
                    return;
                }
            case 28:
                ClipboardManager clipboardManager = (ClipboardManager) first;
                Context context = (Context) third;
                String copiedText = (String) second;
                try {
                    // Kind 28 leaves the clipboard alone unless the primary clip carries the app's
                    // sensitive label. A missing description or a different label ends the task.
                    ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
                    if (primaryClipDescription == null) {
                        return;
                    }
                    CharSequence label = primaryClipDescription.getLabel();
                    String labelText = label != null ? label.toString() : null;
                    if (Intrinsics.areEqual(labelText, "LandaTro sensitive")) {
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        // Reads only the first item, and a missing clip or item yields null.
                        ClipData.Item itemAt = primaryClip != null ? primaryClip.getItemAt(0) : null;
                        CharSequence coerceToText = itemAt != null ? itemAt.coerceToText(context) : null;
                        // Only clear the clipboard if it still holds the text this app copied
                        if (Intrinsics.areEqual(coerceToText != null ? coerceToText.toString() : null, copiedText)) {
                            // clearPrimaryClip exists only from API 28. Older versions overwrite
                            // the clip with an empty plain-text clip instead. A SecurityException
                            // ends the task quietly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                clipboardManager.clearPrimaryClip();
                                return;
                            } else {
                                clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } catch (SecurityException ignored7) {
                    return;
                }
            default:
                WatchEndpointManager endpointManager = (WatchEndpointManager) first;
                Function1 selectionCallback = (Function1) second;
                WatchEndpoint endpoint = (WatchEndpoint) third;
                Object outcome = null;
                try {
                    // The default case selects an endpoint, where null means deselect, while
                    // holding the manager's lock. A non-null endpoint missing from endpoints
                    // throws IllegalArgumentException, which the catch below reports as a failure.
                    synchronized (endpointManager.lock) {
                        if (endpoint != null && !((LinkedHashMap) endpointManager.endpoints).containsKey(endpoint)) {
                            throw new IllegalArgumentException("unknown Watch endpoint");
                        }
                        endpointManager.selectedEndpoint = endpoint;
                        endpointManager.autoSelectionSuppressed = endpoint == null;
                        // Deselecting removes both stored selection entries and records that
                        // auto-selection is suppressed. A real endpoint goes to
                        // saveSelectedEndpoint. notifyChanged runs while the lock is still held.
                        if (endpoint == null) {
                            endpointManager.storage.preferences.edit().remove("selected_endpoint_ciphertext").remove("selected_endpoint_iv").putBoolean("auto_selection_suppressed", true).apply();
                        } else {
                            endpointManager.storage.saveSelectedEndpoint(endpoint);
                        }
                        endpointManager.notifyChanged();
                        if (endpoint != null) {
                            // The outcome is the map's value for the endpoint, or
                            // stateFor(endpoint) when that value is null. For a null endpoint the
                            // outcome stays null.
                            WatchEndpoint endpointState = (WatchEndpoint) ((LinkedHashMap) endpointManager.endpoints).get(endpoint);
                            outcome = endpointState == null ? WatchEndpointManager.stateFor(endpoint) : endpointState;
                        }
                    }
                } catch (Throwable t5) {
                    // Any Throwable becomes a failure value, so selectionCallback is invoked on
                    // both paths. The call happens after the lock is released.
                    outcome = ResultKt.createFailure(t5);
                }
                selectionCallback.invoke(new F6.h_2(outcome));
                return;
        }
    }
}
