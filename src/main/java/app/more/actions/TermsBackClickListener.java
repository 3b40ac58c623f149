/*
 * Back button handler for the terms fragment: a click calls the hosting activity's onBackPressed,
 * just as the system back key would.
 */
package app.more.actions;

import android.view.View;

import com.evtario.sportpesa.moremodule.ui.GroupTermsAndConditionsFragment;

public final class TermsBackClickListener implements View.OnClickListener {

    public final GroupTermsAndConditionsFragment fragment;

    public TermsBackClickListener(GroupTermsAndConditionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
