/*
 * Drives background transcription end to end under Robolectric. scheduled() asks MainActivity over
 * the transcription channel to schedule a run, then waits for the headless engine that the run
 * starts. The tests then answer from that engine's side and read back the result WorkManager
 * logged. The thermal status set on the shadow PowerManager before scheduling decides whether the
 * run starts Dart at all. The expiry test instead builds TranscriptionWorker directly and runs
 * doWork on the main looper, so advancing the looper clock drives the worker's timers.
 */
package com.caldevan.landatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Background transcription: Dart schedules it, WorkManager runs TranscriptionWorker, whose headless engine's Dart side finishes it. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptionTest {
    private static final String CHANNEL = "landatro/transcription_scheduler";

    /** Schedules a run through MainActivity and waits until its headless engine runs the Dart entrypoint. */
    private static Dart scheduled() {
        Dart dart = new Dart();
        assertEquals("success null", dart.call(CHANNEL, "schedule", null).toString());
        // Scheduling returns before the work runs, so the headless engine appears only later; the
        // test fails if Dart.until never sees it within the 10_000 limit.
        assertTrue(Dart.until(() -> dart.headless != null, 10_000));
        return dart;
    }

    /** The results WorkManager logged once one is there. */
    private static List<String> workResults() {
        // Keeping only the text before the first " for " lets the tests compare lines such as
        // "Worker result SUCCESS" without whatever follows them.
        return Dart.workResults().stream().map(result -> result.split(" for ")[0]).collect(Collectors.toList());
    }

    @Test
    public void scheduledRunAnswersItsDartSideAndSucceedsOnFinishTrue() {
        // Thermal status 1 still lets the run start; the hot-device test shows that 2 is refused.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class)).setCurrentThermalStatus(1);
        Dart dart = scheduled();
        // These calls go through the headless engine's messenger, not the activity's, so they are
        // the answers the background Dart side gets.
        assertEquals("success 1", Dart.call(dart.headless, CHANNEL, "thermalState", null).toString());
        assertEquals("success false", Dart.call(dart.headless, CHANNEL, "hasPendingTask", null).toString());
        assertEquals("success null", Dart.call(dart.headless, CHANNEL, "schedule", null).toString());
        // expire is something native sends toward Dart, so a Dart-side call of it is answered as
        // not implemented.
        assertEquals("notImplemented", Dart.call(dart.headless, CHANNEL, "expire", null).toString());
        assertEquals("success null", Dart.call(dart.headless, CHANNEL, "finish", Collections.singletonMap("success", true)).toString());
        // The run completes only on finish, and finish with success true logs exactly one SUCCESS
        // result.
        assertEquals(Collections.singletonList("Worker result SUCCESS"), workResults());
    }

    @Test
    public void finishFalseFailsTheRun() {
        Dart dart = scheduled();
        assertEquals("success null", Dart.call(dart.headless, CHANNEL, "finish", Collections.singletonMap("success", false)).toString());
        assertEquals(Collections.singletonList("Worker result FAILURE"), workResults());
    }

    @Test
    public void hotDeviceRefusesTheRunWithoutStartingDart() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class)).setCurrentThermalStatus(2);
        Dart dart = new Dart();
        dart.call(CHANNEL, "schedule", null);
        assertEquals(Collections.singletonList("Worker result FAILURE"), workResults());
        // A null headless field shows that no engine was started for the refused run.
        assertNull(dart.headless);
    }

    @Test
    public void unfinishedRunIsExpiredAfter540sAndFailsFiveSecondsLater() {
        Dart dart = new Dart();
        TranscriptionWorker worker = new TranscriptionWorker(dart.activity.getApplicationContext(), new WorkerParameters());
        // Running doWork through async on LooperDispatcher puts every resumption and delay of the
        // worker on the main looper, so nothing advances until the test idles it.
        Deferred<Object> run = BuildersKt.async(GlobalScope.INSTANCE, new LooperDispatcher(), CoroutineStart.DEFAULT, (scope, c) -> worker.doWork(c));
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At 539 s the engine exists but expire has not been sent; one more second reaches the 540
        // s expiry.
        looper.idleFor(Duration.ofSeconds(539));
        String expire = CHANNEL + " expire null";
        assertTrue(dart.headless != null && !dart.received.contains(expire));
        looper.idleFor(Duration.ofSeconds(1));
        assertTrue(dart.received.contains(expire));
        // After expire the worker waits 5 s for finish, which never comes: at 4999 ms the deferred
        // is still open, and the last millisecond completes it with Failure.
        looper.idleFor(Duration.ofMillis(4_999));
        assertFalse(run.isCompleted());
        looper.idleFor(Duration.ofMillis(1));
        assertTrue(run.getCompleted() instanceof ListenableWorker.Result.Failure);
    }

    /** Runs coroutines on the main looper, their delays included, so the test's looper clock drives their time. */
    private static final class LooperDispatcher extends CoroutineDispatcher implements Delay {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override public void dispatch(CoroutineContext context, Runnable block) {
            // Posting instead of running inline keeps each resumption queued until the test idles
            // the looper.
            handler.post(block);
        }

        @Override public void scheduleResumeAfterDelay(long millis, CancellableContinuation<? super Unit> continuation) {
            // Delayed resumption goes through the same handler, so a delay in the worker waits on
            // the looper's clock, not on real time.
            handler.postDelayed(() -> continuation.resumeWith(Unit.INSTANCE), millis);
        }

        @Override public DisposableHandle invokeOnTimeout(long millis, Runnable block, CoroutineContext context) {
            handler.postDelayed(block, millis);
            // The returned handle removes the posted block, so a timeout cancelled before it is
            // due never runs.
            return () -> handler.removeCallbacks(block);
        }

        @Override public Object delay(long millis, Continuation<? super Unit> continuation) {
            // The default implementation suspends and routes through scheduleResumeAfterDelay
            // above.
            return Delay.DefaultImpls.delay(this, millis, continuation);
        }
    }
}
