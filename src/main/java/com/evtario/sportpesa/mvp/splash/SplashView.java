/*
 * Declares the splash view's navigation, update prompts, APK install, download progress and
 * loading modal, on top of BaseMvpView.
 */
package com.evtario.sportpesa.mvp.splash;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface SplashView extends BaseMvpView {

    void openMainActivity();

    void openAvailableUpdateModal();

    void openAvailableUpdateOptionalModal();

    void installNewApk(String fileName);

    void setDownloadProgressPercentage(int percent);

    void openLoadingModal();
}
