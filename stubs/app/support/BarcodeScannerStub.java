// Stands in for ML Kit's IBarcodeScanner binder proxy.
package app.support;

import android.os.IBinder;

public class BarcodeScannerStub extends ipc.BinderProxy {
    public BarcodeScannerStub(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
