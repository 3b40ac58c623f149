/*
 * Handles the app-config response by storing the config and a future time, then choosing one of
 * three screen outcomes from the version list. A running version missing from the list forces an
 * update. An optional, non-latest version shows the optional dialog if the "update_app_question"
 * preference allows it. Anything else opens the main activity, and errors show a generic network
 * error.
 */
package app.ui.appupdate;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppInfo;

import java.sql.Timestamp;
import java.util.List;

import app.modules.StringIds;
import app.preferences.AppPreferences;
import rx.Subscriber;

public class AppConfigSubscriber extends Subscriber {
  public final AppUpdatePresenter presenter;

  public AppConfigSubscriber(AppUpdatePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    presenter.verifyCounter();
    presenter.viewState.showGenericError(StringIds.err_generic_network);
  }

  @Override public void onNext(Object o) {
    AppConfigResponse appConfig = (AppConfigResponse) o;
    // verifyCounter runs before the null check, so a null response still reaches it, as does
    // onError.
    presenter.verifyCounter();
    if (appConfig == null) return;
    ((AppPreferences) presenter.preferences).saveAppConfig(appConfig);
        long currentTime = System.currentTimeMillis();
        Timestamp currentTimestamp = new Timestamp(currentTime);
        // Example: a current time of 1,000,000 ms stores 2,800,000 ms through setAppTime.
        Timestamp futureTimestamp = new Timestamp(currentTimestamp.getTime() + 1800000); // 30 minutes in milliseconds
        ((AppPreferences) presenter.preferences).setAppTime(futureTimestamp.getTime());

        boolean shouldCheckVersion = appConfig.getCheckVersion();
        boolean isVersionFound = false;
        boolean isOptionalUpdate = false;
        boolean isCurrentVersion = false;

    if (shouldCheckVersion) {
      List<AppInfo> versions = appConfig.getVersions();
      // The last entry of the list is taken as the latest version.
      String latestVersion = versions.get(versions.size() - 1).getVersion();
      for (AppInfo versionInfo : versions) {
        if (presenter.appVersion.equals(versionInfo.getVersion())) {
          isVersionFound = true;
          // Only the first matching entry counts, because the loop breaks there.
          isOptionalUpdate = versionInfo.getOptionalUpdate();
          isCurrentVersion = presenter.appVersion.equals(latestVersion);
          break;
        }
      }
    }

    // Example: with list 1.0, 1.1 (optional), 1.2, running 1.1 gives the optional dialog, 0.9 the
    // forced one and 1.2 the main activity. A found entry that is not optional also falls through
    // to the main activity.
    if (shouldCheckVersion && !isVersionFound) {
      presenter.viewState.showForceUpdateDialog();
    } else if (shouldCheckVersion && isOptionalUpdate
        && (presenter.preferences == null
            || ((AppPreferences) presenter.preferences).prefs.getBoolean("update_app_question", true))
        && !isCurrentVersion) {
      presenter.viewState.showOptionalUpdateDialog();
    } else {
      presenter.viewState.openMainActivity();
    }
  }
}
