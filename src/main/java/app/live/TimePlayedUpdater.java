/*
 * Per-second ticker for a live row's elapsed-time label. It runs while the holder's sport still
 * matches the event, the sport is not the tennis entry, and the event is STARTED and not on break,
 * at half time or ended. On each run it adds one second to the calendar, shows the value as mm:ss
 * and posts itself again after 1000 ms. Otherwise it clears the holder's time-played handler and
 * hides the label.
 */
package app.live;

import app.util.misc.AppUtils;
import android.view.View;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.ui.live.LiveViewHolder;

import app.sport.Sport2;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Time schedule updater, sends runnables to a handler which will be dispatched at arriving
 * intervals
 */
public class TimePlayedUpdater implements Runnable {
    public final LiveViewHolder holder;
    public final LiveEvent event;
    public final Calendar calendar;

    public TimePlayedUpdater(LiveViewHolder holder, LiveEvent event, Calendar calendar) {
        this.holder = holder;
        this.event = event;
        this.calendar = calendar;
    }

    @Override
    public void run() {
        // getState().getPeriod() must be non-null whenever the event is STARTED and not on BREAK,
        // since it is dereferenced here.
        if (holder.sportId == event.getSportId() &&
                holder.sportId != Sport2.TENNIS.altId &&
                AppUtils.isEventStatus(event, "STARTED")
                && !AppUtils.isEventStatus(event, "BREAK")
                && !event.getState().getPeriod().equals("HalfTime")
                && !AppUtils.isEventStatus(event, "ENDED")) {
            calendar.add(Calendar.SECOND, 1);

            // The calendar's millisecond value is treated as elapsed time. Example: 125,000 ms
            // gives 2 whole minutes, then 125,000 - 120,000 = 5,000 ms gives 5 seconds, shown as
            // "02:05".
            long timePlayed = TimeUnit.MILLISECONDS.toMinutes(calendar.getTimeInMillis());
            holder.tvTimePlayed.setText(String.format("%02d:%02d", timePlayed,
                    TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis() -
                            TimeUnit.MINUTES.toMillis(timePlayed))));

            holder.tvTimePlayed.setVisibility(View.VISIBLE);
            holder.timePlayedHandler.postDelayed(this, 1000);
        } else {
            // Passing null removes every pending post on this handler, not only this runnable.
            holder.timePlayedHandler.removeCallbacksAndMessages(null);
            holder.tvTimePlayed.setVisibility(View.GONE);
        }
    }
}
