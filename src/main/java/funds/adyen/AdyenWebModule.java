/*
 * Supplies Moxy presenter bindings for AdyenWebActivity. getPresenterFields returns a one-element
 * list, and the MVP delegate uses that provider to create the screen's presenter and hand it to
 * the activity. The provider registers under tag "presenter" as a LOCAL presenter of class
 * ErrorPresenterHolder with a null id.
 */
package funds.adyen;

import com.evtario.sportpesa.fundsmodule.ui.funds.adyen.AdyenWebActivity;

import app.ui.mvp.BasePresenter;
import app.auth.errors.ErrorPresenterHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

/**
 * One binding for AdyenWebActivity keyed "presenter". providePresenter() builds a new AdyenPresenter on every
 * call.
 */
public class AdyenWebModule extends PresenterBinder<AdyenWebActivity> {
    @Override // PresenterBinder
    public List<PresenterField<AdyenWebActivity>> getPresenterFields() {
        List<PresenterField<AdyenWebActivity>> bindings = new ArrayList<>(1);
        bindings.add(new AdyenPresenterProvider());
        return bindings;
    }

    public class AdyenPresenterProvider extends PresenterField {
        public AdyenPresenterProvider() {
            super("presenter", PresenterType.LOCAL, null, ErrorPresenterHolder.class);
        }

        @Override // PresenterField
        public void bind(Object view, MvpPresenter presenter) {
            // Casts both arguments and requires a non-null activity, throwing NullPointerException
            // otherwise.
            AdyenWebActivity activity = (AdyenWebActivity) view;
            ErrorPresenterHolder adyenPresenter = (ErrorPresenterHolder) presenter;
            Objects.requireNonNull(activity);
        }

        @Override // PresenterField
        public BasePresenter providePresenter(Object view) {
            return new ErrorPresenterHolder();
        }
    }
}
