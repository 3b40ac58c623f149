/*
 * Tells the MVP library which presenters to create for SelectMarketBottomDialog and how to store
 * them in it. getPresenterFields returns a single binding. The library calls its providePresenter
 * to make a JalveDorPresenter, then its bind to assign that presenter to the dialog's presenter
 * field.
 */
package app.home.list;

import app.jalvedor.odds.JalveDorPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.ui.home.SelectMarketBottomDialog;

import java.util.ArrayList;
import java.util.List;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

public class SelectMarketDialogPresenters extends PresenterBinder<SelectMarketBottomDialog> {
		/**
		 * A new list is built on each call, sized for its single binding.
		 */
		@Override public List<PresenterField<SelectMarketBottomDialog>> getPresenterFields() {
			List<PresenterField<SelectMarketBottomDialog>> bindings = new ArrayList<>(1);
			bindings.add(new MarketOddsPresenterBinding());
			return bindings;
		}
		
		
		public class MarketOddsPresenterBinding extends PresenterField {
			public MarketOddsPresenterBinding() {
				// Tagged "marketOddsPresenter"; providePresenter creates a new JalveDorPresenter and bind stores it
				// in the dialog's presenter field.
				super("marketOddsPresenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
			}
			
			/**
			 * Each call returns a new instance, and the object argument is not consulted.
			 */
			@Override public BasePresenter providePresenter(Object object) {
				return new JalveDorPresenter();
			}
			
			/**
			 * The casts require a SelectMarketBottomDialog and a JalveDorPresenter; any other type
			 * throws ClassCastException.
			 */
			@Override public void bind(Object object, MvpPresenter presenter) {
				((SelectMarketBottomDialog) object).presenter = (JalveDorPresenter) presenter;
			}
		}
}
