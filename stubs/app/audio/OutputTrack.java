// Stand-in for Media3's audio output stream: the AudioTrack and its id.
package app.audio;

import android.media.AudioTrack;

public class OutputTrack {
    public AudioTrack audioTrack;
    public int id;
}
