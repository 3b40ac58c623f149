/*
 * RecyclerView adapter for live events. It creates rows and decides which rows show a date header.
 * For each live row it parses the start dates of that row and the row before, strips the time, and
 * passes a Calendar to the holder only for the first row or the first row of a new day. Every
 * other row gets null. onCreateViewHolder gives each LiveViewHolder the adapter's context,
 * navigator listener and selection cache, so listener and cache should be set before rows are
 * created.
 */
package app.live;

import android.view.ViewGroup;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.live.LiveViewHolder;

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseViewHolder;
import app.registration.util.DateUtils2;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Adapter that holds Live events
 */
public class LiveEventsAdapter extends BaseRViewAdapter<LiveEvent, BaseViewHolder> {

    /**
     * Copied into each new LiveViewHolder at creation. Changing it later does not reach holders
     * that already exist.
     */
    public LiveMarketsNavigator listener;
    /**
     * Shared by reference with every LiveViewHolder as selectedEventIds. All rows read and write
     * the same map.
     */
    public HashMap<Long, Object> cache = new HashMap<>();

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int pos) {
        int vt = holder.getItemViewType();
        if (vt == R.layout.adapter_live) {
            Calendar prevCal = Calendar.getInstance();
            Calendar curCal = Calendar.getInstance();

            // An out-of-range position only drops the header here.
            if (pos >= 0 && pos < items.size()) {
                Date curDate = DateUtils2
                        .parseDate(items.get(pos).getStartDate(), DateUtils2.jodaShortLocaleFormat);
                if (curDate != null) {
                    curCal.setTime(curDate);
                    Date prevDate = null;
                    Date curStripDate, prevStripDate = null;

                    // prevStripDate stays null when there is no previous row or its date fails to
                    // parse.
                    if (pos > 0) {
                        prevDate = DateUtils2
                                .parseDate(items.get(pos - 1).getStartDate(), DateUtils2.jodaShortLocaleFormat);
                        if (prevDate != null) {
                            prevCal.setTime(prevDate);
                            prevStripDate = DateUtils2.stripTime(prevCal);
                        }
                    }

                    curStripDate = DateUtils2.stripTime(curCal);

                    // Only the first item and the first item of a new day keep the date header
                    if (pos != 0 && (prevStripDate == null
                            || prevStripDate.compareTo(curStripDate) == 0)) {
                        curCal = null;
                    }
                } else {
                    curCal = null;
                }
            } else {
                curCal = null;
            }
            ((LiveViewHolder) holder).bindLiveEvent(items.get(pos), curCal, items.get(0).getStartDate());
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // The live view type is the layout resource id itself, which is also what getItemLayoutId
        // returns.
        if (viewType == R.layout.adapter_live) {
            LiveViewHolder liveViewHolder = new LiveViewHolder(
                    inflater.inflate(R.layout.adapter_live, parent, false));
            liveViewHolder.context = context;
            liveViewHolder.marketsNavigator = listener;
            liveViewHolder.selectedEventIds = cache;
            holder = liveViewHolder;

        } else if (viewType == LOADING_LAYOUT) {
            holder = new LoadingViewHolder(inflater.inflate(LOADING_LAYOUT, parent, false));
        } else {
            // Any view type other than the live row or the loading row is rejected.
            throw unknownViewTypeException();
        }

        return holder;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_live;
    }

    @Override
    public int getLoadingTextId() {
        return R.string.loading_more_games;
    }
}
