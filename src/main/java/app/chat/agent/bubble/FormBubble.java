package app.chat.agent.bubble;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.messaging.store.MessageStatus;
import app.messaging.ui.setup.StringResources;
import app.messaging.ui.setup.ViewIds;

/**
 * An agent's secure-form invitation: the invitation text with a "Fill in form" button, which turns
 * into a note once the form was filled (the message submitted).
 */
public class FormBubble extends AgentBubbleViewHolder {
    public final String conversationId;
    public MessageStatus messageState;
    public Button formButton;
    public ProgressBar formProgress;

    public FormBubble(View itemView, String conversationId) {
        super(itemView);
        this.conversationId = conversationId;
        formButton = itemView.findViewById(ViewIds.lpui_message_form_btn);
        formProgress = itemView.findViewById(ViewIds.lpui_message_form_progressbar);
        if (formButton != null) {
            formButton.setOnClickListener(v -> app.messaging.ControllerHolder.getInstance().conversationController.fillInForm(invitationId));
        }
    }

    /** The invitation whose form the button opens. */
    public String invitationId;

    /** The message is the invitation's JSON: the bubble shows its title and keeps its id. */
    @Override
    public void setMessageText(String messageText, boolean shouldDetectLinks) {
        try {
            org.json.JSONObject invitation = new org.json.JSONObject(messageText);
            invitationId = invitation.optString("invitationId");
            messageText = invitation.optString("title");
        } catch (org.json.JSONException e) {
            // not an invitation's JSON: shown as it is
        }
        super.setMessageText(messageText, shouldDetectLinks);
    }

    /** The form was filled: the button gives way to the submitted note. */
    public void showFormFilled() {
        if (formProgress != null) {
            formProgress.setVisibility(View.GONE);
        }
        if (formButton != null) {
            formButton.setEnabled(false);
            formButton.setText(StringResources.lpmessaging_ui_secure_form_consumer_submitted_message_short);
        }
    }

    /** Shows the button for the form's message state (a MessageStatus ordinal). */
    public void updateFormStatus(int statusOrdinal) {
        MessageStatus status = MessageStatus.values()[statusOrdinal];
        boolean sending = status == MessageStatus.PENDING || status == MessageStatus.QUEUED;
        if (formProgress != null) {
            formProgress.setVisibility(sending ? View.VISIBLE : View.GONE);
        }
        if (formButton != null) {
            formButton.setEnabled(!sending && status != MessageStatus.ERROR);
            formButton.setText(StringResources.lpmessaging_ui_fill_in_form_text_button);
        }
    }
}
