/*
 * Tells the MVP presenter framework how to supply a HomeFragment with its MarketsPresenter. A
 * single LOCAL binding under the tag "presenter" creates a new MarketsPresenter and stores it in
 * the fragment's sportsPresenter field.
 */
package app.home.list;

import com.evtario.sportpesa.ui.home.HomeFragment;

import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import app.sports.markets.MarketsPresenter;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class HomePresenterProvider extends PresenterBinder<HomeFragment> {

    @Override
    public List<PresenterField<HomeFragment>> getPresenterFields() {
        ArrayList<PresenterField<HomeFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new HomePresenterBinding());
        return arrayList;
    }

    public class HomePresenterBinding extends PresenterField {
        public HomePresenterBinding() {
            // The binding's tag is "presenter", while bind writes sportsPresenter. The class given
            // here is MarketsPresenter, the type that providePresenter builds.
            super("presenter", PresenterType.LOCAL, null, MarketsPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((HomeFragment) target).sportsPresenter = (MarketsPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            HomeFragment fragment = (HomeFragment) target;
            return new MarketsPresenter();
        }
    }
}
