// Stand-in for a CameraX composite of session error listeners.
package pipeline;

import java.util.ArrayList;

public class ErrorListenerGroup {
    public final ArrayList listeners = new ArrayList();
}
