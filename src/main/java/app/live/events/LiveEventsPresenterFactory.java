/*
 * Supplies a new LiveSportsViewProxy as the view state on each getViewState call.
 */
package app.live.events;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LiveEventsPresenterFactory extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new LiveSportsViewProxy();
	}
}
