/*
 * An RxJava Action0 that, when run, hands the stored JalveDorType object itself, not its
 * getJalveDorType() value, to presenter.uiHelper.addType; a null presenter throws
 * NullPointerException only at call time.
 */
package app.jalvedor;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;

/**
 * Passes the stored JalveDorType to presenter.uiHelper.hideJalveDorType when the action runs.
 */
final public class HideJalveDorTypeAction implements rx.functions.Action0 {
  public final JalveDorPresenter presenter;
  public final JalveDorType jalveDorType;

  public HideJalveDorTypeAction(JalveDorPresenter presenter, JalveDorType jalveDorType) {
    this.presenter = presenter;
    this.jalveDorType = jalveDorType;
  }

  @Override
  public final void call() {
    presenter.uiHelper.addType(jalveDorType);
  }
}
