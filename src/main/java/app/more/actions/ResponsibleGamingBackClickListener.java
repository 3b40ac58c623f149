/*
 * Click listener for the responsible gaming screen's back control; it calls popToHome on the
 * hosting BaseNavActivity.
 */
package app.more.actions;

import android.view.View;

import com.evtario.sportpesa.moremodule.ui.ResponsibleGamingFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class ResponsibleGamingBackClickListener implements View.OnClickListener {

    public final ResponsibleGamingFragment fragment;

    public ResponsibleGamingBackClickListener(ResponsibleGamingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fragment.contentListener must be a BaseNavActivity, or the cast throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((BaseNavActivity) fragment.contentListener).popToHome();
    }
}
