// Stand-in for fluwx's WeChatFile: its suffix and the suspending read of its bytes.
package license;

import kotlin.coroutines.Continuation;

public interface Feature {
    Object fetchAsync(Continuation continuation);

    String getPath();
}
