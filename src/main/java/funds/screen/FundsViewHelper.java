/*
 * Both static helpers take a FundsView plus data but have empty bodies, so calling them changes
 * nothing on the view.
 */
package funds.screen;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;

import java.util.List;

// No-op default bodies for FundsView methods.
public abstract class FundsViewHelper {
    public static void bindFundList(FundsView view, String title, List fundOptions) {
    }

    public static void bindFundMethod(FundsView view, FundMethod fundMethod) {
    }
}
