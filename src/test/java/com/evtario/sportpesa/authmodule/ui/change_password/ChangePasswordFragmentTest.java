/*
 * Drives the change-password screen under Robolectric against the test backend. The class setup
 * starts the backend once; open signs a user in and walks from settings through edit account to
 * change password, and save fills the three password fields and clicks the save icon. Each test
 * adds its own user with a distinct phone, so the two tests can share one backend. The success
 * case checks that the stored password changes and the screen closes; the failure case checks that
 * a mismatch, a broken rule or a wrong current password leave it as it was.
 */
package com.evtario.sportpesa.authmodule.ui.change_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;
import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import backend.BackendState;
import host.AppHost;

/** The account's "Change password" changes it on the stand-in, its show-password and save icons pressed; its back arrow leaves it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        AppHost.backend.configuration.setVersions("3.11.0.4");
    }

    /** Signs in and opens settings, edit account, change password. */
    static ChangePasswordFragment open(AppHost host, String phone, String password) throws InterruptedException {
        MainActivity main = AccountSteps.openSetting(host, phone, password, "Edit account");
        // Waits until the edit-account fragment has its phoneNumber set, not only until it is
        // current, before looking for the Change password row.
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof EditAccountKeFragment
                && ((EditAccountKeFragment) main.navigator.getCurrentFragment()).phoneNumber != null, 5000));
        assertTrue(AccountSteps.click(main.navigator.getCurrentFragment().getView(), "Change password"));
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof ChangePasswordFragment, 5000));
        return (ChangePasswordFragment) main.navigator.getCurrentFragment();
    }

    /**
     * Every call overwrites all three fields, so values from an earlier attempt never carry over.
     */
    static void save(ChangePasswordFragment change, String old, String password, String repeat) {
        change.etOldPassword.setText(old);
        change.etNewPassword.setText(password);
        change.etRepeatNewPassword.setText(repeat);
        change.getView().findViewById(R.id.img_save).performClick();
    }

    @Test
    public void changesThePassword() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0755345678", "Secret11");
        AppHost host = new AppHost();
        ChangePasswordFragment change = open(host, "0755345678", "Secret11");
        change.etOldPassword.setText("Secret11");
        change.etNewPassword.setText("Secret22");
        change.etRepeatNewPassword.setText("Secret22");
        // the show-password and save icons take a finger
        AccountSteps.press(change.getView().findViewById(R.id.img_show_new_pwd));
        // A null transformation method means the new password now shows as plain text.
        assertNull(change.etNewPassword.getTransformationMethod());
        // The condition is never true, so this only lets queued work run for 100 ms before the
        // next press.
        host.runUntil(() -> false, 100);
        AccountSteps.press(change.getView().findViewById(R.id.img_save));
        // Passes only when both the backend's stored password is the new one and the fragment has
        // been removed.
        assertTrue(host.runUntil(() -> "Secret22".equals(user.password) && !change.isAdded(), 5000));
    }

    @Test
    public void mismatchingNewPasswordsOrAWrongCurrentOneChangeNothing() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0756345678", "Secret11");
        AppHost host = new AppHost();
        ChangePasswordFragment change = open(host, "0756345678", "Secret11");
        save(change, "Secret11", "Secret22", "Secret23");
        // The mismatch error is asserted straight after the click, with no wait.
        assertEquals(change.getString(R.string.err_dont_match), String.valueOf(change.etRepeatNewPassword.getError()));

        // a new password without an upper case letter is refused with the rule it breaks
        host.runUntil(() -> false, 100);
        save(change, "Secret11", "secret22", "secret22");
        assertTrue(change.vError.isShown());
        assertEquals("The password must contain a number, a lower case letter and an upper case letter", change.tvDescErr.getText().toString());

        host.runUntil(() -> false, 100);
        // The current password is wrong (Secret19 against the stored Secret11); its error comes
        // back asynchronously, hence the wait.
        save(change, "Secret19", "Secret22", "Secret22");
        assertTrue(host.runUntil(() -> change.etOldPassword.getError() != null
                && "The current password is wrong".equals(change.etOldPassword.getError().toString()), 5000));
        assertEquals("Secret11", user.password);
        // The failed attempts left the screen open, so its back arrow can still be tested.
        assertTrue(host.texts().contains("Change password"));
        AccountSteps.tapBackArrow(host, change.toolbar);
        assertTrue(host.runUntil(() -> !change.isAdded(), 5000));
    }
}
