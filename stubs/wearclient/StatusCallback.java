// Stand-in for Play services' Wearable status callback binder.
package wearclient;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class StatusCallback extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
