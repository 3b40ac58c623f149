/*
 * Click handler for the camera entry of the attachment menu: when the menu has a listener, it
 * closes the fragment's attachment menu and then opens the camera. On Android M and later it first
 * checks whether the app's package declares CAMERA among its requested permissions. A permission
 * request is made only if CAMERA is declared and not granted. In that case it sets the sharing
 * type to PHOTO_SHARING and requests CAMERA with request code 2 instead of opening the camera.
 * Below M the camera opens directly.
 */
package f.h.b.a0.enter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdedex.infra.messaging_ui.uicomponents.AttachmentMenu;

import app.sharing.SharingType;
import app.messaging.ControllerHolder;
import app.feedback.ui.AttachmentMenuListener;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final AttachmentMenu attachmentMenu;

    public CameraPermissionClickListener(final AttachmentMenu attachmentMenu) {
        this.attachmentMenu = attachmentMenu;
    }

    @Override
    public final void onClick(View v) {
        // With no listener set, the click does nothing, not even closing the menu.
        if (attachmentMenu.listener != null) {
            AttachmentMenuListener listener = (AttachmentMenuListener) attachmentMenu.listener;
            listener.fragment.attachmentMenu.close();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Fragment fragment = listener.fragment;
                Context context = fragment.getActivity();
                String packageName = context.getPackageName();
                boolean canOpenCamera = true;
                // The camera permission only has to be granted when the app declares it
                boolean cameraDeclared = false;
                try {
                    // A null array or a NameNotFoundException leaves cameraDeclared false, so the
                    // camera opens without any permission request.
                    String[] requestedPermissions = context.getPackageManager()
                            .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;
                    if (requestedPermissions != null) {
                        for (String permission : requestedPermissions) {
                            if (permission.equals("android.permission.CAMERA")) {
                                cameraDeclared = true;
                                break;
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
                // An undeclared camera counts as 0 and skips the request; otherwise any nonzero
                // result from checkSelfPermission blocks the camera.
                if ((!cameraDeclared ? PackageManager.PERMISSION_GRANTED : androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA")) != PackageManager.PERMISSION_GRANTED) {
                    ControllerHolder.getInstance().conversationController.lifecycleEvents.setSharingType(SharingType.PHOTO_SHARING);
                    fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 2);
                    canOpenCamera = false;
                }
                if (canOpenCamera) {
                    listener.fragment.openCamera();
                }
            } else {
                listener.fragment.openCamera();
            }
        }
    }
}
