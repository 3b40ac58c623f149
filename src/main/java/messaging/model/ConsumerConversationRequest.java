/*
 * Builds the request that asks for a new consumer conversation. It fills the shared payload with
 * app id, brand, priority name, skill and a conversation context, then places it under body. The
 * context is campaign-aware only when the campaign has both ids; otherwise it is a plain
 * mobile-app context.
 */
package messaging.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.evdedex.infra.CampaignInfo;

import app.media.LocaleSettings;
import app.conversation.state.ConversationPriority;

public class ConsumerConversationRequest extends Request2 {

    public String appId;
    public String brandId;
    public CampaignInfo campaign;
    /**
     * Must be non-null: writeBody sends its enum name as ttrDefName.
     */
    public ConversationPriority ttrDef;
    public String skillId;

    public ConsumerConversationRequest(String appId, ConversationPriority ttrDef, String brandId, String skillId, CampaignInfo campaign) {
        this.ttrDef = ttrDef;
        this.appId = appId;
        this.brandId = brandId;
        this.skillId = skillId;
        this.campaign = campaign;
    }

    @Override
    public String getType() {
        return "cm.ConsumerRequestConversation";
    }

    @Override
    public void writeBody(JSONObject request) throws JSONException {
        JSONObject context = new JSONObject();
        context.put("APP_ID", this.appId);
        JSONObject conversationContext = new JSONObject();
        // Campaign context requires both ids. If the campaign or either of these is missing,
        // the request falls back to MobileAppContext and sends no campaignInfo.
        if (this.campaign == null || this.campaign.campaignId == null || this.campaign.engagementId == null) {
            conversationContext.put("type", "MobileAppContext");
        } else {
            JSONObject campaignInfo = new JSONObject();
            campaignInfo.put("campaignId", this.campaign.campaignId);
            campaignInfo.put("engagementId", this.campaign.engagementId);
            // campaignInfo goes on the payload top level, next to conversationContext, not inside
            // it.
            this.payload.put("campaignInfo", campaignInfo);
            conversationContext.put("type", "SharkContext");
            // interactionContextId is skipped when null or empty; sessionId and visitorId are
            // skipped only when null.
            if (!TextUtils.isEmpty(this.campaign.interactionContextId)) {
                conversationContext.put("interactionContextId", this.campaign.interactionContextId);
            }
            if (this.campaign.sessionId != null) {
                conversationContext.put("sessionId", this.campaign.sessionId);
            }
            if (this.campaign.visitorId != null) {
                conversationContext.put("visitorId", this.campaign.visitorId);
            }
        }
        // The language tag is read from the shared locale settings at write time, not at
        // construction.
        conversationContext.put("lang", LocaleSettings.getInstance().getLanguageTag());
        this.payload.put("conversationContext", conversationContext);
        this.payload.put("context", context);
        this.payload.put("ttrDefName", this.ttrDef.name());
        this.payload.put("brandId", this.brandId);
        // A null or empty skillId is sent as the number -1, any other value as the string; e.g. ""
        // gives skillId: -1, and "12" gives skillId: "12".
        if (TextUtils.isEmpty(this.skillId)) {
            this.payload.put("skillId", -1);
        } else {
            this.payload.put("skillId", this.skillId);
        }
        request.put("body", this.payload);
    }
}
