/*
 * Runnable that reports a tapped agent avatar first to the ConnectionListener's listener and then
 * as an app-local broadcast, so both direct callbacks and broadcast receivers get the same
 * AgentData, in that order.
 */
package app.messaging;

import android.content.Intent;

import app.core.Infra;
import app.util.misc.AppUtils;
import com.evdedex.messaging.model.AgentData;

public final class AgentAvatarTapBroadcaster implements Runnable {
    public final ConnectionListener controller;
    public final AgentData agentData;

    public AgentAvatarTapBroadcaster(ConnectionListener connectionListener, AgentData agentData){
        controller=connectionListener;
        this.agentData=agentData;
    }

    @Override
    public final void run(){
        controller.listener.onAgentAvatarTapped(agentData);
        AppUtils.sendLocalBroadcast(Infra.instance.context, new Intent("LP_ON_AGENT_AVATAR_TAPPED_INTENT_ACTION").putExtra("LP_AGENT_DATA_INTENT_PARCELABLE_EXTRA", agentData));
    }
}
