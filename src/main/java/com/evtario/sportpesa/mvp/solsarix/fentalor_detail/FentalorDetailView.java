/*
 * Adds no methods; every view call is inherited through BaseRecyclerMvpView.
 */
package com.evtario.sportpesa.mvp.solsarix.fentalor_detail;

import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

public interface FentalorDetailView extends BaseRecyclerMvpView {
}
