/*
 * Declares the callbacks a funds screen implements to show loading state, deposit results, errors,
 * one fund method and a list of options.
 */
package funds.screen;

import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;

import java.util.List;

public interface FundsView {
    void hideLoading();

    void setProgressVisible2(boolean visible);

    void showDepositResult(Object isSucess, String trxId, String message);

    void showError(Object message);

    void showFundMethod(FundMethod method);

    void showOptions(String header, List<?> fundOptions);
}
