/*
 * Rx callback that, when called, has the holder's view hide loading by passing false to
 * showLoading.
 */
package app.account.profile;

public final class HideLoadingAction implements rx.functions.Action0 {
  public final ProfilePresenter4 holder;

  public HideLoadingAction(ProfilePresenter4 holder) {
    this.holder = holder;
  }

  @Override public final void call() {
    holder.view.showLoading(false);
  }
}
