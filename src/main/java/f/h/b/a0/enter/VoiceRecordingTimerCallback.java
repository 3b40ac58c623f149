/*
 * Receives the elapsed recording time in milliseconds and updates the timer text on the
 * enter-message view. It also announces the same time for accessibility, unless the timer task is
 * quiet. Errors are ignored.
 */
package f.h.b.a0.enter;

import android.widget.LinearLayout;

import com.evdedex.infra.messaging_ui.uicomponents.RecordingTimerTask;

import java.util.concurrent.TimeUnit;

import app.core.Callback2;
import app.messaging.ui.setup.StringResources;
import app.media.DateUtils2;

public class VoiceRecordingTimerCallback implements Callback2<Integer, Exception> {
    public final RecordingTimerTask timerSource;

    public VoiceRecordingTimerCallback(RecordingTimerTask timerTask) {
        this.timerSource = timerTask;
    }

    @Override // app.core.Callback2
    public void onSuccess(Integer currentTime) {
        // The text and announcement are updated only while quiet is false.
        if (!this.timerSource.quiet) {
            this.timerSource.enterMessage.timeText.setText(DateUtils2.formatDuration(currentTime.intValue()));
            LinearLayout linearLayout = this.timerSource.enterMessage;
            // The two format arguments are minutes within the hour and seconds within the minute:
            // for 125000 ms, minutes are 2 - 0 = 2 and seconds are 125 - 120 = 5.
            linearLayout.announceForAccessibility(String.format(linearLayout.getResources().getString(StringResources.lp_accessibility_voice_stop_recording_activated), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes((long) currentTime.intValue()) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours((long) currentTime.intValue()))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) currentTime.intValue()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentTime.intValue())))));
        }
    }

    @Override // app.core.Callback2
    public void onError(Exception cause) {
    }
}
