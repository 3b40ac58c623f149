/*
 * Gives Moxy the single presenter binding of DownloadCasinoAppDialogFragment: the list holds one
 * DownloadPresenterBinder, which declares a LOCAL CasinoDownloadDialogPresenter under tag
 * "presenter", creates it in providePresenter and stores the resolved one in the dialog's
 * presenter field.
 */
package app.casino.bridge;

import app.account.alert.CasinoDownloadDialogPresenter;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.gamesmodule.ui.DownloadCasinoAppDialogFragment;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class DownloadDialogPresenters extends PresenterBinder<DownloadCasinoAppDialogFragment> {
    @Override
    public List<PresenterField<DownloadCasinoAppDialogFragment>> getPresenterFields() {
        // Capacity 1 matches the one binder added below.
        List<PresenterField<DownloadCasinoAppDialogFragment>> binders = new ArrayList<>(1);
        binders.add(new DownloadPresenterBinder());
        return binders;
    }

    public class DownloadPresenterBinder extends PresenterField {
        public DownloadPresenterBinder() {
            super("presenter", PresenterType.LOCAL, null, CasinoDownloadDialogPresenter.class);
        }

        /**
         * Also throws ClassCastException when presenter is not a CasinoDownloadDialogPresenter.
         */
        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((DownloadCasinoAppDialogFragment) target).presenter = (CasinoDownloadDialogPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            // Returns a new presenter on every call. The unchecked cast in bind() needs a
            // DownloadCasinoAppDialogFragment target.
            return new CasinoDownloadDialogPresenter();
        }
    }
}
