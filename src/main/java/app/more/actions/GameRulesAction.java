/*
 * Opens the general game rules page. execute() passes the fragment's context, the page path with
 * its query string, and a title from string resources to TCActivity.newIntent, then starts the
 * intent from that fragment.
 */
package app.more.actions;

import com.evtario.sportpesa.moremodule.ui.GroupTermsAndConditionsFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;

import app.main.core.more.StringResources;

public final class GameRulesAction implements Action {

    public final GroupTermsAndConditionsFragment fragment;

    public GameRulesAction(GroupTermsAndConditionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        fragment.startActivity(TCActivity.newIntent(fragment.getContext(), "/game_rules?view=app&_locale=", fragment.getString(StringResources.label_general_rules)));
    }
}
