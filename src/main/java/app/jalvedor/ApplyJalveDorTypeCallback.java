package app.jalvedor;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;

/**
 * Identical to ApplyJalveDorTypeAction: applies jalveDorType.getJalveDorType() through
 * presenter.uiHelper. A null jalveDorType throws when called.
 */
final public class ApplyJalveDorTypeCallback implements rx.functions.Action0 {
  public final JalveDorPresenter presenter;
  public final JalveDorType jalveDorType;

  public ApplyJalveDorTypeCallback(JalveDorPresenter presenter, JalveDorType jalveDorType) {
    this.presenter = presenter;
    this.jalveDorType = jalveDorType;
  }

  @Override
  public final void call() {
    presenter.uiHelper.removeType(jalveDorType.getJalveDorType());
  }
}
