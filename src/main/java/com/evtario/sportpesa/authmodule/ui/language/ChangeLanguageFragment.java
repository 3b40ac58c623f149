/*
 * Lists the languages from the stored country config and handles a pick. Choosing the saved
 * language only shows a message. Any other choice is saved in lowercase, and then either the
 * profile is updated through one of two presenters (with a token) or MainActivity restarts
 * (without one). An analytics event is logged and the saved locale is applied. Callbacks go
 * through presenter.view rather than directly to this fragment, and the many profile and error
 * view methods delegate to helper classes. The presenter fields are public and must be set before
 * onCreate, which reads the presenter.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import com.evtario.sportpesa.ke.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragment;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.ui.MainActivity;

import app.util.view.ViewUtils;

import app.modules.LayoutRes;
import app.modules.StringIds;
import app.modules.ViewIds;
import app.ui.status.ChangeLanguagePresenter;
import app.ui.status.LanguageContract;
import app.account.profile.AvatarView;
import app.account.profile.ProfileErrorHelper;
import app.account.profile.ProfileErrorView;
import app.account.profile.ProfilePresenter3;
import app.account.profile.ProfilePresenter4;
import app.account.profile.ProfileSettingsView;
import app.account.profile.ProfileViewCommands;
import app.account.profile.ProfileViewHelper;
import app.account.profile.ViewDispatchUtils;
import auth.language.ChangeLanguageClickListener;
import auth.language.LanguageChangeMarker;
import auth.language.LanguageSelectionListener;
import app.preferences.AppPreferences;
import app.registration.util.NullSafe;
import app.config.AppConfig;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ChangeLanguageFragment extends CommonBaseRViewFragment
    implements LanguageContract, LanguageSelectionListener,
    AvatarView, ProfileSettingsView, ProfileErrorView {
  public ChangeLanguagePresenter presenter;
  public ProfilePresenter3 userPresenter;
  public ProfilePresenter4 socialPresenter;
  public LanguageAdapter adapter;
  /**
   * Assigned only when the host context implements LanguageChangeMarker. showUpdatedSuccess and
   * setNewLanguage cast it to MainActivity, so this screen expects to be hosted by MainActivity.
   */
  public LanguageChangeMarker activity;
  @BindView(R.id.tb_language)
  public Toolbar toolbar;

  @Override
  public int layoutResId() {
    return LayoutRes.fragment_change_language;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The toolbar's navigation click is handed to ChangeLanguageClickListener, which receives this
    // fragment.
    toolbar.setNavigationOnClickListener(
      new ChangeLanguageClickListener(this));
  }

  @Override
  public void onRetry() {
  }

  @Override
  public void onRefresh() {
    // Refresh only stops the spinner; the list is filled solely from the stored config in
    // onCreate.
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public boolean[] selectedStates() {
    // Five entries, each false.
    return new boolean[] {
        false, false, false, false, false
    };
  }

  @Override
  public BaseRViewAdapter getAdapter() {
    // Created lazily once, keyed by the country code so it can look up country-specific language
    // names. The listener is set to this fragment so that row clicks reach onLanguageSelected.
    if (adapter == null) {
      adapter = new LanguageAdapter(AppConfig.getCountryCode());
      adapter.setContext(getContext());
      adapter.listener = this;
    }

    return adapter;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof LanguageChangeMarker) {
      activity = (LanguageChangeMarker) context;
    }
  }

  @Override
  public void onLanguageSelected(String language, int key) {
    // The comparison ignores case, so a saved "en" and a picked "EN" count as already selected.
    // The picked value is the row's Language.getLocale().
    if (((AppPreferences) presenter.preferenceSource).getLang().equalsIgnoreCase(language)) {
      presenter.view.showAlreadySelectedLanguage();
    } else {
      presenter.view.updateLanguage(language);
    }
  }

  @Override
  public void showUpdatedSuccess() {
    ((MainActivity) activity).restartWithProfileSaved(getContext());
  }

  @Override
  public void showAlreadySelectedLanguage() {
    ViewUtils.showMessage(getContext(), getString(StringIds.language_already_selected));
  }

  @Override
  public void setNewLanguage(boolean loggedIn, String language) {
    // loggedIn comes from hasToken(). With IOM config the social presenter gets the language;
    // otherwise every profile field except the language is passed as null or false. Without a
    // token the app restarts at once.
    if (loggedIn) {
      if (AppConfig.isIom()) {
        socialPresenter.updateProfile(null, false, language);
      } else {
        userPresenter.updateProfile(null, null, null, null, null, null, language
            , false, null, null, null, null, null, null);
      }
    } else {
      ((MainActivity) activity).restartWithProfileSaved(getContext());
    }
    // Logged on both paths, right after the update or restart is requested.
    Bundle bundle = new Bundle();
    bundle.putString("Language_selected", language);
    presenter.analyticsTracker.logEventWithParams("Change_Language", bundle);
  }

  @Override
  public void updateLanguage(String language) {
    // language must not be null. If it is blank after lowercasing, the preference and
    // setNewLanguage are skipped, but the locale step below still runs.
    String lowerCaseLanguage = language.toLowerCase();
    if (NullSafe.isNotBlank(lowerCaseLanguage)) {
      ((AppPreferences) presenter.preferenceSource).setLang(lowerCaseLanguage);
      presenter.view.setNewLanguage(
          ((AppPreferences) presenter.preferenceSource).hasToken(), lowerCaseLanguage);
    }
    Context context = getContext();
    // The locale comes from SportpesaApplication's saved language, not from the argument, and is
    // left unchanged when that value is blank.
    String savedLanguage = SportpesaApplication.getSavedLanguage();
    if (NullSafe.isNotBlank(savedLanguage)) {
      SportpesaApplication.localeManager.setLocale(context, savedLanguage);
    }
  }

  @Override
  public void showYouDidntChangeAnything() {
    ProfileViewHelper.showYouDidntChangeAnything(this);
  }

  @Override
  public void showEmailErr() {
    ProfileViewHelper.showEmailErr(this);
  }

  @Override
  public void showNameErr(int error) {
    ProfileViewHelper.showNameErr(this, error);
  }

  @Override
  public void showIdNumberErr(int error) {
    ProfileViewHelper.showIdNumberErr(this, error);
  }

  @Override
  public void showLastNameErr(int error) {
    ProfileViewHelper.showLastNameErr(this, error);
  }

  @Override
  public void showCityErr(int error) {
    ProfileViewHelper.showCityErr(this, error);
  }

  @Override
  public void showMiddleNameErr(int error) {
    ProfileViewHelper.showMiddleNameErr(this, error);
  }

  @Override
  public void showDobErr(boolean error) {
    ProfileViewHelper.showDobErr(this, error);
  }

  @Override
  public void setProgressVisible(boolean shown) {
    ProfileViewHelper.showUpdateProgress(this, shown);
  }

  @Override
  public void setProfile(UserProfile profile, String language) {
    ProfileViewHelper.showProfile(this, profile, language);
  }

  @Override
  public void refreshAvatar(UserProfile profile, boolean updated, String first, String second) {
    ProfileViewHelper.onProfileUpdated(this, profile, updated, first, second);
  }

  @Override
  public void showCountyError(int resourceId) {
    ProfileErrorHelper.showCountyError(this, resourceId);
  }

  @Override
  public void showAddressErr(int error) {
    ProfileErrorHelper.showAddressErr(this, error);
  }

  @Override
  public int getTitleRes() {
    return 0;
  }

  @Override
  public int getDescRes() {
    return 0;
  }

  @Override
  public int getIconRes() {
    return 0;
  }

  @Override
  public void showBlockError(int resourceId) {
    ProfileErrorHelper.showBlockError(this, resourceId);
  }

  @Override
  public void showStreetNumberError(int resourceId) {
    ProfileErrorHelper.showStreetNumberError(this, resourceId);
  }

  @Override
  public void showPostalAddressError(int resourceId) {
    ProfileErrorHelper.showPostalAddressError(this, resourceId);
  }

  @Override
  public void showErrorCode(int resourceId) {
    ProfileViewCommands.showErrorCode(this, resourceId);
  }

  @Override
  public void showOccupationError(int resourceId) {
    ViewDispatchUtils.showAvatarError(this, resourceId);
  }

  @Override
  public void showPostalCodeError(int resourceId) {
    ProfileErrorHelper.showPostalCodeError(this, resourceId);
  }

  @Override
  public void showVillageStreetError(int resourceId) {
    ProfileErrorHelper.showVillageStreetError(this, resourceId);
  }

  @Override
  public void showSubCountyError(int resourceId) {
    ProfileErrorHelper.showSubCountyError(this, resourceId);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The skeleton is hidden before the languages are added. A missing config or an empty language
    // list shows the empty state instead.
    AppConfigResponse configResponse = ((AppPreferences) presenter.preferenceSource).getCountryConfig();
    if (configResponse != null && NullSafe
        .isNotEmpty(configResponse.getLanguages())) {
      List<Language> languages = configResponse.getLanguages();
      presenter.view.updateListSkeleton(false);
      presenter.view.showMoreItems(languages);
    } else {
      presenter.view.showEmpty();
    }
  }

  @Override
  public void closeWithoutSavingDialog(boolean back) {
    ProfileViewCommands.closeWithoutSavingDialog(this, back);
  }
}
