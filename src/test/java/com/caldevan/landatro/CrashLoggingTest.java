/*
 * Checks the crash handling that starting MainActivity installs. An uncaught exception is appended
 * to crash/native_last.log in the files dir and then passed to the handler that was the default
 * before. The log is started over once it has grown past 128 KiB. collectExitReasons on
 * landatro/crash turns ApplicationExitInfo records into maps. @Before sets a recording handler
 * before any activity is built, so the app chains to it, and @After restores the real default.
 */
package com.caldevan.landatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class CrashLoggingTest {
    private Thread.UncaughtExceptionHandler original;
    /**
     * The handler runs on the worker thread, so the list must be safe to add to from any thread.
     */
    private final List<Throwable> passedOn = new CopyOnWriteArrayList<>();

    @Before
    public void previousHandler() {
        original = Thread.getDefaultUncaughtExceptionHandler();
        // This has to be in place before new Dart(), or the app's handler would chain to a
        // different default.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> passedOn.add(throwable));
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void crashOnWorkerThreadIsLoggedAndPassedOn() throws Exception {
        Dart dart = new Dart();
        IllegalStateException boom = new IllegalStateException("boom");
        Thread worker = new Thread(() -> {
            throw boom;
        }, "export-worker");
        worker.start();
        worker.join();
        // Each entry starts with a "----- ... [AndroidUncaught] -----" header, followed by the
        // thread name, the exception class and the stack trace.
        String log = read(new File(dart.activity.getFilesDir(), "crash/native_last.log"));
        assertTrue(log.startsWith("----- ") && log.contains(" [AndroidUncaught] -----\nthread=export-worker\n"
                + "exception=java.lang.IllegalStateException\njava.lang.IllegalStateException: boom"));
        // The very same throwable reaches the previous handler, exactly once.
        assertEquals(List.of(boom), passedOn);
    }

    @Test
    public void logIsRewrittenOnlyPast128KiB() throws Exception {
        File log = new File(new Dart().activity.getFilesDir(), "crash/native_last.log");
        log.getParentFile().mkdirs();
        // The file is exactly 128 KiB, so it is not yet past the limit and the first crash is
        // appended.
        Files.write(log.toPath(), new byte[128 * 1024]);
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        handler.uncaughtException(Thread.currentThread(), new RuntimeException("first"));
        // Now the file is past 128 KiB, so the second crash rewrites it from scratch and "first"
        // disappears.
        assertTrue(log.length() > 128 * 1024 && read(log).contains("first"));
        handler.uncaughtException(Thread.currentThread(), new RuntimeException("second"));
        String text = read(log);
        assertTrue(text.startsWith("----- ") && text.contains("second"));
        assertFalse(text.contains("first"));
    }

    @Test
    public void exitReasonsReachDartMapped() {
        Dart dart = new Dart();
        ActivityManager activityManager = (ActivityManager) dart.activity.getSystemService("activity");
        // Each record's timestamp is its reason constant, so sorting by timestampMs puts the names
        // in the order of the constants. REASON_USER_REQUESTED has no name of its own and comes
        // back as "other".
        int[] reasons = {ApplicationExitInfo.REASON_ANR, ApplicationExitInfo.REASON_CRASH, ApplicationExitInfo.REASON_CRASH_NATIVE,
                ApplicationExitInfo.REASON_LOW_MEMORY, ApplicationExitInfo.REASON_SIGNALED, ApplicationExitInfo.REASON_USER_REQUESTED};
        // The 70 KiB ANR trace is expected back cut to 64 KiB.
        byte[] trace = new byte[70 * 1024];
        Arrays.fill(trace, (byte) 'x');
        for (int reason : reasons) {
            shadowOf(activityManager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder().setReason(reason)
                    .setProcessName("com.caldevan.landatro").setTimestamp(reason).setImportance(100).setPss(10).setRss(20)
                    .setDescription(reason == ApplicationExitInfo.REASON_ANR ? "input dispatching timed out" : null)
                    .setTraceInputStream(reason == ApplicationExitInfo.REASON_ANR ? new ByteArrayInputStream(trace) : null).build());
        }
        // Sorting needs a mutable copy of the reply's list.
        List<Map<String, Object>> exits = new ArrayList<>((List<Map<String, Object>>) dart.call("landatro/crash", "collectExitReasons", null).value);
        exits.sort((a, b) -> Long.compare((Long) a.get("timestampMs"), (Long) b.get("timestampMs")));
        List<Object> names = new ArrayList<>();
        exits.forEach(exit -> names.add(exit.get("reason")));
        assertEquals(List.of("signaled", "low_memory", "crash", "crash_native", "anr", "other"), names);
        Map<String, Object> anr = exits.get(4);
        assertEquals("input dispatching timed out", anr.get("description"));
        assertEquals(64 * 1024, ((String) anr.get("trace")).length());
        // A null description and a null trace arrive as empty strings.
        assertEquals("", exits.get(0).get("description"));
        assertEquals("", exits.get(0).get("trace"));
        assertEquals(100, anr.get("importance"));
        // importance comes back as an Integer, while pss is reported as a Long under "pssKb".
        assertEquals(10L, anr.get("pssKb"));
        assertEquals("com.caldevan.landatro", anr.get("processName"));
    }
}
