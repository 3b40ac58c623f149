/*
 * Rx Action0 whose call() passes false to showLoading on the presenter's view, read anew at each
 * call.
 */
package app.account.profile;

import rx.functions.Action0;

public final class HideLoadingAction3 implements Action0 {
    public final ProfilePresenter2 presenter;

    @Override
    public final void call() {
        this.presenter.view.showLoading(false);
    }

    public HideLoadingAction3(ProfilePresenter2 presenter) {
        this.presenter = presenter;
    }
}
