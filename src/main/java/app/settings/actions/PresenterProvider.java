package app.settings.actions;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

import app.settings.presenter.SettingsPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * Moxy binder for SettingsFragment that declares one presenter field. Moxy asks providePresenter
 * for a new SettingsPresenter and then calls bind to store that instance in the fragment's
 * presenter field.
 */
public class PresenterProvider extends PresenterBinder<SettingsFragment> {

    @Override public List<PresenterField<SettingsFragment>> getPresenterFields() {
        List<PresenterField<SettingsFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends PresenterField {

        public PresenterBinding() {
            // Tag "presenter", LOCAL scope, a null presenter id and the SettingsPresenter class;
            // bind casts to that same class.
            super("presenter", PresenterType.LOCAL, null, SettingsPresenter.class);
        }

        @Override public void bind(Object fragment, MvpPresenter presenter) {
            ((SettingsFragment) fragment).presenter = (SettingsPresenter) presenter;
        }

        /**
         * Each call builds a fresh SettingsPresenter with its default constructor.
         */
        @Override public BasePresenter providePresenter(Object fragment) {
            SettingsFragment f = (SettingsFragment) fragment;
            return new SettingsPresenter();
        }
    }
}
