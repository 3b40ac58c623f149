package com.evtario.sportpesa.utils.views.bet_spinner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.jalvedor.sponsors.SponsorPagerAdapter;
import app.jalvedor.ui.BetSpinnerHolderRef;
import app.ui.wheel.WheelScroller;
import app.ui.wheel.event.WheelEventMarker;

/**
 * One slot wheel of the bet spinner. It shows the sponsors of its adapter one after the other and
 * scrolls through them with a {@link WheelScroller}; when a scroll ends the scroll handler marks
 * the wheel finished and tells the spinner holders in holderRefs. selectionMultiplier is the
 * multiplier the wheel is meant to stop on.
 */
public class WheelView extends View {

    public boolean cyclic;
    public int currentItem;
    public int scrollingOffset;
    public boolean scrollingPerformed;
    public boolean wheelFinished = true;
    public int selectionMultiplier;
    public WheelEventMarker viewAdapter;
    public List<BetSpinnerHolderRef> holderRefs = new ArrayList<>();
    public WheelScroller wheelScroller;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        wheelScroller = new WheelScroller(getContext(), new ScrollListener(this));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Receives the scroller's steps and moves the wheel by them. */
    public static class ScrollListener implements WheelScroller.ScrollCallback {
        public final WheelView wheel;

        public ScrollListener(WheelView wheel) {
            this.wheel = wheel;
        }

        public void onScroll(int distance) {
            wheel.doScroll(distance);
        }
    }

    public int getSelectionMultiplier() {
        return selectionMultiplier;
    }

    public void setSelectionMultiplier(int selectionMultiplier) {
        this.selectionMultiplier = selectionMultiplier;
    }

    public WheelEventMarker getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelEventMarker viewAdapter) {
        this.viewAdapter = viewAdapter;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setWheelFinished(boolean wheelFinished) {
        this.wheelFinished = wheelFinished;
    }

    public int getItemsCount() {
        return viewAdapter instanceof SponsorPagerAdapter ? ((SponsorPagerAdapter) viewAdapter).getItemsCount() : 0;
    }

    public int getItemHeight() {
        return getHeight() > 0 ? getHeight() : (int) (48 * getResources().getDisplayMetrics().density);
    }

    /** Shows the item at index; on a cyclic wheel the index wraps around the items. */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return;
        }
        currentItem = index;
        scrollingOffset = 0;
        invalidate();
    }

    /** Scrolls the wheel forward by the given number of items in time milliseconds. */
    public void scroll(int itemsToScroll, int time) {
        int distance = itemsToScroll * getItemHeight() - scrollingOffset;
        wheelScroller.startScroll(distance, time);
    }

    public void doScroll(int delta) {
        scrollingOffset += delta;
        int itemHeight = getItemHeight();
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemCount = getItemsCount();
        if (itemCount > 0 && cyclic) {
            pos = ((pos % itemCount) + itemCount) % itemCount;
        } else if (itemCount > 0) {
            pos = Math.max(0, Math.min(itemCount - 1, pos));
        }
        int offset = scrollingOffset;
        if (pos != currentItem) {
            currentItem = pos;
        }
        scrollingOffset = offset - count * itemHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!(viewAdapter instanceof SponsorPagerAdapter) || getItemsCount() == 0) {
            return;
        }
        SponsorPagerAdapter adapter = (SponsorPagerAdapter) viewAdapter;
        float y = getHeight() / 2f + scrollingOffset + textPaint.getTextSize() / 3;
        canvas.drawText("x" + adapter.sponsors.get(currentItem).getMulti(), getWidth() / 2f, y, textPaint);
    }
}
