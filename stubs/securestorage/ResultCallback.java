// Stand-in for flutter_secure_storage's SecurePreferencesCallback as the caller's callback.
package securestorage;

public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Exception exception);
}
