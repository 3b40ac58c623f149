/*
 * Gives Moxy the single presenter field of RafikiPromoFragment: PresenterBinding creates a new
 * RafikiPresenter in providePresenter and assigns it, cast, to the fragment's presenter field in
 * bind.
 */
package app.ui.rafiki.promo;

import com.evtario.sportpesa.ui.more.rafiki_promo.RafikiPromoFragment;

import app.ui.mvp.BasePresenter;
import app.mvp.view.commands.RafikiPresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RafikiPromoInjector extends PresenterBinder<RafikiPromoFragment> {

    @Override
    public List<PresenterField<RafikiPromoFragment>> getPresenterFields() {
        List<PresenterField<RafikiPromoFragment>> bindings = new ArrayList<>(1);
        bindings.add(new PresenterBinding());
        return bindings;
    }

    public class PresenterBinding extends PresenterField<RafikiPromoFragment> {

        public PresenterBinding() {
            // Registered under the tag "presenter" as LOCAL with a null presenter id; the class
            // given here, the one built and the one cast to must agree.
            super("presenter", PresenterType.LOCAL, null, RafikiPresenter.class);
        }

        @Override
        public void bind(RafikiPromoFragment object, MvpPresenter presenter) {
            object.presenter = (RafikiPresenter) presenter;
        }

        @Override
        public BasePresenter providePresenter(RafikiPromoFragment object) {
            return new RafikiPresenter();
        }
    }
}
