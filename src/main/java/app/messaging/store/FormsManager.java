package app.messaging.store;

import app.core.log.Logger2;
import app.util.misc.AppUtils;
import java.util.HashMap;
import java.util.Map;

public class FormsManager {

    public Map<String, Form> forms = new HashMap<>();

    /**
     * Get the form with the specified formId.
     *
     * @param formId The form id.
     * @return The form, or null if it is not in the map.
     */
    public Form getForm(String formId) {
        // The lookup is logged with the map size whether or not the id is present.
        Logger2.debug("FormsManager", "form get with id: " + formId + " map size: " + forms.size());
        // An unknown id yields null instead of an exception.
        if (forms != null && forms.containsKey(formId)) {
            return forms.get(formId);
        } else {
            return null;
        }
    }

    /**
     * Records the submission id and then marks the stored form SUBMITTED; an unknown id changes
     * nothing and is only logged.
     */
    public void submitForm(String formId, String submissionId) {
        if (forms != null && forms.containsKey(formId)) {
            Form form = forms.get(formId);
            form.submissionId = submissionId;
            form.setFormStatus(FormStatus.SUBMITTED);
        } else {
            AppUtils.logThreePartsMessage("form with id: ", formId, " could not be found in map ", "FormsManager");
        }
        Logger2.debug("FormsManager", "form update2 with id: " + formId + " map size: " + forms.size());
    }
}
