/*
 * Lets Moxy create a TransactionsPresenter for a TransactionsFragment and store it in the
 * fragment's presenter field. It does this through the single PresenterField that
 * getPresenterFields lists.
 */
package app.transactions.ui;

import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import app.transactions.presenter.TransactionsPresenter;
import app.ui.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class TransactionsPresenterBinder extends PresenterBinder<TransactionsFragment> {
	
	@Override public List<PresenterField<TransactionsFragment>> getPresenterFields() {
		List<PresenterField<TransactionsFragment>> bindings = new ArrayList<>(1);
		bindings.add(new PresenterFactory());
		return bindings;
	}
	

	public class PresenterFactory extends PresenterField {

		public PresenterFactory() {
			// The tag matches the field that bind writes; LOCAL with a null id ties the presenter
			// to this fragment instance.
			super("presenter", PresenterType.LOCAL, null, TransactionsPresenter.class);
		}

		@Override
		public void bind(Object instance, MvpPresenter presenter) {
			((TransactionsFragment) instance).presenter = (TransactionsPresenter) presenter;
		}

		@Override public MvpPresenter providePresenter(Object instance) {
			// Builds a new presenter on each call, which bind then casts back to
			// TransactionsPresenter.
			return new TransactionsPresenter();
		}
	}
}
