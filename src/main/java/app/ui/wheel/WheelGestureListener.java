/*
 * Turns fling gestures into a vertical Scroller fling for its WheelScroller owner and starts the
 * owner's scroll message loop; scroll gestures are consumed without moving anything.
 */
package app.ui.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final WheelScroller owner;
    public WheelGestureListener(WheelScroller owner) {
        this.owner = owner;
    }

    /** {@inheritDoc} */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // lastY is reset because the fling starts at Y 0, and the handler computes each step as
        // lastY minus the current Y.
        owner.lastY = 0;
        owner.scroller.fling(
                0,
                0,
                0,
                (int) -velocityY,
                0,
                0,
                -Integer.MAX_VALUE,
                Integer.MAX_VALUE);
        // Message 0 is the scroll message, so the handler polls until the fling ends and then
        // finishes the scroll.
        owner.scheduleMessage(0);
        return true;
    }
}
