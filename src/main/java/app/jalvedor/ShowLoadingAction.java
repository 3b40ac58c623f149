/*
 * Each run of this RxJava Action0 calls presenter.view.showLoading(true), turning loading on.
 */
package app.jalvedor;

final public class ShowLoadingAction implements rx.functions.Action0 {
  public final JalveDorPresenter presenter;

  public ShowLoadingAction(JalveDorPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call() {
    presenter.view.showLoading(true);
  }
}
