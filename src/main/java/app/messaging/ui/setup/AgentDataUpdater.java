/*
 * Turns a data task's result into an AgentData and delivers it on the main handler, wrapped in an
 * AgentAvatarTapBroadcaster built with the conversation controller's connection listener. One
 * shared instance serves as the callback and keeps no state between calls.
 */
package app.messaging.ui.setup;

import android.os.Handler;

import com.evdedex.messaging.model.AgentData;

import app.messaging.AgentAvatarTapBroadcaster;
import app.messaging.ConnectionListener;
import app.messaging.ControllerHolder;
import app.messaging.store.ChatUser;
import app.core.Infra;
import db.task.DataTask;

import java.util.Objects;

/**
 * Copies the loaded user's details into AgentData and posts them to the connection listener on the main handler.
 */
public final class AgentDataUpdater implements DataTask.ResultCallback {
    /**
     * Shared, stateless callback instance, created when the class loads.
     */
    public static final AgentDataUpdater INSTANCE;
    
    static {
        INSTANCE = new AgentDataUpdater();
    }
    
    @Override
    public final void onResult(final Object result) {
        final ChatUser chatUser = (ChatUser)result;
        final AgentData agentData = new AgentData();
        // A null result still sends an AgentData, with its fields left at their defaults.
        // employeeId is copied from description and nickname from userName.
        if (chatUser != null) {
            agentData.firstName = chatUser.firstName;
            agentData.lastName = chatUser.lastName;
            agentData.avatarUrl = chatUser.avatarUrl;
            agentData.employeeId = chatUser.description;
            agentData.nickname = chatUser.userName;
        }
        // The conversation controller and its listener must already exist, or this throws
        // NullPointerException.
        final ConnectionListener lifecycleEvents = ControllerHolder.getInstance().conversationController.lifecycleEvents;
        Objects.requireNonNull(lifecycleEvents);
        final Infra instance = Infra.instance;
        AgentAvatarTapBroadcaster agentAvatarTapBroadcaster = new AgentAvatarTapBroadcaster(lifecycleEvents, agentData);
        final Handler mainHandler = instance.mainHandler;
        // Without a main handler nothing is posted, and the update is dropped.
        if (mainHandler != null) {
            mainHandler.post(agentAvatarTapBroadcaster);
        }
    }
}
