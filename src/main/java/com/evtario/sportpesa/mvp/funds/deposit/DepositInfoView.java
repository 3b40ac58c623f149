/*
 * A deposit screen type that adds no calls of its own to BaseMvpView.
 */
package com.evtario.sportpesa.mvp.funds.deposit;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface DepositInfoView extends BaseMvpView {
}
