/*
 * Presenter binder for the settings dialog. It lists one LOCAL binding, tagged "presenter", that
 * creates a BetSpinnerPresenter for the dialog and stores the presenter it is handed in the
 * dialog's presenter field.
 */
package app.jalvedor.ui;

import app.ui.mvp.BasePresenter;
import app.jalvedor.BetSpinnerPresenter;
import com.evtario.sportpesa.ui.jalvedor.JalveDorSettingsDialog;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class JalveDorSettingsPresenters extends PresenterBinder<JalveDorSettingsDialog> {

    @Override
    public List<PresenterField<JalveDorSettingsDialog>> getPresenterFields() {
        // Capacity 1 matches the single binding added.
        List<PresenterField<JalveDorSettingsDialog>> bindings = new ArrayList<>(1);
        bindings.add(new SettingsPresenterBinding());
        return bindings;
    }

    public class SettingsPresenterBinding extends PresenterField {
        public SettingsPresenterBinding() {
            super("presenter", PresenterType.LOCAL, null, BetSpinnerPresenter.class);
        }

        @Override
        public BasePresenter providePresenter(Object target) {
            JalveDorSettingsDialog dialog = (JalveDorSettingsDialog) target;
            // Each call returns a new presenter; the cast target is not used.
            return new BetSpinnerPresenter();
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            JalveDorSettingsDialog dialog = (JalveDorSettingsDialog) target;
            // Casts the handed presenter to BetSpinnerPresenter; a presenter of any other class
            // throws ClassCastException here.
            dialog.presenter = (BetSpinnerPresenter) presenter;
        }
    }
}
