/*
 * Shows the consumer's form-submitted bubble. setMessageText parses the message as JSON with an
 * invitationId and takes the title of the matching stored form from the conversation controller's
 * repository. When no form is found, it uses the JSON's own formTitle, then writes the formatted
 * submitted-message string. applyColors is empty, so the base coloring is skipped.
 */
package app.chat.agent.bubble;

import android.view.View;

import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.messaging.store.Form;
import app.messaging.store.MessageType;
import app.messaging.ui.setup.StringResources;

import org.json.JSONException;
import org.json.JSONObject;

public class SecureFormViewHolder extends ConsumerBubbleViewHolder {
    public static final String TAG = "k0";

    public String formTitle;

    public SecureFormViewHolder(View successBubbleView, MessageType messageType) {
        super(successBubbleView, messageType);

        messageText.setText(String.format(successBubbleView.getResources()
                .getString(StringResources.lpmessaging_ui_secure_form_consumer_submitted_message), formTitle));
    }

    @Override
    public void applyColors() {
    }

    @Override
    public String getMessageText() {
        return messageText.getText().toString();
    }

    @Override
    public void setMessageText(String messageText, boolean shouldDetectLinks) {
        String invitationId = null;
        try {
            JSONObject formDetails = new JSONObject(messageText);
            invitationId = formDetails.getString("invitationId");

            Form form = ControllerHolder.getInstance().conversationController.dataRepository.converter.getForm(invitationId);

            if (form != null)
                formTitle = form.formTitle;
            else
                formTitle = formDetails.getString("formTitle");

        } catch (JSONException e) {
            // On malformed JSON or a missing key the error is logged with the text redacted, and
            // formatting below still runs with whatever formTitle already holds.
            Logger2.error(TAG, "Error parsing message JSON. Original text: " + Logger2.redact(messageText), e);
        }

        // The incoming text itself is never shown; only the formatted template with the title
        // appears, and getMessageText returns it.
        this.messageText.setText(String.format(itemView.getResources()
                .getString(StringResources.lpmessaging_ui_secure_form_consumer_submitted_message), formTitle));


    }
}
