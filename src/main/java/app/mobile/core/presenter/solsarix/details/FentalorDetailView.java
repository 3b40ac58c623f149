package app.mobile.core.presenter.solsarix.details;

import app.ui.mvp.ListView2;

/**
 * The markets list of one outright (bet builder) event.
 */
public interface FentalorDetailView extends ListView2 {
}
