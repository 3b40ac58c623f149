/*
 * Binds a RegistrationPresenter2 as the LOCAL presenter of IdentificationNumberFragment:
 * getPresenterFields returns one field that builds a new presenter in providePresenter and, in
 * bind, casts the target and the presenter and stores the presenter in the fragment's presenter
 * field.
 */
package app.registration.flow.za;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.IdentificationNumberFragment;

import app.auth.registration.RegistrationPresenter2;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class IdentificationNumberPresenters extends PresenterBinder<IdentificationNumberFragment> {
	public class IdentificationNumberPresenterBinding extends PresenterField {

		// ctr
		public IdentificationNumberPresenterBinding() {
			// Keep this class, the instance from providePresenter() and the cast in bind() as
			// RegistrationPresenter2; a mismatch fails at the cast.
			super("presenter", PresenterType.LOCAL, null, RegistrationPresenter2.class);
		}

		@Override
		public BasePresenter providePresenter(final Object fragment) {
			return new RegistrationPresenter2();
		}

		@Override
		public void bind(final Object fragment, final MvpPresenter presenter) {
			((IdentificationNumberFragment) fragment).presenter = (RegistrationPresenter2) presenter;
		}
	}

	@Override
	public List<PresenterField<IdentificationNumberFragment>> getPresenterFields() {
		// One binding, so capacity 1.
		final List<PresenterField<IdentificationNumberFragment>> bindings =
			new ArrayList<>(1);
		bindings.add(new IdentificationNumberPresenterBinding());
		return bindings;
	}
}
