// Stand-in for Media3's ExoMediaDrm.KeyRequest: the request data and the license server URL.
package drm;

public class KeyRequest {
    public byte[] data;
    public String licenseServerUrl;
}
