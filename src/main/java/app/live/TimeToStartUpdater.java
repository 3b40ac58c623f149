/*
 * Minute ticker for a live row's time-to-start label, counting remainingTime down from the
 * startTime given. While the row still shows the event's sport, the event is neither STARTED nor
 * on BREAK, and at least a minute remains, it shows the formatted duration and reposts itself
 * after one minute. Under a minute with NOT_STARTED status, it stops and shows the about-to-start
 * text. In any other case it stops and hides the label and clock.
 */
package app.live;

import app.util.misc.AppUtils;
import android.view.View;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.live.LiveViewHolder;

import app.registration.util.DateUtils2;

import java.util.concurrent.TimeUnit;

/**
 * Time To Start updater, sends runnables to a handler which will be dispatched at arriving
 * intervals
 */
public class TimeToStartUpdater implements Runnable {
    public final LiveViewHolder holder;
    public final long startTime;
    public final LiveEvent event;
    /**
     * The only mutable state. run() decrements it, so an instance counts down once and cannot
     * restart from startTime.
     */
    private long remainingTime;

    public TimeToStartUpdater(LiveViewHolder holder, long startTime, LiveEvent event) {
        this.holder = holder;
        this.startTime = startTime;
        this.remainingTime = startTime;
        this.event = event;
    }

    @Override
    public void run() {
        // The minute is subtracted before the check, so the first value shown is startTime minus
        // one minute. Example: 180,000 ms shows 2 minutes, then 1 minute, then 0 falls through to
        // the branches below.
        remainingTime -= TimeUnit.MINUTES.toMillis(1);
        long timeToStart = remainingTime;
        if (holder.sportId == event.getSportId() &&
                !AppUtils.isEventStatus(event, "STARTED") &&
                !AppUtils.isEventStatus(event, "BREAK") &&
                timeToStart >= TimeUnit.MINUTES.toMillis(1)) {

            holder.tvTimeToStart.setText(holder.context.getString(R.string.label_time_to_start,
                    DateUtils2.formatDuration(timeToStart)));
            holder.tvTimeToStart.setVisibility(View.VISIBLE);
            holder.imgClock.setVisibility(View.VISIBLE);
            holder.timeToStartHandler.postDelayed(this, TimeUnit.MINUTES.toMillis(1));
        } else if (holder.sportId == event.getSportId() &&
                AppUtils.isEventStatus(event, "NOT_STARTED") &&
                timeToStart < TimeUnit.MINUTES.toMillis(1)) {
            // Under a minute left while NOT_STARTED: ticking stops, and the fixed about-to-start
            // text replaces the duration.
            holder.timeToStartHandler.removeCallbacksAndMessages(null);

            holder.tvTimeToStart.setText(holder.aboutToStartText);

            holder.tvTimeToStart.setVisibility(View.VISIBLE);
            holder.imgClock.setVisibility(View.VISIBLE);
        } else {
            // Also reached when the sport differs, when the event is STARTED or on BREAK, or when
            // under a minute remains without NOT_STARTED status.
            holder.timeToStartHandler.removeCallbacksAndMessages(null);
            holder.tvTimeToStart.setVisibility(View.GONE);
            holder.imgClock.setVisibility(View.GONE);
        }
    }
}
