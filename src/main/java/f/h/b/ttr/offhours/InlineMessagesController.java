/*
 * Holds the two notice displays for the conversation screen and the state that the broadcast
 * receivers share. The constructor reads two feature flags and anchors a snackbar-based TTR
 * display to the recycler view. It also binds the off-hours display to its TextView. The receiver
 * fields are not set here.
 */
package f.h.b.ttr.offhours;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.evdedex.infra.LocalBroadcastReceiver;

import app.ui.enter.MenuListener;
import app.messaging.ui.setup.BooleanResourceIds;
import app.messaging.ui.setup.ViewIds;
import app.util.view.ViewUtils;

public class InlineMessagesController {
    public final MenuListener conversationModel;
    public Context context;
    public TtrDisplay offHoursDisplay;
    public LocalBroadcastReceiver offHoursReceiver;
    public boolean offHoursEnabled;
    public boolean popupEnabled;
    public TtrDisplay ttrDisplay;
    public LocalBroadcastReceiver ttrReceiver;

    public InlineMessagesController(Context context, Resources resources, View view, MenuListener conversationModel) {
        this.conversationModel = conversationModel;
        this.offHoursEnabled = ViewUtils.getBoolean(BooleanResourceIds.ttr_message_off_hours_enabled);
        // popupEnabled is the inverse of the disableTTRPopup resource flag.
        this.popupEnabled = !ViewUtils.getBoolean(BooleanResourceIds.disableTTRPopup);
        this.ttrDisplay = new SnackbarTtrView(resources, view.findViewById(ViewIds.lpui_recycler_view));
        this.offHoursDisplay = new OffHoursView(resources, (TextView) view.findViewById(ViewIds.lpmessaging_ui_off_hours_view));
        this.context = context;
    }
}
