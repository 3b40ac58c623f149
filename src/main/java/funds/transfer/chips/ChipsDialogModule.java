package funds.transfer.chips;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;

import app.ui.mvp.BasePresenter;
import app.funds.mvp.casino.balance.ChipsBalancePresenter;
import funds.casino.wallet.WalletPresenter;
import app.di.registry.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Two presenter bindings for the chips transfer dialog. A WalletPresenter is keyed "presenter" and
 * a ChipsBalancePresenter is keyed "chipsBalancePresenter".
 */
public class ChipsDialogModule extends g_2<TransferChipsDialogFragment> {
    @Override // f.d.a.g_2
    public List<f.d.a.k.a<TransferChipsDialogFragment>> a() {
        List<f.d.a.k.a<TransferChipsDialogFragment>> bindings = new ArrayList<>(2);
        bindings.add(new ChipsPresenterProvider());
        bindings.add(new ChipsBalancePresenterProvider());
        return bindings;
    }

    /**
     * b() creates a new presenter on every call. a() casts the view and presenter and stores the
     * presenter in a fragment field.
     */
    public class ChipsPresenterProvider extends f.d.a.k.a {
        public ChipsPresenterProvider() {
            super("presenter", null, WalletPresenter.class);
        }

        @Override // f.d.a.k.a
        public void a(Object view, BasePresenter presenter) {
            ((TransferChipsDialogFragment) view).presenter = (WalletPresenter) presenter;
        }

        @Override // f.d.a.k.a
        public BasePresenter b(Object view) {
            return new WalletPresenter();
        }
    }

    public class ChipsBalancePresenterProvider extends f.d.a.k.a {
        public ChipsBalancePresenterProvider() {
            super("chipsBalancePresenter", null, ChipsBalancePresenter.class);
        }

        /**
         * The balance presenter goes into the field progressHelper, not a field named after its
         * key, so renaming either one needs both updated.
         */
        @Override // f.d.a.k.a
        public void a(Object view, BasePresenter presenter) {
            ((TransferChipsDialogFragment) view).progressHelper = (ChipsBalancePresenter) presenter;
        }

        @Override // f.d.a.k.a
        public BasePresenter b(Object view) {
            return new ChipsBalancePresenter();
        }
    }
}
