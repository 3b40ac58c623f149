/*
 * Declares an MVP view that adds no methods to BaseMvpView.
 */
package com.evtario.sportpesa.mvp.funds;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface FundsView extends BaseMvpView {
}
