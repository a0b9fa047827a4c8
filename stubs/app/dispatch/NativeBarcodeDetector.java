// Stand-in for Media3's AnalyticsListener (the listener an analytics event is sent to).
package app.dispatch;

public interface NativeBarcodeDetector {
}
