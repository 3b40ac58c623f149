/*
 * Self-rescheduling tick that drives the fragment's match clock. Each run adds one second to the
 * shared calendar, shows the minutes and seconds after the status text, and posts itself again one
 * second later on the fragment's handler. A run that finds the event not in running play hides the
 * clock and does not repost, which ends the loop. A new runnable must be posted to start the clock
 * again.
 */
package app.live.markets.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

import app.sport.Sport2;
import app.util.misc.AppUtils;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class OddsTimerRunnable implements Runnable {

    public final LiveMarketsFragment fragment;
    public final LiveEvent event;
    public final Calendar calendar;

    public OddsTimerRunnable(LiveMarketsFragment fragment, LiveEvent event, Calendar calendar) {
        this.fragment = fragment;
        this.event = event;
        this.calendar = calendar;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void run() {
        // if the sport is Football (the fragment holds the live sports' alt ids)
        if (fragment.sportId == Sport2.SOCCER.altId && fragment.sportId != Sport2.TENNIS.altId &&
                AppUtils.isEventStatus(event, "STARTED") && !AppUtils.isEventStatus(event, "BREAK") &&
                !event.getState().getPeriod().equals("HalfTime") && !AppUtils.isEventStatus(event, "ENDED")) {

            // The view is made visible on every tick, so it reappears after a stopped loop hid it.
            fragment.tvTime.setVisibility(View.VISIBLE);
            calendar.add(Calendar.SECOND, 1);
            // The calendar's millis are treated as a duration, and minutes are not reduced modulo
            // 60. For example, 5,430,000 ms gives minutes 90 and seconds 30, shown as 90' 30''.
            long minutesElapsed = TimeUnit.MILLISECONDS.toMinutes(calendar.getTimeInMillis());
            long secondsElapsed = TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis() - TimeUnit.MINUTES.toMillis(minutesElapsed));

            fragment.tvTime.setText(String.format("%s \u00b7 %02d' %02d''", fragment.getStatusText(event), minutesElapsed, secondsElapsed));
            // Reposting happens only in this branch, so the first run that fails the checks stops
            // the loop.
            fragment.handler.postDelayed(this, 1000);
        } else {
            fragment.tvTime.setVisibility(View.GONE);
        }
    }
}
