/*
 * Coordinates a wheel's scrolling: a GestureDetector feeds flings into an Android Scroller, and a
 * Handler steps that Scroller through scroll and then justify messages. startScroll and the fling
 * path both reset lastY and post a scroll message. When scrolling ends, finishScroll starts a
 * settle scroll over any remaining offset and posts a justify message. The scrolling flag marks an
 * active run: beginScrolling sets it and marks the wheel unfinished, and the handler clears it at
 * the end. callback must be a WheelView.ScrollListener, since every use casts it to that type.
 */
package app.ui.wheel;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.widget.Scroller;

import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

import app.jalvedor.ui.BetSpinnerHolderRef;

public class WheelScroller
{
    /** Scrolling listener interface */
    public interface ScrollCallback {
    }
    /** gesture listener */
    public GestureDetector.SimpleOnGestureListener gestureListener;
    /** Gesture detector */
    public GestureDetector gestureDetector;
    /** Scrolling flag */
    public boolean scrolling;
    /** Last scrolling Y coordinate */
    public int lastY;
    public float velocity;
    /** Scroller instance */
    public Scroller scroller;
    /** Scrolling listener */
    public ScrollCallback callback;
    /** Context */
    public Context context;

    /** Scrolling handler */
    public Handler scrollHandler;

    /**
     * Duration in milliseconds used when startScroll is given time 0.
     */
    private static final int SCROLLING_DURATION = 400;
    private static final int MIN_DELTA_FOR_SCROLLING = 1;
    private static final int MESSAGE_SCROLL = 0;
    private static final int MESSAGE_JUSTIFY = 1;

    public WheelScroller(Context context, ScrollCallback listener) {
        gestureListener = new WheelGestureListener(this);
        scrollHandler = new WheelScrollHandler(this);
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        callback = listener;
        this.context = context;
    }

    public final void finishScroll() {
        WheelView wheelView = ((WheelView.ScrollListener) callback).wheel;
        // Offsets of one pixel or less are left without a settle scroll.
        if (Math.abs(wheelView.scrollingOffset) > MIN_DELTA_FOR_SCROLLING) {
            wheelView.wheelScroller.startScroll(wheelView.scrollingOffset, 0);
        }
        // Posting the justify message last drops any pending scroll message on this handler, so
        // the run ends through the handler's justify branch rather than returning here.
        scheduleMessage(MESSAGE_JUSTIFY);
    }

    public void startScroll(int distance, int time) {
        scroller.forceFinished(true);
        lastY = 0;
        // The Scroller starts at Y 0 to match the reset lastY, so the first delta measures real
        // movement.
        scroller.startScroll(0, 0, 0, distance, time != 0 ? time : SCROLLING_DURATION);
        scheduleMessage(MESSAGE_SCROLL);
        beginScrolling();
    }

    /**
     * Both message kinds are cleared before sending, so at most one step message is pending at a
     * time.
     */
    public final void scheduleMessage(int msg) {
        scrollHandler.removeMessages(MESSAGE_SCROLL);
        scrollHandler.removeMessages(MESSAGE_JUSTIFY);
        scrollHandler.sendEmptyMessage(msg);
    }

    public final void beginScrolling() {
        if (!scrolling) {
            scrolling = true;
            WheelView wheelView = ((WheelView.ScrollListener) callback).wheel;
            wheelView.scrollingPerformed = true;
            for (BetSpinnerHolderRef mHolderRef : wheelView.holderRefs) {
                wheelView.setWheelFinished(false);
            }
        }
    }

    /**
     * Forcing the Scroller finished makes the handler's next step take its finishing branch.
     */
    public void stopScrolling() {
        scroller.forceFinished(true);
    }
}
