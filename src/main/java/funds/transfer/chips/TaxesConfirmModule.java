/*
 * Supplies the single Moxy presenter binding for TransferChipsTaxesConfirmDialogFragment. One
 * provider under tag "presenter" lets the MVP delegate create a CasinoWalletPresenter and store it
 * in the dialog's presenter field.
 */
package funds.transfer.chips;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmDialogFragment;

import app.ui.mvp.BasePresenter;
import funds.casino.wallet.CasinoWalletPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class TaxesConfirmModule extends PresenterBinder<TransferChipsTaxesConfirmDialogFragment> {
    @Override // PresenterBinder
    public List<PresenterField<TransferChipsTaxesConfirmDialogFragment>> getPresenterFields() {
        // Capacity 1 matches the one provider added.
        List<PresenterField<TransferChipsTaxesConfirmDialogFragment>> bindings = new ArrayList<>(1);
        bindings.add(new TaxesConfirmPresenterProvider());
        return bindings;
    }

    public class TaxesConfirmPresenterProvider extends PresenterField {
        public TaxesConfirmPresenterProvider() {
            super("presenter", PresenterType.LOCAL, null, CasinoWalletPresenter.class);
        }

        /**
         * Throws ClassCastException unless view is the taxes confirm dialog fragment and presenter
         * is a CasinoWalletPresenter.
         */
        @Override // PresenterField
        public void bind(Object view, MvpPresenter presenter) {
            ((TransferChipsTaxesConfirmDialogFragment) view).presenter = (CasinoWalletPresenter) presenter;
        }

        @Override // PresenterField
        public BasePresenter providePresenter(Object view) {
            return new CasinoWalletPresenter();
        }
    }
}
