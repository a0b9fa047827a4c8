// Stand-in for the Play services Wearable putDataItem API call: run() puts the request's DataMap into the host
// (f5.k) as an item of the local node and keeps the item in result.
package wearable;

public class PutDataCall implements Runnable {
    public final com.google.android.gms.wearable.PutDataRequest request;
    public Object result;

    public PutDataCall(clients.ClientHandle handle, dispatch.ApiDispatcher dispatcher, com.google.android.gms.wearable.PutDataRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        result = f5.k.putDataItem(f5.k.localNode, request.path, request.data);
    }
}
