/*
 * Pushes a SupportFragment through the host BaseNavActivity's navigator; the "content" argument is
 * the second entry of the MoreFragment's contentStrings.
 */
package app.more.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.navigation.FragmentNavigator;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.SupportFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class OpenSupportAction implements MoreAction {

    public final MoreFragment fragment;

    public OpenSupportAction(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        Fragment supportFragment = new SupportFragment();
        Bundle bundle = new Bundle();
        // contentStrings needs at least two entries, because index 1 on a shorter array throws
        // ArrayIndexOutOfBoundsException.
        bundle.putString("content", fragment.contentStrings[1]);
        supportFragment.setArguments(bundle);
        // If the navigator is null, nothing is shown and the prepared fragment is discarded.
        FragmentNavigator navigator = ((BaseNavActivity) fragment.contentListener).navigator;
        if (navigator != null) {
            navigator.pushFragment(supportFragment);
        }
    }
}
