package app.jalvedor.ui;

import app.ui.mvp.BasePresenter;
import f.j.a.k.d.sharebet.ShareBetPresenter;
import com.evtario.sportpesa.ui.jalvedor.RenroLioDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the single presenter binding for the share dialog.
 */
public class RenroLioPresenters extends f.d.a.g_2<RenroLioDialog> {
    @Override
    public List<f.d.a.k.a<RenroLioDialog>> a() {
        List<f.d.a.k.a<RenroLioDialog>> bindings = new ArrayList<>(1);
        bindings.add(new SharePresenterBinding());
        return bindings;
    }

    public class SharePresenterBinding extends f.d.a.k.a {

        public SharePresenterBinding() {
            super("presenter", null, ShareBetPresenter.class);
        }

        /**
         * Creates a new ShareBetPresenter on each call.
         */
        @Override
        public BasePresenter b(Object target) {
            RenroLioDialog dialog = (RenroLioDialog) target;
            return new ShareBetPresenter();
        }

        /**
         * Stores the presenter in the dialog's presenter field, the name passed to the
         * constructor.
         */
        @Override
        public void a(Object target, BasePresenter presenter) {
            RenroLioDialog dialog = (RenroLioDialog) target;
            dialog.presenter = (ShareBetPresenter) presenter;
        }
    }
}
