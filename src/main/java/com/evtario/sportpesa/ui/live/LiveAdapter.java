/*
 * Shows live events in a list, with a loading row as a second view type. Each live row is bound
 * with three values: its event, a calendar that is non-null only when a date header should appear
 * above it, and the start date string of the first event in the data. The header calendar comes
 * from comparing this event's day with the day of the event before it, so the data is expected in
 * start-date order. setCallback must run before rows are created, because each new row holder
 * takes the callback at creation.
 */
package com.evtario.sportpesa.ui.live;

import android.view.ViewGroup;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.base.recycler_view.MainViewHolder;
import com.evtario.sportpesa.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class LiveAdapter extends BaseRViewAdapter {

    private Callback callback;
    public static final int LIVE_LAYOUT_ID = R.layout.adapter_live;

    public interface Callback {
        void openLiveMarkets(long eventId);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.adapter_live:
                LiveViewHolder vh = new LiveViewHolder(inflate(parent, R.layout.adapter_live));
                vh.setCallback(ctx, callback);
                return vh;

            case R.layout.adapter_loading_item:
                return new LoadingViewHolder(inflate(parent, R.layout.adapter_loading_item));

            default:
                throw incorrectOnCreateViewHolder();
        }
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case LIVE_LAYOUT_ID:
                // Despite the names, todayCal ends up holding this event's start and eventCal the
                // previous event's start. todayCal is set to null whenever no header is wanted.
                Calendar eventCal = Calendar.getInstance();
                Calendar todayCal = Calendar.getInstance();

                if (position < 0 || position >= data.size()) {
                    todayCal = null;
                } else {
                    Date date = DateUtils.parseToDate(((LiveEvent) data.get(position)).getStartDate(),
                            DateUtils.INPUT_FORMAT_LIVE);
                    if (date == null) {
                        todayCal = null;
                    } else {
                        todayCal.setTime(date);

                        Date previousDate = null;

                        if (position > 0) {
                            date = DateUtils.parseToDate(((LiveEvent) data.get(position - 1)).getStartDate(),
                                    DateUtils.INPUT_FORMAT_LIVE);
                            if (date != null) {
                                eventCal.setTime(date);
                                previousDate = DateUtils.removeTimeToCalendar(eventCal);
                            }
                        }

                        // Example: for days 5, 5, 6, position 0 gets a header. At position 1 the
                        // previous day equals this one, so compareTo is 0 and there is no header.
                        // At position 2, day 5 is before day 6, so there is a header. An
                        // unparsable previous date also suppresses the header.
                        Date today = DateUtils.removeTimeToCalendar(todayCal);

                        // The date header is shown only for the first item or when the day changes
                        if (position != 0 &&
                                (previousDate == null || previousDate.compareTo(today) >= 0)) {
                            todayCal = null;
                        }
                    }
                }

                ((LiveViewHolder) holder).bind((LiveEvent) data.get(position), todayCal, ((LiveEvent) data.get(0))
                        .getStartDate());

                break;
        }
    }

    @Override
    public int getLayoutResourceId() {
        return LIVE_LAYOUT_ID;
    }

    @Override
    public int getLoadingTitle() {
        return R.string.loading_more_games;
    }
}
