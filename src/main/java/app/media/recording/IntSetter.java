/*
 * Consumer that writes its fixed value into a RecordingSettings: kind 0 sets primaryValue, any
 * other kind sets secondaryValue.
 */
package app.media.recording;

public final class IntSetter implements function.Consumer {
    public final int kind;
    public final int value;

    /**
     * The value comes first and the kind second in the argument list.
     */
    public IntSetter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                int primary = this.value;
                ((RecordingSettings) obj).primaryValue = primary;
                return;
            default:
                int secondary = this.value;
                ((RecordingSettings) obj).secondaryValue = secondary;
                return;
        }
    }
}
