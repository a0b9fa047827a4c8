/*
 * Lists the states an encoder can be in, including two error states.
 */
package app.media.recording;

public enum EncoderState {
    INITIALIZING,
    IDLING,
    DISABLED,
    ENABLED,
    ERROR_ENCODER,
    ERROR_SOURCE
}
