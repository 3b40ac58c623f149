/*
 * Sits between SplashPresenter and its SplashView instances. Each view method builds a command
 * object holding its arguments, passes it to mViewCommands.a, calls the same method on every view
 * in mViews, and then passes the command to mViewCommands.b. When no view is present the method
 * returns right after the a call, so b is skipped. Each nested command class records its method
 * name as a tag string and replays the call with its stored arguments through apply. The methods
 * after openLoadingModal implement members that SplashView gets from BaseMvpView.
 */
package com.evtario.sportpesa.mvp.splash;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.b.b_2;

public class SplashView$$State extends a_2<SplashView> implements SplashView {
    /**
     * Carries no arguments, and apply calls openMainActivity on whatever view it is given. Every
     * command here passes the same class literal along with its tag.
     */
    public class OpenMainActivityCommand extends b_2<SplashView> {
        OpenMainActivityCommand() {
            super("openMainActivity", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openMainActivity();
        }
    }


    @Override
    public void openMainActivity() {
        // The command is handed to a before the view check, so a sees every call whether or not
        // any view is present.
        OpenMainActivityCommand openMainActivityCommand = new OpenMainActivityCommand();
        mViewCommands.a(openMainActivityCommand);

        // A null mViews and an empty one are handled the same way: the method stops here and the b
        // call below is never reached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // The views are called directly with the arguments, not through apply.
        for (SplashView view : mViews) {
            view.openMainActivity();
        }

        // Reached only after at least one view has been called.
        mViewCommands.b(openMainActivityCommand);
    }

    /**
     * Used when the presenter has version checks on and finds the current version absent from the
     * configured list, or finds the list empty.
     */
    public class OpenAvailableUpdateModalCommand extends b_2<SplashView> {
        OpenAvailableUpdateModalCommand() {
            super("openAvailableUpdateModal", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openAvailableUpdateModal();
        }
    }


    @Override
    public void openAvailableUpdateModal() {
        OpenAvailableUpdateModalCommand openAvailableUpdateModalCommand = new OpenAvailableUpdateModalCommand();
        mViewCommands.a(openAvailableUpdateModalCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.openAvailableUpdateModal();
        }

        mViewCommands.b(openAvailableUpdateModalCommand);
    }

    /**
     * Used for the optional update prompt, which the presenter shows only for a listed version
     * that is not the newest and whose entry is marked optional.
     */
    public class OpenAvailableUpdateOptionalModalCommand extends b_2<SplashView> {
        OpenAvailableUpdateOptionalModalCommand() {
            super("openAvailableUpdateOptionalModal", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openAvailableUpdateOptionalModal();
        }
    }


    @Override
    public void openAvailableUpdateOptionalModal() {
        OpenAvailableUpdateOptionalModalCommand openAvailableUpdateOptionalModalCommand = new OpenAvailableUpdateOptionalModalCommand();
        mViewCommands.a(openAvailableUpdateOptionalModalCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.openAvailableUpdateOptionalModal();
        }

        mViewCommands.b(openAvailableUpdateOptionalModalCommand);
    }

    public class InstallNewApkCommand extends b_2<SplashView> {
        /**
         * Holds the full APK path the presenter built from the external files directory,
         * DOWNLOAD_FOLDER and APK_FILENAME, so that apply can pass it again.
         */
        public final String apkPath;

        InstallNewApkCommand(String apkPath) {
            super("installNewApk", com.arellomobile.mvp.b.a.b_2.class);
            this.apkPath = apkPath;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.installNewApk(apkPath);
        }
    }


    @Override
    public void installNewApk(String fileName) {
        InstallNewApkCommand installNewApkCommand = new InstallNewApkCommand(fileName);
        mViewCommands.a(installNewApkCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.installNewApk(fileName);
        }

        mViewCommands.b(installNewApkCommand);
    }

    public class SetDownloadProgressPercentageCommand extends b_2<SplashView> {
        /**
         * Holds the value received through onAttachmentDownloadUpdate, stored unchanged with no
         * range check.
         */
        public final int percentage;

        SetDownloadProgressPercentageCommand(int percentage) {
            super("setDownloadProgressPercentage", com.arellomobile.mvp.b.a.b_2.class);
            this.percentage = percentage;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.setDownloadProgressPercentage(percentage);
        }
    }


    @Override
    public void setDownloadProgressPercentage(int percent) {
        // Every progress update creates its own command, so a run of percent values gives one
        // command per value.
        SetDownloadProgressPercentageCommand setDownloadProgressPercentageCommand = new SetDownloadProgressPercentageCommand(percent);
        mViewCommands.a(setDownloadProgressPercentageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.setDownloadProgressPercentage(percent);
        }

        mViewCommands.b(setDownloadProgressPercentageCommand);
    }

    /**
     * Issued by downloadApkFile before the download request is built.
     */
    public class OpenLoadingModalCommand extends b_2<SplashView> {
        OpenLoadingModalCommand() {
            super("openLoadingModal", com.arellomobile.mvp.b.a.b_2.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openLoadingModal();
        }
    }


    @Override
    public void openLoadingModal() {
        OpenLoadingModalCommand openLoadingModalCommand = new OpenLoadingModalCommand();
        mViewCommands.a(openLoadingModalCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.openLoadingModal();
        }

        mViewCommands.b(openLoadingModalCommand);
    }

    /**
     * Holds a message string; the int overload has a separate command class below.
     */
    public class ShowRequestUnknownErrorCommand extends b_2<SplashView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.error = error;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showRequestUnknownError(error);
        }
    }


    @Override
    public void showRequestUnknownError(String error) {
        ShowRequestUnknownErrorCommand showRequestUnknownErrorCommand = new ShowRequestUnknownErrorCommand(error);
        mViewCommands.a(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.b(showRequestUnknownErrorCommand);
    }

    /**
     * Uses the same tag, showRequestUnknownError, as the String overload but stores an int
     * instead, and apply calls the int overload.
     */
    public class ShowRequestUnknownError1Command extends b_2<SplashView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showRequestUnknownError(errorRes);
        }
    }


    @Override
    public void showRequestUnknownError(int errorRes) {
        ShowRequestUnknownError1Command showRequestUnknownError1Command = new ShowRequestUnknownError1Command(errorRes);
        mViewCommands.a(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.b(showRequestUnknownError1Command);
    }

    /**
     * Stores the message index as given, and apply hands it back to showRequestError.
     */
    public class ShowRequestErrorCommand extends b_2<SplashView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", com.arellomobile.mvp.b.a.b_2.class);
            this.messageIndex = messageIndex;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showRequestError(messageIndex);
        }
    }


    @Override
    public void showRequestError(int messageIndex) {
        ShowRequestErrorCommand showRequestErrorCommand = new ShowRequestErrorCommand(messageIndex);
        mViewCommands.a(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.showRequestError(messageIndex);
        }

        mViewCommands.b(showRequestErrorCommand);
    }

    /**
     * Stores an int named errorRes and forwards it to showRequestResponseMessage.
     */
    public class ShowRequestResponseMessageCommand extends b_2<SplashView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", com.arellomobile.mvp.b.a.b_2.class);
            this.errorRes = errorRes;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showRequestResponseMessage(errorRes);
        }
    }


    @Override
    public void showRequestResponseMessage(int errorRes) {
        ShowRequestResponseMessageCommand showRequestResponseMessageCommand = new ShowRequestResponseMessageCommand(errorRes);
        mViewCommands.a(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        mViewCommands.b(showRequestResponseMessageCommand);
    }

    /**
     * The presenter sends true and false through this command from the lambdas attached to its
     * config and download requests.
     */
    public class ShowLoadingIndicatorCommand extends b_2<SplashView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showLoadingIndicator(show);
        }
    }


    @Override
    public void showLoadingIndicator(boolean show) {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand(show);
        mViewCommands.a(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.b(showLoadingIndicatorCommand);
    }

    /**
     * Stores the flag and replays showNotFoundView with it.
     */
    public class ShowNotFoundViewCommand extends b_2<SplashView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", com.arellomobile.mvp.b.a.b_2.class);
            this.show = show;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.showNotFoundView(show);
        }
    }


    @Override
    public void showNotFoundView(boolean show) {
        ShowNotFoundViewCommand showNotFoundViewCommand = new ShowNotFoundViewCommand(show);
        mViewCommands.a(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.b(showNotFoundViewCommand);
    }

    /**
     * The only command here that stores two arguments; apply passes both in their original order.
     */
    public class OnTokenExpiredCommand extends b_2<SplashView> {
        public final boolean isAccountBlocked;

        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", com.arellomobile.mvp.b.a.b_2.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }


    /**
     * Both arguments reach each view unchanged, and the command captures the same pair.
     */
    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.a(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.b(onTokenExpiredCommand);
    }
}
