package app.auth.rega;

import app.client.modules.auth.presenters.rega.StartPlayingPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the presenter bindings for StartPlayingActivity; the list holds exactly one binding.
 */
public class StartPlayingPresenters extends f.d.a.g_2<StartPlayingActivity> {
	public class StartPlayingPresenterBinding extends f.d.a.k.a {

		// ctr
		public StartPlayingPresenterBinding() {
			super("presenter", null, StartPlayingPresenter.class);
		}

		/**
		 * Always builds a fresh StartPlayingPresenter; the activity argument is not used.
		 */
		@Override
		public BasePresenter b(final Object activity) {
			return new StartPlayingPresenter();
		}

		/**
		 * Stores the presenter in the activity's presenter field; the cast throws if a different
		 * presenter type arrives.
		 */
		@Override
		public void a(final Object activity, final BasePresenter presenter) {
			((StartPlayingActivity) activity).presenter = (StartPlayingPresenter) presenter;
		}
	}

	@Override
	public List<f.d.a.k.a<StartPlayingActivity>> a() {
		final List<f.d.a.k.a<StartPlayingActivity>> bindings =
			new ArrayList<>(1);
		bindings.add(new StartPlayingPresenterBinding());
		return bindings;
	}
}
