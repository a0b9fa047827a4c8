// Stand-in for flutter_secure_storage's pending cipher migration: the storage, the caller's callback
// and the preferences it migrates into.
package securestorage;

import android.content.SharedPreferences;

import permissions.PermissionRequest;

public class Session {
    public Storage storage;
    public PermissionRequest callback;
    public SharedPreferences target;
}
