package f.h.b.a0.enter;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.feedback.ui.AudioPermissionRequester;

public final class MicLongClickListener implements View.OnLongClickListener {
    public final AmsEnterMessage messageView;

    public MicLongClickListener(final AmsEnterMessage messageView) {
        this.messageView = messageView;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Returns true only when the permission check started; with a null permissionRequester the
        // long press is not consumed, so a click can still follow on release.
        boolean handled = false;
        if (null != messageView.permissionRequester) {
            ((AudioPermissionRequester) messageView.permissionRequester).checkAudioPermission(new MicPermissionGrantedCallback(messageView));
            handled = true;
        }
        return handled;
    }
}
