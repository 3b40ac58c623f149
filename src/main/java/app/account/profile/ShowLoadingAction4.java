/*
 * An RxJava Action0 that calls showLoading(true) on the held ProfilePresenter's view, reading that
 * view only when call runs.
 */
package app.account.profile;

import rx.functions.Action0;

public final class ShowLoadingAction4 implements Action0 {
    public final ProfilePresenter holder;

    @Override
    public final void call() {
        holder.view.showLoading(true);
    }

    public ShowLoadingAction4(ProfilePresenter holder) {
        this.holder = holder;
    }
}
