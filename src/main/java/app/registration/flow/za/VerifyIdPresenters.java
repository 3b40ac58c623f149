/*
 * Declares two LOCAL presenter bindings for VerifyIDZAFragment: one builds a RegistrationPresenter
 * from app.auth.registration and stores it in the fragment's presenter field under the tag
 * "presenter", and the other builds a LoginPresenter stored in loginPresenter under the tag
 * "loginPresenter". getPresenterFields returns both, with the registration binding first.
 */
package app.registration.flow.za;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyIDZAFragment;

import app.login.LoginPresenter;
import app.auth.registration.RegistrationPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class VerifyIdPresenters extends PresenterBinder<VerifyIDZAFragment> {
	public class LoginPresenterBinding extends PresenterField {

		// ctr
		public LoginPresenterBinding() {
			// The tag, class and target field here differ from VerifyIdPresenterBinding's, so each
			// presenter lands in its own field.
			super("loginPresenter", PresenterType.LOCAL, null, LoginPresenter.class);
		}

		@Override
		public BasePresenter providePresenter(final Object fragment) {
			return new LoginPresenter();
		}

		@Override
		public void bind(final Object fragment, final MvpPresenter presenter) {
			((VerifyIDZAFragment) fragment).loginPresenter = (LoginPresenter) presenter;
		}
	}

	public class VerifyIdPresenterBinding extends PresenterField {

		// ctr
		public VerifyIdPresenterBinding() {
			super("presenter", PresenterType.LOCAL, null, RegistrationPresenter.class);
		}

		@Override
		public BasePresenter providePresenter(final Object fragment) {
			return new RegistrationPresenter();
		}

		@Override
		public void bind(final Object fragment, final MvpPresenter presenter) {
			((VerifyIDZAFragment) fragment).presenter = (RegistrationPresenter) presenter;
		}
	}

	@Override
	public List<PresenterField<VerifyIDZAFragment>> getPresenterFields() {
		final List<PresenterField<VerifyIDZAFragment>> bindings =
			new ArrayList<>(2);
		bindings.add(new VerifyIdPresenterBinding());
		bindings.add(new LoginPresenterBinding());
		return bindings;
	}
}
