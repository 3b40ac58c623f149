/*
 * Each run of this RxJava Action0 calls presenter.view.showLoading(false), turning loading off.
 */
package app.jalvedor;

final public class HideLoadingAction implements rx.functions.Action0 {
  public final JalveDorPresenter presenter;

  public HideLoadingAction(JalveDorPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call() {
    presenter.view.showLoading(false);
  }
}
