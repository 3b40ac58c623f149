/*
 * Handler bound to the creating thread's looper that carries out slide-outs for a
 * FeedbackFragment. The fragment is held through a WeakReference, so queued or delayed messages do
 * not keep it alive. On SLIDE_OUT_FRAGMENT it clears every pending message and callback and, if
 * the fragment is not detached and has callbacks, asks them to slide it out. It resets the
 * fragment's screenState either way.
 */
package app.feedback.ui;

import android.os.Handler;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

import app.core.log.Logger2;
import app.util.misc.AppUtils;

import java.lang.ref.WeakReference;

public class SlideOutHandler extends Handler {

    /**
     * Set to null once the fragment has been collected. After that, every message takes the
     * logging branch.
     */
    public WeakReference<FeedbackFragment> fragmentRef;

    public SlideOutHandler(FeedbackFragment feedbackFragment) {
        this.fragmentRef = new WeakReference<>(feedbackFragment);
    }

    @Override
    public void handleMessage(Message msg) {

        // Messages other than SLIDE_OUT_FRAGMENT are ignored while the fragment is reachable.
        if(fragmentRef!=null && fragmentRef.get()!=null) {
            FeedbackFragment feedbackFragment = fragmentRef.get();
            if(msg.what == FeedbackFragment.SLIDE_OUT_FRAGMENT) {
                Logger2 logger2 = Logger2.INSTANCE;
                String str = FeedbackFragment.TAG;
                Intrinsics.checkNotNullParameter(FeedbackFragment.TAG, "tag");
                Intrinsics.checkNotNullParameter("CSAT_FLOW: handleMessage SLIDE_OUT_FRAGMENT", "message");
                Logger2.info(str, "CSAT_FLOW: handleMessage SLIDE_OUT_FRAGMENT", null);
                // disconnect handler from outgoing messages
                removeCallbacksAndMessages(null);
                // A detached fragment or missing callbacks are only logged. The slide-out request
                // is skipped, but the queue has already been cleared.
                if(!feedbackFragment.isDetached() && feedbackFragment.feedbackCallbacks != null) {
                    AppUtils.logWithThrowableC(FeedbackFragment.TAG, "tag", "CSAT_FLOW: Handler, running Slide out fragment from conversation fragment", "message", FeedbackFragment.TAG, "CSAT_FLOW: Handler, running Slide out fragment from conversation fragment", null);
                    feedbackFragment.feedbackCallbacks.slideOutFeedbackFragment();
                }
                else {
                    Logger2.debug(FeedbackFragment.TAG, "CSAT_FLOW: " + "feedFragment.isDetached() = " + feedbackFragment.isDetached());
                    Logger2.debug(FeedbackFragment.TAG, "CSAT_FLOW: " + " feedFragment.mNestedFragmentsContainerCallbacks = " + feedbackFragment.feedbackCallbacks);
                }

                // Cleared on both paths, so the fragment no longer reports the thank-you state
                // after this message.
                feedbackFragment.screenState = null;
            }
        }
        else {
            Logger2 logger2 = Logger2.INSTANCE;
            String str = FeedbackFragment.TAG;
            AppUtils.logWithThrowableC(str, "tag", "CSAT_FLOW: handleMessage, reference is not available", "message", FeedbackFragment.TAG, "CSAT_FLOW: handleMessage, reference is not available", null);
            // Dropping the reference makes the first check fail on every later message.
            fragmentRef = null;
        }
    }
}
