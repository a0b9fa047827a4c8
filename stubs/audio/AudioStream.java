// Stand-in for flutter_volume_controller's AudioStream: its platform stream type.
package audio;

public interface AudioStream {
    int streamType();
}
