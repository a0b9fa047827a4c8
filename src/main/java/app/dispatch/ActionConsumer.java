/*
 * Event consumer whose branch is picked by an int kind fixed at construction. Every kind, listed
 * or not, does the same thing in accept: it casts the event to NativeBarcodeDetector and calls
 * getClass on it. The only observable effects are a ClassCastException for another type and a
 * NullPointerException for null.
 */
package app.dispatch;

import app.util.EventConsumer;

public final class ActionConsumer implements EventConsumer {
  /**
   * Chosen by the creator, for example TaskRunner passes 13; the value never changes the outcome
   * of accept.
   */
  public final int kind;

  public ActionConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object t) {
    int kind = this.kind;
    // The cast happens before the switch, so a wrong type fails for every kind, including those
    // outside 0 to 28 that fall to default.
    NativeBarcodeDetector nativeBarcodeDetector = (NativeBarcodeDetector) t;
    switch (kind) {
      case 0:
        // getClass acts here only as a null check; its result is discarded.
        nativeBarcodeDetector.getClass();
        return;
      case 1:
        nativeBarcodeDetector.getClass();
        return;
      case 2:
        nativeBarcodeDetector.getClass();
        return;
      case 3:
        nativeBarcodeDetector.getClass();
        return;
      case 4:
        nativeBarcodeDetector.getClass();
        return;
      case 5:
        nativeBarcodeDetector.getClass();
        return;
      case 6:
        nativeBarcodeDetector.getClass();
        return;
      case 7:
        nativeBarcodeDetector.getClass();
        return;
      case 8:
        nativeBarcodeDetector.getClass();
        return;
      case 9:
        nativeBarcodeDetector.getClass();
        return;
      case 10:
        nativeBarcodeDetector.getClass();
        return;
      case 11:
        nativeBarcodeDetector.getClass();
        return;
      case 12:
        nativeBarcodeDetector.getClass();
        return;
      case 13:
        nativeBarcodeDetector.getClass();
        return;
      case 14:
        nativeBarcodeDetector.getClass();
        return;
      case 15:
        nativeBarcodeDetector.getClass();
        return;
      case 16:
        nativeBarcodeDetector.getClass();
        return;
      case 17:
        nativeBarcodeDetector.getClass();
        return;
      case 18:
        nativeBarcodeDetector.getClass();
        return;
      case 19:
        nativeBarcodeDetector.getClass();
        return;
      case 20:
        nativeBarcodeDetector.getClass();
        return;
      case 21:
        nativeBarcodeDetector.getClass();
        return;
      case 22:
        nativeBarcodeDetector.getClass();
        return;
      case 23:
        nativeBarcodeDetector.getClass();
        return;
      case 24:
        nativeBarcodeDetector.getClass();
        return;
      case 25:
        nativeBarcodeDetector.getClass();
        return;
      case 26:
        nativeBarcodeDetector.getClass();
        return;
      case 27:
        nativeBarcodeDetector.getClass();
        return;
      case 28:
        nativeBarcodeDetector.getClass();
        return;
      default:
        nativeBarcodeDetector.getClass();
        return;
    }
  }
}
