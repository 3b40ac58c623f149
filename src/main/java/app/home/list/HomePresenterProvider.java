package app.home.list;

import com.evtario.sportpesa.ui.home.HomeFragment;

import app.di.registry.PresenterProvider;
import app.di.registry.binding.PresenterBindingBase;
import app.sports.markets.MarketsPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies exactly one binding, which gives HomeFragment its MarketsPresenter.
 */
public class HomePresenterProvider extends PresenterProvider<HomeFragment> {

    @Override
    public List<PresenterBindingBase<HomeFragment>> getPresenterBindings() {
        ArrayList<PresenterBindingBase<HomeFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new HomePresenterBinding());
        return arrayList;
    }

    public class HomePresenterBinding extends PresenterBindingBase {
        public HomePresenterBinding() {
            // The name "presenter" is the binding key. The presenter lands in the fragment's
            // sportsPresenter field.
            super("presenter", null, MarketsPresenter.class);
        }

        @Override
        public void bind(Object target, BasePresenter presenter) {
            ((HomeFragment) target).sportsPresenter = (MarketsPresenter) presenter;
        }

        @Override
        public BasePresenter createPresenter(Object target) {
            HomeFragment fragment = (HomeFragment) target;
            return new MarketsPresenter();
        }
    }
}
