/*
 * Base activity that sets up locale, theme and common views for its subclasses and carries out the
 * shared AppView error and state callbacks. attachBaseContext runs first: it creates the
 * preference store, reads the country configuration and wraps the context in the chosen locale.
 * onCreate then applies the stored theme, inflates the subclass layout, binds views and looks up
 * the toolbar, parent layout, progress wheel and error-code strings that the show callbacks use.
 * Many callbacks show a snackbar on the parent layout or hand off to ViewActions.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import helpers.os.BuildVersions;
import helpers.theme.DebugLog;
import app.util.view.ViewUtils;

import app.common.constants.AttrIds;
import app.common.constants.ErrorCodes;
import app.common.constants.StyleIds;
import app.common.constants.ViewIds;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.DrawableUtils;
import app.registration.util.NullSafe;
import app.ui.mvp.AppView;
import app.ui.mvp.ViewActions;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class CommonBaseActivity extends MvpAppCompatActivity implements AppView {

  /**
   * Created in attachBaseContext, so it is set before onCreate and before any subclass reads it;
   * subclasses cast it to AppPreferences.
   */
  public PreferenceSource configStore;
  public ProgressWheel progressBar;
  public String[] errorCodes;
  public ConstraintLayout parentLayout;
  public Toolbar toolbar;

  /**
   * Copied from the country configuration; stays 0 when none is stored.
   */
  public int inactivitySecond;

  /**
   * Layout resource inflated in onCreate; returning -1 skips setContentView.
   */
  public abstract int getLayoutId();

  @Override
  public void attachBaseContext(Context newBase) {
    Context context = newBase;
    configStore = new AppPreferences(context);
    final AppConfigResponse appConfig = ((AppPreferences) configStore).getCountryConfig();

    // Keeps this starting value when there is no configuration or it lists no languages.
    String lang = "";

    if (appConfig != null) {
      inactivitySecond = appConfig.getInactivitySecond();
      if (NullSafe.isNotEmpty(appConfig.getLanguages())) {
        final List<Language> languages = appConfig.getLanguages();

        // A saved language wins over the configuration; for example, a blank saved value with
        // configured locales [fr, en] picks fr, the first entry.
        if (NullSafe.isNotBlank(((AppPreferences) configStore).getLang())) {
          lang = ((AppPreferences) configStore).getLang();
        } else if (NullSafe.isNotEmpty(languages)) {
          lang = languages.get(0).getLocale();
        }
      }
    }

    final Locale locale = new Locale(lang);
    // Also sets the JVM-wide default, so locale-sensitive formatting that takes no explicit locale
    // follows the app language.
    Locale.setDefault(locale);

    Resources res = context.getResources();
    // Copying the configuration avoids changing the one held by the incoming context's Resources.
    Configuration config = new Configuration(res.getConfiguration());
    if (BuildVersions.supportsLocaleList()) {
      // the chosen locale goes first, followed by the system locales
      Set<Locale> set = new LinkedHashSet<>();
      // LinkedHashSet keeps insertion order and drops duplicates: chosen fr with system locales
      // [en, fr] gives [fr, en], so the chosen locale comes first and appears once.
      set.add(locale);
      LocaleList all = LocaleList.getDefault();
      for (int i = 0; i < all.size(); i++) {
        set.add(all.get(i));
      }
      Locale[] appLocaleList = set.toArray(new Locale[0]);
      config.setLocales(new LocaleList(appLocaleList));
      context = context.createConfigurationContext(config);

    } else {
      // This branch sets a single locale with no system fallbacks.
      config.setLocale(locale);
      context = context.createConfigurationContext(config);
    }
    // The wrapped context must be passed to super here, because the activity's resources come from
    // the base context attached now.
    super.attachBaseContext(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    String theme = ((AppPreferences) configStore).getTheme();
    int[] themeStyles = DebugLog.themeStyles;
    // Index 0 serves the dark theme and any unrecognised value, and index 1 serves the light
    // theme.
    int defaultTheme = themeStyles[0];
    int lightTheme = themeStyles[1];

    // The theme is set before setContentView so that the layout inflates with the chosen theme's
    // attributes.
    switch (theme) {
      case "t_dark":
        setTheme(defaultTheme);
        break;
      case "t_light":
        setTheme(lightTheme);
        break;
      case "t_bordeaux":
        setTheme(StyleIds.CommonThemeFinix);
        break;
      default:
        setTheme(defaultTheme);
        break;
    }
    if (getLayoutId() != -1) {
      setContentView(getLayoutId());
    }
    // Binding must follow setContentView so that ButterKnife finds views in the inflated layout;
    // binding against the decor view covers the whole window.
    ButterKnife.bind(this, getWindow().getDecorView());

    if (BuildVersions.supportsStatusBarColor()) {
      // The status bar takes the toolbarBg colour of the theme applied above.
      getWindow().setStatusBarColor(DrawableUtils.resolveThemeColor(this, AttrIds.toolbarBg));
    }

    toolbar = findViewById(ViewIds.toolbar);
    parentLayout = findViewById(ViewIds.fl_parent);
    progressBar = findViewById(ViewIds.progressBar);

    // Indexed by request error code in showRequestError.
    errorCodes = getResources().getStringArray(ErrorCodes.error_codes);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The up button closes the activity; super still runs, and its return value is the result.
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showGenericError(int resId) {
    ViewUtils.showSnackbar(parentLayout, getString(resId));
  }

  @Override
  public void showRequestError(int code) {
      // Only codes from 1 to length - 1 show: with 5 entries, code 3 shows errorCodes[3], while 0,
      // 5 or a negative code shows nothing.
      if (code <= 0 || code >= errorCodes.length) {
          return;
      }
    ViewUtils.showSnackbar(parentLayout, errorCodes[code]);
  }

  @Override
  public void showErrorWithMessage(String message, int code) {
    ViewUtils.showSnackbar(parentLayout, message);
  }

  @Override
  public void showResetPassword(String message, int code) {
    ViewActions.onResetPassword(this, message, code);
  }

  @Override
  public void showTokenExpired(boolean dialog, String headTxt, String message) {
    ViewActions.onTokenExpired(this, dialog, headTxt, message);
  }

  @Override
  public void setProgressVisible(boolean visible) {
    showLoading(visible);
  }

  @Override
  public void showErrorMessage(int messageResId) {
    showGenericError(messageResId);
  }

  @Override
  public void showLoading(boolean show) {
    // GONE rather than INVISIBLE, so the hidden wheel takes no layout space.
    progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showSkeletonView(boolean show) {
    ViewActions.onSkeletonView(this, show);
  }

  @Override
  public void showLiveChatError(String error) {
    ViewActions.onLiveChatError(this, error);
  }

  @Override
  public void showTemporaryShutdown() {
    // The intent clears the task, so this activity and every other one in the task are removed.
    startActivity(TemporalyShutdownActivity.newIntent(this));
  }

  @Override
  public void showUserDormant(boolean dormant) {
    ViewActions.onUserDormant(this, dormant);
  }

  @Override
  public void showUserBlocked() {
    ViewActions.onUserBlocked(this);
  }

  @Override
  public void showSelfExcluded() {
    ViewActions.onSelfExcluded(this);
  }
}
