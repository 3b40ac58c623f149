package app.more.actions;

import app.more.StringResources;
import com.evtario.sportpesa.moremodule.ui.GroupTermsAndConditionsFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

public final class BettingTermsAction implements Action {

    public final GroupTermsAndConditionsFragment fragment;

    public BettingTermsAction(GroupTermsAndConditionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        // Opens the betting terms in TCActivity; the path keeps view=app and ends at the _locale=
        // query parameter.
        fragment.startActivity(TCActivity.newIntent(fragment.O6(), "/betting_terms?view=app&_locale=", fragment.c7(StringResources.label_bet_tc)));
    }
}
