/*
 * Supplies Moxy presenter bindings for TransferChipsDialogFragment. getPresenterFields returns two
 * providers, and the MVP delegate uses them to create a WalletPresenter and a BalancePresenter and
 * store them in the dialog's presenter and progressHelper fields. The wallet binding comes first
 * in the list.
 */
package funds.transfer.chips;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsDialogFragment;

import app.ui.mvp.BasePresenter;
import app.auth.view.BalancePresenter;
import funds.casino.wallet.WalletPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class ChipsDialogModule extends PresenterBinder<TransferChipsDialogFragment> {
    @Override // PresenterBinder
    public List<PresenterField<TransferChipsDialogFragment>> getPresenterFields() {
        // Capacity 2 matches the two providers added below.
        List<PresenterField<TransferChipsDialogFragment>> bindings = new ArrayList<>(2);
        bindings.add(new ChipsPresenterProvider());
        bindings.add(new ChipsBalancePresenterProvider());
        return bindings;
    }

    /**
     * providePresenter() creates a new presenter on every call. bind() casts the view and presenter and stores the
     * presenter in a fragment field.
     */
    public class ChipsPresenterProvider extends PresenterField {
        public ChipsPresenterProvider() {
            // Tag "presenter" with a null id; this WalletPresenter is the one from
            // funds.casino.wallet.
            super("presenter", PresenterType.LOCAL, null, WalletPresenter.class);
        }

        @Override // PresenterField
        public void bind(Object view, MvpPresenter presenter) {
            ((TransferChipsDialogFragment) view).presenter = (WalletPresenter) presenter;
        }

        @Override // PresenterField
        public BasePresenter providePresenter(Object view) {
            return new WalletPresenter();
        }
    }

    /**
     * Binds the app.auth.view BalancePresenter, a different class from the app.account.balance one
     * used by the funds screens, under tag "chipsBalancePresenter".
     */
    public class ChipsBalancePresenterProvider extends PresenterField {
        public ChipsBalancePresenterProvider() {
            super("chipsBalancePresenter", PresenterType.LOCAL, null, BalancePresenter.class);
        }

        @Override // PresenterField
        public void bind(Object view, MvpPresenter presenter) {
            ((TransferChipsDialogFragment) view).progressHelper = (BalancePresenter) presenter;
        }

        @Override // PresenterField
        public BasePresenter providePresenter(Object view) {
            return new BalancePresenter();
        }
    }
}
