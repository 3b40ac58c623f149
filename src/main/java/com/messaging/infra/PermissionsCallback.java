package com.messaging.infra;

/**
 * Told the user's answer to a runtime permission request (microphone, camera, storage).
 */
public interface PermissionsCallback {

    void onPermissionsGranted();

    void onPermissionsDenied();
}
