/*
 * Hosts a five-page registration flow in a ViewPager2: intro, phone, password, terms and account
 * verification. Only code switches pages; the user cannot swipe. Fragments report back through the
 * RegistrationView and AuthView callbacks. Several of these store values on the next page's
 * fragment and then jump to it: showToast goes to page 2, showInfoDialog to page 3 and
 * submitRegistration to page 4. Many others only forward to RegaTrackingKt helpers. Back presses
 * and the close icon both open the exit dialog, and choosing to stay calls onConfirm on every
 * ClickCallback added through addListener.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_ke;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.RegaIntroFragment;
import com.evtario.sportpesa.authmodule.ui.rega.RegaPasswordFragment;
import com.evtario.sportpesa.authmodule.ui.rega.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;

import app.util.view.ViewUtils;
import app.modules.StringIds;
import app.login.view.AuthView;
import app.login.view.ConfigurablePresenter;
import app.auth.rega.ClickCallback;
import app.auth.rega.RegistrationView;
import app.auth.rega.RegaTrackingKt;
import f.j.a.b.o.s.registrationke.VerificationResultAction;
import app.auth.dialog.DialogHelper;
import app.events.AppEvents;
import app.preferences.AppPreferences;
import app.ui.fragments.DialogResultListener;
import app.ui.fragments.FragmentAdapter;
import app.registration.util.NullSafe;
import ui.dialogs.YesNoCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class RegistrationKEActivity extends LiveChatBaseActivity implements RegistrationView,
        DialogResultListener, AuthView, ClickCallback {

    /**
     * Index of the intro page, the only page that shows zero progress.
     */
    public static final int INITIAL_PAGE = 0;
    @BindView(R.id.pb_horizontal)
    public ProgressBar pbHorizontal;
    @BindView(R.id.tv_steps)
    public TextView tvSteps;
    @BindView(R.id.vp2_rega)
    public ViewPager2 vp2Rega;
    /**
     * These page fragments are kept so the callbacks can hand them data before switching to their
     * page.
     */
    public RegaPasswordFragment passwordFragment;
    public VerifyAccountFragment verifyAccountFragment;
    public RegaTCFragment tcFragment;
    /**
     * Fragments registered here get onConfirm when the user chooses to stay in the exit dialog.
     */
    public List<ClickCallback> listeners;
    public ConfigurablePresenter analytics;
    public DialogHelper confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_registration_ke_and_za;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        confirmDialog = new DialogHelper(this);
        listeners = new ArrayList<>();
        // The callback is always enabled, so Back never closes the screen directly; it asks for
        // confirmation first.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showExitDialog();
            }
        });

        final FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle());

        // Falls back to "en" when the stored language is blank, and passes the result to the intro
        // page under the "content" key.
        String lang = NullSafe.isNotBlank(((AppPreferences) configStore).getLang())
                ? ((AppPreferences) configStore).getLang()
                : "en";

        Bundle introArgs = new Bundle();
        Fragment introFragment = new RegaIntroFragment();
        introArgs.putString("content", lang);
        introFragment.setArguments(introArgs);
        // The order of these adds sets the page indexes 0 to 4, which the setCurrentItem calls and
        // the exit dialog's switch rely on.
        adapter.fragments.add(introFragment);

        RegaPhoneFragment fragment = new RegaPhoneFragment();
        adapter.fragments.add(fragment);

        passwordFragment = RegaPasswordFragment.newInstance(false);
        adapter.fragments.add(passwordFragment);

        tcFragment = new RegaTCFragment();
        adapter.fragments.add(tcFragment);

        verifyAccountFragment = new VerifyAccountFragment();
        adapter.fragments.add(verifyAccountFragment);

        vp2Rega.setAdapter(adapter);
        // Swiping is disabled, so only setCurrentItem calls move between pages.
        vp2Rega.setUserInputEnabled(false);
        // Page change callback updating the progress bar and the step counter
        vp2Rega.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Integer division. If adapter.getItemCount() returns 5, position 2 gives 40 and position 4
                // gives 80. The first page always shows 0.
                int progress = position == INITIAL_PAGE ? 0 : position * 100 / adapter.getItemCount();

                pbHorizontal.setProgress(progress);
                // Passes the raw page index and a fixed 4 as format arguments, for example 3 and 4
                // on the terms page.
                tvSteps.setText(getString(StringIds.label_step_count, position, 4));
            }
        });
    }

    public void addListener(ClickCallback callback) {
        // Creates the list on demand in case this runs before onCreate.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(callback);
        // Drop duplicate listeners
        HashSet<ClickCallback> hashSet = new HashSet<>(listeners);
        // Rebuilding the list from the HashSet loses the registration order, so listeners are
        // notified in no fixed order.
        listeners.clear();
        listeners.addAll(hashSet);
    }

    public final void showExitDialog() {
        // The callback is replaced on every call, so Yes always reports the page that is current
        // when it is tapped.
        confirmDialog.authDialogs = new YesNoCallback() {
            @Override
            public void onYesClicked() {
                String s_from_page;
                // Maps the current page to the from_page value logged with leave_register; the
                // verify page (index 4) falls through to the empty default.
                switch (vp2Rega.getCurrentItem()) {
                    case 1:
                        s_from_page = "step1_mobilenumber";
                        break;
                    case 2:
                        s_from_page = "step2_password";
                        break;
                    case 3:
                        s_from_page = "step4_acceptterms";
                        break;
                    case 0:
                        s_from_page = "initial_step";
                        break;
                    default:
                        s_from_page = "";
                        break;
                }

                Bundle bundle = new Bundle();
                bundle.putString("from_page", s_from_page);
                analytics.accountStore.logEventWithParams("leave_register", bundle);
                finish();
            }

            @Override
            public void onNoClicked() {
                // Staying notifies every registered listener so the pages can refresh their field
                // states.
                RegistrationKEActivity.this.onConfirm();
            }
        };

        confirmDialog.showYesNoDialog(
                getString(StringIds.are_you_sure_want_to_go_out),
                getString(StringIds.if_you_leave_the_registration),
                getString(StringIds.leave_the_register),
                getString(StringIds.stay_on_the_register),
                true,
                true
        );
    }

    @Override
    public void setFieldEnabled(String from, boolean success) {
        RegaTrackingKt.trackChoice(this, from, success);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        RegaTrackingKt.trackToggle(this, enabled);
    }

    @Override
    public void showGenericError() {
        // Logs initial_step and sends the user back to the phone page.
        analytics.accountStore.logEvent("initial_step");
        vp2Rega.setCurrentItem(1);
    }

    @Override
    public void saveParams(RegistrationParams params) {
        RegaTrackingKt.trackRegisterAlt(this, params);
    }

    @Override
    public void showAlert(String errorTxt, String sOK) {
        RegaTrackingKt.trackPair(this, errorTxt, sOK);
    }

    @Override
    public void goToNextStep() {
        // Asks the app, by broadcast, to open the privacy policy page. Unlike showProgress, this
        // link appends no language after _locale=.
        Intent intent = new Intent();

        intent.putExtra("link", "/privacy_policy?view=app&_locale=");
        intent.putExtra("title", getString(StringIds.label_pp));

        sendBroadcast(intent.setAction(AppEvents.OPEN_TERMS_CONDITION));
    }

    @Override
    public void fillFields(String username, String password, String token) {
        RegaTrackingKt.trackTriple(this, username, password, token);
    }

    @Override
    public void openVerification(String username, String password, String ctx, boolean sendLogin) {
        RegaTrackingKt.trackTripleFlag(this, username, password, ctx, sendLogin);
    }

    @Override
    public void onDialogResult(boolean aBoolean, String s, String s1) {
        ViewUtils.showRedirectDialog(this, aBoolean, s, new VerificationResultAction(this, aBoolean, s));
    }

    @Override
    public void submitRegistration(RegistrationParams params) {
        // Stores the params before any view work. If the verify page has not bound its views yet,
        // its onViewCreated applies the params later. The page then switches to index 4 without
        // animation.
        if (verifyAccountFragment != null) {
            verifyAccountFragment.registrationParams = params;
            if (verifyAccountFragment.tvUwillReceive != null) {
                verifyAccountFragment.refreshPhoneSection();
            }

            vp2Rega.setCurrentItem(4, false);
        }
    }

    @Override
    public void showProgress() {
        // Broadcasts a request to open the terms and conditions page, with the stored language
        // appended to the link.
        Intent intent = new Intent();

        intent.putExtra("link", "/terms_and_conditions?view=app&_locale=" + ((AppPreferences) configStore).getLang());
        intent.putExtra("title", getString(StringIds.label_tc));

        sendBroadcast(intent.setAction(AppEvents.OPEN_TERMS_CONDITION));
    }

    @Override
    public void getHostActivity() {
        RegaTrackingKt.trackComplete(this);
    }

    @Override
    public void onConfirm() {
        // Calls onConfirm on each fragment that was added through addListener.
        for (ClickCallback callback : listeners) {
            callback.onConfirm();
        }
    }

    @Override
    public void showInfoDialog(String s, String s1) {
        // Fills the terms page with the given credentials, clears any referral code and moves to
        // page 3.
        if (tcFragment != null) {
            tcFragment.username = s;
            tcFragment.password = s1;
            tcFragment.referralCode = null;

            vp2Rega.setCurrentItem(3);
        }
    }

    @Override
    public void showToast(String errorTxt) {
        // Stores errorTxt as the password page's username and moves to page 2.
        if (passwordFragment != null) {
            passwordFragment.username = errorTxt;
            vp2Rega.setCurrentItem(2);
        }
    }

    @Override
    public void showVerificationResult(String lastDigits, String username, boolean success) {
        RegaTrackingKt.trackField(this, lastDigits, username, success);
    }

    @Override
    public void hideProgress() {
        RegaTrackingKt.trackClose(this);
    }

    @Override
    public void showRegistrationErrors(RegistrationParams params, List list) {
        RegaTrackingKt.trackRegisterList(this, params, list);
    }
}
