// Stand-in for Play Core's split-install listener registry: its handler and logger.
package install;

import android.os.Handler;

public class UriTask {
    public Handler handler;
    public logging.Logger logger;
}
