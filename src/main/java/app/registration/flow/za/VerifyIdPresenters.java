package app.registration.flow.za;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyIDZAFragment;

import app.login.LoginPresenter;
import app.client.modules.auth.presenters.rega.za.RegistrationPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds two presenters into VerifyIDZAFragment: a RegistrationPresenter into presenter and a
 * LoginPresenter into loginPresenter.
 */
public class VerifyIdPresenters extends f.d.a.g_2<VerifyIDZAFragment> {
	public class LoginPresenterBinding extends f.d.a.k.a {

		// ctr
		public LoginPresenterBinding() {
			super("loginPresenter", null, LoginPresenter.class);
		}

		@Override
		public BasePresenter b(final Object fragment) {
			return new LoginPresenter();
		}

		/**
		 * Writes loginPresenter, not presenter; swapping the fields would make the casts throw.
		 */
		@Override
		public void a(final Object fragment, final BasePresenter presenter) {
			((VerifyIDZAFragment) fragment).loginPresenter = (LoginPresenter) presenter;
		}
	}

	public class VerifyIdPresenterBinding extends f.d.a.k.a {

		// ctr
		public VerifyIdPresenterBinding() {
			super("presenter", null, RegistrationPresenter.class);
		}

		@Override
		public BasePresenter b(final Object fragment) {
			return new RegistrationPresenter();
		}

		@Override
		public void a(final Object fragment, final BasePresenter presenter) {
			((VerifyIDZAFragment) fragment).presenter = (RegistrationPresenter) presenter;
		}
	}

	@Override
	public List<f.d.a.k.a<VerifyIDZAFragment>> a() {
		final List<f.d.a.k.a<VerifyIDZAFragment>> bindings =
			new ArrayList<>(2);
		// The registration binding is listed before the login binding; the list holds exactly
		// these two.
		bindings.add(new VerifyIdPresenterBinding());
		bindings.add(new LoginPresenterBinding());
		return bindings;
	}
}
