package app.more.actions;

import app.more.StringResources;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

public final class OpenLicenceAction implements MoreAction {
    public final MoreFragment fragment;

    public OpenLicenceAction(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        // The path carries title=0 and an empty _locale value, and the title comes from
        // label_licence.
        fragment.startActivity(TCActivity.newIntent(
                fragment.O6(), "/footer/licence?title=0&_locale=",
                fragment.c7(StringResources.label_licence
                )));
    }
}
