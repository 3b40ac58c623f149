package app.more.actions;

import app.more.StringResources;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

public final class OpenSportNewsAction implements MoreAction {
    public final MoreFragment fragment;

    public OpenSportNewsAction(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        // Unlike the relative paths used by other actions, this passes a full external URL to
        // TCActivity.
        fragment.startActivity(TCActivity.newIntent(
                fragment.O6(), "https://www.news-site.example",
                fragment.c7(StringResources.label_sp_news
                )));
    }
}
