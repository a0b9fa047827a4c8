package app.cast;

import java.util.List;

/** A stream produced on request by FFmpeg with these arguments (the output pipe is added last). */
public final class TranscodeSource extends MediaSource {
    public final List<String> args;

    public TranscodeSource(List<String> args) {
        this.args = args;
    }
}
