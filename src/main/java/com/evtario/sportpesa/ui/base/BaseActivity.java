/*
 * Common base for the app's MVP activities. onCreate prepares the theme, layout and bound views.
 * The BaseMvpView callbacks show snackbars on flParent, toasts, or the pbIndicator overlay, and
 * token expiry is passed on to TokenExpiredHandler. Subclasses supply only the layout id.
 */
package com.evtario.sportpesa.ui.base;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatActivity;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.mvp.base.BaseMvpView;
import com.evtario.sportpesa.utils.SDKUtils;
import com.evtario.sportpesa.utils.SnackbarUtils;
import com.evtario.sportpesa.utils.ThemeUtils;
import com.evtario.sportpesa.utils.ToastUtils;

import javax.annotation.Nullable;
import javax.inject.Inject;

public abstract class BaseActivity extends MvpAppCompatActivity implements BaseMvpView {

  @Inject protected Preferences pref;
  @BindArray(R.array.error_codes) String[] errorCodes;

  // Bind views
  @BindView(R.id.fl_parent) protected FrameLayout flParent;
  @Nullable @BindView(R.id.toolbar) protected Toolbar toolbar;
  @BindView(R.id.pb_indicator) protected ViewGroup pbIndicator;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come first, because the next line reads pref to pick the theme.
    SportpesaApplication.getAppComponent()
        .inject(this);

    // The theme is applied before setContentView so the layout inflates with it.
    ThemeUtils.onActivityCreateSetTheme(this, pref.getTheme());
    // A subclass that returns -1 skips setting a content view here.
    if (getLayoutResourceId() != -1) setContentView(getLayoutResourceId());
    // ButterKnife.bind runs after the layout is set, since it looks up fl_parent, pb_indicator and
    // the optional toolbar in it.
    ButterKnife.bind(this);
    if (SDKUtils.isLollipopAndHigher()) {
      getWindow().setStatusBarColor(
          ThemeUtils.getColorAttr(this, R.attr.toolbarBg));
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home button closes the activity, and the item is still passed to super.
    if (item.getItemId() == android.R.id.home) finish();
    return super.onOptionsItemSelected(item);
  }

  // Abstract methods
  protected abstract int getLayoutResourceId();

  // Show / Hide indicators
  @Override public void showRequestUnknownError(String message) {
    SnackbarUtils.showSnackbar(flParent, message);
  }

  @Override
  public void showRequestUnknownError(@StringRes int resId) {
    SnackbarUtils.showSnackbar(flParent, getString(resId));
  }

  @Override public void showRequestError(int errorCode) {
    // Only codes from 1 to length - 1 index errorCodes; 0, negative and larger codes show nothing.
    // With five entries, code 3 shows errorCodes[3] and code 5 shows nothing.
    if (errorCode > 0 && errorCode < errorCodes.length)
      SnackbarUtils.showSnackbar(flParent, errorCodes[errorCode]);
  }

  @Override
  public void showRequestResponseMessage(@StringRes int resId) {
    ToastUtils.showToast(this, getString(resId));
  }

  @Override
  public void showLoadingIndicator(boolean show) {
    pbIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showNotFoundView(boolean show) {
    SnackbarUtils.showSnackbar(flParent, getString(R.string.no_data));
  }

  @Override
  public void onTokenExpired(boolean force, String message) {
    TokenExpiredHandler.handle(this, force, message);
  }
}
