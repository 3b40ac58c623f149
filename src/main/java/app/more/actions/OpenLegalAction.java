/*
 * Starts TCActivity with a relative legal path and the legal label as its title; the path ends in
 * an empty _locale= parameter and is passed on unchanged.
 */
package app.more.actions;

import app.main.core.more.StringResources;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

public final class OpenLegalAction implements MoreAction {
    public final MoreFragment fragment;

    public OpenLegalAction(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        fragment.startActivity(TCActivity.newIntent(
                fragment.getContext(), "/footer/legal?title=0&_locale=",
                fragment.getString(StringResources.label_legal)
        ));
    }
}
