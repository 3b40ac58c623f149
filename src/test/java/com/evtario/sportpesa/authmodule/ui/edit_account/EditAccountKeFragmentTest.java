package com.evtario.sportpesa.authmodule.ui.edit_account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;

import com.google.gson.JsonNull;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import backend.BackendState;
import host.AppHost;

/** The settings' "Edit account" saves the Kenyan profile on the stand-in; the back arrows of the unchanged account and of the settings leave them; the changed account's asks, its Yes readable; the settings' row and the save icon take a finger. */
@RunWith(RobolectricTestRunner.class)
public class EditAccountKeFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        AppHost.backend.configuration.setVersions("3.11.0.4");
    }

    @Test
    public void savesTheEditedProfile() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0744345678", "Secret11");
        AppHost host = new AppHost();
        MainActivity main = AccountSteps.openSetting(host, "0744345678", "Secret11", "Edit account");
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof EditAccountKeFragment
                && ((EditAccountKeFragment) main.navigator.getCurrentFragment()).presenter.profile != null, 5000));
        // the unchanged account's back arrow leaves it, and the settings' leaves them
        EditAccountKeFragment unchanged = (EditAccountKeFragment) main.navigator.getCurrentFragment();
        assertTrue(host.texts().contains("Edit account"));
        AccountSteps.tapBackArrow(host, unchanged.toolbar);
        assertTrue(host.runUntil(() -> !unchanged.isAdded(), 5000));
        SettingsFragment settings = AccountSteps.openSettings(host, main);
        AccountSteps.tapBackArrow(host, settings.tbSettings);
        assertTrue(host.runUntil(() -> !settings.isAdded(), 5000));
        // the settings' row and the save icon take a finger
        AccountSteps.press(AccountSteps.openSettings(host, main).getView().findViewById(R.id.v_edit_account));
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof EditAccountKeFragment
                && main.navigator.getCurrentFragment() != unchanged
                && ((EditAccountKeFragment) main.navigator.getCurrentFragment()).presenter.profile != null, 5000));
        EditAccountKeFragment edit = (EditAccountKeFragment) main.navigator.getCurrentFragment();
        edit.etName.setText("Amina");
        // the changed account's back arrow asks first: "Close without saving?", its Yes readable on its fill, No stays
        AccountSteps.tapBackArrow(host, edit.toolbar);
        assertTrue(host.runUntil(() -> host.texts().contains("Close without saving?"), 2000));
        Button yes = AppHost.dialog().findViewById(R.id.btn_yes);
        // a button without a fill of its own shows the dialog's white
        int fill = yes.getBackground() instanceof GradientDrawable
                ? ((GradientDrawable) yes.getBackground()).getColor().getDefaultColor() : Color.WHITE;
        double text = Color.luminance(yes.getCurrentTextColor()), back = Color.luminance(fill);
        assertTrue((Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05) >= 4.5);
        AccountSteps.clickInDialog(host, "No");
        edit.etLastName.setText("Otieno");
        edit.etIdNumber.setText("12345678");
        edit.etDob.setText("1990-05-01");
        edit.etOccupation.setText("Teacher");
        edit.etVillageStreet.setText("Moi Avenue");
        edit.etStreetNumber.setText("12");
        edit.etBlock.setText("B");
        edit.etCity.setText("Nairobi");
        edit.etCounty.setText("Nairobi");
        edit.etSubCounty.setText("Westlands");
        edit.etPostalAddress.setText("PO Box 1");
        edit.etPostalCode.setText("00100");
        host.runUntil(() -> false, 100);
        AccountSteps.press(edit.getView().findViewById(R.id.img_save));
        assertTrue(host.runUntil(() -> user.profile.has("lName") && !edit.isAdded(), 5000));
        assertEquals("Otieno", user.profile.get("lName").getAsString());
        assertEquals("1990-05-01", user.profile.get("dob").getAsString());
        assertEquals("00100", user.profile.get("postalCode").getAsString());
    }

    /** A profile without a birth date (null) is still shown. */
    @Test
    public void aProfileWithoutABirthDateIsShown() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0745345678", "Secret11");
        user.profile.addProperty("fName", "Amina");
        user.profile.add("dob", JsonNull.INSTANCE);
        AppHost host = new AppHost();
        MainActivity main = AccountSteps.openSetting(host, "0745345678", "Secret11", "Edit account");
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof EditAccountKeFragment
                && "Amina".equals(((EditAccountKeFragment) main.navigator.getCurrentFragment()).etName.getTxt()), 5000));
    }
}
