/*
 * Connects SportsHistoryFragment to its presenter for the Moxy MVP library. getPresenterFields
 * returns one provider, which creates a new DraveNorPresenter, and bind then assigns it to the
 * fragment's public presenter field.
 */
package app.dravenor.listeners;

import app.dravenor.DraveNorPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class SportsHistoryModule extends PresenterBinder<SportsHistoryFragment> {

    @Override
    public List<PresenterField<SportsHistoryFragment>> getPresenterFields() {
        // Sized for its single entry.
        ArrayList<PresenterField<SportsHistoryFragment>> list = new ArrayList<>(1);
        list.add(new SportsPresenterProvider());
        return list;
    }

    public class SportsPresenterProvider extends PresenterField {

        public SportsPresenterProvider(){
            // LOCAL scope with a null tag for the field named "presenter".
            super("presenter", PresenterType.LOCAL, null,DraveNorPresenter.class);
        }

        @Override
        public void bind(Object fragment, MvpPresenter presenter) {
            ((SportsHistoryFragment)fragment).presenter = (DraveNorPresenter) presenter;
        }

        /**
         * Builds a fresh DraveNorPresenter on every call, without reading the fragment.
         */
        @Override
        public BasePresenter providePresenter(Object fragment) {
            SportsHistoryFragment target = (SportsHistoryFragment) fragment;
            return new DraveNorPresenter();
        }
    }
}
