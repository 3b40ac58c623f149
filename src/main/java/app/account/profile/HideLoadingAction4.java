/*
 * An RxJava Action0 that hides loading by calling showLoading(false) on the held
 * ProfilePresenter's view, read when call runs.
 */
package app.account.profile;

import rx.functions.Action0;

public final class HideLoadingAction4 implements Action0 {
    public final ProfilePresenter holder;

    @Override
    public final void call() {
        holder.view.showLoading(false);
    }

    public HideLoadingAction4(ProfilePresenter holder) {
        this.holder = holder;
    }
}
