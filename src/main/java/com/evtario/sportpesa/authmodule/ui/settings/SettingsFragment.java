/*
 * Builds the account settings screen from row holders, each wrapping a LinearLayout with a title,
 * arrow, switch and verification badges. The fragment serves as the presenter's view:
 * configureView creates the rows and shows or hides them by region and by the five flags in
 * enabledSections, and setLoginButtonStates and setStatusItem later adjust the quick-login and
 * status rows. Row clicks and switch changes go to Action and listener objects that hold this
 * fragment or a row. On resume, South African builds reload the profile through the presenter's
 * repository.
 */
package com.evtario.sportpesa.authmodule.ui.settings;

import com.evtario.sportpesa.ke.R;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.ui.MainActivity;

import app.common.constants.AttrIds;
import app.modules.FontResources;
import app.modules.LayoutRes;
import app.modules.StringIds;
import app.modules.ViewIds;
import app.settings.presenter.DismissLoadingAction;
import app.settings.presenter.ProfileSubscriber;
import app.settings.presenter.SettingsPresenter;
import app.settings.presenter.SettingsView;
import app.settings.presenter.ShowLoadingAction;
import app.auth.ui.listeners.CompleteProfileMarker;
import app.settings.actions.Action;
import app.settings.actions.BackClickListener;
import app.settings.actions.ClientLayoutAction;
import app.settings.actions.ClientLimitsAction;
import app.settings.actions.CommonSwitchBinder;
import app.settings.actions.CommonSwitchSync;
import app.settings.actions.QuickLoginSwitchListener;
import app.settings.actions.DepositLimitsAction;
import app.settings.actions.EditAccountAction;
import app.settings.actions.ItemClickListener;
import app.settings.actions.LogoutAction;
import app.settings.actions.PaymentMethodsAction;
import app.settings.actions.ElroRoAction;
import app.settings.actions.ThemeSwitchListener;
import app.settings.actions.VerifyIdentityAction;
import app.util.security.HexFingerprintUtils;
import app.preferences.AppPreferences;
import app.ui.fragments.BaseFragment;
import app.registration.util.DrawableUtils;
import ui.dialogs.DialogHelper;
import app.config.AppConfig;

import rx.Subscription;

public class SettingsFragment extends BaseFragment
        implements SettingsView {

    @BindView(R.id.tb_settings) public Toolbar tbSettings;

    @BindString(R.string.label_log_out) public String strLogout;
    @BindString(R.string.r_u_sure_logout) public String strAreYouSure;
    @BindString(R.string.label_yes) public String strYes;
    @BindString(R.string.label_no) public String strNo;

    /**
     * Must be set before onViewCreated, which reads its view and preferences; onResume also uses
     * its repository and subscriptions.
     */
    public SettingsPresenter presenter;

    /**
     * Set in onAttach only when the host implements CompleteProfileMarker; openMainActivity and
     * onLoggedOut cast it further to MainActivity, so those calls need a MainActivity host.
     */
    public CompleteProfileMarker activity;
    public View rootView;
    /**
     * Both are filled by configureView; statusHolder is created only on South African builds, so
     * setStatusItem depends on that case.
     */
    public ItemHolder statusHolder, fingerprintHolder;
    public boolean verified;

    /**
     * Row flags from the arguments: index 0 deposit limits, 1 self-exclusion, 2 payment methods, 3
     * dark mode, 4 change layout. configureView reads indices 3 and 4 on every build, so the array
     * must hold at least five entries.
     */
    public boolean[] enabledSections;

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_settings;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CompleteProfileMarker)
            activity = (CompleteProfileMarker) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the key is absent, enabledSections stays null; with no arguments at all it is
            // never assigned.
            enabledSections = arguments.getBooleanArray("any_bool");
        }
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[] {false, false, false, false, false};
    }

    @Override
    public void openMainActivity() {
        ((MainActivity) activity).openHome();
    }

    @Override
    public void setStatusItem(boolean isPreVerified, boolean isVerified) {
        // Example: isPreVerified false and isVerified true hide the pre-verified pair, show the
        // verified pair at full opacity and hide the arrow; isPreVerified true and isVerified
        // false show both pairs, dim the verified pair to 0.3 alpha and keep the arrow.
        statusHolder.tvPreVerified.setVisibility(isPreVerified ? VISIBLE : GONE);
        statusHolder.imgPreVerified.setVisibility(isPreVerified ? VISIBLE : GONE);

        statusHolder.tvVerified.setVisibility(isPreVerified || isVerified ? VISIBLE : GONE);
        statusHolder.imgVerified.setVisibility(isPreVerified || isVerified ? VISIBLE : GONE);
        statusHolder.imgArrow.setVisibility(isVerified ? GONE : VISIBLE);

        statusHolder.tvVerified.setAlpha(isVerified ? 1 : .3f);
        statusHolder.imgVerified.setAlpha(isVerified ? 1 : .3f);

        this.verified = isVerified;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tbSettings.setNavigationOnClickListener(new BackClickListener(this));

        rootView = view;

        // Pattern login is offered when no fingerprint hardware is available
        boolean hasFingerprint = HexFingerprintUtils.isFingerprintAvailable(getContext());
        // Without fingerprint hardware both fingerprint flags are forced to false, so
        // setLoginButtonStates takes its pattern branch; with hardware the stored fingerprint and
        // pattern preferences are passed unchanged.
        if (hasFingerprint) {
            presenter.view.setLoginButtonStates(hasFingerprint,
                    ((AppPreferences) presenter.preferences).isFingerprintLoginEnabled(),
                    ((AppPreferences) presenter.preferences).isPatternLoginEnabled());
        } else {
            presenter.view.setLoginButtonStates(false, false,
                    ((AppPreferences) presenter.preferences).isPatternLoginEnabled());
        }
    }

    @Override
    public void onLoggedOut() {
        ((MainActivity) activity).presenter.setLoggedIn(false);
        ((MainActivity) activity).openHome();
    }

    @Override
    public void configureView(boolean isHaksProfile, boolean isDarkMode) {
        DialogHelper dh = new DialogHelper(getContext());
        // Rows are looked up in the view saved by onViewCreated, so this needs onViewCreated to
        // have run.
        LinearLayout llStatus =  rootView.findViewById(ViewIds.v_status);

        /*
         * South Africa - Verify Identity feature
         */
        if (AppConfig.isSouthAfrica()) {
            View vStatusSeparator = rootView.findViewById(ViewIds.v_separator_status);
            llStatus.setVisibility(VISIBLE);
            vStatusSeparator.setVisibility(VISIBLE);
            // Only this branch creates statusHolder and attaches VerifyIdentityAction; elsewhere
            // the whole status row is hidden.
            statusHolder = new ItemHolder(llStatus);
            statusHolder.bind(StringIds.label_status, true, false);
            statusHolder.listener = new VerifyIdentityAction(this);
        } else {
            llStatus.setVisibility(GONE);
        }

        ItemHolder editAccountHolder =
                new ItemHolder(rootView.findViewById(ViewIds.v_edit_account));
        editAccountHolder.bind(StringIds.label_edit_account, true, false);

        editAccountHolder.listener = new EditAccountAction(this);

        // For the deposit, self-exclusion and payment rows the region test comes first and
        // short-circuits, so on non-IOM builds flags 0 to 2 are never read and those rows stay
        // hidden; on IOM builds a false flag hides them as well.
        LinearLayout llDepositLimits = rootView.findViewById(ViewIds.v_deposit_limits);

        /*
         * Only IOM
         */
        if (AppConfig.isIom()
                && enabledSections[0]) {
            ItemHolder depositLimitsHolder = new ItemHolder(llDepositLimits);
            depositLimitsHolder.bind(StringIds.deposit_limit, true, false);
            depositLimitsHolder.listener = new DepositLimitsAction(this);
        } else {
            llDepositLimits.setVisibility(GONE);
        }

        LinearLayout llSelfExclussion =  rootView.findViewById(ViewIds.v_self_exclussion);
        ViewGroup vSepEx = rootView.findViewById(ViewIds.v_separator_exclussion);

        LinearLayout llPayments = rootView.findViewById(ViewIds.v_payments);
        ViewGroup vSepPay = rootView.findViewById(ViewIds.v_separator_payments);

        /*
         * Only IOM
         */
        if (AppConfig.isIom()
                && enabledSections[1]) {
            // The separator is shown or hidden together with its row so that no stray divider
            // remains.
            vSepEx.setVisibility(VISIBLE);
            ItemHolder elroRoHolder = new ItemHolder(llSelfExclussion);
            elroRoHolder.bind(StringIds.self_exclusion, true, false);

            elroRoHolder.listener = new ElroRoAction(this);
        } else {
            vSepEx.setVisibility(GONE);
            llSelfExclussion.setVisibility(GONE);
        }

        if (AppConfig.isIom()
                && enabledSections[2]) {
            ItemHolder paymentHolder = new ItemHolder(llPayments);
            paymentHolder.bind(StringIds.payment_methods, true, false);
            paymentHolder.listener = new PaymentMethodsAction(this);
        } else {
            llPayments.setVisibility(GONE);
            vSepPay.setVisibility(GONE);
        }

        ItemHolder logoutHolder = new ItemHolder(rootView.findViewById(ViewIds.v_logout));
        // Logout has no arrow and no switch, so bind hides the arrow but still attaches the click
        // listener.
        logoutHolder.bind(StringIds.label_log_out, false, false);

        // The title colour is resolved from a theme attribute at runtime and the font becomes
        // bold; other rows keep their layout defaults.
        int themedColor = DrawableUtils.resolveThemeColor(getContext(), AttrIds.settings_logout);
        logoutHolder.tvTitle.setTextColor(themedColor);
        logoutHolder.tvTitle.setTypeface(ResourcesCompat.getFont(getContext(), FontResources.roboto_bold));

        logoutHolder.listener = new LogoutAction(this, dh);

        ItemHolder languageHolder =
                new ItemHolder(rootView.findViewById(ViewIds.v_change_language));

        // The language row is bound and given a listener only when isHaksProfile is true;
        // otherwise it is hidden without being bound, so its title and click handling stay unset.
        if (isHaksProfile) {
            languageHolder.bind(StringIds.label_change_language, true, false);
            languageHolder.listener = new ClientLimitsAction(this);
            languageHolder.setVisible(true);
        } else {
            languageHolder.setVisible(false);
        }

        ItemHolder darkModeHolder =
                new ItemHolder(rootView.findViewById(ViewIds.v_change_theme));

        // The listener is removed before setChecked so that restoring the saved theme state does
        // not fire ThemeSwitchListener; it is attached again afterwards to handle user toggles.
        darkModeHolder.swCommon.setOnCheckedChangeListener(null);
        darkModeHolder.swCommon.setChecked(isDarkMode);
        darkModeHolder.swCommon.setOnCheckedChangeListener(new ThemeSwitchListener(darkModeHolder));
        darkModeHolder.bind(StringIds.dark_mode, true, true);
        darkModeHolder.setVisible(enabledSections[3]);

        // Kept in a field because setLoginButtonStates later reconfigures this row; its title
        // starts as the fingerprint label and may be replaced with the pattern label.
        fingerprintHolder =
                new ItemHolder(rootView.findViewById(ViewIds.v_login_with_fingerprint_pattern));
        fingerprintHolder.bind(StringIds.login_with_finger_print, true, true);

        ItemHolder layoutHolder =
                new ItemHolder(rootView.findViewById(ViewIds.v_change_layout));

        layoutHolder.bind(StringIds.label_change_layout, true, false);
        layoutHolder.listener = new ClientLayoutAction(this);
        layoutHolder.setVisible(enabledSections[4]);
    }

    @Override
    public void setLoginButtonStates(boolean hasFp, boolean fpOn, boolean ptnOn) {
        // Needs fingerprintHolder from configureView; the row is always shown, and only its mode
        // changes.
        fingerprintHolder.setVisible(true);
        // Fingerprint mode needs hardware and pattern login off. For example, (true, true, false)
        // checks the switch for fingerprint, while (true, false, true) or any call with hasFp
        // false relabels the row for pattern and checks it from ptnOn; enabled records which mode
        // is active.
        if (hasFp && !ptnOn) {
            fingerprintHolder.enabled = true;
            // Detaching the listener around setChecked keeps this programmatic change from
            // reaching QuickLoginSwitchListener.
            fingerprintHolder.swCommon.setOnCheckedChangeListener(null);
            fingerprintHolder.swCommon.setChecked(fpOn);
            fingerprintHolder
                    .swCommon
                    .setOnCheckedChangeListener(new QuickLoginSwitchListener(fingerprintHolder));
        } else {
            fingerprintHolder.enabled= false;
            fingerprintHolder.tvTitle.setText(getString(StringIds.login_with_pattern));
            fingerprintHolder.swCommon.setOnCheckedChangeListener(null);
            fingerprintHolder.swCommon.setChecked(ptnOn);
            fingerprintHolder
                    .swCommon
                    .setOnCheckedChangeListener(new QuickLoginSwitchListener(fingerprintHolder));
        }
    }

    @Override
    public void showFingerprintEnableDialog() {
        // A new dialog is built on each call; its dismissListener is a CommonSwitchBinder holding
        // this fragment, and it is shown in the child fragment manager, which ties it to this
        // fragment's lifecycle.
        FingerprintDialogFragment fpf =
                FingerprintDialogFragment.newInstance(3, "");

        if (fpf.isAdded()) {
            return;
        }

        fpf.setCancelable(true);
        fpf.dismissListener = new CommonSwitchBinder(this);
        fpf.show(getChildFragmentManager(), "");
    }

    @Override
    public void showPatternEnableDialog() {
        PatternDialogFragment pf =
                PatternDialogFragment.newInstance(3, "");

        if (pf.isAdded()) {
            return;
        }

        pf.setCancelable(true);
        // Follows the same flow as the fingerprint dialog, but the pattern dialog reports through
        // resultListener, set to a CommonSwitchSync holding this fragment.
        pf.resultListener = new CommonSwitchSync(this);
        pf.show(getChildFragmentManager(), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.isSouthAfrica()) {
            // Reload the profile of the logged-in user
            if (((AppPreferences) presenter.preferences).isLoggedIn()) {
                // Only for a logged-in user: fetches the profile with the stored user id and
                // token, shows loading on subscribe, dismisses it on completion or on error, and
                // passes the result to ProfileSubscriber.
                Subscription subscription = presenter.repository
                        .fetchProfile(ApiVersionDetector.getApiV4V2(),
                                ((AppPreferences) presenter.preferences).getUserId(),
                                ((AppPreferences) presenter.preferences).getToken())
                        .doOnSubscribe(new ShowLoadingAction(presenter))
                        .doOnTerminate(new DismissLoadingAction(presenter))
                        .subscribe(new ProfileSubscriber(presenter));
                presenter.subscriptions.add(subscription);
            }
        }
    }

    /**
     * Wraps one settings row; as an inner class, bind reads the fragment's context, so rows must
     * be bound while the fragment is attached.
     */
    public class ItemHolder {
        /** The settings screen the row belongs to. */
        public final SettingsFragment fragment = SettingsFragment.this;
        @BindView(R.id.tv_title) public TextView tvTitle;
        @BindView(R.id.img_arrow) public ImageView imgArrow;
        @BindView(R.id.sw_dark_mode) public SwitchCompat swCommon;

        @BindView(R.id.tv_verified) public TextView tvVerified;
        @BindView(R.id.img_verified) public ImageView imgVerified;

        @BindView(R.id.tv_pre_verified) public TextView tvPreVerified;
        @BindView(R.id.img_pre_verified) public ImageView imgPreVerified;

        /**
         * Set by configureView after bind; the dark-mode and quick-login switch rows never receive
         * one.
         */
        public Action listener;
        public LinearLayout root;
        /**
         * True while the quick-login row is in fingerprint mode and false in pattern mode; only
         * setLoginButtonStates writes it.
         */
        public boolean enabled;

        public ItemHolder(LinearLayout root) {
            // ButterKnife fills the annotated fields from this row's views, so each row layout
            // must contain all seven bound ids.
            ButterKnife.bind(this, root);
            this.root = root;
        }

        /**
         * txt is a string resource id. The arrow is first set from isArrow; a switch row then
         * hides it, shows the switch and makes the row unclickable without a click listener. Other
         * rows get an ItemClickListener wrapping this holder, and their switch keeps its layout
         * visibility.
         */
        public void bind(int txt, boolean isArrow, boolean isSwitch) {
            tvTitle.setText(getContext().getString(txt));
            imgArrow.setVisibility(isArrow ? VISIBLE : GONE);

            if (isSwitch) {
                imgArrow.setVisibility(GONE);
                swCommon.setVisibility(VISIBLE);
                root.setClickable(false);
            } else
                root.setOnClickListener(new ItemClickListener(this));
        }

        /**
         * Uses GONE so a hidden row takes no space.
         */
        public void setVisible(boolean visible) {
            root.setVisibility(visible ? VISIBLE : GONE);
        }
    }

}
