package app.casino.bridge;

import app.account.alert.CasinoDownloadDialogPresenter;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.gamesmodule.ui.DownloadCasinoAppDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder list for the download dialog. It holds exactly one binder, for the dialog's presenter
 * field.
 */
public class DownloadDialogPresenters extends f.d.a.g_2<DownloadCasinoAppDialogFragment> {
    @Override
    public List<f.d.a.k.a<DownloadCasinoAppDialogFragment>> a() {
        List<f.d.a.k.a<DownloadCasinoAppDialogFragment>> binders = new ArrayList<>(1);
        binders.add(new DownloadPresenterBinder());
        return binders;
    }

    public class DownloadPresenterBinder extends f.d.a.k.a {
        public DownloadPresenterBinder() {
            super("presenter", null, CasinoDownloadDialogPresenter.class);
        }

        @Override
        public void a(Object target, BasePresenter presenter) {
            ((DownloadCasinoAppDialogFragment) target).presenter = (CasinoDownloadDialogPresenter) presenter;
        }

        @Override
        public BasePresenter b(Object target) {
            // Returns a new presenter on every call. The unchecked cast in a() needs a
            // DownloadCasinoAppDialogFragment target.
            return new CasinoDownloadDialogPresenter();
        }
    }
}
