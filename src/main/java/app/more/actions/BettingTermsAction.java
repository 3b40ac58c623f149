/*
 * Opens the betting terms page. execute() builds an intent with TCActivity.newIntent, giving it
 * the held fragment's context, the page path with its query string, and a title read from string
 * resources, then starts it from the fragment.
 */
package app.more.actions;

import app.main.core.more.StringResources;
import com.evtario.sportpesa.moremodule.ui.GroupTermsAndConditionsFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

public final class BettingTermsAction implements Action {

    public final GroupTermsAndConditionsFragment fragment;

    public BettingTermsAction(GroupTermsAndConditionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        fragment.startActivity(TCActivity.newIntent(fragment.getContext(), "/betting_terms?view=app&_locale=", fragment.getString(StringResources.label_bet_tc)));
    }
}
