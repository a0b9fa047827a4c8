// Stand-in for Media3's ExoMediaDrm.ProvisionRequest: the request data and the default URL.
package drm;

public class ProvisionRequest {
    public byte[] data;
    public String defaultUrl;
}
