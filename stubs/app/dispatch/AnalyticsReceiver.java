// Stand-in for Media3 AnalyticsListener.
package app.dispatch;

public interface AnalyticsReceiver {
}
