/*
 * Rx callback that, when called, has the holder's view show loading by passing true to
 * showLoading.
 */
package app.account.profile;

public final class ShowLoadingAction implements rx.functions.Action0 {
  public final ProfilePresenter4 holder;

  public ShowLoadingAction(ProfilePresenter4 holder) {
    this.holder = holder;
  }

  @Override public final void call() {
    holder.view.showLoading(true);
  }
}
