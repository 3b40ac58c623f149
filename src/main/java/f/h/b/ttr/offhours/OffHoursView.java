/*
 * Shows an off-hours banner that names when agents return, taken from the intent's DELAY_TILL_WHEN
 * epoch milliseconds, and schedules its own removal at that moment on a Handler. The wording is
 * chosen for today, tomorrow or a later date, with times formatted in the configured time zone.
 * show and hide share one lazily created HideOffHoursViewRunnable, so either can cancel the
 * other's pending hide. The tomorrow test changes the shared DateUtils2.calendar.
 */
package f.h.b.ttr.offhours;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import app.core.log.Logger2;
import app.messaging.ui.setup.StringResources;
import app.media.DateUtils2;

public class OffHoursView implements TtrDisplay {
    public static final String TAG = "f";
    public final String offHoursMessage;
    public final String todayMessage;
    public final String tomorrowMessage;
    public String timeZoneId;
    public final String timeFormat;
    public final String dateFormat;
    public Runnable hideRunnable = null;
    public TextView messageView;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the view.
     */
    public Handler handler;

    public OffHoursView(Resources resources, TextView textView) {
        this.offHoursMessage = resources.getString(StringResources.lp_ttr_message_off_hours_message);
        this.todayMessage = resources.getString(StringResources.lp_ttr_message_off_hours_message_today);
        this.tomorrowMessage = resources.getString(StringResources.lp_ttr_message_off_hours_message_tomorrow);
        this.timeZoneId = resources.getString(StringResources.lp_ttr_message_off_hours_time_zone_id);
        this.timeFormat = resources.getString(StringResources.lp_time_format);
        this.dateFormat = resources.getString(StringResources.lp_date_format);
        this.messageView = textView;
        this.handler = new Handler();
    }

    @Override // f.h.b.ttr.offhours.TtrDisplay
    public void show(Context context, Intent intent) {
        long longExtra = intent.getLongExtra("DELAY_TILL_WHEN", -1);
        boolean booleanExtra = intent.getBooleanExtra("DELAY_TILL_WHEN_CHANGED", false);
        // -1 is the default when the extra is absent and means no return time, so a visible banner
        // is hidden.
        if (longExtra == -1) {
            TextView textView = this.messageView;
            if (textView != null && textView.getVisibility() == View.VISIBLE) {
                this.messageView.setVisibility(View.GONE);
            }
        } else if (this.messageView != null && this.messageView.getVisibility() == View.VISIBLE && !booleanExtra) {
            // Already shown and unchanged: nothing to do
        } else {
            // The text is rebuilt only when the banner is hidden or absent, or when
            // DELAY_TILL_WHEN_CHANGED is true; a visible banner with an unchanged time is left as
            // it is.
            String message;
            if (DateUtils.isToday(longExtra)) {
                String formatDateInZone = DateUtils2.formatDateInZone(this.timeFormat, 3, longExtra, this.timeZoneId);
                message = String.format(this.todayMessage, formatDateInZone);
            } else {
                // Tomorrow is found by reading the target's year, month and day, moving the shared
                // calendar to now plus one day and comparing all three values; afterwards the
                // calendar stays set to that later time.
                DateUtils2.calendar.setTimeInMillis(longExtra);
                int year = DateUtils2.calendar.get(1);
                int month = DateUtils2.calendar.get(2);
                int day = DateUtils2.calendar.get(5);
                DateUtils2.calendar.setTimeInMillis(System.currentTimeMillis());
                DateUtils2.calendar.add(5, 1);
                boolean isTomorrow = year == DateUtils2.calendar.get(1) && month == DateUtils2.calendar.get(2) && day == DateUtils2.calendar.get(5);
                if (isTomorrow) {
                    String formatDateInZone2 = DateUtils2.formatDateInZone(this.timeFormat, 3, longExtra, this.timeZoneId);
                    message = String.format(this.tomorrowMessage, formatDateInZone2);
                } else {
                    // Beyond tomorrow, a date and then a time fill offHoursMessage, in that order.
                    String formatDate = DateUtils2.formatDate(this.dateFormat, 1, longExtra);
                    String formatDateInZone3 = DateUtils2.formatDateInZone(this.timeFormat, 3, longExtra, this.timeZoneId);
                    message = String.format(this.offHoursMessage, formatDate, formatDateInZone3);
                }
            }
            Logger2.debug(TAG, "show off hours message: " + message + ", reShow = " + booleanExtra);
            // Delays above Integer.MAX_VALUE ms, about 24.8 days, become -2: a target 30 days out
            // gives 2592000000 ms, which is replaced.
            long currentTimeMillis = longExtra - System.currentTimeMillis();
            if (currentTimeMillis > 2147483647L) {
                currentTimeMillis = -2;
            }
            this.messageView.setText(message);
            this.messageView.setVisibility(View.VISIBLE);
            Handler handler = this.handler;
            if (this.hideRunnable == null) {
                this.hideRunnable = new HideOffHoursViewRunnable(this);
            }
            // removeCallbacks matches by identity, so reusing one runnable cancels the hide that
            // an earlier show scheduled before the new one is posted.
            handler.removeCallbacks(this.hideRunnable);
            handler.postDelayed(this.hideRunnable, currentTimeMillis);
        }
    }

    @Override // f.h.b.ttr.offhours.TtrDisplay
    public void hide() {
        Handler handler = this.handler;
        if (this.hideRunnable == null) {
            this.hideRunnable = new HideOffHoursViewRunnable(this);
        }
        handler.removeCallbacks(this.hideRunnable);
        this.messageView.setVisibility(View.GONE);
    }
}
