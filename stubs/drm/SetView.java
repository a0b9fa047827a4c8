// Stand-in for Media3's MediaDrmCallback: runs a DRM session's key and provisioning requests.
package drm;

import java.util.UUID;

public interface SetView {
    DrmResponse executeKeyRequest(UUID uuid, KeyRequest request) throws CallbackException;

    DrmResponse executeProvisionRequest(ProvisionRequest request) throws CallbackException;
}
