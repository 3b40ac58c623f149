package com.evtario.sportpesa.authmodule.ui.edit_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import backend.BackendState;
import host.AppHost;

/** J10: the account's avatar picked with the first name's initial is kept for the user. */
@RunWith(RobolectricTestRunner.class)
public class EditAvatarFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        AppHost.backend.configuration.setVersions("3.11.0.4");
    }

    @Test
    public void keepsTheAvatarPicked() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0745345678", "Secret11");
        user.profile.addProperty("fName", "Amina");
        user.profile.addProperty("lName", "Otieno");
        AppHost host = new AppHost();
        MainActivity main = AccountSteps.openSetting(host, "0745345678", "Secret11", "Edit account");
        assertTrue(AccountSteps.await(host, () -> host.texts().contains("Create your avatar"), 5000));
        assertTrue(AccountSteps.click(main.navigator.getCurrentFragment().getView(), "Create your avatar"));
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof EditAvatarFragment
                && ((EditAvatarFragment) main.navigator.getCurrentFragment()).userProfile != null, 5000));
        EditAvatarFragment avatar = (EditAvatarFragment) main.navigator.getCurrentFragment();
        avatar.llAvatars.getChildAt(0).findViewById(R.id.img_2).performClick();
        avatar.rbFirstName.performClick();
        assertTrue(host.runUntil(() -> avatar.imgSave.isShown(), 2000));
        avatar.imgSave.performClick();
        assertTrue(host.runUntil(() -> !avatar.imgSave.isShown(), 2000));
        String[] parts = main.preferences.getAvatarParts();
        assertEquals("ava_first", parts[0]);
        assertEquals("#1565C0⌤#FFFFFF", parts[1]);
        assertEquals("A", parts[2]);
        assertTrue(host.texts().contains("Edit avatar"));
        AccountSteps.tapBackArrow(host, avatar.toolbar);
        assertTrue(host.runUntil(() -> !avatar.isAdded(), 5000));
    }
}
