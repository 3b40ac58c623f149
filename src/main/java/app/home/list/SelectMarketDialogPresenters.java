package app.home.list;

import app.jalvedor.odds.JalveDorPresenter;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.ui.home.SelectMarketBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class SelectMarketDialogPresenters extends f.d.a.g_2<SelectMarketBottomDialog> {
		/**
		 * Only one binding is listed for the dialog.
		 */
		@Override public List<f.d.a.k.a<SelectMarketBottomDialog>> a() {
			List<f.d.a.k.a<SelectMarketBottomDialog>> bindings = new ArrayList<>(1);
			bindings.add(new MarketOddsPresenterBinding());
			return bindings;
		}
		
		
		public class MarketOddsPresenterBinding extends f.d.a.k.a {
			public MarketOddsPresenterBinding() {
				// Tagged "marketOddsPresenter"; b creates a new JalveDorPresenter and a stores it
				// in the dialog's presenter field.
				super("marketOddsPresenter", null, JalveDorPresenter.class);
			}
			
			@Override public BasePresenter b(Object object) {
				return new JalveDorPresenter();
			}
			
			@Override public void a(Object object, BasePresenter presenter) {
				((SelectMarketBottomDialog) object).presenter = (JalveDorPresenter) presenter;
			}
		}
}
