/*
 * On construction, reads the stored language from preferences and passes it to the view, falling
 * back to "en".
 */
package app.home.presenters;

import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class LiveChatPresenter extends BasePresenter<LiveChatView> {

  @Inject public PreferenceSource preferences;

  public LiveChatPresenter() {
    preferences = ((NetworkComponentImpl) ClientLocator.instance).sessionStore.get();
    // When NullSafe.isNotBlank returns false for the stored language, the view gets "en".
    // Otherwise it gets the stored value, which is read a second time.
    view.setLanguage(NullSafe.isNotBlank(((AppPreferences) preferences).getLang()) ? ((AppPreferences) preferences).getLang() : "en");
  }
}
