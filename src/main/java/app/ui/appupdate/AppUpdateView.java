/*
 * View contract for the update screen, adding navigation, install, dialog and progress calls to
 * AppView.
 */
package app.ui.appupdate;

import app.ui.mvp.AppView;

public interface AppUpdateView extends AppView {
  void openMainActivity();
  void installNewApk(String filePath);
  void showOptionalUpdateDialog();
  void showForceUpdateDialog();
  void openLoadingModal();
  void setDownloadProgressPercentage(int progress);
}
