package app.transactions.ui;

import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;

import app.di.registry.PresenterProvider;
import app.di.registry.binding.PresenterBindingBase;
import app.transactions.presenter.TransactionsPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the single presenter binding for TransactionsFragment.
 */
public class TransactionsPresenterBinder extends PresenterProvider<TransactionsFragment> {
	
	@Override public List<PresenterBindingBase<TransactionsFragment>> getPresenterBindings() {
		List<PresenterBindingBase<TransactionsFragment>> bindings = new ArrayList<>(1);
		bindings.add(new PresenterFactory());
		return bindings;
	}
	

	public class PresenterFactory extends PresenterBindingBase {

		public PresenterFactory() {
			// The binding name matches the fragment field that bindPresenter writes.
			super("presenter", null, TransactionsPresenter.class);
		}

		@Override
		public void bindPresenter(Object instance, BasePresenter presenter) {
			((TransactionsFragment) instance).presenter = (TransactionsPresenter) presenter;
		}

		/**
		 * Ignores the instance and builds a new presenter on every call.
		 */
		@Override public BasePresenter createPresenter(Object instance) {
			return new TransactionsPresenter();
		}
	}
}
