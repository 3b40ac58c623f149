/*
 * An RxJava Action0 that calls showLoading(false) on the held ProfilePresenter's view, reading
 * that view only when call runs.
 */
package app.account.profile;

import rx.functions.Action0;

public final class HideLoadingRetryAction implements Action0 {
    public final ProfilePresenter holder;

    @Override
    public final void call() {
        holder.view.showLoading(false);
    }

    public HideLoadingRetryAction(ProfilePresenter holder) {
        this.holder = holder;
    }
}
