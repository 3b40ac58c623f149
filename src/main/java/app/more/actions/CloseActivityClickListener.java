/*
 * Closes the TCActivity it was built with whenever the view it is attached to is clicked.
 */
package app.more.actions;

import android.view.View;

import com.evtario.sportpesa.moremodule.ui.TCActivity;

public final class CloseActivityClickListener implements View.OnClickListener {

    public final TCActivity activity;

    public CloseActivityClickListener(TCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
