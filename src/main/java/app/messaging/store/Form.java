/*
 * Holds the details of one form sent within a dialog, together with its status, which starts at
 * READY and is changed through setFormStatus. The constructor also takes the language tag from the
 * current locale settings and the logo and font options from app resources, then logs the new
 * form. The submission id and the two otk values stay null until they are set directly.
 */
package app.messaging.store;

import app.core.log.Logger2;
import app.media.LocaleSettings;
import messaging.resources.FlagIds;
import messaging.resources.StringIds;
import app.util.view.ViewUtils;

public class Form {
    public String dialogId;

    public String invitationId;
    public String formId;
    public String formTitle;
    public String submissionUrl;


    public String submissionId;
    public int seqId;
    public String tokenizer;
    public String readOtk;
    public String writeOtk;
    public String eventId;

    public FormStatus formStatus;
    public String siteId;
    public String lang;
    public boolean hideLogo;
    public String fontName;

    public Form(String dialogId, String submissionUrl, String invitationId, String formId, String formTitle, String tokenizer, String siteId, int seqId, String eventId) {
        this.dialogId = dialogId;
        this.submissionUrl = submissionUrl;
        this.invitationId = invitationId;
        this.formId = formId;
        this.formTitle = formTitle;
        this.tokenizer = tokenizer;
        this.siteId = siteId;
        this.seqId = seqId;
        // Every new form starts as READY, whatever the arguments.
        formStatus = FormStatus.READY;
        this.eventId = eventId;
        // The language is read once, when the form is built, so a later locale change does not
        // affect this form.
        lang = LocaleSettings.getInstance().getLanguageTag();
        this.hideLogo = ViewUtils.getBooleanResource(FlagIds.pci_form_hide_logo);
        this.fontName = ViewUtils.getStringResource(StringIds.pci_form_font_name);
        Logger2.debug("Form", "New form was created: " + this);
    }

    public void setFormStatus(FormStatus formStatus) {
        Logger2.debug("Form", "alex setFormStatus: " + formStatus + " invId: " + invitationId);
        this.formStatus = formStatus;
    }

    @Override
    public String toString() {
        // The text leaves out submissionUrl, hideLogo and fontName but includes the otk values,
        // and it is what the constructor logs.
        return "Form {" +
                "mDialogId='" + dialogId + '\'' +
                ", mInvitationId='" + invitationId + '\'' +
                ", mSubmissionId='" + submissionId + '\'' +
                ", mReadOTK='" + readOtk + '\'' +
                ", mWriteOTK='" + writeOtk + '\'' +
                ", mFormId='" + formId + '\'' +
                ", mEventId='" + eventId + '\'' +
                ", mSeqId=" + seqId +
                ", mSiteId='" + siteId + '\'' +
                ", mFormTitle='" + formTitle + '\'' +
                ", mFormStatus=" + formStatus +
                ", mTokenizer='" + tokenizer + '\'' +
                ", mLang='" + lang + '\'' +
                '}';
    }
}
