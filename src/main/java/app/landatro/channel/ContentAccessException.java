package app.landatro.channel;

/** Failure that carries an error code. */
public final class ContentAccessException extends Exception {
  public final String code;

  /**
   * The code travels beside the message; the cause is always null.
   */
  public ContentAccessException(String code, String message) {
    super(message, null);
    this.code = code;
  }
}
