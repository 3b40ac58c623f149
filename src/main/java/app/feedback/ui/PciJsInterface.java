/*
 * Receives the JSON messages the form page sends through the JavaScript object exposed as android
 * and turns them into form updates. Each message's state is saved on the fragment. The states
 * viewed, submit, error and aborted then each update the form record for the fragment's invitation
 * id. submit stores the token and resends the form before closing; error, aborted and unknown
 * states show the leave dialog.
 */
package app.feedback.ui;

import android.webkit.JavascriptInterface;

import app.conversation.state.ConversationEvent;
import app.messaging.ControllerHolder;
import app.messaging.store.FormStatus;
import app.core.log.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public class PciJsInterface {

    public final PciFormFragment formFragment;

    public PciJsInterface(PciFormFragment formFragment) {
        this.formFragment = formFragment;
    }

    @JavascriptInterface
    public void onPCIMessage(String response) {
        try {
            JSONObject jsonResp = new JSONObject(response);

            // state is saved before the other keys are read, so a message missing a later key
            // still leaves state set; for example, {"state":"submit"} without a token sets submit
            // and then throws.
            formFragment.state = jsonResp.getString("state");
            Logger2.debug("WebAppInterface", "the state is: " + formFragment.state);

            if (formFragment.state.equalsIgnoreCase("viewed")) {
                formFragment.markAsViewed();
            } else if (formFragment.state.equalsIgnoreCase("submit")) {
                String token = jsonResp.getString("token");
                // gatewayDomain is not used, but reading it makes its absence throw and stop the
                // submit; errorReason below works the same way.
                jsonResp.getString("gatewayDomain");

                ControllerHolder.getInstance().conversationController.dataRepository.converter.getForm(formFragment.invitationId).submissionId = token;
                ControllerHolder.getInstance().conversationController.resendForm(formFragment.invitationId, null);
                formFragment.restoreOrientationLater();
            } else if (formFragment.state.equalsIgnoreCase("error")) {
                jsonResp.getString("errorReason");
                ControllerHolder.getInstance().conversationController.dataRepository.converter.getForm(formFragment.invitationId).setFormStatus(FormStatus.ERROR);
                ControllerHolder.getInstance().conversationController.dataRepository.submitForm(ControllerHolder.getInstance().conversationController.dataRepository.converter.getForm(formFragment.invitationId), ConversationEvent.ERROR);
                formFragment.showLeaveDialog();
            } else if (formFragment.state.equalsIgnoreCase("aborted")) {
                ControllerHolder.getInstance().conversationController.dataRepository.converter.getForm(formFragment.invitationId).setFormStatus(FormStatus.ABORTED);
                ControllerHolder.getInstance().conversationController.dataRepository.submitForm(ControllerHolder.getInstance().conversationController.dataRepository.converter.getForm(formFragment.invitationId), ConversationEvent.ABORTED);
                formFragment.showLeaveDialog();
            } else {
                String TAG = "WebAppInterface";
                Logger2.warnWithThrowable(TAG, "Couldn't parse the response", null);
                formFragment.showLeaveDialog();
            }
        } catch (JSONException e) {
            String TAG = "WebAppInterface";
            Logger2.errorWithThrowable(TAG, "Exception while parsing json.", e);
        }


    }
}
