/*
 * Starts TCActivity for the fragment's context with a fixed absolute news address and the sport
 * news string resource as its title.
 */
package app.more.actions;

import app.main.core.more.StringResources;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

public final class OpenSportNewsAction implements MoreAction {
    public final MoreFragment fragment;

    public OpenSportNewsAction(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        fragment.startActivity(TCActivity.newIntent(
                fragment.getContext(), "https://www.news-site.example",
                fragment.getString(StringResources.label_sp_news
                )));
    }
}
