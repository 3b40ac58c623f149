package app.dravenor;

public final class ShowLoadingRetryAction implements m.s.a {
  public final ProfileViewStateImpl target;

  /**
   * Identical to ShowLoadingAction: casts target.view to ShareView and passes true.
   */
  @Override
  public final void call() {
      ((ShareView) target.view).showLoading(true);
  }

  public ShowLoadingRetryAction(ProfileViewStateImpl target) {
    this.target = target;
  }
}
