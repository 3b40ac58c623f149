/*
 * Runnable that applies new agent details to the listener's controller and then sends a local
 * broadcast carrying the AgentData as a parcelable extra. Because the update comes before the
 * broadcast, receivers find the controller already holding the new details.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.evdedex.messaging.model.AgentData;

import app.core.Infra;
import app.util.misc.AppUtils;

public final class AgentDetailsChangedTask implements Runnable {

    public final ConnectionListener manager;
    public final AgentData agentData;

    public AgentDetailsChangedTask(ConnectionListener manager, AgentData agentData) {
        this.manager = manager;
        this.agentData = agentData;
    }

    @Override
    public void run() {
        ConnectionListener manager = this.manager;
        AgentData agentData = this.agentData;
        manager.controller.updateAgentDetails(agentData);

        Context context = Infra.instance.context;
        Intent intent = new Intent("LP_ON_AGENT_DETAILS_CHANGED_INTENT_ACTION");
        intent.putExtra("LP_AGENT_DATA_INTENT_PARCELABLE_EXTRA", agentData);
        AppUtils.sendLocalBroadcast(context, intent);
    }
}
