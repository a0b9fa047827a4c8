// Stand-in for a library registration's cancel callback.
package app.registration;

public interface RegistrationCallback {
    void onCancel(Object value);
}
