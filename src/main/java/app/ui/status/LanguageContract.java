/*
 * Adds three language-selection callbacks to the calls inherited from ListView2.
 */
package app.ui.status;

import app.ui.mvp.ListView2;

public interface LanguageContract extends ListView2 {
  void updateLanguage(String language);

  void setNewLanguage(boolean status, String language);

  void showAlreadySelectedLanguage();
}
