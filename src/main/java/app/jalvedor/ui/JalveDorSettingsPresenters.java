package app.jalvedor.ui;

import app.ui.mvp.BasePresenter;
import app.jalvedor.BetSpinnerPresenter;
import com.evtario.sportpesa.ui.jalvedor.JalveDorSettingsDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the single presenter binding for the settings dialog.
 */
public class JalveDorSettingsPresenters extends f.d.a.g_2<JalveDorSettingsDialog> {

    @Override
    public List<f.d.a.k.a<JalveDorSettingsDialog>> a() {
        List<f.d.a.k.a<JalveDorSettingsDialog>> bindings = new ArrayList<>(1);
        bindings.add(new SettingsPresenterBinding());
        return bindings;
    }

    public class SettingsPresenterBinding extends f.d.a.k.a {
        public SettingsPresenterBinding() {
            super("presenter", null, BetSpinnerPresenter.class);
        }

        /**
         * Creates a new BetSpinnerPresenter on each call.
         */
        @Override
        public BasePresenter b(Object target) {
            JalveDorSettingsDialog dialog = (JalveDorSettingsDialog) target;
            return new BetSpinnerPresenter();
        }

        /**
         * Stores the presenter in the dialog's presenter field, the name passed to the
         * constructor.
         */
        @Override
        public void a(Object target, BasePresenter presenter) {
            JalveDorSettingsDialog dialog = (JalveDorSettingsDialog) target;
            dialog.presenter = (BetSpinnerPresenter) presenter;
        }
    }
}
