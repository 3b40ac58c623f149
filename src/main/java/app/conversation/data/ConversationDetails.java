/*
 * Parses a conversation JSON object into timestamps, stage and state, satisfaction info,
 * participants, close reason and a dialog array, for subclasses to extend. The constructor does
 * all the work in one pass. It throws MessagingException for a zero timestamp or an empty
 * conversation id, and JSONException or IllegalArgumentException from strict lookups. Each dialog
 * entry becomes a DialogData or CobrowseDialogData and takes the conversation's close reason and
 * effective state where its own are missing. The dialogs are then sorted by creation time and
 * trimmed so none ends after its successor starts. getEffectiveState prefers the stage field over
 * the deprecated state.
 */
package app.conversation.data;

import android.text.TextUtils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.conversation.state.ConversationState;
import app.conversation.state.ConversationStatus;
import app.conversation.state.CsatInfo;
import app.conversation.state.EndedBy;
import app.core.log.Logger2;
import app.util.misc.AppUtils;
import messaging.error.MessagingException;

public abstract class ConversationDetails {
   public long endTs;
   public EndedBy closeReason;
   public String conversationId;
   public long startTs;
   public Participants participants;
   public DialogData[] dialogs;
   @Deprecated
   public ConversationStatus state;
   public ConversationStatus stage;
   public CsatInfo info;

   public ConversationDetails(JSONObject conversationObj, String expectedId) throws JSONException, MessagingException {
      // Absent timestamps default to -1, which the zero check below does not reject; only an
      // explicit 0 fails.
      long conversationEnd = conversationObj.optLong("endTs", -1L);
      this.endTs = conversationEnd;
      long conversationStart = conversationObj.optLong("startTs", -1L);
      this.startTs = conversationStart;
      String conversationId;
      // A caller-supplied id overrides the JSON convId; a null id falls back to it.
      if (expectedId != null) {
         conversationId = expectedId;
      } else {
         conversationId = conversationObj.optString("convId");
      }

      this.conversationId = conversationId;
      if (this.startTs != 0L && this.endTs != 0L) {
         // CLOSE is the default stage and also the last-resort state when neither field is usable.
         ConversationStatus conversationStage = ConversationStatus.CLOSE;
         String stageName;
         if (conversationObj.has("stage")) {
            stageName = conversationObj.optString("stage");
            if (!TextUtils.isEmpty(stageName)) {
               ConversationStatus[] values = ConversationStatus.values();
               int i = 0;

               for(int size = values.length; i < size; ++i) {
                  ConversationStatus stage = values[i];
                  // Case-sensitive exact match; an empty or unknown stage name leaves CLOSE.
                  if (stage.name().equals(stageName)) {
                     conversationStage = stage;
                  }
               }
            }

            // stage is assigned only when the key exists, so a missing key leaves it null, which
            // getEffectiveState and the state fallback below rely on.
            this.stage = conversationStage;
            Logger2 logger = Logger2.instance;
            Logger2.debug("ConversationHistoryDetails",
                  "This JSON has stage field! JSON: " + conversationObj);
         } else {
            Logger2 logger = Logger2.instance;
            AppUtils.logWithThrowableG("ConversationHistoryDetails",
                  "tag",
                  "This JSON has NO stage field!",
                  "message",
                  "ConversationHistoryDetails",
                  "This JSON has NO stage field!",
                  null);
         }

         stageName = conversationObj.optString("state");
         if (!TextUtils.isEmpty(stageName)) {
            // Enum valueOf throws IllegalArgumentException for an unknown name, aborting
            // construction.
            this.state = ConversationStatus.valueOf(stageName);
         } else {
            Logger2 logger = Logger2.instance;
            AppUtils.logWithThrowableG("ConversationHistoryDetails",
                  "tag",
                  "parseStage: JSON does not have 'state' value.",
                  "message",
                  "ConversationHistoryDetails",
                  "parseStage: JSON does not have 'state' value.",
                  null);
            if (this.stage != null) {
               this.state = this.stage;
               Logger2.debug("ConversationHistoryDetails",
                     AppUtils.newBuilderWith(
                           "parseStage: setting state to stage value (")
                           .append(this.stage)
                           .append(")")
                           .toString());
            } else {
               AppUtils.logWithThrowableO("ConversationHistoryDetails",
                     "tag",
                     "parseStage: setting state CLOSE",
                     "message",
                     "ConversationHistoryDetails",
                     "parseStage: setting state CLOSE",
                     null);
               // conversationStage is still CLOSE here, since the stage branch was skipped.
               this.state = conversationStage;
            }
         }

         this.info = new CsatInfo(conversationObj);
         JSONArray participantsJson = conversationObj.optJSONArray("participants");
         if (participantsJson != null) {
            this.participants = new Participants();

            // Each entry is parsed in its own try block, so one malformed participant is logged
            // and skipped without dropping the rest.
            for(int i = 0; i < participantsJson.length(); ++i) {
               try {
                  JSONObject participant = (JSONObject)participantsJson.get(i);
                  String participantId = participant.optString("id");
                  String participantRoleName = participant.optString("role");
                  OriginatorRole[] roles = OriginatorRole.values();
                  OriginatorRole participantRole = null;
                  int j = 0;

                  for(int length = roles.length; j < length; ++j) {
                     // Roles are matched case-insensitively on their value field, not the enum
                     // name; the first match wins.
                     if (roles[j].value.equalsIgnoreCase(participantRoleName)) {
                        participantRole = roles[j];
                        break;
                     }
                  }

                  if (participantRole == null) {
                     Logger2 logger = Logger2.instance;
                     Logger2.warn("ParticipantRole",
                           "Unknown 'ParticipantRole' named: " + participantRoleName);
                  }

                  // Entries with an unknown role are not added.
                  if (participantRole != null && participantId != null) {
                     this.participants.addParticipants(new String[]{participantId}, participantRole);
                  }
               } catch (Exception parseError) {
                  Logger2 logger = Logger2.instance;
                  Logger2.error("ConversationHistoryDetails",
                        "Failed to parse participants list.",
                        parseError);
               }
            }
         }

         // Close reason defaults to CONSUMER for a missing, empty or literal "null" value;
         // expectedId is reused as scratch since its value already lives in conversationId.
         stageName = EndedBy.CONSUMER.name();
         expectedId = conversationObj.optString("closeReason");
         if (expectedId != null && !TextUtils.isEmpty(expectedId) && !expectedId.equals("null")) {
            stageName = expectedId;
         }

         // Any other unrecognized name throws IllegalArgumentException.
         this.closeReason = EndedBy.valueOf(stageName);
         JSONArray jsonDialogs = conversationObj.optJSONArray("dialogs");
         if (jsonDialogs == null) {
            jsonDialogs = new JSONArray();
         }

         // Checked only after the header fields are parsed; an empty id, whether passed in or
         // taken from convId, fails construction here.
         if (TextUtils.isEmpty(conversationId)) {
            throw new MessagingException("Empty conversation id");
         } else {
            this.dialogs = new DialogData[jsonDialogs.length()];

            for(int i = 0; i < jsonDialogs.length(); ++i) {
               JSONObject dialogJson = jsonDialogs.getJSONObject(i);
               ChannelType channelType = ChannelType.parse(dialogJson.optString("channelType"));
               DialogData dialogData = null;
               // COBROWSE dialogs get the subclass, which keeps their metaData; all others use the
               // base class.
               if (ChannelType.COBROWSE == channelType) {
                  dialogData = new CobrowseDialogData(dialogJson, conversationId);
               } else {
                  dialogData = new DialogData(dialogJson, conversationId);
               }

               EndedBy closeReason = this.closeReason;
               // A dialog without its own close reason inherits the conversation's.
               if (dialogData.closeReason == null) {
                  dialogData.closeReason = closeReason;
               }

               ConversationState dialogState = dialogData.state;
               // A dialog with no state takes the conversation's effective state, and its open
               // flag follows whether that is OPEN.
               if (dialogState == null) {
                  ConversationState effectiveState = ConversationState.fromStatus(this.getEffectiveState());
                  dialogData.state = effectiveState;
                  if (effectiveState == ConversationState.OPEN) {
                     dialogData.open = true;
                  } else {
                     dialogData.open = false;
                  }
               }

               this.dialogs[i] = dialogData;
            }

            DialogData[] currentDialogs = this.dialogs;
            // Zero or one dialog needs neither sorting nor trimming.
            if (currentDialogs.length != 0 && currentDialogs.length != 1) {
               // Sorted in place by ascending creationTs, which the overlap check below depends
               // on.
               Arrays.sort(currentDialogs, DialogCreationComparator.ORDER_BY_CREATION);

               // Make sure a dialog ends before the next one is created
               for(int i = 1; i < currentDialogs.length; ++i) {
                  // Example: previous endTs 600 and next creationTs 550 give -50, so endTs becomes
                  // 600 - 51 = 549, one below the next creation; an endTs of 500 against a
                  // creation of 500 becomes 499.
                  long differenceTs = currentDialogs[i].creationTs - currentDialogs[i - 1].endTs;
                  if (differenceTs < 1L) {
                     currentDialogs[i - 1].endTs += differenceTs - 1L;
                  }
               }
            }

         }
      } else {
         // Reached when startTs or endTs is exactly 0.
         throw new MessagingException(
               AppUtils.newBuilderWith("Bad startTs/endTs ")
                     .append(this.startTs)
                     .append(" / ")
                     .append(this.endTs)
                     .toString());
      }
   }

   /**
    * Returns stage when set, otherwise the deprecated state; as the constructor sets them, at
    * least one is non-null.
    */
   public ConversationStatus getEffectiveState() {
      ConversationStatus result = this.stage;
      if (result == null) {
         result = this.state;
      }

      return result;
   }
}
