/*
 * Shows the bet settings sheet and logs analytics for settings that changed while it was open. The
 * presenter fills it through the JalveDorView setters, and each setter records the shown value in
 * a field (direct bet mode, default amount, accept-odds choice) as well as updating the widget.
 * setupDialog attaches listener objects that each get this dialog. When the sheet closes,
 * onDismiss compares presenter.settings with those recorded values and logs one event per
 * difference. It then passes the skip-animation switch state to skipAnimationCallback, so the
 * setters need to run before dismissal for the comparison to mean anything.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment;
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView;

import app.registration.util.ValueCallback2;
import app.jalvedor.BetSpinnerPresenter;
import app.jalvedor.JalveDorView;
import app.jalvedor.ui.JalveDorSettingsCallback;
import app.jalvedor.ui.SettingsRadioListener;
import app.jalvedor.ui.BetModeSwitchListener;
import app.jalvedor.ui.SpinnerAnimSwitchListener;

import java.math.BigDecimal;

@SuppressLint({"UseSparseArrays", "NonConstantResourceId"})
public class JalveDorSettingsDialog extends BaseBottomDialogFragment
        implements JalveDorView {

    // Optional receiver of the skip-animation switch state; onDismiss calls it when it is
    // non-null.
    public ValueCallback2<Boolean> skipAnimationCallback;
    @BindView(R.id.ll_skip_anim) public LinearLayout llSkipAnimation;
    @BindString(R.string.label_enabled) public String strEnabled;
    @BindString(R.string.label_disabled) public String strDisabled;
    // Text colours for the direct-bet status label, chosen by updateDirectBetStatus.
    @BindColor(R.color.direct_bet_enabled) public int clrEnabled;
    @BindColor(R.color.direct_bet_disabled) public int clrDisabled;
    @BindView(R.id.rb_accept) public RadioButton rbAccept;
    @BindView(R.id.rb_dont_accept) public RadioButton rbDontAccept;
    @BindView(R.id.rg_odds_update) public RadioGroup rgOddsUpdate;
    @BindView(R.id.tv_default_money) public TextView tvDefaultMoney;
    @BindView(R.id.pm_count_view) public PlusMinusCountView pmCountView;
    @BindView(R.id.tv_direct_bet_status) public TextView tvDirectBetStatus;
    @BindView(R.id.sc_direct_bet) public SwitchCompat scDirectBet;
    @BindView(R.id.sc_skip_spinner_anim) public SwitchCompat scSkipSpinnerAnimation;
    @BindView(R.id.tv_bet_spinner) public TextView tvBetSpinner;
    @BindView(R.id.tv_skip_anim_description) public TextView tvSkipAnim;
    // Must be set before the dialog closes, because onDismiss reads presenter.settings and
    // presenter.cache without a null check.
    public BetSpinnerPresenter presenter;
    // Baseline values written by the setters and compared against presenter.settings in onDismiss;
    // defaultAmount stays null if setDefaultBetAmount never ran.
    public boolean directBetEnabled;
    public BigDecimal defaultAmount;
    public boolean acceptOddsAutomatically;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_jalvedor_settings;
    }

    @Override
    public int getDescResId() {
        return R.string.make_your_first_pick;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getTitleResId() {
        return R.string.you_havent_select;
    }

    @Override
    public boolean isBottomSheet() {
        return true;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Every listener receives this dialog so it can call back into it when its widget changes.
        scDirectBet.setOnCheckedChangeListener(new BetModeSwitchListener(this));
        pmCountView.setCountChangeListener(new JalveDorSettingsCallback(this),
                true);
        rgOddsUpdate.setOnCheckedChangeListener(new SettingsRadioListener(this));
        scSkipSpinnerAnimation.setOnCheckedChangeListener(new SpinnerAnimSwitchListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Swaps the window animation so the dialog opens and closes with the
        // RightToLeftDialogTransaction style.
        getDialog().getWindow().getAttributes().windowAnimations =
                R.style.RightToLeftDialogTransaction;
    }

    @Override
    public void enableSkipAnimationOption(boolean isEnabled) {
        // No baseline is stored here, because onDismiss reads the switch itself.
        scSkipSpinnerAnimation.setChecked(isEnabled);
    }

    @Override
    public void enableDirectBetMode(boolean isEnabled) {
        // Records the baseline first, then keeps the switch and the coloured status label in step.
        directBetEnabled = isEnabled;
        scDirectBet.setChecked(isEnabled);
        updateDirectBetStatus(isEnabled);
    }

    @Override
    public void setDefaultBetAmount(BigDecimal amount) {
        defaultAmount = amount;
        // The amount is both the onDismiss baseline and the value shown in the plus/minus counter.
        pmCountView.setCount(amount);
    }

    @Override
    public void setAcceptOddsChange(boolean acceptOdds) {
        acceptOddsAutomatically = acceptOdds;
        // Checking one button inside the RadioGroup unchecks the other, so exactly one of the two
        // stays selected.
        if (acceptOddsAutomatically)
            rbAccept.setChecked(true);
        else rbDontAccept.setChecked(true);

    }

    @Override
    public void setCurrency(String currency) {
        // Puts the currency into the bet_amount_by_default label text.
        tvDefaultMoney.setText(getString(R.string.bet_amount_by_default,
                currency));
    }

    @Override
    public void showBetSpinnerCheckBox(boolean accountExist) {
        // The spinner title, the skip-animation row and its description are shown or hidden
        // together, based only on accountExist.
        tvBetSpinner.setVisibility(accountExist ? View.VISIBLE : View.GONE);
        llSkipAnimation.setVisibility(accountExist ? View.VISIBLE : View.GONE);
        tvSkipAnim.setVisibility(accountExist ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        /* when the dialog is closed, log analytics events for the
         * settings that differ from the values shown when it was opened */
        if (presenter.settings.getDefaultBetSum().compareTo(BigDecimal.ZERO) != 0
                && (defaultAmount == null
                || presenter.settings.getDefaultBetSum().compareTo(defaultAmount) != 0)) {
            // compareTo ignores scale, so 50 against 50.00 logs nothing; a current sum of 0 logs
            // nothing; a null baseline with a current sum of 50 logs the event.
            Bundle bundle = new Bundle();
            // The amount is stored as a Double through putSerializable.
            bundle.putSerializable("Amount_by_default_value",
                    presenter.settings.getDefaultBetSum().doubleValue());
            presenter.cache.logEventWithParams("Amount_by_default", bundle);
        }
        // The parameter key holds the new state: a baseline of false and a current true give the
        // key "Enabled" with value TRUE.
        if (presenter.settings.isOddsChange() != acceptOddsAutomatically) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(presenter.settings.isOddsChange()
                    ? "Enabled" : "Disabled", Boolean.TRUE);
            presenter.cache.logEventWithParams("Accept_odds_automatically", bundle);
        }
        // Same pattern as above, but the key is "On"/"Off" and the value is the string "true".
        if (presenter.settings.isBetMode() != directBetEnabled) {
            Bundle bundle = new Bundle();
            bundle.putString(presenter.settings.isBetMode() ? "On" : "Off",
                    String.valueOf(true));
            presenter.cache.logEventWithParams("Direct_bet", bundle);
        }
        // Passes the switch state on every close, whether or not it changed.
        if (skipAnimationCallback != null) {
            skipAnimationCallback.onValue(scSkipSpinnerAnimation.isChecked());
        }
    }

    /** The back arrow closes the settings. */
    public void onGoBackClick() {
        // Reached through the img_go_back click handler set up in the view binding.
        dismissIfShowing();
    }

    // Sets both text and colour from the same flag, so the label shows either the enabled pair or
    // the disabled pair.
    public void updateDirectBetStatus(boolean enabled) {
        tvDirectBetStatus.setText(enabled ? strEnabled
                : strDisabled);
        tvDirectBetStatus.setTextColor(
                enabled ? clrEnabled : clrDisabled);
    }


}
