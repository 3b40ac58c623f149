/*
 * Click handler for the third option: checks rb3, unchecks rb1 and rb2, refreshes the fragment's
 * checked state and enables the next button.
 */
package app.registration.flow.za;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyIDZAFragment;

public final class VerifyIdOptionThreeListener implements View.OnClickListener {
    public final VerifyIDZAFragment fragment;

    public VerifyIdOptionThreeListener(VerifyIDZAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        VerifyIDZAFragment verifyIDZAFragment = fragment;
        verifyIDZAFragment.rb1.setChecked(false);
        verifyIDZAFragment.rb2.setChecked(false);
        verifyIDZAFragment.rb3.setChecked(true);
        // All three buttons are set before updateCheckedState is called.
        verifyIDZAFragment.updateCheckedState();
        verifyIDZAFragment.btnNext.setEnabled(true);
    }
}
