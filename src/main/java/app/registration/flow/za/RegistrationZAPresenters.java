/*
 * Binds an AppConfigPresenter as the LOCAL presenter of RegistrationZAActivity under the tag
 * "presenter". getPresenterFields returns one binding: its providePresenter creates a new
 * presenter per call, and its bind casts its first argument, named fragment but cast to
 * RegistrationZAActivity, then stores the presenter in the activity's presenter field.
 */
package app.registration.flow.za;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;

import app.auth.registration.AppConfigPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RegistrationZAPresenters extends PresenterBinder<RegistrationZAActivity> {
	public class RegistrationZAPresenterBinding extends PresenterField {

		// ctr
		public RegistrationZAPresenterBinding() {
			// The class given here, the one built in providePresenter() and the cast in bind() must match, or bind()
			// throws ClassCastException.
			super("presenter", PresenterType.LOCAL, null, AppConfigPresenter.class);
		}

		@Override
		public BasePresenter providePresenter(final Object fragment) {
			// A fresh instance on each call; nothing is cached here.
			return new AppConfigPresenter();
		}

		@Override
		public void bind(final Object fragment, final MvpPresenter presenter) {
			((RegistrationZAActivity) fragment).presenter = (AppConfigPresenter) presenter;
		}
	}

	@Override
	public List<PresenterField<RegistrationZAActivity>> getPresenterFields() {
		// Capacity 1 for the single binding added below.
		final List<PresenterField<RegistrationZAActivity>> bindings =
			new ArrayList<>(1);
		bindings.add(new RegistrationZAPresenterBinding());
		return bindings;
	}
}
