/*
 * Starts TCActivity with a relative FAQ path and the FAQ label as its title; the path ends in an
 * empty _locale= parameter and is passed to TCActivity.newIntent unchanged.
 */
package app.more.actions;

import app.main.core.more.StringResources;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

public final class OpenFaqAction implements MoreAction {
    public final MoreFragment fragment;

    public OpenFaqAction(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        fragment.startActivity(TCActivity.newIntent(
                fragment.getContext(), "/faq?view=app&_locale=",
                fragment.getString(StringResources.label_freq_faq)
        ));
    }
}
