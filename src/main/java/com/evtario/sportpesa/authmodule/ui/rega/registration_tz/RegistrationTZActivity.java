/*
 * Runs a registration wizard in a ViewPager2 whose pages are built in setRafikiEnabled: intro,
 * phone, password, an optional rafiki page, and terms. Swiping is off, so pages change only when a
 * callback calls setCurrentItem. Callbacks such as showVerificationResult, showAlert and
 * fillFields first copy their arguments into the kept fragment references, then jump to that
 * fragment's page. Back press and the close icon both open the exit dialog. "Leave" logs the
 * current page and finishes; "stay" passes onConfirm to every registered child listener. The
 * remaining RegistrationView methods only forward their arguments to RegaTrackingKt functions.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.rega.RegaIntroFragment;
import com.evtario.sportpesa.authmodule.ui.rega.RegaPasswordFragment;
import com.evtario.sportpesa.authmodule.ui.rega.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;

import app.modules.StringIds;
import app.account.alerts.AccountAlertView;
import app.account.alerts.RafikiPromoPresenter;
import app.auth.rega.ClickCallback;
import app.auth.rega.RegistrationView;
import app.auth.rega.RegaTrackingKt;
import app.registration.flow.tz.VerificationFailureCallback;
import app.auth.dialog.DialogHelper;
import app.events.AppEvents;
import app.preferences.AppPreferences;
import app.ui.mvp.AppView;
import app.ui.fragments.DialogResultListener;
import app.ui.fragments.FragmentAdapter;
import ui.dialogs.YesNoCallback;

import app.util.view.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Host activity for the registration pager; it serves as the RegistrationView, dialog result
 * listener and ClickCallback for its child pages.
 */
@SuppressLint("NonConstantResourceId")
public class RegistrationTZActivity extends LiveChatBaseActivity implements RegistrationView, DialogResultListener, AppView, AccountAlertView, ClickCallback {
    public static final int FIRST_STEP_INDEX = 0;

    @BindView(R.id.vp2_rega)
    public ViewPager2 vp2Rega;
    @BindView(R.id.tv_steps)
    public TextView tvSteps;
    @BindView(R.id.pb_horizontal)
    public ProgressBar pbHorizontal;
    /**
     * Created in onCreate; showExitDialog installs a new YesNoCallback on it before each display.
     */
    public DialogHelper exitDialog;

    /**
     * Children added through addChildListener; onConfirm calls each of them, in no fixed order.
     */
    public List<ClickCallback> childListeners;
    /**
     * Its dataService logs the leave and step events; it must be set before the exit dialog's yes
     * button or showGenericError runs.
     */
    public RafikiPromoPresenter presenter;

    /**
     * These three references are null until setRafikiEnabled builds the pager, so the fill
     * callbacks do nothing before then.
     */
    public RegaPasswordFragment passwordFragment;
    /**
     * Stays null when setRafikiEnabled ran with false, and showAlert then ignores its input.
     */
    public RegaRafikiFragment rafikiFragment;
    public RegaTCFragment tcFragment;

    /**
     * The list is created before the back callback is added, so an early "stay" answer iterates an
     * empty list rather than null.
     */
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);

        childListeners = new ArrayList<>();
        exitDialog = new DialogHelper(this);
        // An always-enabled callback swallows every back press, so only the "leave" dialog answer
        // finishes the activity.
        getOnBackPressedDispatcher().addCallback(
            this,
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    showExitDialog();
                }
            }
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_registration_tz;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Assigns the yes/no handler first, so the dialog buttons act on the latest callback.
     */
    public final void showExitDialog() {
        exitDialog.authDialogs = new YesNoCallback() {
            @Override
            public void onYesClicked() {
                // Any index outside 0 to 4 leaves from_page empty in the logged event.
                String page = "";
                switch (vp2Rega.getCurrentItem()) {
                    case 0: page = "initial_step";
                    break;
                    case 1: page = "step1_mobilenumber";
                    break;
                    case 2: page = "step2_password";
                    break;
                    case 3: page = "step3_rafikinumber";
                    break;
                    case 4: page = "step4_acceptterms";
                    break;
                }
                Bundle bundle = new Bundle();
                bundle.putString("from_page", page);
                presenter.dataService.logEventWithParams("leave_register", bundle);
                finish();
            }

            @Override
            public void onNoClicked() {
                // Staying on the form calls onConfirm on each child listener, so registered pages
                // can refresh their own state.
                RegistrationTZActivity.this.onConfirm();
            }
        };
        exitDialog.showYesNoDialog(
            getString(StringIds.are_you_sure_want_to_go_out),
            getString(StringIds.if_you_leave_the_registration),
            getString(StringIds.leave_the_register),
            getString(StringIds.stay_on_the_register),
            true,
            true
        );
    }

    /**
     * Despite its name, builds the terms link from the stored language (for "en":
     * "/terms_and_conditions?view=app&_locale=en") and broadcasts it with the OPEN_TERMS_CONDITION
     * action.
     */
    @Override
    public void showProgress() {
        Intent i = new Intent()
            .putExtra("link", new StringBuilder().append("/terms_and_conditions?view=app&_locale=").append(((AppPreferences) configStore).getLang()).toString())
            .putExtra("title", getString(StringIds.label_tc))
            .setAction(AppEvents.OPEN_TERMS_CONDITION);
        sendBroadcast(i);
    }

    /**
     * Logs "initial_step" and moves from the intro page to page 1, the phone page.
     */
    @Override
    public void showGenericError() {
        presenter.dataService.logEvent("initial_step");
        vp2Rega.setCurrentItem(1);
    }

    /**
     * Builds the page list. With enabled true the order is intro 0, phone 1, password 2, rafiki 3,
     * terms 4. With false there are four pages and terms sits at index 3. The flag is also passed
     * into the password fragment.
     */
    @Override
    public void setRafikiEnabled(boolean enabled) {
        final FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle());
        adapter.fragments.add(new RegaIntroFragment());
        adapter.fragments.add(new RegaPhoneFragment());
        adapter.fragments.add((passwordFragment = RegaPasswordFragment.newInstance(enabled)));
        if (enabled) adapter.fragments.add((rafikiFragment = new RegaRafikiFragment()));
        adapter.fragments.add((tcFragment = new RegaTCFragment()));
        vp2Rega.setAdapter(adapter);
        // Turning off swipes leaves setCurrentItem calls as the only way between steps.
        vp2Rega.setUserInputEnabled(false);
        vp2Rega.registerOnPageChangeCallback(
            new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int pos) {
                    // Uses integer percent of the page count. With five pages, page 2 gives
                    // 2*100/5 = 40 and page 4 gives 80. The label shows pos over count minus 1, so
                    // page 2 reads as step 2 of 4.
                    int progressPercent = (pos == 0) ? 0 : pos * 100 / adapter.getItemCount();

                    pbHorizontal.setProgress(progressPercent);
                    tvSteps.setText(
                        getString(
                            StringIds.label_step_count,
                            pos,
                            adapter.getItemCount() - 1
                        )
                    );
                }
            }
        );
    }

    /**
     * Gives the terms fragment the username, password and referral code, then jumps to page 4.
     */
    @Override
    public void fillFields(String username, String password, String referralCode) {
        if (tcFragment != null) {
            tcFragment.username = username;
            tcFragment.password = password;
            tcFragment.referralCode = referralCode;
            vp2Rega.setCurrentItem(4);
        }
    }

    /**
     * Writes the account, the otp value (into userId) and the forgot-password flag into the
     * password fragment, then shows page 2.
     */
    @Override
    public void showVerificationResult(String account, String otp, boolean isForgotPassword) {
        if (passwordFragment != null) {
            passwordFragment.username = account;
            passwordFragment.userId = otp;
            passwordFragment.anyBoolFlag = isForgotPassword;
            vp2Rega.setCurrentItem(2);
        }
    }

    /**
     * Shows a redirect dialog whose VerificationFailureCallback gets this activity, the success
     * flag and the message.
     */
    @Override
    public void onDialogResult(boolean isSuccess, String message, String username) {
        ViewUtils.showRedirectDialog(this, isSuccess, message, new VerificationFailureCallback(this, isSuccess, message));
    }

    /**
     * Puts message and error into the rafiki fragment's username and title fields, then jumps to
     * page 3.
     */
    @Override
    public void showAlert(String message, String error) {
        if (rafikiFragment != null) {
            rafikiFragment.username = message;
            rafikiFragment.title = error;
            vp2Rega.setCurrentItem(3);
        }
    }

    @Override
    public void onConfirm() {
        for (ClickCallback child : childListeners) { child.onConfirm();  }
    }

    /**
     * Creates the list lazily in case a child registers before onCreate.
     */
    public void addChildListener(ClickCallback callback) {
        if (childListeners == null) childListeners = new ArrayList<>();
        childListeners.add(callback);
        // drop duplicate registrations
        Set<ClickCallback> smallSet = new HashSet<>(childListeners);
        // Rebuilding from a HashSet removes repeats by equals/hashCode but drops insertion order.
        childListeners.clear();
        childListeners.addAll(smallSet);
    }

    /**
     * From here on, each interface method does no UI work and only passes this activity and its
     * arguments to a RegaTrackingKt function. goToNextStep and getHostActivity both call
     * trackComplete.
     */
    @Override
    public void showRegistrationErrors(RegistrationParams p, List<String> mandatoryFields) {
        RegaTrackingKt.trackRegisterList(this, p, mandatoryFields);
    }

    @Override
    public void setFieldEnabled(String fieldName, boolean status) {
        RegaTrackingKt.trackChoice(this, fieldName, status);
    }

    @Override
    public void submitRegistration(RegistrationParams params) {
        RegaTrackingKt.trackRegister(this, params);
    }

    @Override
    public void hideProgress() {
        RegaTrackingKt.trackClose(this);
    }

    @Override
    public void setSubmitEnabled(boolean b) {
        RegaTrackingKt.trackToggle(this, b);
    }

    @Override
    public void showInfoDialog(String title, String body) {
        RegaTrackingKt.trackPairAlt(this, title, body);
    }

    @Override
    public void goToNextStep() {
        RegaTrackingKt.trackComplete(this);
    }

    @Override
    public void saveParams(RegistrationParams params) {
        RegaTrackingKt.trackRegisterAlt(this, params);
    }

    @Override
    public void showToast(String stringMsg) {
        RegaTrackingKt.trackInput(this, stringMsg);
    }

    @Override
    public void openVerification(String id, String phone, String dob, boolean refreshPhones) {
        RegaTrackingKt.trackTripleFlag(this, id, phone, dob, refreshPhones);
    }

    @Override
    public void getHostActivity() {
        RegaTrackingKt.trackComplete(this);
    }
}
