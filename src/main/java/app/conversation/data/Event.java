/*
 * Parses one conversation event JSON into typed fields and fills only those that fit its type. An
 * accept status carries sequence numbers, a chat state stands alone, and message content may come
 * with quick replies. The type is required and selects a branch by enum ordinal. Content events
 * turn into one of several PublishMessage subclasses chosen by content type, with plain text
 * promoted to a URL message when it contains a link. An unparsable type, status or chat state
 * throws, while unsupported content types become placeholder text.
 */
package app.conversation.data;

import android.webkit.URLUtil;

import com.evdedex.api.exception.BadMessageException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.conversation.state.ConversationEvent;
import app.core.log.Logger2;
import app.message.state.ChatState;
import app.messaging.ControllerHolder;
import app.util.misc.AppUtils;
import app.util.view.ViewUtils;
import app.messaging.ui.setup.BooleanResourceIds;
import messaging.model.publish.FilePublishMessage;
import messaging.model.publish.FormInvitationPublishMessage;
import messaging.model.publish.FormSubmissionPublishMessage;
import messaging.model.publish.JsonPublishMessage;
import messaging.model.publish.PublishMessage;
import messaging.model.publish.StructuredContentPublishMessage;
import messaging.model.publish.TextPublishMessage;

public class Event {
   public EventType type;
   public ConversationEvent acceptStatus;
   /**
    * Set only for chat-state events.
    */
   public ChatState chatState;
   public String contentType;
   /**
    * Null for accept and chat-state events, and for content the branch could not build.
    */
   public PublishMessage content;
   /**
    * Set only for accept-status events; null otherwise.
    */
   public int[] sequenceList;
   public String quickReplies;

   public Event(JSONObject object) throws JSONException, BadMessageException {
      // A missing type throws JSONException; an unknown name throws IllegalArgumentException, not
      // BadMessageException.
      this.type = EventType.valueOf(object.getString("type"));
      EventType eventType = this.type;
      // Ordinals follow EventType declaration order: 0 AcceptStatusEvent, 1 ChatStateEvent, 2
      // ContentEvent, 3 RichContentEvent; reordering the enum would misroute events.
      int ordinal = eventType.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal == 3) {
                  // Rich content is parsed only when the branding flag is on; otherwise content
                  // stays null.
                  if (ViewUtils.getBoolean(BooleanResourceIds.enable_structured_content)) {
                     Logger2 logger = Logger2.instance;
                     Logger2.debugWithError("Event", "Event: parsing RichContentEvent", null);
                     this.content = new StructuredContentPublishMessage(object.optString("content"));
                     JSONObject quickReplies = object.optJSONObject("quickReplies");
                     if (quickReplies != null) {
                        // Quick replies are kept as raw JSON text, or null when absent.
                        this.quickReplies = quickReplies.toString();
                     }
                  } else {
                     Logger2 logger = Logger2.instance;
                     AppUtils.logWithThrowableC("Event",
                           "tag",
                           "Event: got RichContentEvent but was not parsed since the feature is disabled in branding",
                           "message",
                           "Event",
                           "Event: got RichContentEvent but was not parsed since the feature is disabled in branding",
                           null);
                  }
               }
            } else {
               // A missing contentType becomes an empty string; the parsed ContentType picks the
               // message class below.
               this.contentType = object.optString("contentType");
               String content = object.optString("message");
               // File messages need message to be a JSON object; a plain string leaves content
               // null.
               if (ContentType.parse(this.contentType) == ContentType.hosted_file) {
                  JSONObject messageJsonObj = object.optJSONObject("message");
                  if (messageJsonObj != null) {
                     Logger2 logger = Logger2.instance;
                     Logger2.debugWithError(
                           "Event",
                           "Event: parsing file message",
                           null);
                     this.content = new FilePublishMessage(messageJsonObj);
                  }
               } else if (ContentType.parse(this.contentType) == ContentType.text_plain) {
                  // Strip zero-width characters and line breaks before looking for URLs
                  content = content.replaceAll("\u200B", "")
                        .replaceAll("\u200C", "")
                        .replaceAll("\u200D", "")
                        .replaceAll("\uFEFF", "")
                        .trim()
                        .replaceAll("\n", "");
                  ArrayList urls = new ArrayList();
                  // A whitespace split yields candidate tokens, and each one URLUtil.isValidUrl
                  // accepts is collected in order.
                  String[] text = content.split("\\s+");

                  for(int i = 0; i < text.length; ++i) {
                     if (URLUtil.isValidUrl(text[i])) {
                        urls.add(text[i]);
                     }
                  }

                  String[] array = (String[])urls.toArray(new String[urls.size()]);
                  // With a link, the original unstripped message plus the first URL build a
                  // JsonPublishMessage, so a message with two links uses the first.
                  if (array.length > 0) {
                     Logger2 logger = Logger2.instance;
                     Logger2.debugWithError(
                           "Event",
                           "Event: parsing url message",
                           null);
                     this.content = new JsonPublishMessage(object.optString("message"), array[0]);
                  } else {
                     this.content = new TextPublishMessage(object.optString("message"));
                  }
               } else if (ContentType.parse(this.contentType) == ContentType.forms_secure_invitation) {
                  // Form invitations and submissions, like files, need an object-valued message
                  // and otherwise leave content null.
                  JSONObject messageJsonObj = object.optJSONObject("message");
                  if (messageJsonObj != null) {
                     Logger2 logger = Logger2.instance;
                     Logger2.debugWithError(
                           "Event",
                           "Event: parsing form invitation message",
                           null);
                     this.content = new FormInvitationPublishMessage(messageJsonObj);
                  }
               } else if (ContentType.parse(this.contentType) == ContentType.forms_secure_submission) {
                  JSONObject messageJsonObj = object.optJSONObject("message");
                  if (messageJsonObj != null) {
                     Logger2 logger = Logger2.instance;
                     Logger2.debugWithError("Event",
                           "Event: parsing form Submission message",
                           null);
                     this.content = new FormSubmissionPublishMessage(messageJsonObj);
                  }
               } else {
                  Logger2 logger = Logger2.instance;
                  Logger2.warnWithError("Event",
                        "Event: received an unsupported message type",
                        null);
                  // Unknown content types still yield displayable placeholder text instead of
                  // failing.
                  this.content = new TextPublishMessage(
                        "Message Type Not supported");
               }

               // Applies to every content type in this branch.
               JSONObject quickRepliesJson = object.optJSONObject("quickReplies");
               if (quickRepliesJson != null) {
                  this.quickReplies = quickRepliesJson.toString();
               }
            }
         } else {
            // A missing chatState defaults to GONE; an unknown name throws
            // IllegalArgumentException.
            this.chatState = ChatState.valueOf(
                  object.optString("chatState", "GONE"));
         }
      } else {
         String status = object.optString("status");

         try {
            // An unknown status is rethrown as BadMessageException carrying the bad value.
            this.acceptStatus = ConversationEvent.valueOf(status);
         } catch (IllegalArgumentException invalidStatus) {
            throw new BadMessageException(AppUtils.concatTwoStrings("Bad Accept Status: ",
                  status));
         }

         JSONArray sequenceJson = object.optJSONArray("sequenceList");
         // A missing sequenceList yields an empty array, never null; a non-numeric entry throws
         // JSONException.
         if (sequenceJson == null) {
            sequenceJson = new JSONArray();
         }

         this.sequenceList = new int[sequenceJson.length()];
         int i = 0;

         for(int length = sequenceJson.length(); i < length; ++i) {
            this.sequenceList[i] = sequenceJson.getInt(i);
         }
      }

   }
}
