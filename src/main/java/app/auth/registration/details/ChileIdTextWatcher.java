/*
 * Hides the document-ID error as soon as the user edits the masked input, so a stale validation
 * message does not stay up while the value is corrected. Only onTextChanged does anything. It
 * checks the view id, so attaching this watcher to another field leaves the error alone.
 */
package app.auth.registration.details;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.modules.ViewIds;
import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;
import com.evtario.sportpesa.authmodule.utils.MaskedEditText;

public class ChileIdTextWatcher implements TextWatcher {
    public final PersonalDetailsFragment fragment;
    public final MaskedEditText input;

    public ChileIdTextWatcher(PersonalDetailsFragment fragment, MaskedEditText input, FaqLinkSpan span) {
        this.input = input;
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (input.getId() == ViewIds.et_number_id_chile) {
            // GONE rather than INVISIBLE, so the cleared error takes no layout space.
            fragment.tvDocumentIdErr.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
