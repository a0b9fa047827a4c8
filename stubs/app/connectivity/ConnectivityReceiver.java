// Stand-in for connectivity_plus's receiver: its event sink and connectivity manager holder.
package app.connectivity;

import io.flutter.plugin.common.EventChannel;

public class ConnectivityReceiver {
    public EventChannel.EventSink events;
    public Connectivity connectivity;

    public static class Connectivity {
        public Object manager;
    }
}
