package funds.transfer.chips;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmDialogFragment;

import app.ui.mvp.BasePresenter;
import funds.casino.wallet.CasinoWalletPresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Single binding for the taxes confirmation dialog. Its presenter field receives a
 * CasinoWalletPresenter, unlike the transfer dialog's WalletPresenter.
 */
public class TaxesConfirmModule extends g_2<TransferChipsTaxesConfirmDialogFragment> {
    @Override // f.d.a.g_2
    public List<f.d.a.k.a<TransferChipsTaxesConfirmDialogFragment>> a() {
        List<f.d.a.k.a<TransferChipsTaxesConfirmDialogFragment>> bindings = new ArrayList<>(1);
        bindings.add(new TaxesConfirmPresenterProvider());
        return bindings;
    }

    public class TaxesConfirmPresenterProvider extends f.d.a.k.a {
        public TaxesConfirmPresenterProvider() {
            super("presenter", null, CasinoWalletPresenter.class);
        }

        @Override // f.d.a.k.a
        public void a(Object view, BasePresenter presenter) {
            ((TransferChipsTaxesConfirmDialogFragment) view).presenter = (CasinoWalletPresenter) presenter;
        }

        /**
         * A new instance is returned on every call.
         */
        @Override // f.d.a.k.a
        public BasePresenter b(Object view) {
            return new CasinoWalletPresenter();
        }
    }
}
