/*
 * Makes rb1, rb2 and rb3 act as one exclusive group: clicking the attached view checks rb1 and
 * unchecks the other two, whatever their prior state.
 */
package app.auth.registration.presenters;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration.VerifyIDFragment;

public final class VerifyIdSelectFirstListener implements View.OnClickListener {
    public final VerifyIDFragment fragment;

    public VerifyIdSelectFirstListener(VerifyIDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.rb1.setChecked(true);
        fragment.rb2.setChecked(false);
        fragment.rb3.setChecked(false);
    }
}
