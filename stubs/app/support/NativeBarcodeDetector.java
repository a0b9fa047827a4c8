// Stands in for Play services vision's INativeBarcodeDetector binder proxy.
package app.support;

import android.os.IBinder;

public class NativeBarcodeDetector extends ipc.BinderProxy {
    public NativeBarcodeDetector(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
