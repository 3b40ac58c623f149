/*
 * An Rx Action0 that, when invoked, calls showLoading(true, enabled, reset) on the stored
 * presenter, passing both flags fixed at construction.
 */
package app.dravenor;

public final class ApplyFilterAction implements rx.functions.Action0 {
  public final DraveNorDetailsPresenter target;

  public final boolean enabled;

  public final boolean reset;

  @Override
  public final void call() {
    target.showLoading(true, enabled, reset);
  }

  public ApplyFilterAction(DraveNorDetailsPresenter target, boolean enabled, boolean reset) {
    this.target = target;
    this.enabled = enabled;
    this.reset = reset;
  }
}
