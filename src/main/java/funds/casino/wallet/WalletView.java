/*
 * Declares what a wallet screen handles beyond AppView: setup with a BigDecimal balance and
 * currency, error and tax notices, a limit breach, a debit-info confirmation page and transfer
 * success.
 */
package funds.casino.wallet;

import app.ui.mvp.AppView;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import java.math.BigDecimal;

public interface WalletView extends AppView {

  void configureView(BigDecimal realBalance, String currency);

  void showError(String message);

  void showKeWithholdingTaxes(double amountToWithdraw);

  void showAmountExceedsLimit(double maxLimit, String totalUserbalance);

  void showTaxesConfirmPage(WalletDebitInfoResponse res, String errMsg);

  void showDebitInfoErr();

  void onTransferSuccess(String txnId, String txnReferenceNo, String dateTime);
}
