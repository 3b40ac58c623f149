/*
 * Finishes the agent path of GetUserProfileResponse when its data task returns a DialogInfo. The
 * cached ChatUser is pushed to the account as agent details only if the dialog belongs to the
 * requested user and is OPEN. After that it always logs a masked user id and saves profileId
 * through dataRepository.
 */
package conversation.request;

import android.text.TextUtils;

import app.conversation.state.ConversationState;
import db.task.DataTask;
import app.core.log.Logger2;
import app.messaging.store.ChatUser;
import app.messaging.store.DialogInfo;

/**
 * A helper data task callback for loading {@link DialogInfo} details for agent profile.
 */

public final class UserProfileCallback implements DataTask.ResultCallback {

    public final GetUserProfileResponse request;
    public final ChatUser profile;

    public UserProfileCallback(GetUserProfileResponse request, ChatUser profile) {
        this.request = request;
        this.profile = profile;
    }

    @Override
    public final void onResult(Object result) {
        GetUserProfileResponse fun = request;
        ChatUser user = profile;
        // The task result is cast to DialogInfo.
        DialogInfo dialog = (DialogInfo) result;
        // Both conditions must hold: the dialog's userId equals the requested userId, and the
        // dialog state is OPEN.
        if (TextUtils.equals(dialog.userId, fun.profileRequest.userId)) {
            if (dialog.state == ConversationState.OPEN) {
                Logger2.instance.debug("GetUserProfile", "onResult: Calling agent details callback");
                fun.profileRequest.account.updateAgentProfile(user, dialog.isAgent());
            }
        }
        // The user id is masked before it is written to the log.
        String messageAgentProfileLoaded = "got user details (" +
                Logger2.instance.maskId(fun.profileRequest.userId) +
                ") related to conversation: ";
        Logger2.instance.debug("GetUserProfile", messageAgentProfileLoaded + fun.profileRequest.profileId);
        // Runs whether or not the dialog matched.
        fun.profileRequest.account.dataRepository.saveProfile(fun.profileRequest.profileId);
    }
}
