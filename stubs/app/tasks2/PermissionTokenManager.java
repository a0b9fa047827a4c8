// Stand-in for Health Connect's permission token manager: its context.
package app.tasks2;

import android.content.Context;

public class PermissionTokenManager {
    public Context context;
}
