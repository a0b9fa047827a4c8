// Stand-in for CameraX camera-pipe's UseCaseCameraRequestControl: sets and removes capture-request
// parameters; the static form uses the default request type.
package camera;

import kotlinx.coroutines.Deferred;

import java.util.Map;
import java.util.Set;

public interface RequestControl {
    Deferred setParametersAsync(Map values, RequestType type);

    Deferred removeParametersAsync(Set keys, RequestType type);

    static Deferred setParametersAsync(RequestControl control, Map values) {
        return control.setParametersAsync(values, RequestType.DEFAULT);
    }
}
