/*
 * Orders markets by name, ignoring case, so a list sorted with it runs from A to Z whatever the
 * capitalisation.
 */
package app.home.list;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.ui.home.SelectMarketBottomDialog;

import java.util.Comparator;

public class MarketNameComparator2 implements Comparator<Market> {
	@Override public int compare(Market rhs, Market lhs) {
		// The first argument's name is compared against the second's, so "arsenal" against
		// "Bolton" is negative and "arsenal" sorts first.
		return rhs.getName().compareToIgnoreCase(lhs.getName());
	}
	
	public MarketNameComparator2(SelectMarketBottomDialog ref) {
	}
}
