/*
 * Opens the promo screen with the key pt_htp through the MoreFragment's host, which must be a
 * MainActivity, or the cast throws ClassCastException.
 */
package app.more.actions;

import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.ui.MainActivity;

public final class HelpCenterAction implements Action {

    public final MoreFragment fragment;

    public HelpCenterAction(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        ((MainActivity) fragment.mainActivityHost).openPromoFragment("pt_htp");
    }
}
