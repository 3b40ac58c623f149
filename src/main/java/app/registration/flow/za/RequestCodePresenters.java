package app.registration.flow.za;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RequestCodeDialogFragment;

import app.client.modules.auth.presenters.rega.za.RequestCodePresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for RequestCodeDialogFragment; the list holds exactly one
 * binding.
 */
public class RequestCodePresenters extends f.d.a.g_2<RequestCodeDialogFragment> {
	public class RequestCodePresenterBinding extends f.d.a.k.a {

		// ctr
		public RequestCodePresenterBinding() {
			super("presenter", null, RequestCodePresenter.class);
		}

		/**
		 * Always builds a fresh RequestCodePresenter; the fragment argument is not used.
		 */
		@Override
		public BasePresenter b(final Object fragment) {
			return new RequestCodePresenter();
		}

		/**
		 * Stores the presenter in the dialog's presenter field; the cast throws for any other
		 * presenter type.
		 */
		@Override
		public void a(final Object fragment, final BasePresenter presenter) {
			((RequestCodeDialogFragment) fragment).presenter = (RequestCodePresenter) presenter;
		}
	}

	@Override
	public List<f.d.a.k.a<RequestCodeDialogFragment>> a() {
		final List<f.d.a.k.a<RequestCodeDialogFragment>> bindings =
			new ArrayList<>(1);
		bindings.add(new RequestCodePresenterBinding());
		return bindings;
	}
}
