package com.evtario.sportpesa.authmodule.ui.reset_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Rect;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import backend.BackendState;
import host.AppHost;

/** The login's "forgot your password" resets it with the code the stand-in sent by SMS; the success screen leads back to main; step 2 sends a code again. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        AppHost.backend.configuration.setVersions("3.11.0.4");
    }

    /** Opens the reset from main's login and requests the code for the phone (step 1). */
    static ResetPasswordStep2Fragment requestCode(AppHost host, String phone) throws InterruptedException {
        // the login's link takes a finger
        AccountSteps.press(AccountSteps.openLogin(host).tvForgotPassword);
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

    // text takes its real size on a 360 dp wide phone (the login's link on one line)
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp")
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

    /** A number with no account is refused. "I already have a reset code": the number typed reads on its white box, the link sends a code; the back icon goes to step 1, then leaves. */
    @Test
    public void step2SendsTheCodeForTheNumberTyped() throws Exception {
        AppHost.backend.state.addUser("0735345678", "Secret11");
        AppHost host = new AppHost();
        AccountSteps.openLogin(host).tvForgotPassword.performClick();
        assertTrue(host.runUntil(() -> host.current instanceof ResetPasswordActivity, 5000));
        ResetPasswordActivity reset = (ResetPasswordActivity) host.current;
        // a number with no account is refused in plain words
        reset.step1Fragment.etPhone.setText("0735345679");
        reset.findViewById(R.id.ll_next).performClick();
        assertTrue(host.runUntil(() -> host.texts().contains("No account matches these details."), 5000));
        assertEquals(0, reset.vpResetPwd.getCurrentItem());
        AccountSteps.tap(reset.step1Fragment.tvAlreadyResetPass);
        assertTrue(host.runUntil(() -> reset.vpResetPwd.getCurrentItem() == 1, 2000));
        ResetPasswordStep2Fragment step2 = reset.step2Fragment;
        // the page slides in frame by frame (the pager's computeScroll, which drawing runs)
        assertTrue(AccountSteps.await(host, () -> {
            reset.vpResetPwd.computeScroll();
            return reset.vpResetPwd.getScrollX() == step2.getView().getLeft();
        }, 3000));
        step2.etPhone.setText("0735345678");
        double text = Color.luminance(step2.etPhone.getCurrentTextColor());
        double back = Color.luminance(((ColorDrawable) step2.llPhone.getBackground()).getColor());
        assertTrue((Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05) >= 4.5);
        assertNull(AppHost.backend.state.issuedCode("reset", "0735345678"));
        host.runUntil(() -> false, 100);
        // scrolled to, as a finger does
        step2.tvResendResetCode.requestRectangleOnScreen(new Rect(0, 0, step2.tvResendResetCode.getWidth(), step2.tvResendResetCode.getHeight()), true);
        host.runUntil(() -> false, 100);
        AccountSteps.press(step2.tvResendResetCode);
        assertTrue(host.runUntil(() -> AppHost.backend.state.issuedCode("reset", "0735345678") != null, 5000));
        host.runUntil(() -> false, 100);
        AccountSteps.press(reset.imgNavIcon);
        assertTrue(host.runUntil(() -> reset.vpResetPwd.getCurrentItem() == 0, 2000));
        host.runUntil(() -> false, 100);
        AccountSteps.press(reset.imgNavIcon);
        assertTrue(reset.isFinishing());
    }
}
