/*
 * Settings screen for viewing and changing a deposit limit. onViewCreated sets up the toolbar,
 * hides the save icon and restricts what can be typed as the amount. The switch then shows or
 * hides the amount and expiration sections together with the save icon. DepositLimitView callbacks
 * fill in the currency and the current limit, lock editing while the countdown progress is shown,
 * and show a success banner that hides again after two seconds. Saving checks that the amount is
 * not blank and then builds the API request from the presenter's repositories. Loading actions and
 * the result subscriber are bound to the presenter, and the subscription is stored in the
 * presenter's collection.
 */
package com.evtario.sportpesa.ui.settings.deposit_limits;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ke.R;

import app.registration.util.DecimalInputFilter;
import app.registration.util.NullSafe;
import ui.dialogs.DialogHelper;
import favorites.FavoritesRepository;
import app.depositlimit.HideLoadingOnCompleteAction;
import app.depositlimit.DepositLimitPresenter;
import app.depositlimit.ShowLoadingOnStartAction;
import app.depositlimit.DepositLimitSubscriber;
import app.depositlimit.IomLimitSubscriber;
import app.depositlimit.DepositLimitView;
import app.ui.sheet.RedirectDialogFragment;
import app.settings.limits.DepositLimitsHideRunnable;
import app.settings.limits.DepositLimitsNavigator;
import app.settings.limits.DepositLimitsSaveClickListener;
import app.util.view.ViewUtils;

import rx.Subscription;

public class DepositLimitsFragment
        extends RedirectDialogFragment
        implements DepositLimitView {

    /**
     * Not assigned here. onViewClicked reads its apiService, userRepository, view and
     * subscriptions fields, so it must be set before a save tap.
     */
    public DepositLimitPresenter presenter;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.et_amount) public SettingsEditText etAmount;
    @BindView(R.id.ll_item) public LinearLayout llItem;
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.tv_deposit_amount) public TextView tvDepositAmount;
    /**
     * Bound to id sw_dark_mode. Its checked state drives the visibility of every section toggled
     * in onAllowCheckedChange.
     */
    @BindView(R.id.sw_dark_mode) public SwitchCompat swAllow;
    @BindView(R.id.img_save) public ImageView imgSave;
    @BindView(R.id.img_arrow) public ImageView imgArrow;
    @BindView(R.id.ll_success_updated) public LinearLayout llSuccessUpdated;
    @BindView(R.id.tv_info) public TextView tvInfo;
    @BindView(R.id.ll_amount) public LinearLayout llAmount;
    @BindView(R.id.ll_expiration) public LinearLayout llExpiration;
    @BindView(R.id.pb_hours_left) public ProgressBar pbHoursLeft;
    @BindView(R.id.tv_hours_left) public TextView tvHoursLeft;

    @BindString(R.string.go_back_without) public String strWithoutSaving;
    @BindString(R.string.if_go_back_lose) public String strLoseChanges;
    @BindString(R.string.go_back) public String strGoBack;
    @BindString(R.string.action_close) public String strClose;
    /**
     * Null until onViewCreated runs; closeWithoutSavingDialog uses it.
     */
    public DialogHelper alertDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireContext throws if the fragment is not attached, so this setup assumes a live
        // host.
        alertDialog = new DialogHelper(requireContext());

        toolbar.setTitle(R.string.deposit_limit);
        // Save starts hidden. It is shown by turning the switch on, or by setDepositLimitData when
        // update is true.
        imgSave.setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(new DepositLimitsSaveClickListener(this));
        tvTitle.setText(requireContext().getString(R.string.deposit_limit));
        imgArrow.setVisibility(View.GONE);
        swAllow.setVisibility(View.VISIBLE);
        llItem.setClickable(false);
        // setFilters replaces any filters already on etAmount with this single DecimalInputFilter,
        // built with 15 and 2.
        etAmount.setFilters(new InputFilter[] { new DecimalInputFilter(15, 2) });
    }

    @Override public int layoutResId() {
        return R.layout.fragment_deposit_limits;
    }

    @Override
    public void closeWithoutSavingDialog(boolean isDirty) {
        // When isDirty is true the screen goes back at once. When it is false a yes/no dialog is
        // shown, and its answer is routed to DepositLimitsNavigator.
        if (isDirty) {
            getActivity().onBackPressed();
        } else {
            alertDialog.showYesNoDialog(
                    strWithoutSaving,
                    strLoseChanges,
                    strGoBack,
                    strClose,
                    true,
                    true,
                    false);

            // The callback is assigned after showYesNoDialog returns, so the helper must not need
            // it before the user answers.
            alertDialog.yesNoCallback = new DepositLimitsNavigator(this);
        }
    }

    @Override public void showEnterAmountErr() {
        etAmount.setError(getString(R.string.err_input_empty));
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[] { false, false, false, false, false };
    }

    @Override
    public void setCurrency(String currency) {
        // The currency is inserted as the format argument of deposit_limit_amount.
        String depositLimit = getString(R.string.deposit_limit_amount, currency);
        tvDepositAmount.setText(depositLimit);
    }

    @OnCheckedChanged(R.id.sw_dark_mode)
    public void onAllowCheckedChange(CompoundButton compoundButton, boolean isChecked) {
        // This runs on user toggles, and also when setDepositLimitData calls setChecked with a
        // value different from the current one. When the value is unchanged the visibilities stay
        // as they were.
        tvDepositAmount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        tvInfo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        llAmount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        llExpiration.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        imgSave.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDepositLimitData(double amount,
            boolean isAllowed,
            boolean update,
            int hours,
            int minutes) {

        // String.valueOf on a double always keeps a decimal part, so 500 is shown as "500.0".
        etAmount.setText(String.valueOf(amount));
        swAllow.setChecked(isAllowed);
        // The progress is the total in minutes. For example, hours 2 and minutes 15 give 2*60+15 =
        // 135, while hours 0 and minutes 40 give 40.
        int progress = hours != 0 ? hours * 60 + minutes : minutes;

        pbHoursLeft.setProgress(progress);
        Resources resources = getResources();
        // The quantity is fixed at 2, so the same plural form is chosen whatever the numbers are.
        // The minutes, or the hours and minutes, serve only as format arguments.
        if (hours == 0) {
            tvHoursLeft.setText(resources.getQuantityString(
                    R.plurals.minutes_left_changes,
                    2,
                    minutes));
        } else {
            tvHoursLeft.setText(resources.getQuantityString(
                    R.plurals.hours_minutes_left_changes,
                    2,
                    hours,
                    minutes));
        }

        // update true makes the switch and amount editable and shows save without the countdown.
        // false locks them and shows the countdown text and progress bar. Either way this
        // overrides the save visibility set by the switch.
        if (update) {
            swAllow.setEnabled(true);
            etAmount.setEnabled(true);
            imgSave.setVisibility(View.VISIBLE);
            tvHoursLeft.setVisibility(View.GONE);
            pbHoursLeft.setVisibility(View.GONE);
        } else {
            swAllow.setEnabled(false);
            etAmount.setEnabled(false);
            imgSave.setVisibility(View.GONE);
            tvHoursLeft.setVisibility(View.VISIBLE);
            pbHoursLeft.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void depositLimitHasBeenUpdated() {
        llSuccessUpdated.setVisibility(View.VISIBLE);
        // After 2000 ms, DepositLimitsHideRunnable runs on the looper of the thread that called
        // this method.
        new Handler().postDelayed(new DepositLimitsHideRunnable(this), 2000);
    }

    @OnClick(R.id.img_save)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_save) {
            // Focus is moved to parentLayout first, so the edit text gives up focus before the
            // keyboard is hidden.
            if (parentLayout != null) parentLayout.requestFocus();

            ViewUtils.hideKeyboard(parentLayout);
            String amount = etAmount.getTxt();
            // A blank amount shows the empty-input error through the presenter's view and sends no
            // request.
            if (!NullSafe.isNotBlank(amount)) {
                presenter.view.showEnterAmountErr();
            } else {
                // request the new limit and keep the subscription with the presenter
                FavoritesRepository repository = presenter.apiService;
                String userId = presenter.userRepository.getUsername();
                String token = presenter.userRepository.getToken();
                // The username and token are read at tap time and sent with "v3", 1 and the amount
                // text as typed. The request runs on the IO scheduler and its results are
                // delivered on the main thread. Loading is shown on subscribe and hidden on either
                // completion or error.
                rx.Subscription subscription = repository.api.setDepositLimit("v3", userId, token, 1, amount)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ShowLoadingOnStartAction(presenter))
                        .doOnTerminate(new HideLoadingOnCompleteAction(presenter))
                        .subscribe(new IomLimitSubscriber(presenter));
                // The subscription is held by the presenter's collection, not by this fragment.
                presenter.subscriptions.add(subscription);
            }
        }
    }
}
