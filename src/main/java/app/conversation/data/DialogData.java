/*
 * Holds one dialog of a conversation: ids, participants, close reason, timestamps, type, channel
 * and state. It is built either from a server dialog JSON object or by copying a stored
 * DialogInfo. In the JSON object every key is optional and falls back to a default. The static
 * helpers read a ConversationRequest: one picks the first dialog id, the other synthesizes a
 * single MAIN messaging dialog when the request carries none. ConversationDetails fills
 * closeReason and state afterwards only when they are left null.
 */
package app.conversation.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.conversation.state.ConversationState;
import app.conversation.state.DialogType;
import app.conversation.state.EndedBy;
import app.core.log.Logger2;
import app.messaging.store.ConversationRequest;
import app.messaging.store.DialogInfo;
import app.util.misc.AppUtils;

public class DialogData {
    public Participants participants;
    public EndedBy closeReason;
    public long creationTs;
    public long endTs;
    public String dialogId;
    public String conversationId;
    public DialogType dialogType;
    /**
     * Defaults to MESSAGING until a constructor sets it.
     */
    public ChannelType channelType = ChannelType.MESSAGING;
    /**
     * Mirrors state: true only when state is OPEN, as every constructor and helper here sets it.
     */
    public boolean open;
    public ConversationState state;
    @Deprecated
    public String[] participantIds;

    /**
     * Every key is optional; conversationId may be null or empty and is then resolved from the
     * JSON.
     */
    public DialogData(JSONObject dialogObj, String conversationId) {
        ChannelType parsedChannelType = ChannelType.parse(dialogObj.optString("channelType"));
        if(ChannelType.COBROWSE == parsedChannelType) {
            this.channelType = ChannelType.COBROWSE;
        }

        JSONArray participantsJson = dialogObj.optJSONArray("participants");
        JSONArray participantArray = participantsJson;
        if(participantsJson == null) {
            participantArray = new JSONArray();
        }

        // Sized to the raw array, so positions match the JSON; empty entries stay null at their
        // index rather than shifting later ids.
        int participantCount = participantArray.length();
        this.participantIds = new String[participantCount];
        int index = 0;

        String value;
        while (index < participantArray.length()) {
            value = participantArray.optString(index);
            if (TextUtils.isEmpty(value)) {
                index++;
            } else {
                this.participantIds[index] = value;
                index++;
            }
        }

        OriginatorRole participantRole = null;
        String id = null;
        JSONArray participantDetails = dialogObj.optJSONArray("participantsDetails");
        // Details are grouped per role first so each role is added to Participants once, with all
        // its ids.
        if(participantDetails != null && participantDetails.length() > 0) {
            this.participants = new Participants();
            HashMap roleToIdsMap = new HashMap();

            for(int i = 0; i < participantDetails.length(); ++i) {
                JSONObject uparticipant = participantDetails.optJSONObject(i);
                if(uparticipant != null) {
                    id = uparticipant.optString("id");
                    // Role is upper-cased before lookup, and entries with an empty id are ignored.
                    value = uparticipant.optString("role").toUpperCase();
                    if(!TextUtils.isEmpty(id)) {
                        try {
                            // Exact enum-name lookup first; on failure a case-insensitive scan is
                            // tried, and an unmatched role gives null, skipping the entry.
                            participantRole = OriginatorRole.valueOf(value);
                        } catch (IllegalArgumentException invalidRole) {
                            OriginatorRole[] roles = OriginatorRole.values();
                            int size = roles.length;
                            participantRole = null;

                            for(int roleCounter = 0; roleCounter < size; ++roleCounter) {
                                OriginatorRole role = roles[roleCounter];
                                if(role.name().equalsIgnoreCase(value)) {
                                    participantRole = role;
                                    break;
                                }
                            }
                        }

                        if(participantRole != null) {
                            if(roleToIdsMap.get(participantRole) == null) {
                                roleToIdsMap.put(participantRole, new ArrayList());
                            }

                            ((ArrayList)roleToIdsMap.get(participantRole)).add(id);
                        }
                    }
                }
            }

            // HashMap iteration means roles reach Participants in no defined order; ids within a
            // role keep their JSON order.
            Iterator roleIterator = roleToIdsMap.keySet().iterator();

            while (roleIterator.hasNext()) {
                OriginatorRole role = (OriginatorRole) roleIterator.next();
                Participants currentParticipants = this.participants;
                ArrayList idList = (ArrayList) roleToIdsMap.get(role);
                currentParticipants.addParticipants((String[])idList.toArray(new String[0]), role);
            }
        } else {
            Logger2 logger = Logger2.instance;
            // Without details participants stays null, and only participantIds is filled.
            AppUtils.logWithThrowableG("DialogData",
                    "tag",
                    "The 'participantsDetails' is empty / missing, is the server's version too old?",
                    "message",
                    "DialogData",
                    "The 'participantsDetails' is empty / missing, is the server's version too old?",
                    null);
        }

        this.dialogId = dialogObj.optString("dialogId");
        String closeBy = dialogObj.optString("closedBy");
        // Missing closedBy means SYSTEM; an unparsable value is logged, retried
        // case-insensitively, and otherwise also left as SYSTEM.
        EndedBy eb = EndedBy.SYSTEM;
        if(!TextUtils.isEmpty(closeBy)) {
            try {
                eb = EndedBy.valueOf(closeBy);
            } catch (Exception parseError) {
                Logger2 logger = Logger2.instance;
                Logger2.error("CloseReason", "Failed to parse CloseReason from string: " + closeBy, parseError);
                EndedBy[] reasons = EndedBy.values();
                int size = reasons.length;

                for(int x = 0; x < size; ++x) {
                    EndedBy r = reasons[x];
                    if(r.name().equalsIgnoreCase(closeBy)) {
                        eb = r;
                        break;
                    }
                }
            }
        }
        this.closeReason = eb;
        // Absent timestamps become -1.
        this.creationTs = dialogObj.optLong("creationTs", -1L);
        this.endTs = dialogObj.optLong("endTs", -1L);
        dialogObj.optString("closedCause");
        this.dialogType = DialogType.fromString(dialogObj.optString("dialogType"));
        // Overwrites the value set at the top; both come from the same parse, so the result is the
        // same.
        this.channelType = ChannelType.parse(dialogObj.optString("channelType"));
        // open is derived from the parsed state, so it is false whenever state is not OPEN or is
        // null.
        this.state = ConversationState.fromName(dialogObj.optString("state"));
        if(this.state == ConversationState.OPEN) {
            this.open = true;
        } else {
            this.open = false;
        }

        // Id resolution: the argument, else JSON convId, else dialogId; then an empty dialogId
        // borrows the result. Example: null argument, no convId and dialogId d1 give
        // conversationId d1; argument c1 with no dialogId gives dialogId c1.
        value = conversationId;
        if(TextUtils.isEmpty(conversationId)) {
            String convId = dialogObj.optString("convId");
            value = convId;
            if(TextUtils.isEmpty(convId)) {
                value = this.dialogId;
            }
        }

        this.conversationId = value;
        if(TextUtils.isEmpty(this.dialogId)) {
            this.dialogId = this.conversationId;
        }
    }

    /**
     * Copies a stored DialogInfo; its participants must be non-null, and the same Participants
     * object is shared rather than copied.
     */
    public DialogData(DialogInfo dialogInfo) {
        String dialogInfoId = dialogInfo.id;
        this.participants = dialogInfo.participants;
        this.participantIds = this.participants.getAllParticipantIds();
        this.channelType = dialogInfo.channelType;
        this.dialogType = dialogInfo.dialogType;
        this.conversationId = dialogInfo.conversationId;
        this.dialogId = dialogInfo.dialogId;
        this.closeReason = dialogInfo.closeReason;
        this.endTs = dialogInfo.endTs;
        this.creationTs = dialogInfo.creationTs;
        this.state = dialogInfo.state;
        ConversationState conversationState = dialogInfo.state;
        if(conversationState == ConversationState.OPEN) {
            this.open = true;
        } else {
            this.open = false;
        }

    }

    @Override
    public String toString() {
        // Arrays.toString on a dialog array, as in MultiDialogConversationDetails, uses this
        // id-and-timestamps form.
        return AppUtils.newBuilderWith("{ dialogId: ").append(this.dialogId).append(", creationTs: ").append(this.creationTs).append(", endTs: ").append(this.endTs).append(" }").toString();
    }

    /**
     * Falls back to the conversation id when dialogs is null, empty, or starts with a null entry.
     */
    public static String getFirstDialogId(ConversationRequest conversationData) {
        String realId = null;
        DialogData[] dialogs = conversationData.dialogs;
        if(dialogs != null && dialogs.length > 0 && dialogs[0] != null) {
            realId = dialogs[0].dialogId;
        } else {
            realId = conversationData.conversationId;
        }

        return realId;
    }

    /**
     * Returns the request's own array when it has at least one entry; otherwise builds a
     * one-element array without assigning it back to the request.
     */
    public static DialogData[] getDialogsOrDefault(ConversationRequest conversationData) {
        DialogData[] dialogs = conversationData.dialogs;
        if(dialogs == null || dialogs.length == 0) {
            if(dialogs == null) {
                Logger2 logger = Logger2.instance;
                AppUtils.logWithThrowableG("DialogData",
                        "tag",
                        "Missing dialogs array! Creating a new one from the conversation's data.",
                        "message",
                        "DialogData",
                        "Missing dialogs array! Creating a new one from the conversation's data.",
                        null);
            } else {
                Logger2 logger = Logger2.instance;
                AppUtils.logWithThrowableG("DialogData",
                        "tag",
                        "Dialogs array is empty! Creating a new one from the conversation's data.",
                        "message",
                        "DialogData",
                        "Dialogs array is empty! Creating a new one from the conversation's data.",
                        null);
            }

            dialogs = new DialogData[1];
            // An empty JSON object leaves only defaults: ids resolve to the conversation id,
            // timestamps to -1, and the assignments below replace the rest.
            DialogData defaultDialog = new DialogData(new JSONObject(), conversationData.conversationId);
            // Requires conversationData.participants to be non-null; the participant set is shared
            // with the request.
            defaultDialog.participantIds = conversationData.participants.getAllParticipantIds();
            defaultDialog.participants = conversationData.participants;
            defaultDialog.dialogType = DialogType.MAIN;
            defaultDialog.channelType = ChannelType.MESSAGING;
            defaultDialog.closeReason = conversationData.closeReason;
            ConversationState readableState = ConversationState.fromStatus(conversationData.status);
            defaultDialog.state = readableState;
            if(readableState == ConversationState.OPEN) {
                defaultDialog.open = true;
            } else {
                defaultDialog.open = false;
            }

            // Marks the request updated whenever a default dialog is synthesized.
            conversationData.markUpdated();
            dialogs[0] = defaultDialog;
        }

        return dialogs;
    }
}
