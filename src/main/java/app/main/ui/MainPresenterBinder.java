package app.main.ui;

import com.evtario.sportpesa.ui.MainActivity;

import app.account.subscribers.JalveDorPresenter;
import app.auth.view.BalancePresenter;
import app.di.registry.PresenterProvider;
import app.di.registry.binding.PresenterBindingBase;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers both presenters of MainActivity in list order.
 */
public class MainPresenterBinder extends PresenterProvider<MainActivity> {
	
	@Override public List<PresenterBindingBase<MainActivity>> getPresenterBindings() {
		// The capacity of 2 matches the two bindings added below.
		List<PresenterBindingBase<MainActivity>> bindings = new ArrayList<>(2);
		bindings.add(new MainPresenterFactory());
		bindings.add(new ChipsPresenterFactory());
		return bindings;
	}


	public class MainPresenterFactory extends PresenterBindingBase {

		public MainPresenterFactory() {
			// Each binding name matches the MainActivity field that its bindPresenter writes.
			super("presenter", null, JalveDorPresenter.class);
		}

		@Override
		public void bindPresenter(Object instance, BasePresenter presenter) {
			((MainActivity) instance).presenter = (JalveDorPresenter) presenter;
		}

		@Override public BasePresenter createPresenter(Object instance) {
			return new JalveDorPresenter();
		}
	}

	public class ChipsPresenterFactory extends PresenterBindingBase {

		public ChipsPresenterFactory() {
			super("chipsBalancePresenter", null, BalancePresenter.class);
		}

		@Override
		public void bindPresenter(Object instance, BasePresenter presenter) {
			((MainActivity) instance).chipsBalancePresenter = (BalancePresenter) presenter;
		}

		/**
		 * Builds a new presenter on every call and ignores the instance.
		 */
		@Override public BasePresenter createPresenter(Object instance) {
			return new BalancePresenter();
		}
	}
}
