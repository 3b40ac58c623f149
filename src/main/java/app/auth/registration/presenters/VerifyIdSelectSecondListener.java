/*
 * Clicking the attached view checks rb2 and unchecks rb1 and rb3, so afterwards only rb2 of the
 * three is checked.
 */
package app.auth.registration.presenters;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration.VerifyIDFragment;

public final class VerifyIdSelectSecondListener implements View.OnClickListener {
    public final VerifyIDFragment fragment;

    public VerifyIdSelectSecondListener(VerifyIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.rb1.setChecked(false);
        fragment.rb2.setChecked(true);
        fragment.rb3.setChecked(false);
    }
}
