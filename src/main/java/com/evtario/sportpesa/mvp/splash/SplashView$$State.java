package com.evtario.sportpesa.mvp.splash;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;


public class SplashView$$State extends MvpViewState<SplashView> implements SplashView {
    public class OpenMainActivityCommand extends ViewCommand<SplashView> {
        OpenMainActivityCommand() {
            super("openMainActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openMainActivity();
        }
    }


    @Override
    public void openMainActivity() {
        OpenMainActivityCommand openMainActivityCommand = new OpenMainActivityCommand();
        mViewCommands.beforeApply(openMainActivityCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.openMainActivity();
        }

        mViewCommands.afterApply(openMainActivityCommand);
    }

    public class OpenAvailableUpdateModalCommand extends ViewCommand<SplashView> {
        OpenAvailableUpdateModalCommand() {
            super("openAvailableUpdateModal", AddToEndStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openAvailableUpdateModal();
        }
    }


    @Override
    public void openAvailableUpdateModal() {
        OpenAvailableUpdateModalCommand openAvailableUpdateModalCommand = new OpenAvailableUpdateModalCommand();
        mViewCommands.beforeApply(openAvailableUpdateModalCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.openAvailableUpdateModal();
        }

        mViewCommands.afterApply(openAvailableUpdateModalCommand);
    }

    public class OpenAvailableUpdateOptionalModalCommand extends ViewCommand<SplashView> {
        OpenAvailableUpdateOptionalModalCommand() {
            super("openAvailableUpdateOptionalModal", AddToEndStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openAvailableUpdateOptionalModal();
        }
    }


    @Override
    public void openAvailableUpdateOptionalModal() {
        OpenAvailableUpdateOptionalModalCommand openAvailableUpdateOptionalModalCommand = new OpenAvailableUpdateOptionalModalCommand();
        mViewCommands.beforeApply(openAvailableUpdateOptionalModalCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.openAvailableUpdateOptionalModal();
        }

        mViewCommands.afterApply(openAvailableUpdateOptionalModalCommand);
    }

    public class InstallNewApkCommand extends ViewCommand<SplashView> {
        public final String apkPath;

        InstallNewApkCommand(String apkPath) {
            super("installNewApk", AddToEndStrategy.class);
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
        mViewCommands.beforeApply(installNewApkCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.installNewApk(fileName);
        }

        mViewCommands.afterApply(installNewApkCommand);
    }

    public class SetDownloadProgressPercentageCommand extends ViewCommand<SplashView> {
        public final int percentage;

        SetDownloadProgressPercentageCommand(int percentage) {
            super("setDownloadProgressPercentage", AddToEndStrategy.class);
            this.percentage = percentage;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.setDownloadProgressPercentage(percentage);
        }
    }


    @Override
    public void setDownloadProgressPercentage(int percent) {
        SetDownloadProgressPercentageCommand setDownloadProgressPercentageCommand = new SetDownloadProgressPercentageCommand(percent);
        mViewCommands.beforeApply(setDownloadProgressPercentageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.setDownloadProgressPercentage(percent);
        }

        mViewCommands.afterApply(setDownloadProgressPercentageCommand);
    }

    public class OpenLoadingModalCommand extends ViewCommand<SplashView> {
        OpenLoadingModalCommand() {
            super("openLoadingModal", AddToEndStrategy.class);
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.openLoadingModal();
        }
    }


    @Override
    public void openLoadingModal() {
        OpenLoadingModalCommand openLoadingModalCommand = new OpenLoadingModalCommand();
        mViewCommands.beforeApply(openLoadingModalCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.openLoadingModal();
        }

        mViewCommands.afterApply(openLoadingModalCommand);
    }

    public class ShowRequestUnknownErrorCommand extends ViewCommand<SplashView> {
        public final String error;

        ShowRequestUnknownErrorCommand(String error) {
            super("showRequestUnknownError", AddToEndStrategy.class);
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
        mViewCommands.beforeApply(showRequestUnknownErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.showRequestUnknownError(error);
        }

        mViewCommands.afterApply(showRequestUnknownErrorCommand);
    }

    public class ShowRequestUnknownError1Command extends ViewCommand<SplashView> {
        public final int errorRes;

        ShowRequestUnknownError1Command(int errorRes) {
            super("showRequestUnknownError", AddToEndStrategy.class);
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
        mViewCommands.beforeApply(showRequestUnknownError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.showRequestUnknownError(errorRes);
        }

        mViewCommands.afterApply(showRequestUnknownError1Command);
    }

    public class ShowRequestErrorCommand extends ViewCommand<SplashView> {
        public final int messageIndex;

        ShowRequestErrorCommand(int messageIndex) {
            super("showRequestError", AddToEndStrategy.class);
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
        mViewCommands.beforeApply(showRequestErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.showRequestError(messageIndex);
        }

        mViewCommands.afterApply(showRequestErrorCommand);
    }

    public class ShowRequestResponseMessageCommand extends ViewCommand<SplashView> {
        public final int errorRes;

        ShowRequestResponseMessageCommand(int errorRes) {
            super("showRequestResponseMessage", AddToEndStrategy.class);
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
        mViewCommands.beforeApply(showRequestResponseMessageCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.showRequestResponseMessage(errorRes);
        }

        mViewCommands.afterApply(showRequestResponseMessageCommand);
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<SplashView> {
        public final boolean show;

        ShowLoadingIndicatorCommand(boolean show) {
            super("showLoadingIndicator", AddToEndStrategy.class);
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
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.showLoadingIndicator(show);
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    public class ShowNotFoundViewCommand extends ViewCommand<SplashView> {
        public final boolean show;

        ShowNotFoundViewCommand(boolean show) {
            super("showNotFoundView", AddToEndStrategy.class);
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
        mViewCommands.beforeApply(showNotFoundViewCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.showNotFoundView(show);
        }

        mViewCommands.afterApply(showNotFoundViewCommand);
    }

    public class OnTokenExpiredCommand extends ViewCommand<SplashView> {
        public final boolean isAccountBlocked;

        public final String errMsg;

        OnTokenExpiredCommand(boolean isAccountBlocked, String errMsg) {
            super("onTokenExpired", AddToEndStrategy.class);
            this.isAccountBlocked = isAccountBlocked;
            this.errMsg = errMsg;
        }

        @Override
        public void apply(SplashView mvpView) {
            mvpView.onTokenExpired(isAccountBlocked, errMsg);
        }
    }


    @Override
    public void onTokenExpired(boolean isAccountBlocked, String errMsg) {
        OnTokenExpiredCommand onTokenExpiredCommand = new OnTokenExpiredCommand(isAccountBlocked, errMsg);
        mViewCommands.beforeApply(onTokenExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView view : mViews) {
            view.onTokenExpired(isAccountBlocked, errMsg);
        }

        mViewCommands.afterApply(onTokenExpiredCommand);
    }
}
