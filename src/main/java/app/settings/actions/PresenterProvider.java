package app.settings.actions;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

import app.settings.presenter.SettingsPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class PresenterProvider extends f.d.a.g_2<SettingsFragment> {

    @Override public List<f.d.a.k.a<SettingsFragment>> a() {
        // Exactly one binding, for the fragment's presenter field.
        List<f.d.a.k.a<SettingsFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinding());
        return list;
    }

    public class PresenterBinding extends f.d.a.k.a {

        public PresenterBinding() {
            super("presenter", null, SettingsPresenter.class);
        }

        /**
         * Stores the given presenter in the fragment's presenter field.
         */
        @Override public void a(Object fragment, BasePresenter presenter) {
            ((SettingsFragment) fragment).presenter = (SettingsPresenter) presenter;
        }

        /**
         * Builds a fresh SettingsPresenter on every call; the fragment argument does not affect
         * it.
         */
        @Override public BasePresenter b(Object fragment) {
            SettingsFragment f = (SettingsFragment) fragment;
            return new SettingsPresenter();
        }
    }
}
