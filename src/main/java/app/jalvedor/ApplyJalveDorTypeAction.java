package app.jalvedor;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;

/**
 * Unwraps with getJalveDorType before applying. A null jalveDorType throws NullPointerException when
 * call runs, not at construction.
 */
final public class ApplyJalveDorTypeAction implements rx.functions.Action0 {
  public final JalveDorPresenter presenter;
  public final JalveDorType jalveDorType;

  public ApplyJalveDorTypeAction(JalveDorPresenter presenter, JalveDorType jalveDorType) {
    this.presenter = presenter;
    this.jalveDorType = jalveDorType;
  }

  @Override
  public final void call() {
    presenter.uiHelper.removeType(jalveDorType.getJalveDorType());
  }
}
