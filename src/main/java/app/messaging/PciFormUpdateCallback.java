/*
 * Callback for an OTK request tied to one invitation's PCI form. On success it stores the token's
 * read and write keys on the form, builds the form page URL and broadcasts it with the invitation
 * id and title. On error it marks the form ERROR and submits it with an error event, reaching the
 * controller through ControllerHolder.
 */
package app.messaging;

import android.os.Bundle;

import app.core.Callback2;
import app.core.log.Logger2;
import app.messaging.store.Form;
import app.messaging.store.FormStatus;
import app.messaging.store.FormsManager;
import app.conversation.state.ConversationEvent;
import messaging.model.UploadToken;
import app.util.view.ViewUtils;
import app.util.misc.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PciFormUpdateCallback implements Callback2<Object, Throwable> {
    public final ConversationController owner;
    public final String invitationId;

    public PciFormUpdateCallback(final ConversationController controller, final String invId) {
        owner = controller;
        invitationId = invId;
    }

    @Override
    public void onSuccess(Object response) {
        FormsManager formsManager = owner.dataRepository.converter;
        String invitationId = this.invitationId;
        UploadToken token = (UploadToken) response;
        String readOtk = token.readOtk;
        String writeOtk = token.writeOtk;

        // Keys are written only when the forms map holds this invitation; a miss is only logged,
        // and the getForm lookup below decides whether to go on.
        if ((formsManager.forms != null) && formsManager.forms.containsKey(invitationId)) {
            Form form = formsManager.forms.get(invitationId);
            form.readOtk = readOtk;
            form.writeOtk = writeOtk;
        } else {
            AppUtils.concatLog("form with id: ", invitationId, " could not be found in map ", "FormsManager");
        }
        Logger2.debug("FormsManager", "form update1 with id: " + invitationId + " map size: " + (formsManager.forms != null ? formsManager.forms.size() : 0));
        Form form = owner.dataRepository.converter.getForm(invitationId);
        if (form == null) {
            AppUtils.checkedLog("Messaging", "tag", "no form was found ", "message", "Messaging", "no form was found ", null);
            return;
        }
        // The font name is wrapped in a small JSON object and URL-encoded for the css parameter;
        // for font Arial the JSON is {"1":{"f":"Arial"}}.
        String formFontStyle = String.format("{\"1\":{\"f\":\"%1$s\"}}", form.fontName);
        String encodedFormCss = "";

        try {
            encodedFormCss = URLEncoder.encode(formFontStyle, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            Logger2.warn("Form", "Unsupported URL encoding format.", ex);
        }

        // form.tokenizer is the host for both the form page and the redirect; writeOtk goes in
        // otk, readOtk in formOtk, and otkJson joins site id and invitation id with a colon.
        String url = "https://" + form.tokenizer +
                "/pcigw/pci_dynamic_le.jsp?siteid=" + form.siteId +
                "&redirect=https://" + form.tokenizer + "/pcigw/pci_dynamic_submitted_le.html" +
                "&otk=" + form.writeOtk +
                "&lang=" + form.lang +
                "&formOtk=" + form.readOtk +
                "&otkJson=" + form.siteId + ":" + form.invitationId +
                "&hideLogo=" + form.hideLogo +
                "&css=" + encodedFormCss;

        // the url carries one-time keys, so it is masked in the log
        Logger2.debug("Messaging", "url = " + Logger2.mask(url));
        Bundle data = new Bundle();
        data.putString("url", url);
        data.putString("invitation_id", invitationId);
        data.putString("form_title", form.formTitle);

        Logger2.debug("Messaging", "Sending PCI update invitationId = " + Logger2.mask(invitationId) + " form title : " + Logger2.mask(form.formTitle));
        ViewUtils.sendBroadcast("BROADCAST_UPDATE_FORM_URL", data);

    }

    @Override
    public void onError(Throwable throwable) {
        Logger2.critical("Messaging", "an error during generating OTK", throwable);
        Form form = ControllerHolder.getInstance().conversationController.dataRepository.converter.getForm(invitationId);
        if (form == null) {
            return;
        }
        // The form is flagged ERROR before submitting, so the stored form and the ERROR event
        // agree; a missing form ends the handler after the log.
        form.setFormStatus(FormStatus.ERROR);
        ControllerHolder.getInstance().conversationController.dataRepository.submitForm(
                form,
                ConversationEvent.ERROR);
    }
}
