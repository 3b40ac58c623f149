/*
 * Runs RegistrationIoMActivity's two pages. Account setup fills the country and prefix spinners,
 * username, password, phone and email; personal details fill name, birth date, nationality,
 * address and both agreement boxes. After each next the test reads the profile the backend stores
 * under the username. It checks that the phone carries the prefix and that the date of birth, last
 * name and nationality code are saved in their converted forms.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.Spinner;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;

import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.modules.ViewIds;
import backend.BackendState;
import host.AppHost;

/** Isle of Man: account setup, then the personal details, both kept by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationIoMActivityTest {
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    private static void select(Spinner spinner, String name) {
        // Matches by prefix on a CountryItem's name, or on any other item's string form, and
        // selects the first match; a longer name that begins with the text would also match. If
        // nothing matches, it throws AssertionError carrying the name.
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getItemAtPosition(i);
            if (String.valueOf(item instanceof CountryItem ? ((CountryItem) item).name : item).startsWith(name)) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void keepsTheAccountAndThePersonalDetails() throws Exception {
        host.launch();
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 10000));
        // Main opens this screen in the Isle of Man's build.
        host.current.startActivity(new Intent(host.current, RegistrationIoMActivity.class));
        assertTrue(host.runUntil(() -> host.current instanceof RegistrationIoMActivity, 10000));
        RegistrationIoMActivity screen = (RegistrationIoMActivity) host.current;
        AccountSetupFragment account = screen.accountSetupFragment;
        // Selection waits until both spinners have items, which may arrive after the screen
        // starts.
        assertTrue(host.runUntil(() -> account.spCountryRes.getCount() > 0 && account.spPrefixNumber.getCount() > 0, 5000));
        select(account.spPrefixNumber, "Isle of Man");
        select(account.spCountryRes, "Isle of Man");
        account.etUsername.setText("islander1");
        account.etPwd.setText("Secret12");
        // The password must stay masked even though it was set in code.
        assertTrue(account.etPwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        account.etPhone.setText("7624123456");
        account.etEmail.setText("ann@example.com");
        screen.findViewById(ViewIds.ll_next).performClick();
        assertTrue(host.runUntil(() -> screen.vpRega.getCurrentItem() == 1, 5000));
        // The stored phone is 44 followed by the ten typed digits, the prefix chosen above.
        assertEquals("447624123456", AppHost.backend.state.user("islander1").profile.get("phone").getAsString());

        PersonalDetailsFragment details = screen.personalDetailsFragment;
        details.etFirstName.setText("Ann");
        details.etLastName.setText("Kerr");
        // Entered as 01/02/1990 and expected back as 1990-02-01, so the first field is read as the
        // day and the second as the month.
        details.etDoB.setText("01/02/1990");
        select(details.spNationalities, "Isle of Man");
        details.etResAddress.setText("1 Main Road");
        details.etCity.setText("Douglas");
        details.etCounty.setText("Onchan");
        details.etPostalCode.setText("IM1 1AA");
        details.cbTermsConds.setChecked(true);
        details.cbBankTransferRestrictions.setChecked(true);
        screen.findViewById(ViewIds.ll_next).performClick();

        BackendState.User user = AppHost.backend.state.user("islander1");
        // The details reached the backend once dob appears in the profile, so the reads below wait
        // for it.
        assertTrue(host.runUntil(() -> user.profile.has("dob"), 5000));
        assertEquals("1990-02-01", user.profile.get("dob").getAsString());
        assertEquals("Kerr", user.profile.get("lName").getAsString());
        // Nationality is stored as the two-letter code IM rather than the spinner's name.
        assertEquals("IM", user.profile.get("nationality").getAsString());
    }
}
