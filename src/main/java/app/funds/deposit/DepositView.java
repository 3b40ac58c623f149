/*
 * Adds success and error-message callbacks to the shared AppView contract.
 */
package app.funds.deposit;

import app.ui.mvp.AppView;

public interface DepositView extends AppView {

    void onRequestedSuccessfully(String msg);

    void showErrorMsg(String errMsg);


}
