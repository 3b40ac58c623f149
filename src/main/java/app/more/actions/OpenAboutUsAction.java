/*
 * Starts TCActivity for the fragment's context with a fixed absolute web address and the about-us
 * string resource as its title.
 */
package app.more.actions;

import app.main.core.more.StringResources;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

public final class OpenAboutUsAction implements MoreAction {

    public final MoreFragment fragment;

    public OpenAboutUsAction(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        fragment.startActivity(TCActivity.newIntent(fragment.getContext(),
                "https://www.company.example/",
                fragment.getString(StringResources.label_about_us)));
    }
}
