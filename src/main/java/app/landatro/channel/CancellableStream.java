package app.landatro.channel;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

/** An input stream together with the signal that cancels its work. */
public final class CancellableStream {
    /**
     * volatile, so a stream assigned on one thread is seen by others without locking.
     */
    public volatile ParcelFileDescriptor.AutoCloseInputStream stream;
    public final CancellationSignal signal = new CancellationSignal();
}
