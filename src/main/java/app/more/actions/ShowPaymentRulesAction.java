/*
 * Asks the hosting MainActivity to open its promo fragment with the fixed identifier "pt_rp".
 */
package app.more.actions;

import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.ui.MainActivity;

public final class ShowPaymentRulesAction implements MoreAction {

    public final MoreFragment fragment;

    public ShowPaymentRulesAction(MoreFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * mainActivityHost must be a MainActivity, and any other host throws ClassCastException.
     */
    @Override
    public void execute() {
        ((MainActivity) fragment.mainActivityHost).openPromoFragment("pt_rp");
    }
}
