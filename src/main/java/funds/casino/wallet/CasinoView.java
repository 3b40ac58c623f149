/*
 * Adds transfer-result and error-message callbacks to the shared AppView contract.
 */
package funds.casino.wallet;

import app.ui.mvp.AppView;

public interface CasinoView extends AppView {

    void showSuccessfulTransfer(String fromBalance, String toBalance, String taxApplied);

    void showError(String err);
}
