// Stand-in for Play Core's split verifier: its store; checks the unverified splits.
package installer;

import java.io.File;

public class SplitInstaller {
    public Object store;

    public boolean passesVerification(File[] splits) {
        return splits != null && splits.length > 0;
    }

    public boolean passesValidation(File[] splits) {
        for (File split : splits) {
            if (split.length() == 0) {
                return false;
            }
        }
        return true;
    }
}
