// Stands in for Health Connect's RequestContext parcelable.
package androidx.health.platform.client.request;

import androidx.health.platform.client.impl.data.ProtoParcelable;

public final class RequestContext extends ProtoParcelable {
    public final int sdkVersion;
    public final String callingPackage;
    public final String permissionToken;
    public final boolean isInForeground;

    public RequestContext(int sdkVersion, String callingPackage, String permissionToken, boolean isInForeground) {
        // The base class gets a null proto, while the library's class builds its proto from these
        // four values.
        super(null);
        this.sdkVersion = sdkVersion;
        this.callingPackage = callingPackage;
        this.permissionToken = permissionToken;
        this.isInForeground = isInForeground;
    }
}
