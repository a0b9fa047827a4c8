/*
 * Client-side binder proxy for NativeBarcodeDetectorFactory. createDetector writes its arguments
 * into a parcel, sends transaction code 1 through the inherited BinderProxy helpers, and turns the
 * returned binder into a NativeBarcodeDetector.
 */
package app.support;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

import ipc.BinderProxy;

public final class NativeBarcodeDetectorProxy extends BinderProxy implements NativeBarcodeDetectorFactory {
    public NativeBarcodeDetectorProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }

    @Override
    public final NativeBarcodeDetector createDetector(Q4.b_2 wrapper, zzah options) throws RemoteException {
        Parcel data = this.obtainData();
        BackgroundTask.writeStrongInterface(data, wrapper);
        // The 1 marks a non-null parcelable ahead of the options, so the receiving side reads this
        // flag before it unparcels them.
        data.writeInt(1);
        options.writeToParcel(data, 0);
        Parcel reply = this.transactAndReadReply(data, 1);
        IBinder binder = reply.readStrongBinder();
        NativeBarcodeDetector detector;
        if (binder == null) {
            detector = null;
        } else {
            // A binder that lives in this process yields its local object directly; otherwise it
            // is wrapped in a new proxy, and a null binder gives null.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (localInterface instanceof NativeBarcodeDetector) {
                detector = (NativeBarcodeDetector) localInterface;
            } else {
                detector = new NativeBarcodeDetector(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 2);
            }
        }

        reply.recycle();
        return detector;
    }
}
