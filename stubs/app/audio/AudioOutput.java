// Stand-in for Media3's DefaultAudioSink.
package app.audio;

import app.core.SinkListener;

import java.util.concurrent.atomic.AtomicInteger;

public class AudioOutput {
    public static final AtomicInteger pendingReleaseCount = new AtomicInteger();
    public long idleDurationUs;
    public SinkListener listener;
    public Object activeCallback;
    public androidx.recyclerview.widget.A_2 configuration;
    public OutputTrack track;
    public long lastWriteTimeMs;
    public boolean offloadActive;
    public boolean streamEnded;
}
