// Stands in for Play services' parcel helper that writes an interface as its binder.
package app.support;

import android.os.IInterface;
import android.os.Parcel;

public final class BackgroundTask {
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
