/*
 * Binds a RafikiPromoPresenter as the LOCAL presenter of RegistrationTZActivity, stored under the
 * tag "presenter". getPresenterFields returns a list with the single binding: its providePresenter
 * creates a new presenter on each call, and its bind casts the target to RegistrationTZActivity
 * and the presenter to RafikiPromoPresenter before storing it in the activity's presenter field.
 */
package app.registration.flow.tz;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;

import app.account.alerts.RafikiPromoPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RegistrationTZPresenters extends PresenterBinder<RegistrationTZActivity> {
	public class RegistrationTZPresenterBinding extends PresenterField {

		// ctr
		public RegistrationTZPresenterBinding() {
			// The class given here, the one built in providePresenter() and the cast in bind() must match, or bind()
			// throws ClassCastException.
			super("presenter", PresenterType.LOCAL, null, RafikiPromoPresenter.class);
		}

		@Override
		public BasePresenter providePresenter(final Object activity) {
			return new RafikiPromoPresenter();
		}

		@Override
		public void bind(final Object activity, final MvpPresenter presenter) {
			((RegistrationTZActivity) activity).presenter = (RafikiPromoPresenter) presenter;
		}
	}

	@Override
	public List<PresenterField<RegistrationTZActivity>> getPresenterFields() {
		// Capacity 1 matches the one binding added below.
		final List<PresenterField<RegistrationTZActivity>> bindings =
			new ArrayList<>(1);
		bindings.add(new RegistrationTZPresenterBinding());
		return bindings;
	}
}
