/*
 * Forwards odds-selection changes from an outright event list to the detail fragment's
 * pellaDexPresenter, and ignores requests to open more markets.
 */
package app.fentalor.details;

import com.evtario.sportpesa.ui.solsarix.fentalor_details.FentalorDetailFragment;

import app.home.list.MarketActions;

import java.util.Map;

public final class FentalorDetailListener implements MarketActions {

    public final FentalorDetailFragment fragment;

    public FentalorDetailListener(FentalorDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean updateSelections(Map objects, boolean isSelected, long eventId) {
        // The selection map, flag and event id go to the presenter unchanged. pellaDexPresenter
        // must already be bound by the presenter binder, or this dereference fails. The method
        // always returns false.
        fragment.pellaDexPresenter.showSelectedOdds(objects, isSelected, eventId);
        return false;
    }

    /** Outright events have no more-markets screen, so there is nothing to open. */
    @Override
    public void openMoreMarkets(long matchId, long sportId) {
    }
}
