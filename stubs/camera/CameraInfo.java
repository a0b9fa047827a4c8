// Stand-in for CameraX camera-pipe's camera properties: the camera's metadata.
package camera;

import base.CameraProps;

public class CameraInfo {
    public CameraProps metadata;
}
