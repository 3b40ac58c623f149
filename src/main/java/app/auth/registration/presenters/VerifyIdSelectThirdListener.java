/*
 * Clicking the attached view checks rb3 and clears rb1 and rb2, so afterwards only rb3 of the
 * three is checked.
 */
package app.auth.registration.presenters;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration.VerifyIDFragment;

public final class VerifyIdSelectThirdListener implements View.OnClickListener {
    public final VerifyIDFragment fragment;

    public VerifyIdSelectThirdListener(VerifyIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.rb1.setChecked(false);
        fragment.rb2.setChecked(false);
        fragment.rb3.setChecked(true);
    }
}
