/*
 * Click listener for the trust screen's back control; it calls popToHome on the hosting
 * BaseNavActivity.
 */
package app.more.actions;

import android.view.View;

import com.evtario.sportpesa.moremodule.ui.TrustFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class TrustBackClickListener implements View.OnClickListener {

    public final TrustFragment fragment;


    public TrustBackClickListener(TrustFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fragment.contentListener must be a non-null BaseNavActivity, or the cast or call throws.
     */
    @Override
    public void onClick(View v) {
        ((BaseNavActivity) fragment.contentListener).popToHome();
    }
}
