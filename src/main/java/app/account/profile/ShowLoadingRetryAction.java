/*
 * An RxJava Action0 that shows loading by calling showLoading(true) on the held ProfilePresenter's
 * view when call runs.
 */
package app.account.profile;

import rx.functions.Action0;

public final class ShowLoadingRetryAction implements Action0 {
    public final ProfilePresenter holder;

    @Override
    public final void call() {
        holder.view.showLoading(true);
    }

    public ShowLoadingRetryAction(ProfilePresenter holder) {
        this.holder = holder;
    }
}
