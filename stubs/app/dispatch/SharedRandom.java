// Stand-in for a shared SecureRandom of a library.
package app.dispatch;

import java.security.SecureRandom;

public final class SharedRandom {
    public static final SecureRandom random = new SecureRandom();
}
