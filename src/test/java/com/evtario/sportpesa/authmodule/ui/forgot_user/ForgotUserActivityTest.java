/*
 * Drives the forgot-username screen from the login dialog: request opens it, picks the +254
 * prefix, types the phone and date of birth and presses next. One test expects the success screen
 * when the birth date matches the account's stored dob. The other expects the inline error while
 * the same screen stays on top.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import static org.junit.Assert.assertTrue;

import android.widget.SpinnerAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;

import host.AppHost;

/**
 * The login's "forgot your username" (shown in the Isle of Man build; this Kenyan build keeps
 * it hidden, so the test taps it as the program's handler takes it) sends the username when the
 * phone and date of birth match the account.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotUserActivityTest {

    /**
     * Starts the shared backend once for the class and sets its configured versions before any app
     * is launched.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        AppHost.backend.configuration.setVersions("3.11.0.4");
    }

    static ForgotUserActivity request(AppHost host, String phone, String dob) throws InterruptedException {
        // performClick runs the link's handler without the visibility and size checks that
        // AccountSteps.tap asserts.
        AccountSteps.openLogin(host).tvForgotUsername.performClick();
        assertTrue(host.runUntil(() -> host.current instanceof ForgotUserActivity, 5000));
        ForgotUserActivity forgot = (ForgotUserActivity) host.current;
        SpinnerAdapter codes = forgot.spPrefixNumber.getAdapter();
        // Selects each item containing "(+254)", so if several match the last one wins; if none
        // match, the spinner keeps its default prefix.
        for (int i = 0; i < codes.getCount(); i++) {
            if (String.valueOf(codes.getItem(i)).contains("(+254)")) forgot.spPrefixNumber.setSelection(i);
        }
        forgot.etPhone.setText(phone);
        forgot.etDoB.setText(dob);
        forgot.findViewById(R.id.ll_next).performClick();
        return forgot;
    }

    @Test
    public void sendsTheUsernameForTheMatchingPhoneAndBirthDate() throws Exception {
        AppHost.backend.state.addUser("0799345678", "Secret11").profile.addProperty("dob", "01/05/1990");
        AppHost host = new AppHost();
        // The account is stored as 0799345678 but typed as 799345678, without the leading 0,
        // because the prefix is picked in the spinner.
        request(host, "799345678", "01/05/1990");
        assertTrue(host.runUntil(() -> host.current instanceof SuccessfullySetUsernameActivity, 5000));
    }

    @Test
    public void anotherBirthDateIsRefused() throws Exception {
        AppHost.backend.state.addUser("0798345678", "Secret11").profile.addProperty("dob", "01/05/1990");
        AppHost host = new AppHost();
        ForgotUserActivity forgot = request(host, "798345678", "02/05/1990");
        assertTrue(AccountSteps.await(host, () -> forgot.llErr.isShown()
                && "The information is not correct".equals(forgot.tvErr.getText().toString()), 5000));
        // An identity check: a refused request must not open another activity.
        assertTrue(host.current == forgot);
    }
}
