package app.landatro.channel;

/** Failure that carries an error code in {@link #code}. */
public final class BridgeException extends Exception {
  public final String code;

  /**
   * The cause is always null; the code is read from the field.
   */
  public BridgeException(String code, String message) {
    super(message, null);
    this.code = code;
  }
}
