/*
 * Shows the terms and conditions in one of two ways, chosen by AppConfig.isIom(). When it is true,
 * a GroupTermsAndConditionsFragment carrying the MoreFragment's contentFlags is pushed through the
 * host navigator. Otherwise, TCActivity is started with a relative terms path and the terms label
 * as its title.
 */
package app.more.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.config.AppConfig;
import app.main.core.more.StringResources;
import app.ui.navigation.FragmentNavigator;
import com.evtario.sportpesa.moremodule.ui.GroupTermsAndConditionsFragment;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class OpenTermsAction implements MoreAction {

    public final MoreFragment fragment;

    public OpenTermsAction(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        if (AppConfig.isIom()) {
            Fragment termsFragment = new GroupTermsAndConditionsFragment();
            Bundle bundle = new Bundle();
            // The whole contentFlags array, even a null one, goes under the key "any_bool" for the
            // pushed fragment to read.
            bundle.putBooleanArray("any_bool", fragment.contentFlags);
            termsFragment.setArguments(bundle);
            // contentListener must be a BaseNavActivity; if its navigator is null, the terms
            // fragment is dropped.
            FragmentNavigator navigator = ((BaseNavActivity) fragment.contentListener).navigator;
            if (navigator != null) {
                navigator.pushFragment(termsFragment);
            }
        } else {
            fragment.startActivity(TCActivity.newIntent(
                    fragment.getContext(), "/terms_and_conditions?view=app&_locale=",
                    fragment.getString(StringResources.label_tc)
            ));
        }
    }
}
