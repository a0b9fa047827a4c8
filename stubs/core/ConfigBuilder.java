// Stand-in for CameraX's AudioSettings.Builder (kind 15): the audio settings fields; build and get give
// the builder holding them.
package core;

public final class ConfigBuilder {
    public final int kind;
    public Integer audioSource;
    public Integer captureSampleRate;
    public Integer encodeSampleRate;
    public Integer channelCount;
    public Integer audioFormat;

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }

    public Object build() {
        return this;
    }

    public Object get() {
        return build();
    }
}
