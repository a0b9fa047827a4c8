/*
 * One object type serves as many unrelated callbacks, and the int kind steers the ones that
 * branch. The FFmpegKit session, log and statistics overloads ignore kind and forward to static
 * methods of FFmpegKitFlutterPlugin. map unwraps a Holder through Values.wrap, and get returns a
 * random token. The cipher factory a and the consumer accept switch on kind, so an instance must
 * be built with the kind that matches the role it is registered for. accept also casts its
 * argument to the type that kind expects.
 */
package app.dispatch;

import app.util.EventConsumer;
import app.util.MediaUtil;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;

import androidx.recyclerview.widget.A_2;

import app.audio.AudioOutput;
import app.audio.AudioRenderer;
import app.audio.BufferInfo;
import app.audio.EventTask;
import app.audio.OutputTrack;
import app.audio.ReleaseInfo;
import app.audio.SinkCallback;
import app.audio.StreamCallback;

import app.core.SinkListener;

import app.functions.Mapper;
import app.functions.ValueProvider;

import app.keystore.KeyConfig;

import app.renderer.BaseRenderer;
import app.renderer.WakeupListener;

import app.results.Holder;

import app.shared.AlternateCipher;
import app.shared.EventRelay;

import com.antonkarpenko.ffmpegkit.FFmpegKitFlutterPlugin;
import com.antonkarpenko.ffmpegkit.FFmpegSession;
import com.antonkarpenko.ffmpegkit.FFmpegSessionCompleteCallback;
import com.antonkarpenko.ffmpegkit.FFprobeSession;
import com.antonkarpenko.ffmpegkit.FFprobeSessionCompleteCallback;
import com.antonkarpenko.ffmpegkit.Log;
import com.antonkarpenko.ffmpegkit.LogCallback;
import com.antonkarpenko.ffmpegkit.MediaInformationSession;
import com.antonkarpenko.ffmpegkit.MediaInformationSessionCompleteCallback;
import com.antonkarpenko.ffmpegkit.Statistics;
import com.antonkarpenko.ffmpegkit.StatisticsCallback;

import app.values.Values;

import app.track.SelectionHandle;

public final class CallbackDispatcher implements
        EventConsumer,
        ValueProvider,
        FFmpegSessionCompleteCallback,
        FFprobeSessionCompleteCallback,
        MediaInformationSessionCompleteCallback,
        LogCallback,
        StatisticsCallback,
        com.it_nomads.fluttersecurestorage.ciphers.c_2,
        com.it_nomads.fluttersecurestorage.ciphers.i_2,
        Mapper
{
  /**
   * Selects the branch in a and accept: kinds 25 and 26 matter to a, while accept singles out 0 to
   * 13 and 15 to 18 and sends everything else to its default.
   */
  public final int kind;

  public CallbackDispatcher(int kind) {
    this.kind = kind;
  }

  /**
   * Each FFmpegKit overload hands its argument straight to the plugin, with no per-kind dispatch.
   */
  @Override
  public void apply(FFmpegSession s)
  {
    FFmpegKitFlutterPlugin.c(s);
  }

  @Override
  public void apply(FFprobeSession s)
  {
    FFmpegKitFlutterPlugin.d(s);
  }

  @Override
  public void apply(Log log)
  {
    FFmpegKitFlutterPlugin.e(log);
  }

  @Override
  public void apply(MediaInformationSession s)
  {
    FFmpegKitFlutterPlugin.a(s);
  }

  @Override
  public void apply(Statistics s)
  {
    FFmpegKitFlutterPlugin.b(s);
  }

  @Override
  public Object map(Object obj) {
    // Throws ClassCastException unless obj is a Holder; only its value field reaches Values.wrap.
    return Values.wrap(((Holder) obj).value);
  }

  @Override
  public com.it_nomads.fluttersecurestorage.ciphers.a_2 a(Context context, KeyConfig config) throws Exception {
    // Kind 25 yields AlternateCipher, 26 yields e_2, and every other kind, including 0, gets d_2;
    // constructor exceptions propagate through the throws clause.
    switch (this.kind) {
      case 25:
        return new AlternateCipher(context, config);
      case 26:
        return new com.it_nomads.fluttersecurestorage.ciphers.e_2(context, config);
      default:
        return new com.it_nomads.fluttersecurestorage.ciphers.d_2(context, config);
    }
  }

  @Override
  public final void accept(Object t) {
    switch (this.kind) {
      // Kinds 0 to 13 only cast to NativeBarcodeDetector and null-check the result with getClass.
      case 0:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 1:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 2:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 3:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 4:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 5:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 6:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 7:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 8:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 9:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 10:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 11:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 12:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 13:
        ((NativeBarcodeDetector) t).getClass();
        return;
      case 15:
        {
          StreamCallback callback = (StreamCallback) t;
          AudioOutput output = callback.sink;
          // A callback that is not the sink's active one, or a sink without a listener, is
          // ignored.
          if (callback.equals(output.activeCallback) && output.listener != null) {
            A_2 configuration = output.configuration;
            int frameSize = configuration.b;
            long durationUs;
            // When b is not -1, the buffer size is divided by it with integer truncation (19202
            // over 4 gives 4800). That count goes to framesToDurationUs with the track's sample
            // rate. A b of -1 takes the fixed constant instead.
            if (frameSize != -1) {
              long frames = ((BufferInfo) configuration.e).bufferSize / frameSize;
              OutputTrack track = output.track;
              track.getClass();
              durationUs = MediaUtil.framesToDurationUs(track.audioTrack.getSampleRate(), frames);
            } else {
              durationUs = -9223372036854775807L;
            }
            // Uses elapsed realtime, so changes to the wall clock do not affect the gap.
            long sinceLastWriteMs = SystemClock.elapsedRealtime() - output.lastWriteTimeMs;
            SinkListener listener = output.listener;
            int bufferSize = ((BufferInfo) output.configuration.e).bufferSize;
            long durationMs = MediaUtil.usToMs(durationUs);
            EventRelay relay = ((AudioRenderer) listener.renderer).eventDispatcher;
            Handler handler = (Handler) relay.handler;
            // Nothing is posted when the relay has no handler; otherwise the EventTask runs later
            // on that handler's thread, not here.
            if (handler != null) {
              handler.post(new EventTask(relay, bufferSize, durationMs, sinceLastWriteMs));
            }
          }
          return;
        }
      case 16:
        {
          StreamCallback callback = (StreamCallback) t;
          callback.getClass();
          // The static count drops on every release callback, before and regardless of the
          // listener check.
          AudioOutput.pendingReleaseCount.getAndDecrement();
          SinkListener listener = callback.sink.listener;
          if (listener != null) {
            int streamId = callback.stream.id;
            ReleaseInfo info = new ReleaseInfo();
            EventRelay relay = ((AudioRenderer) listener.renderer).eventDispatcher;
            Handler handler = (Handler) relay.handler;
            if (handler != null) {
              handler.post(new EventTask(relay, info, 3));
            }
          }
          return;
        }
      case 17:
        {
          StreamCallback callback = (StreamCallback) t;
          AudioOutput output = callback.sink;
          if (callback.equals(output.activeCallback)) {
            SinkListener listener = output.listener;
            // The renderer is woken only while offload is active and a wakeup listener is set.
            if (listener != null && output.offloadActive) {
              WakeupListener wakeupListener = ((AudioRenderer) listener.renderer).wakeupListener;
              if (wakeupListener != null) {
                wakeupListener.onWakeup();
              }
            }
          }
          return;
        }
      case 18:
        {
          StreamCallback callback = (StreamCallback) t;
          AudioOutput output = callback.sink;
          if (callback.equals(output.activeCallback)) {
            // Only the active callback may mark the stream ended; a signal from a replaced
            // callback leaves the flag alone.
            output.streamEnded = true;
          }
          return;
        }
      default:
        {
          // Kinds 14, 25, 26 and any other unlisted kind arrive here, so the argument must be a
          // SinkCallback.
          SinkListener listener = ((SinkCallback) t).sink.listener;
          if (listener != null) {
            BaseRenderer renderer = (AudioRenderer) listener.renderer;
            SelectionHandle handle;
            // The handle is read under the renderer lock, and that lock is released before the
            // handle's own lock is taken, so the two are never held together.
            synchronized (renderer.lock) {
              handle = renderer.selectionHandle;
            }
            if (handle != null) {
              Object lock = handle.lock;
              synchronized (lock) {
                handle.state.getClass();
              }
            }
          }
          return;
        }
    }
  }

  @Override
  public Object get() {
    // Twelve random bytes encode to exactly 16 Base64 characters with no padding. Flags 10 combine
    // NO_WRAP and URL_SAFE, so the token has no line break and uses '-' and '_' in place of '+'
    // and '/'.
    byte[] bytes = new byte[12];
    SharedRandom.random.nextBytes(bytes);
    return Base64.encodeToString(bytes, 10);
  }
}
