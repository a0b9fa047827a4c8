// Stands in for firebase-encoders' ObjectEncoderContext.
package encoding;

public interface Event {}
