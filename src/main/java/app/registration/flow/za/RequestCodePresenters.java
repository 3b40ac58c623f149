/*
 * Binds a RegistrationPresenter3 as the LOCAL presenter of RequestCodeDialogFragment:
 * getPresenterFields returns a single field whose providePresenter builds a new instance and whose
 * bind casts the target and the presenter and stores the presenter in the dialog fragment's
 * presenter field.
 */
package app.registration.flow.za;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RequestCodeDialogFragment;

import app.auth.registration.RegistrationPresenter3;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class RequestCodePresenters extends PresenterBinder<RequestCodeDialogFragment> {
	public class RequestCodePresenterBinding extends PresenterField {

		// ctr
		public RequestCodePresenterBinding() {
			// This class must match what providePresenter() returns and what bind() casts to; all
			// three are RegistrationPresenter3.
			super("presenter", PresenterType.LOCAL, null, RegistrationPresenter3.class);
		}

		@Override
		public BasePresenter providePresenter(final Object fragment) {
			return new RegistrationPresenter3();
		}

		@Override
		public void bind(final Object fragment, final MvpPresenter presenter) {
			((RequestCodeDialogFragment) fragment).presenter = (RegistrationPresenter3) presenter;
		}
	}

	@Override
	public List<PresenterField<RequestCodeDialogFragment>> getPresenterFields() {
		// Capacity 1 for the one binding.
		final List<PresenterField<RequestCodeDialogFragment>> bindings =
			new ArrayList<>(1);
		bindings.add(new RequestCodePresenterBinding());
		return bindings;
	}
}
