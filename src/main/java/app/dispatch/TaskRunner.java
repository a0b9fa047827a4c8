/*
 * Runnable that performs one of many small jobs, chosen by an int kind and applied to a single
 * target given at construction. run casts target to the type its kind expects, so a kind paired
 * with the wrong target fails with ClassCastException. Some branches queue further work: kind 20
 * starts a kind 21 thread per accepted socket, kind 26 hands a DeferredTask to a scheduler, and
 * kinds 0 and 1 send dispatcher objects. Kinds not listed, negatives included, take the vsync
 * default.
 */
package app.dispatch;

import kotlin.collections.CollectionsKt;

import app.audio.AudioOutput;
import app.audio.AudioRenderer;

import app.audiosource.AudioInput;
import app.audiosource.InputState;

import app.async.AsyncResult;

import app.camera.PendingOperation;

import app.cast.FileSource;
import app.cast.MediaServer;
import app.cast.MediaSource;
import app.cast.TranscodeSource;

import app.codec.CountdownHandle;

import app.connectivity.ConnectivityReceiver;

import app.core.FutureUtil;

import app.db.InvalidationSource;

import app.errors.UnexpectedTypeException;

import app.executors.SchedulerImpl;

import app.futures.ResultSetter;

import app.input.RecordingInput;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.logging.LogHelper;

import app.network.ConnectivityTypes;

import app.output.RecordingOutput;

import app.player.PlayerTask;

import app.recorder.AudioCallback;
import app.recorder.EncoderSession;
import app.recorder.RecordingController;
import app.recorder.RecordingTask;
import app.recorder.VideoRecorder;

import app.registration.Completion;
import app.registration.Registration;
import app.registration.RegistrationCallback;

import app.runnables.MultiTask;

import app.scheduling.Scheduler;

import app.service.ServiceController;

import app.sessions.Entry;
import app.sessions.EntryKey;
import app.sessions.Registry;
import app.sessions.SubscriptionHandle;

import app.shared.PendingTask;
import app.shared.ValueHolder;

import app.sync.SyncJob;

import kotlin.text.StringsKt;

import kotlin.Pair;

import app.ui.ComponentHelper;
import app.ui.DeferredRunnable;

import app.util.EventDispatcher;

import app.vsync.FrameCounter;
import app.vsync.FrameTracker;
import app.vsync.VsyncCallback;

import android.net.ConnectivityManager;

import androidx.room.MultiInstanceInvalidationClient$callback$1;

import com.caldevan.landatro.MainActivity;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewsController;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class TaskRunner implements Runnable {
  public final int kind;
  /**
   * Untyped; its real type depends on kind, for example a ServerSocket for 20 and a Socket for 21.
   */
  public final Object target;

  public TaskRunner(int kind, Object obj) {
    this.kind = kind;
    this.target = obj;
  }

  public TaskRunner(PendingTask task, boolean flag) {
    // Fixes the kind at 13, so run only null-checks the PendingTask.
    this.kind = 13;
    this.target = task;
  }

  public TaskRunner(InvalidationSource source, String[] tables) {
    // Keeps only the table names, which kind 23 reads back as a String array.
    this.kind = 23;
    this.target = tables;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        {
          EventCollector collector = (EventCollector) this.target;
          collector.sendEvent(collector.currentEventTime(), 1028, new ActionConsumer(13));
          collector.listeners.release();
          return;
        }
      case 1:
        ((EventDispatcher) this.target).send(-1, new CallbackDispatcher(16));
        return;
      case 2:
        {
          AudioOutput output = (AudioOutput) this.target;
          // Once the idle total reaches 300000, the renderer is flagged and the total reset to 0,
          // so each crossing sets the flag once; 299999 does nothing, while 300000 triggers.
          if (output.idleDurationUs >= 300000L) {
            ((AudioRenderer) output.listener.renderer).idleTimeoutReached = true;
            output.idleDurationUs = 0L;
          }
          return;
        }
      case 3:
        {
          SubscriptionHandle handle = (SubscriptionHandle) this.target;
          // A handle without an owner is skipped entirely, prepare included.
          if (handle.owner != null) {
            handle.prepare();
            Registry registry = handle.registry;
            // Fails with NullPointerException when the registry is null.
            Intrinsics.checkNotNull(registry);
            Set keys = handle.keys;
            Object lock = registry.lock;
            synchronized (lock) {
              // Without an explicit key set, every registered entry is notified
              for (Iterator iterator = (keys == null ? registry.entries.keySet() : keys).iterator(); iterator.hasNext();) {
                EntryKey key = (EntryKey) iterator.next();
                // Keys no longer present in the registry are skipped rather than notified with
                // null.
                if (registry.entries.containsKey(key)) {
                  registry.notifyEntry((Entry) registry.entries.get(key));
                }
              }
            }
          }
          return;
        }
      case 4:
        {
          DeferredRunnable deferred = (DeferredRunnable) this.target;
          Runnable runnable = deferred.runnable;
          if (runnable != null) {
            // The runnable is cleared only after it returns, so a normally completing
            // DeferredRunnable runs at most once; if it throws, the field stays set.
            runnable.run();
            deferred.runnable = null;
          }
          return;
        }
      case 5:
        ComponentHelper.invoke((ComponentHelper) this.target);
        return;
      case 6:
        {
          RecordingTask task = (RecordingTask) ((ValueHolder) this.target).value;
          // Closed tasks are ignored. Otherwise the encoder operation is started, and a MultiTask
          // of kind 19 is attached to its wrapped future on the recorder's executor.
          if (!task.closed) {
            LogHelper.isLoggable(3, "Recorder");
            RecordingInput input = task.input;
            RecordingOutput output = task.output;
            VideoRecorder recorder = task.recorder;
            Objects.toString(recorder.state);
            LogHelper.isLoggable(3, "Recorder");
            PendingOperation operation = recorder.encoderOperation;
            operation.start();
            AsyncResult result = FutureUtil.wrap((AsyncResult) operation.future);
            MultiTask callback = new MultiTask(19, task, input, output);
            result.addListener(recorder.executor, callback);
          }
          return;
        }
      case 7:
        ((EncoderSession) this.target).stop();
        return;
      case 8:
        {
          ((ResultSetter) ((PendingOperation) this.target).completer).set(null);
          return;
        }
      case 9:
        {
          Registration registration = (Registration) this.target;
          // The cancelled flag makes this one-shot: the callback receives the value and the
          // registration leaves its owner's set. A second run finds cancelled true and does
          // nothing.
          if (!registration.cancelled) {
            RegistrationCallback callback = registration.callback;
            if (callback != null) {
              callback.onCancel(registration.value);
            }
            registration.owner.registrations.remove(registration);
            registration.cancelled = true;
          }
          return;
        }
      case 10:
        ((Completion) this.target).complete(null);
        return;
      case 11:
        ((RecordingController) this.target).refresh();
        return;
      case 12:
        {
          AudioInput input = (AudioInput) this.target;
          // Ordinal 1 moves the input to CONFIGURED and begins it; ordinal 2 only queries
          // loggability; every other ordinal does nothing.
          int ordinal = input.state.ordinal();
          if (ordinal != 1) {
            if (ordinal == 2) {
              LogHelper.isLoggable(5, "AudioSource");
            }
          } else {
            input.setState(InputState.CONFIGURED);
            input.begin();
          }
          return;
        }
      case 13:
        {
          ((PendingTask) this.target).getClass();
          return;
        }
      case 14:
        {
          AudioInput input = ((AudioCallback) this.target).input;
          // The retry request is recorded in every state, but retry runs at once only when the
          // input is STARTED.
          input.retryRequested = true;
          if (input.state == InputState.STARTED) {
            input.retry();
          }
          return;
        }
      case 15:
        {
          // Flushes method calls queued while the channel was not ready
          MainActivity activity = (MainActivity) this.target;
          // All three conditions and a non-null channel are required; otherwise queued calls stay
          // in pendingCalls for a later run.
          if (activity.channelAttached && activity.uiReady && !activity.isFinishing()) {
            MethodChannel channel = activity.methodChannel;
            if (channel != null) {
              while (true) {
                Pair call = (Pair) activity.pendingCalls.poll();
                if (call == null) {
                  return;
                }
                try {
                  // A call that throws is dropped and the loop moves on, so one failing call does
                  // not stall the rest; draining ends when poll returns null.
                  channel.invokeMethod((String) call.getFirst(), call.getSecond());
                } catch (Exception e) {
                  Objects.toString(call.getFirst());
                }
              }
            }
          }
          return;
        }
      case 16:
        {
          MethodChannel channel = (MethodChannel) this.target;
          try {
            // Sends the method with no arguments; any delivery failure is ignored.
            channel.invokeMethod("onRecordingStopRequested", null);
          } catch (Exception e) {}
          return;
        }
      case 17:
        {
          Function0 producer = (Function0) this.target;
          // A null producer makes this a no-op.
          if (producer != null) {
            producer.invoke();
          }
          return;
        }
      case 18:
        PlatformViewsController.b((PlatformViewsController) this.target);
        return;
      case 19:
        {
          CountdownHandle handle = (CountdownHandle) this.target;
          Object lock = handle.lock;
          synchronized (lock) {
            // Once released, the handle ignores further runs. Otherwise each run lowers
            // pendingCount by one: exactly 0 calls finish, and below 0 records an
            // IllegalStateException instead. Starting at 2, runs give 1, then 0 with finish, then
            // -1 with the error.
            if (!handle.released) {
              long remaining = handle.pendingCount -= 1L;
              if (remaining <= 0L) {
                if (remaining < 0L) {
                  IllegalStateException error = new IllegalStateException();
                  // Taking the same lock again is allowed because Java monitors are reentrant.
                  synchronized (handle.lock) {
                    handle.error = error;
                  }
                } else {
                  handle.finish();
                }
              }
            }
          }
          return;
        }
      case 20:
        {
          ServerSocket serverSocket = (ServerSocket) this.target;
          // Keeps accepting while the server's running flag is set; an IOException from accept,
          // such as after the socket is closed, ends the loop.
          while (MediaServer.running.get()) {
            Socket socket;
            try {
              socket = serverSocket.accept();
            } catch (IOException e) {
              return;
            }
            // Each connection gets its own thread named cast-conn, so one slow client does not
            // block accepting the next.
            new Thread(new TaskRunner(21, socket), "cast-conn").start();
          }
          return;
        }
      case 21:
        {
          // Serves one HTTP request for a registered media entry, then closes the connection
          Socket socket = (Socket) this.target;
          MediaServer server = MediaServer.INSTANCE;
          Intrinsics.checkNotNull(socket);
          InetAddress inetAddress = socket.getInetAddress();
          if (inetAddress != null) {
            inetAddress.getHostAddress();
          }
          try {
            socket.setTcpNoDelay(true);
            BufferedInputStream input = new BufferedInputStream(socket.getInputStream());
            // Responses go through a 262144-byte (256 KiB) buffer.
            BufferedOutputStream output = new BufferedOutputStream(socket.getOutputStream(), 262144);
            MediaServer.Request request = MediaServer.parseRequest(input);
            // When parseRequest returns null, no response is written and the socket is simply
            // closed below.
            if (request != null) {
              String method = request.method;
              String range = (String) ((HashMap) request.headers).get("range");
              // Every '/media/' occurrence is removed, then the path is cut at the first '?';
              // '/media/abc?x=1' becomes 'abc?x=1' and then 'abc', the key looked up in sources.
              String path = StringsKt.replace(request.path, "/media/", "", false);
              int queryStart = StringsKt.indexOf(path, '?', 0, false);
              if (queryStart != -1) {
                path = path.substring(0, queryStart);
                Intrinsics.checkNotNullExpressionValue(path, "substring(...)");
              }
              MediaSource source = MediaServer.sources.get(path);
              if (source == null) {
                // An unknown key gets a 404 with no extra headers, flushed explicitly.
                MediaServer.writeHeaders(output, 404, "Not Found", CollectionsKt.emptyList());
                output.flush();
              } else if (source instanceof FileSource) {
                // HEAD is passed as a flag, and only file sources receive the range header;
                // transcode sources get no range.
                MediaServer.serveFile((FileSource) source, Intrinsics.areEqual(method, "HEAD"), range, output);
              } else {
                if (!(source instanceof TranscodeSource)) {
                  // Any other source type throws here and, like other Exceptions, ends handling
                  // without a response; the socket is still closed afterwards.
                  throw new UnexpectedTypeException();
                }
                MediaServer.serveTranscode((TranscodeSource) source, Intrinsics.areEqual(method, "HEAD"), output);
              }
            }
          } catch (Exception e) {
          } catch (Throwable e) {
            // Throwables that are not Exceptions close the socket before propagating, so the
            // connection is not left open.
            try {
              socket.close();
            } catch (IOException closeError) {}
            throw e;
          }
          try {
            // Reached after success or after a caught Exception; a failing close is ignored.
            socket.close();
          } catch (IOException e) {
            IOException ignored = e;
          }
          return;
        }
      case 22:
        ((PlayerTask) this.target).execute();
        return;
      case 23:
        {
          String[] tables = (String[]) this.target;
          int callbackValue = MultiInstanceInvalidationClient$callback$1.a;
          Intrinsics.checkNotNullParameter(tables, "$tables");
          String[] copy = Arrays.copyOf(tables, tables.length);
          throw null;
        }
      case 24:
        ((ServiceController) this.target).update();
        return;
      case 25:
        {
          ConnectivityReceiver receiver = (ConnectivityReceiver) this.target;
          EventChannel.EventSink events = receiver.events;
          ConnectivityManager manager = (ConnectivityManager) receiver.connectivity.manager;
          // Pushes the type derived from the active network's capabilities to the Flutter event
          // sink.
          events.success(ConnectivityTypes.fromCapabilities(manager.getNetworkCapabilities(manager.getActiveNetwork())));
          return;
        }
      case 26:
        {
          SyncJob job = (SyncJob) this.target;
          Scheduler scheduler = job.scheduler;
          // The job is wrapped as a DeferredTask of kind 28 and run through the scheduler's
          // critical path.
          DeferredTask task = new DeferredTask(28, job);
          ((SchedulerImpl) scheduler).runCritical(task);
          return;
        }
      case 27:
        ((FrameTracker) this.target).listener.onFrame();
        return;
      case 28:
        ((FrameCounter) this.target).pending--;
        return;
      default:
        {
          VsyncCallback callback = (VsyncCallback) this.target;
          // Hands the same callback back to its choreographer for another vsync.
          callback.choreographer.postVsyncCallback(callback);
          return;
        }
    }
  }
}
