/*
 * Presenter binder for the share dialog. It lists one LOCAL binding, tagged "presenter", that
 * creates a ShareBetPresenter and stores the presenter it is handed in the dialog's presenter
 * field.
 */
package app.jalvedor.ui;

import app.ui.mvp.BasePresenter;
import f.j.a.k.d.sharebet.ShareBetPresenter;
import com.evtario.sportpesa.ui.jalvedor.RenroLioDialog;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RenroLioPresenters extends PresenterBinder<RenroLioDialog> {
    @Override
    public List<PresenterField<RenroLioDialog>> getPresenterFields() {
        // Capacity 1 matches the single binding added.
        List<PresenterField<RenroLioDialog>> bindings = new ArrayList<>(1);
        bindings.add(new SharePresenterBinding());
        return bindings;
    }

    public class SharePresenterBinding extends PresenterField {

        public SharePresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, ShareBetPresenter.class);
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            RenroLioDialog dialog = (RenroLioDialog) target;
            // Each call returns a new ShareBetPresenter; the cast dialog is not used.
            return new ShareBetPresenter();
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            RenroLioDialog dialog = (RenroLioDialog) target;
            // Casts the handed presenter to ShareBetPresenter; a presenter of any other class
            // throws ClassCastException here.
            dialog.presenter = (ShareBetPresenter) presenter;
        }
    }
}
