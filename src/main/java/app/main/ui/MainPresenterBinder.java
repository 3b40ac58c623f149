/*
 * Tells the Moxy library how to create and inject the two presenters that MainActivity holds: a
 * JalveDorPresenter into its presenter field and a BalancePresenter into profileMenuController.
 * Moxy calls providePresenter to build each one and bind to store it in the activity.
 */
package app.main.ui;

import com.evtario.sportpesa.ui.MainActivity;

import app.account.subscribers.JalveDorPresenter;
import app.auth.view.BalancePresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

public class MainPresenterBinder extends PresenterBinder<MainActivity> {
	
	@Override public List<PresenterField<MainActivity>> getPresenterFields() {
		// Capacity 2 matches the two fields added below.
		List<PresenterField<MainActivity>> bindings = new ArrayList<>(2);
		bindings.add(new MainPresenterFactory());
		bindings.add(new ChipsPresenterFactory());
		return bindings;
	}


	public class MainPresenterFactory extends PresenterField {

		public MainPresenterFactory() {
			// The tag string names the activity field that bind fills; LOCAL with a null presenter
			// id ties the presenter to this activity instance.
			super("presenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
		}

		@Override
		public void bind(Object instance, MvpPresenter presenter) {
			((MainActivity) instance).presenter = (JalveDorPresenter) presenter;
		}

		@Override public MvpPresenter providePresenter(Object instance) {
			// Returns a new presenter on each call; bind then casts it, so this must return a
			// JalveDorPresenter.
			return new JalveDorPresenter();
		}
	}

	public class ChipsPresenterFactory extends PresenterField {

		public ChipsPresenterFactory() {
			super("profileMenuController", PresenterType.LOCAL, null, BalancePresenter.class);
		}

		@Override
		public void bind(Object instance, MvpPresenter presenter) {
			((MainActivity) instance).profileMenuController = (BalancePresenter) presenter;
		}

		@Override public MvpPresenter providePresenter(Object instance) {
			// Must return a BalancePresenter, because bind above casts it to that type.
			return new BalancePresenter();
		}
	}
}
