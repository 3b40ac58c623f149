/*
 * Parses one messaging event. It reads sequence, originator, timestamp, dialog and event ids, then
 * the event object and optional originator role metadata. If the event object is absent,
 * construction stops early and the metadata is never read. A metadata failure is logged and leaves
 * the metadata null instead of failing the event.
 */
package messaging.response.notification;

import android.text.TextUtils;

import app.conversation.data.Event;
import app.conversation.data.OriginatorRole;
import app.conversation.data.RoleHolder;
import app.core.log.Logger2;
import app.util.misc.AppUtils;

import com.evdedex.api.exception.BadMessageException;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagingEvent {
    public Event event;
    public String eventId;
    public String dialogId;
    public int sequence;
    public String originatorId;
    public long serverTimestamp;

    public RoleHolder originatorMetadata;

    public MessagingEvent(JSONObject json) throws JSONException, BadMessageException {
        // A missing sequence reads as -1.
        sequence = json.optInt("sequence", -1);
        originatorId = json.optString("originatorId");

        // isNull is true both for a missing key and for an explicit JSON null; either way the
        // value here is null.
        String originatorPId = json.isNull("originatorPId")
                ? null
                : json.optString("originatorPId");

        // A non-empty originatorPId replaces originatorId. For example, originatorId "a" with
        // originatorPId "b" keeps "b".
        if (!TextUtils.isEmpty(originatorPId)) {
            this.originatorId = originatorPId;
        }

        // A missing timestamp reads as 0.
        serverTimestamp = json.optLong("serverTimestamp");
        dialogId = json.optString("dialogId");
        eventId = json.isNull("eventId")
                ? null : json.optString("eventId");
        JSONObject eventJson = json.optJSONObject("event");
        // Without an event object, event is null and originatorMetadata keeps its default null.
        if (eventJson == null) {
            event = null;
            return;
        }

        event = new Event(eventJson);

        JSONObject originatorMetadataJSON = json.optJSONObject("originatorMetadata");
        RoleHolder originatorMetadata = null;
        if (originatorMetadataJSON == null) {
            AppUtils.logMessage("OriginatorMetadata", "tag", "fromJson: no OriginatorMetadata content", "message",
                    "OriginatorMetadata", "fromJson: no OriginatorMetadata content", null);
        } else {
            // Both id and role must be present; a missing one throws JSONException into the catch
            // below.
            originatorMetadata = new RoleHolder();
            try {
                // The id is required but not kept
                originatorMetadataJSON.getString("id");
                originatorMetadata.role = OriginatorRole.valueOf(originatorMetadataJSON.getString("role"));
            } catch (JSONException e) {
                // On failure the metadata stays null
                Logger2.error("OriginatorMetadata", "fromJson: missing mandatory information", e);
                originatorMetadata = null;
            }
        }
        // The field is assigned only after parsing finishes, so it ends up either filled or null.
        this.originatorMetadata = originatorMetadata;
    }

    @Override
    public String toString() {
        // Prints the event, or "null" when none was parsed.
        return String.valueOf(this.event);
    }
}
