// Stand-in for Media3 NetworkTypeObserver: 1 offline, 2 wifi, 6 cellular, 7 ethernet, 0 unknown.
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public class NetworkMonitor {
    public final ConnectivityManager connectivity;

    public NetworkMonitor(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Builds a new instance on each call, unlike Media3's shared singleton.
     */
    public static NetworkMonitor getInstance(Context context) {
        return new NetworkMonitor(context);
    }

    public int getNetworkType() {
        NetworkCapabilities caps = connectivity == null ? null : connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        if (caps == null) {
            return 1;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 2;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            // Every cellular link gives 6 here, unlike Media3, which splits by generation.
            return 6;
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? 7 : 0;
    }
}
