// Stand-in for CameraX camera-pipe's CameraMetadata.
package base;

import core.CharacteristicsAccessor;

public interface CameraProps extends CharacteristicsAccessor {
}
