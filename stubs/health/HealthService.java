// Stand-in for the Health Connect service binder interface (IHealthDataService).
package health;

import android.os.RemoteException;

import androidx.health.platform.client.impl.DeleteDataCallback;
import androidx.health.platform.client.impl.FilterGrantedPermissionsCallback;
import androidx.health.platform.client.impl.GetChangesCallback;
import androidx.health.platform.client.impl.GetChangesTokenCallback;
import androidx.health.platform.client.impl.ReadDataRangeCallback;
import androidx.health.platform.client.request.DeleteDataRequest;
import androidx.health.platform.client.request.GetChangesRequest;
import androidx.health.platform.client.request.GetChangesTokenRequest;
import androidx.health.platform.client.request.ReadDataRangeRequest;
import androidx.health.platform.client.request.RequestContext;

import java.util.Collection;

public interface HealthService {
    void getChangesToken(RequestContext context, GetChangesTokenRequest request, GetChangesTokenCallback callback) throws RemoteException;

    void deleteData(RequestContext context, DeleteDataRequest request, DeleteDataCallback callback) throws RemoteException;

    void filterGrantedPermissions(RequestContext context, Collection permissions, FilterGrantedPermissionsCallback callback) throws RemoteException;

    void readDataRange(RequestContext context, ReadDataRangeRequest request, ReadDataRangeCallback callback) throws RemoteException;

    void getChanges(RequestContext context, GetChangesRequest request, GetChangesCallback callback) throws RemoteException;
}
