/*
 * Binds a RegistrationBaseFragment as the LOCAL presenter of StartPlayingActivity under the tag
 * "presenter". getPresenterFields returns a single field: its providePresenter builds a new
 * instance, and its bind casts the activity and the presenter and writes the presenter into the
 * activity's presenter field.
 */
package app.auth.rega;

import app.auth.messages.RegistrationBaseFragment;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class StartPlayingPresenters extends PresenterBinder<StartPlayingActivity> {
	public class StartPlayingPresenterBinding extends PresenterField {

		// ctr
		public StartPlayingPresenterBinding() {
			// The class given here, the one built in providePresenter() and the cast in bind() all
			// name RegistrationBaseFragment, so the cast holds.
			super("presenter", PresenterType.LOCAL, null, RegistrationBaseFragment.class);
		}

		@Override
		public BasePresenter providePresenter(final Object activity) {
			return new RegistrationBaseFragment();
		}

		@Override
		public void bind(final Object activity, final MvpPresenter presenter) {
			((StartPlayingActivity) activity).presenter = (RegistrationBaseFragment) presenter;
		}
	}

	@Override
	public List<PresenterField<StartPlayingActivity>> getPresenterFields() {
		final List<PresenterField<StartPlayingActivity>> bindings =
			new ArrayList<>(1);
		bindings.add(new StartPlayingPresenterBinding());
		return bindings;
	}
}
