/*
 * Callback invoked once a requested permission has been granted.
 */
package ro.privavel.digi24.moduleinterface;

public interface PermissionResponse {
    void onAccessGranted();
}
