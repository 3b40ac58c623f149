/*
 * Keeps per-conversation TTR and off-hours values. The constructor loads five long values from
 * shared preferences keyed by the conversation id, with -1 meaning unset, and reads the first-show
 * delay and show frequency from resources. calculateEffectiveTtr turns the stored values into an
 * absolute time, and computeDelay throttles how often TTR may be shown. handleOffHours updates the
 * off-hours end time, persists and broadcasts it, and switches the conversation controller's
 * off-hours state. The two check methods report when auto messages or a post-survey dialog should
 * disable TTR and the off-hours banner.
 */
package app.messaging.store;

import android.os.Bundle;
import android.os.Handler;

import app.conversation.state.DialogType;
import app.core.Infra;
import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.util.misc.AppUtils;
import app.util.view.ViewUtils;
import messaging.prefs.PreferenceStore;
import messaging.resources.DimenIds;

public class TtrManager {

    /**
     * Starts false, so the first computeDelay call on this instance uses firstDelayMs.
     */
    public boolean firstMessageSent = false;
    public long nextShowTime;  // in System.currentTimeMillis() timeline
    public long manualTtr;
    /**
     * The pending runnable removed by cancelTtrCallback; it is not assigned anywhere in this
     * class.
     */
    public TtrUpdateRunnable ttrRunnable;
    /**
     * Added to manual and delay times; it is never set in this class, so it stays 0 unless
     * assigned from outside.
     */
    public long clockDiff;

    public long tillWhenOffHours;
    public long ttrValue;
    public long delayTillWhen;
    public long effectiveTtr;

    public String conversationId;
    public int  firstDelayMs; // delay before the first ttr is shown after a message is sent
    public int showFrequencyMs ; // minimal interval between ttr updates after the first ttr is shown

    public TtrManager(String conversationId) {
        this.conversationId = conversationId;
        PreferenceStore prefs = PreferenceStore.getInstance();
        // Each value defaults to -1, the marker the methods below treat as unset.
        tillWhenOffHours = PreferenceStore.sharedPreferences.getLong(prefs.buildKey("TILL_WHEN_OFF_HOURS", conversationId), -1L);
        prefs = PreferenceStore.getInstance();
        ttrValue = PreferenceStore.sharedPreferences.getLong(prefs.buildKey("TTR_VALUE", conversationId), -1L);
        prefs = PreferenceStore.getInstance();
        delayTillWhen = PreferenceStore.sharedPreferences.getLong(prefs.buildKey("DELAY_TILL_WHEN", conversationId), -1L);
        prefs = PreferenceStore.getInstance();
        effectiveTtr = PreferenceStore.sharedPreferences.getLong(prefs.buildKey("EFFECTIVE_TTR", conversationId), -1L);
        prefs = PreferenceStore.getInstance();
        manualTtr = PreferenceStore.sharedPreferences.getLong(prefs.buildKey("MANUAL_TTR", conversationId), -1L);
        Logger2 logger2 = Logger2.INSTANCE;
        Logger2.debug("TTRManager", "TTRManager: loaded data from preferences. ttrValue="+ttrValue+", tillWhenOffHours="+tillWhenOffHours+", delayTillWhen="+delayTillWhen+", effectiveTTR="+effectiveTtr+", manualTTR="+manualTtr);

        // The resource values are in seconds; multiplying by 1000 gives milliseconds, which can be
        // compared with System.currentTimeMillis.
        firstDelayMs = ViewUtils.getInteger(DimenIds.ttrFirstTimeDelaySeconds) * 1000;
        showFrequencyMs = ViewUtils.getInteger(DimenIds.ttrShowFrequencyInSeconds) * 1000;
        String s3 = "TTRManager";
        AppUtils.appendIntAndLog(new StringBuilder("TTRManager: TTR frequency is: "), showFrequencyMs, s3);
    }

    /**
     * Returns manualTtr + clockDiff when a manual value is set, or -1 when ttrValue is unset.
     * Otherwise it returns ttrValue plus the current time, or plus delayTillWhen + clockDiff while
     * that delay is still in the future. Example: with ttrValue 60000, delayTillWhen 5000 ms ahead
     * and clockDiff 0, the result is now + 65000.
     */
    public final long calculateEffectiveTtr() {
        Logger2.info("TTRManager", "calculateEffectiveTTR: TTR updated, set to show TTR", null);
        long t = System.currentTimeMillis();
        Logger2 logger = Logger2.INSTANCE;
        String s1 = "TTRManager";
        String s2 = "calculateEffectiveTTR: currentTime: "+t+", clockDiff: ";
        Logger2.debug(s1, s2+clockDiff);
        // If manual TTR exists and is active (-1 is inactive), then calculate manual ETTR.
        if (manualTtr != -1) {
            long result = manualTtr + clockDiff;
            Logger2.debug(s1 ,
                    "calculateEffectiveTTR: manualETTR is on (" + manualTtr
                        + "), return it + clockDiff: " + result);
            return result;
        }

        if (ttrValue == -1) {
            Logger2.info(s1, "calculateEffectiveTTR: ttrValue is -1", null);
            return -1;
        }

        // adjust delay to when delay offhours is valid
        if (delayTillWhen > 0 && delayTillWhen > t) {
            t = delayTillWhen + clockDiff;
        }
        Logger2.debug(s1, "calculateEffectiveTTR: ttrValue: "+ttrValue+", delay: "+t+
                ". Total effectiveTTR: "+(ttrValue+t));
        return ttrValue + t;
    }

    /**
     * Resets all five persisted values for this conversation to -1, but leaves the in-memory
     * fields unchanged.
     */
    public void clearPreferences() {
        PreferenceStore.getInstance().putLong2("TILL_WHEN_OFF_HOURS", conversationId, -1);
        PreferenceStore.getInstance().putLong2("TTR_VALUE", conversationId, -1);
        PreferenceStore.getInstance().putLong2("DELAY_TILL_WHEN", conversationId, -1);
        PreferenceStore.getInstance().putLong2("EFFECTIVE_TTR", conversationId, -1);
        PreferenceStore.getInstance().putLong2("MANUAL_TTR", conversationId, -1);
    }

    /**
     * Returns the delay in ms before TTR is shown, or -1 to skip. Example: with firstDelayMs 10000
     * and showFrequencyMs 60000, a first call at T returns 10000 and sets nextShowTime to T+10000.
     * A call at T+30000 returns -1 because only 20000 has passed since then. A call at T+70000
     * returns 0 and moves nextShowTime to T+70000.
     */
    public final long computeDelay() {
        long delay = 0L;
        if (!firstMessageSent) {
            Logger2.info("TTRManager", "TTR First message in the session", null);
            firstMessageSent = true;
            long t = System.currentTimeMillis();
            delay = firstDelayMs;
            nextShowTime = t + delay;
        } else {
            long t2 = System.currentTimeMillis();
            // wait until nextShowTime, otherwise update every X minutes
            if (t2 - nextShowTime > 0) {
                if (t2 - nextShowTime < showFrequencyMs) {
                    // This early return also skips the debug log below.
                    return -1L;
                }
                nextShowTime = t2;
            } else {
                delay = -1L;
            }
        }

        Logger2 logger = Logger2.INSTANCE;
        Logger2.debug("TTRManager", "TTR delay " + delay);
        return delay;
    }

    // in off hours if timeToWhen >= currentTimeMillis
    public final boolean handleOffHours(String targetId, long timeToWhen) {
        long currentTime = System.currentTimeMillis();
        boolean changeView = false;
        if (timeToWhen > 0 && timeToWhen >= currentTime) {
            Logger2 logger = Logger2.INSTANCE;
            String s3 = "TTRManager";
            String s4 = "handleOffHours: in off hours, delayTillWhen = "+
                    timeToWhen+", mTillWhenOffHours = "+tillWhenOffHours;
            Logger2.debug(s3, s4);
            boolean hoursChanged = tillWhenOffHours != timeToWhen;
            tillWhenOffHours = timeToWhen;
            // The value is persisted under targetId, while the constructor reads its values with
            // conversationId.
            PreferenceStore.getInstance().putLong2("TILL_WHEN_OFF_HOURS",targetId, timeToWhen);
            broadcastOffHours(targetId, tillWhenOffHours, hoursChanged);
            // tillWhenOffHours was just set to a positive timeToWhen, so this check always holds
            // here.
            if (tillWhenOffHours > 0) {
                changeView = true;
            }

            if (changeView){
                ControllerHolder.getInstance().conversationController.offHoursState.setOffHours(true);
            }
        } else if (tillWhenOffHours > 0) {
            Logger2 logger = Logger2.INSTANCE;
            String s5 = "TTRManager";
            String s6 = "handleOffHours: not in off hours, "
                    +"delayTillWhen = "+timeToWhen;
            Logger2.debug(s5, s6);
            tillWhenOffHours = -1;
            PreferenceStore.getInstance().putLong2("TILL_WHEN_OFF_HOURS", targetId, -1);
            broadcastOffHours(targetId, -1, false);
            ControllerHolder.getInstance().conversationController.offHoursState.setOffHours(false);
        }
        return changeView;
    }

    public final boolean shouldDisableForAutoMessages(String targetId) {
        ConnectionEntry entry =
                ControllerHolder.getInstance().conversationController.accountsController.accounts.get(targetId);
        // An account missing from the controller's map counts as having auto messages disabled.
        boolean areAutoMessagesEnabled = entry == null ? false : entry.config.autoMessagesEnabled;
        if (areAutoMessagesEnabled) {
            AppUtils.logThreePartsMessage("updateTTR: AutoMessages is enabled on this account (",
                    targetId, "). Disabling TTR and OfflineHours banner", "TTRManager");
            return true;
        }
        return false;
    }

    /**
     * Returns true only when an active dialog exists and its type is POST_SURVEY.
     */
    public final boolean isPostSurveyDialog() {
        if (ControllerHolder.getInstance().conversationController.dialogStore.getActiveDialog() != null
                && ControllerHolder.getInstance().conversationController.dialogStore.getActiveDialog().dialogType == DialogType.POST_SURVEY) {
            Logger2.info("TTRManager",
                    "This is a post survey dialog. Disabling TTR and OfflineHours banner", null);
            return true;
        }
        return false;
    }

    /**
     * Removes any pending run of ttrRunnable from the main handler; nothing is done if the handler
     * is null.
     */
    public final void cancelTtrCallback() {
        TtrUpdateRunnable runnable;
        Handler mainHandler = Infra.instance.mainHandler;
        if (mainHandler != null) {
            runnable = ttrRunnable;
            mainHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Unlike clearPreferences, this also resets the in-memory field, but only for the effective
     * value.
     */
    public void resetEffectiveTtr() {
        Logger2.info("TTRManager", "resetEffectiveTTR: reset the effective TTR", null);
        effectiveTtr = -1;
        PreferenceStore.getInstance().putLong2("EFFECTIVE_TTR", conversationId, -1);
    }

    /**
     * Broadcasts the target id, the off-hours end time (-1 when cleared) and the changed flag in
     * one bundle for off-hours update listeners.
     */
    public final void broadcastOffHours(String acc, long timeTill, boolean isChanged) {
        Bundle bundle = new Bundle();
        bundle.putString("CONVERSATION_TARGET_ID", acc);
        bundle.putLong("DELAY_TILL_WHEN", timeTill);
        bundle.putBoolean("DELAY_TILL_WHEN_CHANGED", isChanged);
        ViewUtils.sendBroadcast("BROADCAST_UPDATE_CONVERSATION_OFF_HOURS", bundle);
    }
}
