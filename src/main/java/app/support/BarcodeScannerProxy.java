/*
 * Client side of a Binder call. newScanner writes the wrapped object and the options into a parcel
 * and sends transaction code 1. It then turns the binder read from the reply into a
 * BarcodeScannerStub.
 */
package app.support;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import Q4.b_2;
import ipc.BinderProxy;

import com.google.android.gms.internal.mlkit_vision_barcode.zzyd;

public final class BarcodeScannerProxy extends BinderProxy implements BarcodeScannerApi {
    @Override
    public final BarcodeScannerStub newScanner(b_2 objectWrapper, zzyd options) throws RemoteException {
        Parcel data = obtainData();
        BackgroundTask.writeStrongInterface(data, objectWrapper);
        // Writes 1 as a presence flag ahead of the options body, the usual AIDL layout for a
        // non-null parcelable.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = transactAndReadReply(data, 1);
        IBinder scannerBinder = reply.readStrongBinder();
        // Stays null when the reply carries no binder, so callers may receive null.
        BarcodeScannerStub barcodeScannerStub = null;
        if (scannerBinder != null) {
            // A binder living in this same process yields its own local stub. A binder from
            // another process gets a new stub wrapped around it.
            IInterface localInterface = scannerBinder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
            if (localInterface instanceof BarcodeScannerStub) {
                barcodeScannerStub = (BarcodeScannerStub) localInterface;
            } else {
                barcodeScannerStub = new BarcodeScannerStub(scannerBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScanner", 2);
            }
        }
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return barcodeScannerStub;
    }

    public BarcodeScannerProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
