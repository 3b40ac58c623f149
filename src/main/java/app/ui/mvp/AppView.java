/*
 * Lists the display actions presenters drive: BasePresenter.handleError maps each caught exception
 * type to one of them, and CommandDispatchingPresenter queues and replays all but
 * setProgressVisible and showErrorMessage, which throw there.
 */
package app.ui.mvp;

import com.arellomobile.mvp.MvpView;

public interface AppView extends MvpView {

    void setProgressVisible(boolean visible);

    void showResetPassword(String tittle, int errorCode);

    void showErrorMessage(int messageResId);

    void showGenericError(int messageIndex);

    void showLoading(boolean loading);

    void showUserDormant(boolean isDormantMoreThan150Days);

    void showSelfExcluded();

    void showTokenExpired(boolean loggedOut, String title, String message);

    void showSkeletonView(boolean visible);

    void showTemporaryShutdown();

    void showRequestError(int messageIndex);

    void showLiveChatError(String message);

    void showUserBlocked();

    void showErrorWithMessage(String message, int errorCode);
}
