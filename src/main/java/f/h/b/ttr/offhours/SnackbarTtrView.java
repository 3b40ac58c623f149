/*
 * Shows the time-to-response notice as a Snackbar on an anchor view. The constructor fixes the
 * mode from a boolean resource. SHORTLY always uses one fixed message, while TIMESTAMP builds a
 * wait time from a TimeBundle extra and inserts it into a template. Each show creates a new
 * Snackbar, with its length taken from a duration resource and an optional custom font, and hide
 * dismisses only the most recent one.
 */
package f.h.b.ttr.offhours;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.evdedex.messaging.model.TimeBundle;

import app.core.log.Logger2;
import app.messaging.ui.setup.BooleanResourceIds;
import app.messaging.ui.setup.IntegerValues;
import app.messaging.ui.setup.PluralStrings;
import app.messaging.ui.setup.StringResources;
import app.util.view.ViewUtils;
import app.util.misc.AppUtils;

public class SnackbarTtrView implements TtrDisplay {
    public Snackbar snackbar;
    public View anchorView;
    public TtrMessageMode mode;
    public String messageTemplate;

    public SnackbarTtrView(Resources resources, View view) {
        this.anchorView = view;
        if (resources.getBoolean(BooleanResourceIds.show_timestamp_in_ttr_notification)) {
            this.mode = TtrMessageMode.TIMESTAMP;
            this.messageTemplate = resources.getString(StringResources.lp_ttr_message_with_timestamp);
            return;
        }
        this.mode = TtrMessageMode.SHORTLY;
        this.messageTemplate = resources.getString(StringResources.lp_ttr_message_no_timestamp);
    }

    @Override // f.h.b.ttr.offhours.TtrDisplay
    public void show(Context context, Intent intent) {
        String str;
        if (this.mode == TtrMessageMode.SHORTLY) {
            str = this.messageTemplate;
        } else {
            str = null;
            // When the bundle is absent, or days, hours and minutes are all zero or below, str
            // stays null and nothing is shown.
            TimeBundle timeBundle = (TimeBundle) intent.getParcelableExtra("CONVERSATION_TTR_TIME");
            if (timeBundle != null) {
                StringBuilder sb = new StringBuilder();
                boolean hasTime = false;
                if (timeBundle.days > 0) {
                    hasTime = true;
                    sb.append(context.getResources().getQuantityString(PluralStrings.lp_ttr_message_days, timeBundle.days, Integer.valueOf(timeBundle.days)));
                }
                if (timeBundle.hours > 0) {
                    hasTime = true;
                    sb.append(context.getResources().getQuantityString(PluralStrings.lp_ttr_message_hours, timeBundle.hours, Integer.valueOf(timeBundle.hours)));
                }
                if (timeBundle.minutes > 0) {
                    hasTime = true;
                    sb.append(context.getResources().getQuantityString(PluralStrings.lp_ttr_message_minutes, timeBundle.minutes, Integer.valueOf(timeBundle.minutes)));
                }
                if (hasTime) {
                    // This code adds no separator between parts: hours 2 and minutes 30 give the
                    // hours plural for 2 followed directly by the minutes plural for 30, passed as
                    // the template's single argument.
                    str = String.format(this.messageTemplate, sb);
                }
            }
        }
        if (!TextUtils.isEmpty(str)) {
            int duration = ViewUtils.getInteger(IntegerValues.ttr_duration);
            // While touch exploration is on, a separate accessibility duration resource replaces
            // ttr_duration.
            if (((AccessibilityManager) context.getSystemService("accessibility")).isTouchExplorationEnabled()) {
                duration = ViewUtils.getInteger(IntegerValues.snackbar_duration_for_accessibility);
            }
            AppUtils.logWithPrefix("show TTR with message ", str, "TTRSnackBar");
            this.snackbar = Snackbar.make(this.anchorView, str, duration);
            String fontName = ViewUtils.getString(StringResources.custom_font_name_non_conversation_feed);
            if (!TextUtils.isEmpty(fontName)) {
                TextView textView = (TextView) this.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                try {
                    // A font name that contains a dot is loaded as an asset file; any other name
                    // is requested as a system family in normal style.
                    textView.setTypeface(fontName.toLowerCase().contains(".") ? Typeface.createFromAsset(context.getAssets(), fontName) : Typeface.create(fontName, Typeface.NORMAL));
                } catch (Exception e) {
                    // A font failure is only logged, so the snackbar is still shown with the
                    // default typeface.
                    Logger2.error("TTRSnackBar", "applyCustomFont: Error setting custom font: " + fontName, e);
                }
            }
            if (!this.snackbar.isShownOrQueued()) {
                this.snackbar.show();
            }
        }
    }

    @Override // f.h.b.ttr.offhours.TtrDisplay
    public void hide() {
        // Only the snackbar from the latest show is tracked; before any show the field is null and
        // nothing happens.
        Snackbar snackbar = this.snackbar;
        if (snackbar != null && snackbar.isShownOrQueued()) {
            this.snackbar.dismiss();
        }
    }
}
