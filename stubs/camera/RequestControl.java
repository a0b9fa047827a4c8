// Stand-in for CameraX camera-pipe's UseCaseCameraRequestControl: sets and removes capture-request
// parameters; the static form uses the default request type.
package camera;

import coroutines.ControlFuture;

import java.util.Map;
import java.util.Set;

public interface RequestControl {
    ControlFuture setParametersAsync(Map values, RequestType type);

    ControlFuture removeParametersAsync(Set keys, RequestType type);

    static ControlFuture setParametersAsync(RequestControl control, Map values) {
        return control.setParametersAsync(values, RequestType.DEFAULT);
    }
}
