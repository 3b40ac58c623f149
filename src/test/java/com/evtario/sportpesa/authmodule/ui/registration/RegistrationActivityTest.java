/*
 * Runs the generic RegistrationActivity, opened straight from MainActivity with an explicit
 * intent. The account page takes phone, password, confirmation, an optional rafiki number and the
 * cb_remember box; next asks the backend for a code, and the code page ends at
 * SuccessfullySetActivity. One test follows that path and checks the user is verified and the
 * token saved. The other submits one mistake at a time and checks each message, that no user is
 * created, and that a taken number keeps the first page.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;

import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.modules.ViewIds;
import app.preferences.AppPreferences;
import backend.BackendState;
import host.AppHost;

/** The generic registration: account, the code the stand-in sent, logged in, start playing. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** A view of the page that shows. */
    private View view(int id) {
        for (Fragment fragment : ((RegistrationActivity) host.current).getSupportFragmentManager().getFragments()) {
            // Besides being resumed, the fragment must have its user-visible hint set, because
            // pages kept beside the current one may be resumed too.
            View view = fragment.isResumed() && fragment.getUserVisibleHint() && fragment.getView() != null
                    ? fragment.getView().findViewById(id) : null;
            if (view != null) return view;
        }
        return host.current.findViewById(id);
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    private void openRegistration() throws Exception {
        host.launch();
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 10000));
        // Main opens this screen for a market without its own flow (this build is Kenya's).
        host.current.startActivity(new Intent(host.current, RegistrationActivity.class));
        assertTrue(host.runUntil(() -> host.current instanceof RegistrationActivity, 10000));
    }

    @Test
    public void registersWithTheCodeSentAndLogsIn() throws Exception {
        openRegistration();

        // Typed with a leading 0, while the backend keys the user as 254 plus the nine digits
        // after it.
        type(ViewIds.et_phone, "0722605103");
        type(ViewIds.et_pwd, "Secret12");
        type(ViewIds.et_confirm_pwd, "Secret12");
        ((CompoundButton) view(ViewIds.cb_remember)).setChecked(true);
        view(ViewIds.ll_next).performClick();
        // A code being issued shows that the first next passed validation.
        assertTrue(host.runUntil(() -> AppHost.backend.state.issuedCode("registration", "254722605103") != null, 5000));
        // A short run lets the pager reach the code page before the field is typed.
        host.runUntil(() -> false, 300);
        type(ViewIds.et_code, AppHost.backend.state.issuedCode("registration", "254722605103"));
        view(ViewIds.ll_next).performClick();

        assertTrue(host.runUntil(() -> host.current instanceof SuccessfullySetActivity, 5000));
        assertTrue(host.texts().contains("Now you can start playing"));
        BackendState.User user = AppHost.backend.state.user("254722605103");
        assertTrue(user.verified);
        assertEquals(user.token, new AppPreferences(RuntimeEnvironment.getApplication()).getToken());
    }

    /** Fills the account page and taps next. */
    private void submit(String phone, String pwd, String confirm, String rafiki, boolean terms) throws Exception {
        // Every field is overwritten on each call, so each submission carries only the mistake
        // named in its arguments.
        type(ViewIds.et_phone, phone);
        type(ViewIds.et_pwd, pwd);
        type(ViewIds.et_confirm_pwd, confirm);
        type(ViewIds.et_rafiki_number, rafiki);
        ((CompoundButton) view(ViewIds.cb_remember)).setChecked(terms);
        view(ViewIds.ll_next).performClick();
        // The 300 ms run lets validation and any backend request settle before the caller asserts.
        host.runUntil(() -> false, 300);
    }

    /** Each mistake alone is refused with the code's message and sends nothing; a taken number is refused. */
    @Test
    public void refusesEachMistakeAndATakenNumber() throws Exception {
        AppHost.backend.state.addUser("254722605107", "secret1");
        openRegistration();
        AccountFragment account = ((RegistrationActivity) host.current).accountFragment;
        // Nine digits, below the ten-digit minimum this screen states.
        submit("722605108", "Secret12", "Secret12", "", true);
        assertEquals("The phone number must have 10 to 12 digits", account.etPhone.getError().toString());
        submit("0722605108", "Sec12", "Sec12", "", true);
        // The short-password message is looked for anywhere on screen rather than in etPwd's
        // error.
        assertTrue(host.texts().contains("The password must have at least 6 characters"));
        submit("0722605108", "Secret12", "Secret13", "", true);
        assertEquals("The passwords do not match", account.etConfirmPwd.getError().toString());
        // The rafiki number is held to the same 10 to 12 digit rule as the phone.
        submit("0722605108", "Secret12", "Secret12", "72260510", true);
        assertEquals("The phone number must have 10 to 12 digits", account.etRafikiNumber.getError().toString());
        submit("0722605108", "Secret12", "Secret12", "", false);
        assertEquals("You must be over 18 years old to register", ShadowToast.getTextOfLatestToast());
        // None of the five refused submissions created 254722605108.
        assertNull(AppHost.backend.state.user("254722605108"));

        // A ten-digit rafiki number passes, so only the taken phone number is left to refuse.
        submit("0722605107", "Secret12", "Secret12", "0722605100", true);
        assertTrue(host.runUntil(() -> host.texts().contains("The number is already registered"), 5000));
        // The refusal keeps vpRega on its first page.
        assertEquals(0, ((RegistrationActivity) host.current).vpRega.getCurrentItem());
    }
}
