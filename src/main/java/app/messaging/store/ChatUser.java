/*
 * A consumer or agent profile that adds, to Participant, the protocol version and the brand it
 * belongs to.
 */
package app.messaging.store;

import android.text.TextUtils;

import app.conversation.data.Participant;
import app.conversation.data.ParticipantRole;
import app.media.ProtocolVersion;

//User means the Consumer or the Agent
public class ChatUser extends Participant {
    public ProtocolVersion profileVersion;
    public String brandId;

    public ChatUser(String firstName, String lastName, ParticipantRole accountRole) {
        super(firstName, lastName, accountRole);
    }

    /**
     * True only when first name, last name and user name are all null or empty.
     */
    public boolean hasNoName() {
        return TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName) && TextUtils.isEmpty(userName);
    }

    /**
     * Copies a Participant field by field. A background URI that is empty, or is the text "null"
     * in any letter case, is stored as "", so later code sees only one empty form.
     */
    public ChatUser(Participant p) {
        super(p.firstName, p.lastName, p.role);
        startTime = p.startTime;
        userId = p.userId;
        setAvatarUrl(p.avatarUrl);
        roleName = p.roleName;
        String bgrUri = p.backgroundImageUri;
        this.backgroundImageUri = TextUtils.isEmpty(bgrUri) || bgrUri.equalsIgnoreCase("null") ? "" : bgrUri;
        description = p.description;
        endTime = p.endTime;
        privateData = p.privateData;
    }

}
