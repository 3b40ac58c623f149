/*
 * Builds the settings screen from reusable rows. Each row is an ItemHolder that binds its own
 * child views and is set up by configure to show either an arrow with a click listener or a
 * dark-mode switch. Tapping a row pushes another fragment or opens a logout confirmation dialog.
 * The presenter calls back into onLoggedOut, openMainActivity and isDarkTheme, and user toggles of
 * the switch go back to the presenter as a theme name.
 */
package com.evtario.sportpesa.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.settings.SettingsPresenter;
import com.evtario.sportpesa.mvp.settings.SettingsView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.ui.settings.language.ChangeLanguageFragment;
import com.evtario.sportpesa.utils.dialogs.CommonDialog;

public class SettingsFragment extends BaseFragment implements SettingsView {
  @BindView(R.id.tb_settings) Toolbar tbSettings;
  @BindView(R.id.ll_account) LinearLayout llEditAccount;
  @BindView(R.id.ll_logout) LinearLayout llLogout;

  SettingsPresenter presenter;

  /**
   * Kept as a field so isDarkTheme can update the switch later. It stays null until onViewCreated
   * runs, so that callback must not arrive earlier.
   */
  private ItemHolder vChangeTheme;

  @BindString(R.string.label_log_out) String strLogout;
  @BindString(R.string.r_u_sure_logout) String strAreYouSure;
  @BindString(R.string.label_yes) String strYes;
  @BindString(R.string.label_no) String strNo;

  public SettingsFragment() {
  }

  public static SettingsFragment newInstance() {
    SettingsFragment fragment = new SettingsFragment();
    return fragment;
  }

  @Override
  public boolean[] viewsVisibilities() {
    return new boolean[] {false, false, false, false, false};
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState){
    super.onViewCreated(view, savedInstanceState);

    tbSettings.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    // A single dialog serves every logout tap. Its callback is replaced on each tap, so only the
    // latest callback is active.
    final CommonDialog dialogLogout = new CommonDialog(getContext());

    // Each row is found inside the fragment's view, and its ItemHolder binds that row's own title,
    // arrow and switch.
    ItemHolder vEditAccount = new ItemHolder((LinearLayout) view.findViewById(R.id.v_edit_account));
    // The arguments are the title resource, whether to show the arrow, and whether the row is a
    // switch row.
    vEditAccount.configure(R.string.label_edit_account, true, false);
    vEditAccount.rowListener = () -> {
      this.fragmentPushListener.pushFragment(EditAccountFragment.newInstance());
    };

    ItemHolder vLogout = new ItemHolder((LinearLayout) view.findViewById(R.id.v_logout));
    vLogout.configure(R.string.label_log_out, false, false);
    vLogout.rowListener = () -> {
      dialogLogout.showYesNoDialog(strLogout, strAreYouSure, strYes, strNo, true, true);
      dialogLogout.setCallback(new CommonDialog.CallbackYesNo(){
        @Override
        public void onYesClick() {
          // Only confirming calls the presenter. The presenter is expected to answer through
          // onLoggedOut.
          presenter.logout();
        }

        @Override
        public void onNoClick() {}
      });
    };

    ItemHolder vChangeLanguage = new ItemHolder((LinearLayout) view.findViewById(R.id.v_change_language));
    vChangeLanguage.configure(R.string.label_change_language, true, false);
    vChangeLanguage.rowListener = () -> {
      this.fragmentPushListener.pushFragment(ChangeLanguageFragment.newInstance());
    };

    vChangeTheme = new ItemHolder((LinearLayout) view.findViewById(R.id.v_change_theme));
    // As a switch row it gets no row click listener, so it needs no rowListener. Its switch is
    // armed later by setDarkModeChecked.
    vChangeTheme.configure(R.string.dark_mode, true, true);
  }

  interface RowClickListener {
    void onRowClick();
  }

  class ItemHolder {
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.img_arrow) ImageView imgArrow;
    @BindView(R.id.sw_dark_mode) SwitchCompat swDarkMode;

    private LinearLayout rowLayout;
    RowClickListener rowListener;

    ItemHolder(LinearLayout layout) {
      ButterKnife.bind(this, layout);
      this.rowLayout = layout;
    }

    /**
     * The switch flag overrides the arrow flag. For example, configure(dark_mode, true, true)
     * still hides the arrow, shows the switch and makes the row unclickable. Non-switch rows send
     * clicks to rowListener, which must be assigned before the first tap.
     */
    public final void configure(int resId, boolean isArrowEnabled, boolean isToggleSwitch) {
      tvTitle.setText(getContext().getString(resId));
      imgArrow.setVisibility(isArrowEnabled ? View.VISIBLE : View.GONE);
      if (isToggleSwitch) {
        imgArrow.setVisibility(View.GONE);
        swDarkMode.setVisibility(View.VISIBLE);
        rowLayout.setClickable(false);
      } else {
        rowLayout.setOnClickListener(v -> dispatchRowClick(v));
      }
    }

    private void dispatchRowClick(View v) {
      rowListener.onRowClick();
    }

    final void setDarkModeChecked(final boolean isChecked) {
      // The listener is removed while the checked state is set from code, so restoring the theme
      // does not call applyNewTheme. It is then reattached so that only user toggles apply a
      // theme.
      swDarkMode.setOnCheckedChangeListener(null);
      swDarkMode.setChecked(isChecked);
      swDarkMode.setOnCheckedChangeListener((buttonView, isChecked1) -> onDarkModeChanged(buttonView, isChecked1));
    }

    private void onDarkModeChanged(CompoundButton buttonView, boolean isChecked) {
      // A checked switch maps to "t_dark" and an unchecked one to "t_light".
      presenter.applyNewTheme(isChecked ? "t_dark" : "t_light");
    }
  }

  @Override
  public int getLayoutResourceId() {
    return R.layout.fragment_settings;
  }


  @Override
  public void onLoggedOut() {
    Context ctx = getContext();
    // The restart uses the intent built by getIntentClearTask, with this fragment's context.
    ctx.startActivity(MainActivity.getIntentClearTask(ctx));
  }

  @Override
  public void openMainActivity(){
    startActivity(MainActivity.getIntentClearTask(getContext()));
  }

  @Override
  public void isDarkTheme(boolean isDarkTheme) {
    // Forwards the presenter's theme state to the switch without triggering a theme change.
    vChangeTheme.setDarkModeChecked(isDarkTheme);
  }

}
