/*
 * Computes how long remains until a conversation's TTR deadline and broadcasts it as a TimeBundle
 * with the conversation id, unless less than a minute remains, in which case it only logs.
 */
package app.messaging.store;

import android.os.Bundle;

import app.core.log.Logger;
import app.util.view.ViewUtils;
import com.evdedex.messaging.model.TimeBundle;

public class TtrUpdateRunnable implements Runnable {

    public final long offsetMillis;
    public final long deadlineMillis;
    public final String conversationId;
    public final TtrManager ttrManager;

    public TtrUpdateRunnable(TtrManager ttrManager, long offsetMillis, long deadlineMillis, String conversationId) {
        this.ttrManager = ttrManager;
        this.offsetMillis = offsetMillis;
        this.deadlineMillis = deadlineMillis;
        this.conversationId = conversationId;
    }

    @Override
    public void run() {
        // offsetMillis is added to the remaining time. With a deadline of 10,000,000, a current
        // time of 9,950,000 and an offset of 20,000, 70,000 ms remain and a bundle is sent;
        // without the offset, 50,000 would fall under the minute.
        long timeLeftMillis = deadlineMillis - System.currentTimeMillis() + offsetMillis;
        final TimeBundle ttrTimeBundle;
        // Less than a minute left: nothing to show
        if (timeLeftMillis < 60000L) {
            ttrTimeBundle = null;
        } else {
            ttrTimeBundle = new TimeBundle(timeLeftMillis);
        }

        // A null bundle stands for "under a minute", so nothing is broadcast for that case and
        // receivers keep their last value.
        if ( ttrTimeBundle != null ) {
            Logger.d("TTRManager", "TTR Days " + ttrTimeBundle.days);
            Logger.d("TTRManager", "TTR Hours " + ttrTimeBundle.hours);
            Logger.d("TTRManager", "TTR Minutes " + ttrTimeBundle.minutes);

            final Bundle data = new Bundle();
            data.putParcelable("CONVERSATION_TTR_TIME", ttrTimeBundle);
            data.putString("CONVERSATION_TARGET_ID", conversationId);

            ViewUtils.sendBroadcast("BROADCAST_UPDATE_CONVERSATION_TTR", data);
        } else {
            Logger.debug("TTRManager", "Don't show TTR time is less than a minute", null);
        }
    }
}
