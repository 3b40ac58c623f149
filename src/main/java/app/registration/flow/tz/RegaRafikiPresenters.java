/*
 * Binds a RegistrationPresenter as the LOCAL presenter of RegaRafikiFragment under the tag
 * "presenter": getPresenterFields returns one field whose providePresenter builds a new instance
 * and whose bind casts it into the fragment's presenter field.
 */
package app.registration.flow.tz;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegaRafikiFragment;

import app.account.alerts.RegistrationPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RegaRafikiPresenters extends PresenterBinder<RegaRafikiFragment> {
	public class RegaRafikiPresenterBinding extends PresenterField {

		// ctr
		public RegaRafikiPresenterBinding() {
			// This class, the one built in providePresenter() and the cast in bind() all name
			// RegistrationPresenter from app.account.alerts; a different RegistrationPresenter
			// under app.auth.registration is imported in VerifyIdPresenters, so the imports must
			// not be swapped.
			super("presenter", PresenterType.LOCAL, null, RegistrationPresenter.class);
		}

		@Override
		public BasePresenter providePresenter(final Object screen) {
			return new RegistrationPresenter();
		}

		@Override
		public void bind(final Object screen, final MvpPresenter presenter) {
			((RegaRafikiFragment) screen).presenter = (RegistrationPresenter) presenter;
		}
	}

	@Override
	public List<PresenterField<RegaRafikiFragment>> getPresenterFields() {
		final List<PresenterField<RegaRafikiFragment>> bindings =
			new ArrayList<>(1);
		bindings.add(new RegaRafikiPresenterBinding());
		return bindings;
	}
}
