/*
 * Click handler for the mic button that asks permissionRequester for audio permission with a
 * MicPermissionCallback. As a result, a granted tap shows the long-press hint instead of starting
 * a recording.
 */
package f.h.b.a0.enter;

import android.view.View;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.feedback.ui.AudioPermissionRequester;

public final class VoiceRecordClickListener implements View.OnClickListener {
    public final AmsEnterMessage messageView;

    public VoiceRecordClickListener(final AmsEnterMessage messageView) {
        this.messageView = messageView;
    }

    @Override
    public final void onClick(View v) {
        // The click is ignored when permissionRequester is null; otherwise it must be an
        // AudioPermissionRequester.
        if (null != messageView.permissionRequester) {
            ((AudioPermissionRequester) messageView.permissionRequester).checkAudioPermission(new MicPermissionCallback(messageView));
        }
    }
}
