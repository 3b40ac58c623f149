package com.evdedex.infra.messaging_ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The conversation screen's agent toolbar: the agent's name under the title; a refresh broadcast
 * (ToolBarReceiver) updates its content.
 */
public class ConversationToolBar extends LPToolBar {

    public String agentName;

    public ConversationToolBar(Context context) {
        super(context);
    }

    public ConversationToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAgentName(String serviceName) {
        this.agentName = serviceName;
        setSubtitle(serviceName != null && !serviceName.isEmpty() ? serviceName
                : getContext().getString(com.evtario.sportpesa.ke.R.string.chatui_d_conversation_title));
    }

    /** Refreshes the content (on the toolbar broadcast). */
    public void F() {
        refreshState();
    }
}
