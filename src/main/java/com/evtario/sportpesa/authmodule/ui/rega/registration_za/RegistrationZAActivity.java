/*
 * Runs the South African sign-up flow as eight fragments in a ViewPager2 that the user cannot
 * swipe: intro, ID type, ID number, phone, password, terms, account verification and ID
 * verification, at pages 0 to 7. Step callbacks such as setSubmitEnabled, setFieldEnabled,
 * showVerificationResult, openVerification, saveParams and showRegistrationErrors copy their
 * values onto the next page's fragment and then call setCurrentItem, so those fields are written
 * before the page changes. A page-change callback updates the progress bar and step label, and on
 * page 6 it rebuilds the verify-account screen from whatever RegistrationParams saveParams stored.
 * Back presses and the close icon both go through showLeaveConfirmation, which either logs the
 * page being left and finishes, or passes onConfirm on to the registered listeners. The remaining
 * interface methods only broadcast a legal-document link or forward to RegaTrackingKt.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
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
import app.auth.registration.AppConfigPresenter;
import app.auth.registration.RegistrationView3;
import app.auth.rega.ClickCallback;
import app.auth.rega.RegaTrackingKt;
import app.auth.rega.RegistrationView;
import app.registration.flow.za.RegistrationZACallback;
import app.auth.dialog.DialogHelper;
import app.events.AppEvents;
import app.preferences.AppPreferences;
import app.ui.fragments.DialogResultListener;
import app.ui.fragments.FragmentAdapter;
import app.registration.util.EmailValidator;
import ui.dialogs.YesNoCallback;
import app.config.AppConfig;
import app.util.view.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class RegistrationZAActivity extends LiveChatBaseActivity implements RegistrationView, DialogResultListener, RegistrationView3, ClickCallback {

    /**
     * Serves both as the intro page index and as the progress value shown on that page; the
     * page-change callback compares positions against it.
     */
    private static final int DEFAULT_INDEX = 0;
    /**
     * Supplies the tracker for step and leave events; getHostActivity, setSubmitEnabled and the
     * leave dialog's yes branch dereference it, so it must be set before those run, and the yes
     * branch throws NullPointerException through requireNonNull when it is null.
     */
    public AppConfigPresenter presenter;

    /**
     * Filled by RegistrationZAActivity_ViewBinding; onCreate configures the pager right after
     * super.onCreate, so binding must already be done by then.
     */
    @BindView(R.id.vp2_rega) public ViewPager2 vp2Rega;
    @BindView(R.id.tv_steps) public TextView tvSteps;
    @BindView(R.id.pb_horizontal) public ProgressBar pbHorizontal;

    /**
     * Created in onCreate; showLeaveConfirmation replaces its authDialogs callback on every call
     * before showing the dialog.
     */
    public DialogHelper leaveDialog;
    /**
     * Receivers of onConfirm, which runs when the user chooses to stay in the leave dialog;
     * addListener keeps the entries unique.
     */
    public List<ClickCallback> listeners;

    // fragments
    public RegaPhoneFragment phoneFragment;
    /**
     * Like phoneFragment above, these references let the step callbacks write into a page's
     * fragment before switching to it; onCreate creates each one once, in page order.
     */
    public RegaPasswordFragment passwordFragment;
    public RegaTCFragment termsFragment;
    public IdentificationNumberFragment identificationFragment;
    public VerifyAccountZAFragment verifyAccountFragment;
    public VerifyIDZAFragment verifyIdFragment;

    @Override public int getLayoutId() {
        return R.layout.activity_registration_ke_and_za;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leaveDialog = new DialogHelper(this);
        listeners = new ArrayList<>();

        // Pages are added in order, so list position equals page index: 0 intro, 1 ID type, 2 ID
        // number, 3 phone, 4 password, 5 terms, 6 verify account, 7 verify ID. The hard-coded
        // indices in the callbacks and in showLeaveConfirmation depend on this order.
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle());
        // With eight pages, a limit of 8 keeps every page created, which the code relies on when
        // it touches a fragment that is not shown yet, such as the verifyIdFragment radio buttons
        // that showRegistrationErrors fills before moving to page 7.
        vp2Rega.setOffscreenPageLimit(8);
        RegaIntroFragment introFragment = new RegaIntroFragment();
        adapter.fragments.add(introFragment);
        RegaTypeOfIdFragment typeOfIdFragment = new RegaTypeOfIdFragment();
        adapter.fragments.add(typeOfIdFragment);
        identificationFragment = new IdentificationNumberFragment();
        adapter.fragments.add(identificationFragment);
        phoneFragment = new RegaPhoneFragment();
        adapter.fragments.add(phoneFragment);
        passwordFragment = RegaPasswordFragment.newInstance(false);
        adapter.fragments.add(passwordFragment);
        termsFragment = new RegaTCFragment();
        adapter.fragments.add(termsFragment);
        verifyAccountFragment = new VerifyAccountZAFragment();
        adapter.fragments.add(verifyAccountFragment);
        verifyIdFragment = new VerifyIDZAFragment();
        adapter.fragments.add(verifyIdFragment);

        vp2Rega.setAdapter(adapter);
        // Swiping is off, so pages change only through the setCurrentItem calls in the step
        // callbacks.
        vp2Rega.setUserInputEnabled(false);
        vp2Rega.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            @Override public void onPageSelected(int position) {
                // Gives the percentage of pages reached, using integer division. With 8 pages,
                // position 3 gives 3 * 100 / 8 = 37 and the last page, 7, gives 87, so the bar
                // stops short of 100.
                int progress = position == DEFAULT_INDEX ? DEFAULT_INDEX : position * 100 / adapter.getItemCount();
                pbHorizontal.setProgress(progress);
                // The label divides by adapter.getItemCount() minus one, so the intro at position 0 reads as
                // step 0.
                tvSteps.setText(getString(StringIds.label_step_count,
                        position, adapter.getItemCount() - 1));
                // Page 6 is verify account. If saveParams stored RegistrationParams, the phone and
                // ID come from them and are shown as read-only text; otherwise the user types them
                // into editable fields.
                if (position == 6) {
                    if (verifyAccountFragment != null) {
                        if(verifyAccountFragment.registrationParams != null) {
                            verifyAccountFragment.tvUwillReceive.setVisibility(View.VISIBLE);
                            verifyAccountFragment.tvIdentificationNumber.setVisibility(View.VISIBLE);
                            verifyAccountFragment.etPhone.setInputEnabled(false);
                            verifyAccountFragment.etPhone.setText(verifyAccountFragment.registrationParams.getUsr());
                            verifyAccountFragment.clInputPhone.setVisibility(View.GONE);
                            verifyAccountFragment.etZaIdOrPassport.setInputEnabled(false);
                            verifyAccountFragment.etZaIdOrPassport.setText(verifyAccountFragment.registrationParams.getIdNumber());
                            verifyAccountFragment.clZaIdOrPassport.setVisibility(View.GONE);
                            // Each value is wrapped as "[value]." and styled bold and coloured
                            // from the end of the fixed prefix to the end of the text; for a
                            // 20-character prefix and usr "abc", the text is "[abc]." (6 chars)
                            // and the spans cover 20 to 26.
                            String text = "[" + verifyAccountFragment.registrationParams.getUsr() + "].";
                            SpannableStringBuilder ssb = new SpannableStringBuilder(verifyAccountFragment.sYouWillReceive);
                            ssb.append(text);
                            int startPos = verifyAccountFragment.sYouWillReceive.length();
                            int endPos = startPos + text.length();
                            ssb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                                    startPos, endPos,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssb.setSpan(new ForegroundColorSpan(verifyAccountFragment.clrPhoneInfo),
                                    startPos, endPos,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            verifyAccountFragment.tvUwillReceive.setText(ssb);

                            text = "[" + verifyAccountFragment.registrationParams.getIdNumber() + "].";
                            ssb = new SpannableStringBuilder(verifyAccountFragment.sIdentificationNumber);
                            ssb.append(":").append(" ").append(text);
                            // Adds 2 for the ": " appended after the label, so the span starts at
                            // the bracket rather than at the separator.
                            startPos = verifyAccountFragment.sIdentificationNumber.length() + 2;
                            endPos = startPos + text.length();
                            ssb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                                    startPos, endPos,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssb.setSpan(new ForegroundColorSpan(verifyAccountFragment.clrPhoneInfo),
                                    startPos, endPos,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            verifyAccountFragment.tvIdentificationNumber.setText(ssb);

                            // Both presenters receive the same params object that the labels above
                            // were built from.
                            verifyAccountFragment.presenter.registrationParams = verifyAccountFragment.registrationParams;
                            verifyAccountFragment.requestCodePresenter.registrationParams = verifyAccountFragment.registrationParams;
                        } else {
                            verifyAccountFragment.tvUwillReceive.setVisibility(View.GONE);
                            verifyAccountFragment.tvIdentificationNumber.setVisibility(View.GONE);
                            verifyAccountFragment.etPhone.setInputEnabled(true);
                            verifyAccountFragment.clInputPhone.setVisibility(View.VISIBLE);
                            verifyAccountFragment.etZaIdOrPassport.setInputEnabled(true);
                            verifyAccountFragment.etZaIdOrPassport.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                            verifyAccountFragment.clZaIdOrPassport.setVisibility(View.VISIBLE);
                        }
                        // On South African builds, the forgot and request code options appear at
                        // once when there are no params; with params they are hidden, and
                        // showForgotRegaOptions brings them back after 20000 ms (20 seconds).
                        if (AppConfig.isSouthAfrica()) {
                            verifyAccountFragment.tvErrorTitle.setVisibility(View.VISIBLE);
                            if (verifyAccountFragment.registrationParams == null) {
                                verifyAccountFragment.showForgotRegaOptions();
                            } else {
                                verifyAccountFragment.tvForgotRegaCode.setVisibility(View.GONE);
                                verifyAccountFragment.tvRequestRegaCode.setVisibility(View.GONE);
                                // A new Handler is created each time page 6 is selected with
                                // params, and it is bound to the looper of the thread running this
                                // page callback.
                                verifyAccountFragment.handler = new Handler();
                                verifyAccountFragment.handler.postDelayed(() -> verifyAccountFragment.showForgotRegaOptions(), 20000);
                            }
                        }
                    }
                }
            }
        });

        // The callback opens the leave confirmation instead of finishing the activity directly.
        getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        showLeaveConfirmation();
                    }
                });
    }

    /**
     * Moves from the intro to the ID-type page and logs initial_step; this is the path that leaves
     * page 0.
     */
    @Override public void getHostActivity() {
        presenter.tracker.logEvent("initial_step");
        vp2Rega.setCurrentItem(1);
    }

    /**
     * Broadcasts OPEN_TERMS_CONDITION with the terms link and the terms title; the link ends with
     * the language read from configStore, cast to AppPreferences.
     */
    @Override public void showProgress() {
        Intent intent = new Intent();
        String link = "/terms_and_conditions?view=app&_locale=";
        link = link + ((AppPreferences) configStore).getLang();
        intent.putExtra("link", link);
        intent.putExtra("title", getString(StringIds.label_tc));
        sendBroadcast(intent.setAction(AppEvents.OPEN_TERMS_CONDITION));
    }

    /**
     * Same broadcast as showProgress, but for the cookies policy; here the link ends at _locale=
     * with no language appended.
     */
    @Override public void hideProgress() {
        Intent intent = new Intent();
        String link = "/cookies_policy?view=app&_locale=";
        intent.putExtra("link", link);
        intent.putExtra("title", getString(StringIds.pp_cookie));
        sendBroadcast(intent.setAction(AppEvents.OPEN_TERMS_CONDITION));
    }

    /**
     * Same broadcast again, for the privacy policy, and likewise with no language after _locale=.
     */
    @Override public void goToNextStep() {
        Intent intent = new Intent();
        String link = "/privacy_policy?view=app&_locale=";
        intent.putExtra("link", link);
        intent.putExtra("title", getString(StringIds.label_pp));
        sendBroadcast(intent.setAction(AppEvents.OPEN_TERMS_CONDITION));
    }

    /**
     * Hands the user id and flag to the phone page and moves to page 3; when phoneFragment is null
     * nothing happens, not even navigation.
     */
    @Override public void setFieldEnabled(String userId, boolean anyBool) {
        if (phoneFragment != null) {
            phoneFragment.anyBool = anyBool;
            phoneFragment.id = userId;
            vp2Rega.setCurrentItem(3);
        }
    }

    /**
     * Stores username, id and flag on the password page, then shows page 4; a null
     * passwordFragment skips both.
     */
    @Override public void showVerificationResult(String username, String userId, boolean anyBoolFlag) {
        if (passwordFragment != null) {
            passwordFragment.username = username;
            passwordFragment.userId = userId;
            passwordFragment.anyBoolFlag = anyBoolFlag;
            vp2Rega.setCurrentItem(4);
        }
    }

    /**
     * Shows a redirect dialog through ViewUtils, passing a RegistrationZACallback built from this
     * activity, the positive flag and id; content is not used.
     */
    @Override public void onDialogResult(boolean positive, String id, String content) {
        ViewUtils.showRedirectDialog(this, positive, id, new RegistrationZACallback(this, positive, id));
    }

    /**
     * Passes the stay choice to every registered listener, in the list's current order.
     */
    @Override public void onConfirm() {
        for (ClickCallback listener : listeners) {
            listener.onConfirm();
        }
    }

    /**
     * Arguments land in the terms fields by position: userId becomes username, userIdRes becomes
     * password and userName becomes idNumber. Page 5 is shown afterwards.
     */
    @Override public void openVerification(String userId, String userIdRes, String userName, boolean isOnboarding) {
        if (termsFragment != null) {
            termsFragment.username = userId;
            termsFragment.password = userIdRes;
            termsFragment.idNumber = userName;
            termsFragment.anyBool = isOnboarding;
            vp2Rega.setCurrentItem(5);
        }
    }

    /**
     * The params must be set before the jump, because the page-change callback reads
     * verifyAccountFragment.registrationParams on page 6; the jump is not animated.
     */
    @Override public void saveParams(RegistrationParams params) {
        if (verifyAccountFragment != null) {
            verifyAccountFragment.registrationParams = params;
            vp2Rega.setCurrentItem(6, false);
        }
    }

    /**
     * A non-null list must hold at least three entries, which become the three radio-button texts;
     * fewer throws IndexOutOfBoundsException. The verify-ID presenter gets the params only when
     * the list is non-null, and page 7 is shown either way.
     */
    @Override public void showRegistrationErrors(RegistrationParams param, List<String> e) {
        if (verifyIdFragment != null) {
            verifyIdFragment.registrationParams = param;
            verifyIdFragment.contentList = e;
            if (e != null) {
                verifyIdFragment.rb1.setText(e.get(0));
                verifyIdFragment.rb2.setText(e.get(1));
                verifyIdFragment.rb3.setText(e.get(2));
                verifyIdFragment.presenter.params = param;
            }
            vp2Rega.setCurrentItem(7, false);
        }
    }

    /**
     * Logs step1_typeID, records the chosen ID type and configures the ID-number input before
     * moving to page 2. A South African ID is numeric and capped at ID_NUMBER_LENGTH characters; a
     * passport is free text capped at one fewer. When etInput is null, only the flag is stored.
     */
    @Override public void setSubmitEnabled(boolean isZaIdNumber) {
        if (identificationFragment != null) {
            presenter.tracker.logEvent("step1_typeID");
            identificationFragment.isZaIdNumber = isZaIdNumber;
            if (identificationFragment.etInput != null) {
                if (isZaIdNumber) {
                    identificationFragment.tvInputHint.setText(StringIds.sa_id_hint);
                    identificationFragment.etInput.setFilters(new InputFilter[]{new InputFilter
                            .LengthFilter(EmailValidator.ID_NUMBER_LENGTH)});
                    identificationFragment.etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    identificationFragment.tvInputHint.setText(StringIds.passport_hint);
                    identificationFragment.etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                    identificationFragment.etInput.setFilters(new InputFilter[]{new InputFilter
                            .LengthFilter(EmailValidator.ID_NUMBER_LENGTH - 1)});
                }
            }
            vp2Rega.setCurrentItem(2);
        }
    }

    /**
     * Appends the callback, then dedupes through a HashSet, so a callback added twice is kept
     * once, as judged by equals and hashCode. Afterwards the list order follows HashSet iteration
     * rather than insertion order.
     */
    public void addListener(ClickCallback callback) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(callback);
        HashSet<ClickCallback> hashSet = new HashSet<>(listeners);
        listeners.clear();
        listeners.addAll(hashSet);
    }

    /**
     * Installs a fresh yes/no callback on leaveDialog and shows the dialog. Yes logs
     * leave_register with from_page set from the current page and then finishes; no keeps the user
     * on the flow and notifies the onConfirm listeners.
     */
    public final void showLeaveConfirmation() {
        leaveDialog.authDialogs = new YesNoCallback() {
            @Override public void onYesClicked() {
                String fromPage = "";
                // Labels follow the page order set in onCreate; any page outside 0 to 7 leaves
                // from_page empty.
                switch (vp2Rega.getCurrentItem()) {
                    case 0:
                        fromPage = "initial_step";
                        break;
                    case 1:
                        fromPage = "step1_typeID";
                        break;
                    case 2:
                        fromPage = "step2_IDnumber";
                        break;
                    case 3:
                        fromPage = "step3_mobilenumber";
                        break;
                    case 4:
                        fromPage = "step4_password";
                        break;
                    case 5:
                        fromPage = "step5_acceptterms";
                        break;
                    case 6:
                        fromPage = "step6_verifyaccount";
                        break;
                    case 7:
                        fromPage = "step7_verifyID";
                        break;
                }
                // leave
                AppConfigPresenter appConfigPresenter = presenter;
                Objects.requireNonNull(appConfigPresenter);
                String name = "leave_register";
                Bundle params = new Bundle();
                params.putString("from_page", fromPage);
                appConfigPresenter.tracker.logEventWithParams(name, params);
                finish();
            }
            @Override public void onNoClicked() {
                // stay
                onConfirm();
            }
        };
        leaveDialog.showYesNoDialog(getString(StringIds.are_you_sure_want_to_go_out),
                getString(StringIds.if_you_leave_the_registration),
                getString(StringIds.leave_the_register),
                getString(StringIds.stay_on_the_register),
                true, true);
    }

    /**
     * This and the methods below only forward their arguments, together with this activity, to the
     * matching RegaTrackingKt function; none of them changes the page.
     */
    @Override public void submitRegistration(RegistrationParams param) {
        RegaTrackingKt.trackRegister(this, param);
    }

    @Override public void showGenericError() {
        RegaTrackingKt.trackStart(this);
    }

    @Override public void fillFields(String idNumber, String phoneNumber, String password) {
        RegaTrackingKt.trackTriple(this, idNumber, phoneNumber, password);
    }

    @Override public void showInfoDialog(String link, String name) {
        RegaTrackingKt.trackPairAlt(this, link, name);
    }

    @Override public void showAlert(String param, String fromPage) {
        RegaTrackingKt.trackPair(this, param, fromPage);
    }

    @Override public void showToast(String error) {
        RegaTrackingKt.trackInput(this, error);
    }
}
