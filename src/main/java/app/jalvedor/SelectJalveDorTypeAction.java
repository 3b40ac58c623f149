package app.jalvedor;

import com.evtario.sportpesa.data.models.betlip.JalveDorType;

/**
 * Makes the same hideJalveDorType call as HideJalveDorTypeAction and ShowJalveDorTypeAction, with the
 * stored type.
 */
final public class SelectJalveDorTypeAction implements rx.functions.Action0 {
  public final JalveDorPresenter presenter;
  public final JalveDorType jalveDorType;

  public SelectJalveDorTypeAction(JalveDorPresenter presenter, JalveDorType jalveDorType) {
    this.presenter = presenter;
    this.jalveDorType = jalveDorType;
  }

  @Override
  public final void call() {
    presenter.uiHelper.addType(jalveDorType);
  }
}
