// Stands in for androidx.core's ActivityCompat.RequestPermissionsRequestCodeValidator.
package compat;

public interface PermissionRequestCallback {
    void validateRequestPermissionsRequestCode(int requestCode);
}
