/*
 * Binder interface with one remote call that takes a wrapper and options and returns a
 * NativeBarcodeDetector.
 */
package app.support;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

public interface NativeBarcodeDetectorFactory extends IInterface {
    NativeBarcodeDetector createDetector(Q4.b_2 wrapper, zzah options) throws RemoteException;
}
