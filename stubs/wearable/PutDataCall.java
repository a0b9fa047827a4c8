// Stand-in for the Play services Wearable putDataItem API call.
package wearable;

public class PutDataCall {
    public final com.google.android.gms.wearable.PutDataRequest request;

    public PutDataCall(clients.ClientHandle handle, dispatch.ApiDispatcher dispatcher, com.google.android.gms.wearable.PutDataRequest request) {
        this.request = request;
    }
}
