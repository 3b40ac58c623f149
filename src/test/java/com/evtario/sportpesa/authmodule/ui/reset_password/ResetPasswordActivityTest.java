package com.evtario.sportpesa.authmodule.ui.reset_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import backend.BackendState;
import host.AppHost;

/** J7: the login's "forgot your password" resets it with the code the stand-in sent by SMS; the success screen leads back to main. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        AppHost.backend.configuration.setVersions("3.11.0.4");
    }

    /** Opens the reset from main's login and requests the code for the phone (step 1). */
    static ResetPasswordStep2Fragment requestCode(AppHost host, String phone) throws InterruptedException {
        AccountSteps.openLogin(host).tvForgotPassword.performClick();
        assertTrue(host.runUntil(() -> host.current instanceof ResetPasswordActivity, 5000));
        ResetPasswordActivity reset = (ResetPasswordActivity) host.current;
        reset.step1Fragment.etPhone.setText(phone);
        reset.findViewById(R.id.ll_next).performClick();
        assertTrue(host.runUntil(() -> reset.vpResetPwd.getCurrentItem() == 1, 5000));
        return reset.step2Fragment;
    }

    static void setNewPassword(AppHost host, ResetPasswordStep2Fragment step2, String code, String pwd, String repeat) {
        step2.etCode.setText(code);
        step2.etPwd.setText(pwd);
        step2.etConfirmPwd.setText(repeat);
        host.current.findViewById(R.id.ll_next).performClick();
    }

    @Test
    public void resetsThePasswordWithTheCodeSent() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0733345678", "Secret11");
        AppHost host = new AppHost();
        ResetPasswordStep2Fragment step2 = requestCode(host, "0733345678");
        assertTrue(step2.rlResetCodeSent.isShown());
        assertTrue(host.texts().contains("We sent a reset code to your phone by SMS."));
        setNewPassword(host, step2, AppHost.backend.state.issuedCode("reset", "0733345678"), "Secret22", "Secret22");
        assertTrue(host.runUntil(() -> host.current instanceof SuccessfullySetActivity, 5000));
        assertTrue(host.texts().contains("Your password was reset. You can now log in with the new one."));
        assertEquals("Secret22", user.password);
        // the success screen's back arrow is its way out, to main
        AccountSteps.tapBackArrow(host, ((SuccessfullySetActivity) host.current).toolbar);
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 5000));
    }

    @Test
    public void mismatchingPasswordsOrAWrongCodeLeaveThePassword() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0734345678", "Secret11");
        AppHost host = new AppHost();
        ResetPasswordStep2Fragment step2 = requestCode(host, "0734345678");
        String code = AppHost.backend.state.issuedCode("reset", "0734345678");
        setNewPassword(host, step2, code, "Secret22", "Secret23");
        host.runUntil(() -> false, 300);
        assertEquals(host.current.getString(R.string.err_dont_match), String.valueOf(step2.etConfirmPwd.getError()));

        String wrong = code.equals("0000") ? "1111" : "0000";
        setNewPassword(host, step2, wrong, "Secret22", "Secret22");
        assertTrue(host.runUntil(() -> host.texts().contains("Wrong code, 2 tries left"), 5000));
        assertEquals("Secret11", user.password);
    }
}
