/*
 * Binder interface with one remote call, newScanner, which returns a BarcodeScannerStub built from
 * a wrapped object and options.
 */
package app.support;

import android.os.IInterface;
import android.os.RemoteException;

import Q4.b_2;

import com.google.android.gms.internal.mlkit_vision_barcode.zzyd;

public interface BarcodeScannerApi extends IInterface {
    BarcodeScannerStub newScanner(b_2 objectWrapper, zzyd options) throws RemoteException;
}
