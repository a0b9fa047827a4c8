// Stand-in for the Play services asset descriptor holder.
package wearable;

import android.os.ParcelFileDescriptor;

public class AssetFdHolder {
    public ParcelFileDescriptor descriptor;
    public ParcelFileDescriptor.AutoCloseInputStream inputStream;
    public boolean released;
}
