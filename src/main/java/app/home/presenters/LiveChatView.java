/*
 * The live chat screen's view contract: AppView plus language setup and a contact URL.
 */
package app.home.presenters;

import app.ui.mvp.AppView;

public interface LiveChatView extends AppView {
  void setLanguage(String lang);

  void prepareView(String contactUrl);
}
