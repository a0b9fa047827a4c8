// Stand-in for Play services PutDataMapRequest: a path, its data map and the request.
package builders;

import com.google.android.gms.wearable.PutDataRequest;

public class DataRequestBuilder {
    public final Object dataMap = new datamap.DataMapBuilder();
    public final Object request;

    public DataRequestBuilder(String path) {
        request = new PutDataRequest(path);
    }

    public static DataRequestBuilder create(String path) {
        return new DataRequestBuilder(path);
    }

    public PutDataRequest build() {
        PutDataRequest out = (PutDataRequest) request;
        out.data = ((datamap.DataMapBuilder) dataMap).values;
        return out;
    }
}
