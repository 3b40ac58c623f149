/*
 * Drives one step of a WheelScroller's animation per message. It advances the Scroller, passes the
 * Y change since the last step to the wheel's scroll listener, and re-posts the same message until
 * the Scroller finishes. A finished scroll message (0) hands off to finishScroll. A finished
 * justify message marks the wheel finished and shows a holder's spin result once all of that
 * holder's wheels are finished.
 */
package app.ui.wheel;

import android.os.Handler;
import android.os.Message;

import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

import app.jalvedor.ui.BetSpinnerHolderRef;

/** Scrolling handler */
public class WheelScrollHandler extends Handler {
    public final WheelScroller owner;
    public WheelScrollHandler(WheelScroller owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.scroller.computeScrollOffset();
        int currY = owner.scroller.getCurrY();

        // delta is the movement since the previous step; for example, lastY 0 and currY -30 give
        // 30.
        int delta = owner.lastY - currY;

        owner.lastY = currY;

        if (delta != 0) {
            ((WheelView.ScrollListener) owner.callback).onScroll(delta);
        }

        // Within one pixel of the target, the Scroller is forced finished so the loop ends on this
        // step.
        if (Math.abs(currY - owner.scroller.getFinalY()) < 1) {
            currY = owner.scroller.getFinalY();
            owner.scroller.forceFinished(true);
        }
        if (!owner.scroller.isFinished()) {
            owner.scrollHandler.sendEmptyMessage(msg.what);
        } else if (msg.what == 0) {
            owner.finishScroll();
        } else {
            if (owner.scrolling) {
                WheelView.ScrollListener listener = (WheelView.ScrollListener) owner.callback;
                WheelView wheel = listener.wheel;
                if(wheel.scrollingPerformed) {
                    for(BetSpinnerHolderRef mHolderRef :wheel.holderRefs) {
                        wheel.setWheelFinished(true);
                        boolean isWheelFinished = true;
                        // isWheelFinished stays true only if every wheel of this holder has
                        // wheelFinished set.
                        for (int i = 0; i < mHolderRef.holder.wheels.size(); i++) {
                            isWheelFinished &= mHolderRef.holder.wheels.get(i).wheelFinished;
                        }
                        if (isWheelFinished) {
                            mHolderRef.holder.showSpinResult();
                        }
                    }
                    listener.wheel.scrollingPerformed = false;
                }
                listener.wheel.scrollingOffset = 0;
                listener.wheel.invalidate();
                owner.scrolling = false;
            }
        }
    }
}
