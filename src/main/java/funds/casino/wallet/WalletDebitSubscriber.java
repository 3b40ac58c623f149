/*
 * Receives the wallet debit information and keeps it on the presenter. Depending on the response
 * flags it then shows the tax, an over-balance warning with the maximum withdrawable amount, or a
 * generic error.
 */
package funds.casino.wallet;

import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

public class WalletDebitSubscriber extends rx.Subscriber {
    public final WalletPresenter presenter;

    public WalletDebitSubscriber(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object objResponse) {

        WalletDebitInfoResponse response = (WalletDebitInfoResponse) objResponse;

        if (response != null) {

            // Stored before the branch, so failed and over-balance responses also replace the
            // presenter's previous walletDebitInfo.
            presenter.walletDebitInfo = response;

            // isSuccess is checked first, so a response flagged both successful and over balance
            // is treated as a success.
            if (response.isSuccess()) {
                presenter.view.showKeWithholdingTaxes(response.getTaxApplied());
            } else if (response.isAmountExceedsBalance()) {
                presenter.view.showAmountExceedsLimit(response.getTaxApplied(),
                        response.getMaxWithdrawable());
            } else {
                presenter.view.showDebitInfoErr();
            }
        }
    }
}
