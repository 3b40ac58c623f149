/*
 * Wraps the enter-message view so it can be passed where an audio recording callback is expected.
 */
package f.h.b.a0.enter;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.media.AudioRecorderPlayer.RecordingCallback;

public class EnterMessageHolder implements RecordingCallback {
    public final AmsEnterMessage enterMessage;

    public EnterMessageHolder(AmsEnterMessage enterMessage) {
        this.enterMessage = enterMessage;
    }
}
