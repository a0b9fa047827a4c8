// Stand-in for flutter_secure_storage's SecurePreferencesCallback.
package securestorage;

public interface Listener {
    void onSuccess(Object result);

    void onError(Exception exception);
}
