/*
 * Builds a measured, laid-out header view for a list position so it can be drawn as a sticky date
 * header. The header id is the message timestamp at that position. One holder is inflated per id
 * and cached, but the label text is recomputed on every call: today, yesterday or a formatted
 * date. The view is then measured against the RecyclerView's size, padding and orientation.
 */
package app.ui.sticky.header;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.LongSparseArray;
import androidx.core.content.res.ResourcesCompat;

import app.conversation.messages.loader.MessagesAsListAdapter;
import app.infra.DrawableIds;
import app.infra.LayoutIds;
import app.infra.StringResIds;
import app.infra.ViewIds;
import app.media.DateUtils2;
import messaging.bubble.MessageViewHolder;
import messaging.bubble.SimpleMessageViewHolder;
import messaging.header.HeaderAdapter;
import app.ui.sticky.layout.LinearLayoutHelper;

public class StickyHeaderAdapter {

    public final HeaderAdapter adapter;

    public final LinearLayoutHelper layoutHelper;

    /**
     * Holders keyed by timestamp; this class only adds entries, so the cache grows with each
     * distinct timestamp requested.
     */
    public final LongSparseArray<MessageViewHolder> headerCache = new LongSparseArray<>();

    public StickyHeaderAdapter(HeaderAdapter headerAdapter, LinearLayoutHelper linearLayoutHelper) {
        this.adapter = headerAdapter;
        this.layoutHelper = linearLayoutHelper;
    }

    /**
     * Preconditions: the adapter must be a MessagesAsListAdapter (cast) and the RecyclerView must
     * use a LinearLayoutManager, or getOrientation() throws IllegalStateException.
     */
    public View getHeaderView(RecyclerView recyclerView, int position) {
        // Two positions share a cached view only when their timestamps are exactly equal.
        long headerId = ((MessagesAsListAdapter) this.adapter).messageList.getTimestamp(position);
        MessageViewHolder holder = this.headerCache.get(headerId);
        if (holder == null) {
            // inflate the header once per header id and cache it
            View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.lpinfra_ui_chat_header_layout, recyclerView, false);
            if (inflate != null) {
                inflate.setBackground(ResourcesCompat.getDrawable(inflate.getResources(), DrawableIds.lpinfra_ui_bg_recycler_header, null));
            }
            holder = new SimpleMessageViewHolder(inflate);
            this.headerCache.put(headerId, holder);
        }
        MessagesAsListAdapter messagesAdapter = (MessagesAsListAdapter) this.adapter;
        View view = holder.itemView;
        // The text is recomputed even for a cached holder, so a cached header's label moves from
        // today to yesterday after the day changes.
        long timestamp = messagesAdapter.messageList.getTimestamp(position);
        String text;
        // A timestamp from today shows the today string and one from the previous day shows
        // yesterday. Everything else, including future days, is formatted with the lp_date_format
        // pattern.
        if (DateUtils.isToday(timestamp)) {
            text = messagesAdapter.recyclerView.getContext().getResources().getString(StringResIds.lp_today);
        } else {
            // DateUtils2.calendar is a shared static instance overwritten twice here, so the
            // timestamp's three fields must be read before it is reset to now.
            DateUtils2.calendar.setTimeInMillis(timestamp);
            int year = DateUtils2.calendar.get(1);
            int month = DateUtils2.calendar.get(2);
            int day = DateUtils2.calendar.get(5);
            // move the calendar to yesterday and compare the dates
            DateUtils2.calendar.setTimeInMillis(System.currentTimeMillis());
            // Comparing all three fields after stepping back from now lets the calendar handle
            // month and year changes instead of comparing a single field.
            DateUtils2.calendar.add(5, -1);
            if (year == DateUtils2.calendar.get(1) && month == DateUtils2.calendar.get(2) && day == DateUtils2.calendar.get(5)) {
                text = messagesAdapter.recyclerView.getContext().getResources().getString(StringResIds.lp_yesterday);
            } else {
                text = DateUtils2.formatDate(messagesAdapter.recyclerView.getContext().getResources().getString(StringResIds.lp_date_format), 3, timestamp);
            }
        }
        ((TextView) view.findViewById(ViewIds.lpui_message_text)).setText(text);
        View view2 = holder.itemView;
        // Measuring reads width and height from the layout params, so they must exist.
        if (view2.getLayoutParams() == null) {
            view2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A VERTICAL layout measures width EXACTLY and height UNSPECIFIED.
        // A horizontal layout swaps the two.
        int makeMeasureSpec = this.layoutHelper.getOrientation(recyclerView) == RecyclerView.VERTICAL ? View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        // Example: a vertical 1080x1920 list gives a width spec of EXACTLY 1080 and a height spec
        // of UNSPECIFIED 1920.
        int makeMeasureSpec2 = this.layoutHelper.getOrientation(recyclerView) == RecyclerView.VERTICAL ? View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED) : View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.EXACTLY);
        // getChildMeasureSpec subtracts this padding. With width 1080 and 16 + 16 padding, a
        // MATCH_PARENT header gets exactly 1048 and a WRAP_CONTENT header gets at most 1048.
        int paddingRight = recyclerView.getPaddingRight() + recyclerView.getPaddingLeft();
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        int childMeasureSpec = ViewGroup.getChildMeasureSpec(makeMeasureSpec, paddingRight, layoutParams.width);
        // Under an UNSPECIFIED parent, a WRAP_CONTENT or MATCH_PARENT height stays UNSPECIFIED, so
        // the header takes its natural height.
        int paddingBottom = recyclerView.getPaddingBottom() + recyclerView.getPaddingTop();
        ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
        view2.measure(childMeasureSpec, ViewGroup.getChildMeasureSpec(makeMeasureSpec2, paddingBottom, layoutParams2.height));
        // The header was inflated without attaching to the RecyclerView, so nothing else lays it
        // out; this gives it bounds at the origin with its measured size.
        view2.layout(0, 0, view2.getMeasuredWidth(), view2.getMeasuredHeight());
        return holder.itemView;
    }
}
