// Stand-in for Play services' Wearable NodeClient under a readable name: its call queue and converter.
package app.wearnodes;

import android.content.Context;

public final class WearNodeClient {
    public final ApiClient apiClient = new ApiClient();
    public final Object converter = new app.wearconvert.NodeConverter();

    public WearNodeClient(Context context, app.gmsoptions.ApiSettings settings, int kind) {
    }

    public static final class ApiClient {
        public void enqueue(NodeRequest request) {
            request.run();
        }
    }
}
