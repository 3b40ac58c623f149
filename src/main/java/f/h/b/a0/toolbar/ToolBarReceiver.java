package f.h.b.a0.toolbar;

import android.content.Context;
import android.content.Intent;

import com.evdedex.infra.LocalBroadcastReceiver;
import com.evdedex.infra.messaging_ui.toolbar.ConversationToolBar;

public final class ToolBarReceiver implements LocalBroadcastReceiver.Callback {
    public final ConversationToolBar toolBar;
    public ToolBarReceiver(final ConversationToolBar toolBar){
        this.toolBar = toolBar;
    }

    /**
     * Runs refresh() on every received broadcast; the intent's action and extras are not read.
     */
    @Override
    public final void onBroadcast(Context context, Intent intent) {
        toolBar.refresh();
    }
}
