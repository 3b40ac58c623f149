/*
 * Exercises the settings' language screen. The first test leaves it by the back arrow, reopens it,
 * checks that each configured language is listed once, and picks Swahili. It then switches back to
 * English from the restarted main, reaching the settings through their Swahili labels. Picking a
 * language records it on the backend user and replaces the current activity, so each step waits
 * for host.current to change. The second test adds a language to the shared configuration and
 * removes it in finally, so later tests see the original list.
 */
package com.evtario.sportpesa.authmodule.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.MainActivity;

import backend.BackendState;
import host.AppHost;

/**
 * The settings' "Change language" lists each language of the config once and saves the one
 * picked (its rows take a finger); main then reads in that language. Its back arrow leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        AppHost.backend.configuration.setVersions("3.11.0.4");
    }

    @Test
    public void savesTheLanguagePicked() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0766345678", "Secret11");
        AppHost host = new AppHost();
        MainActivity main = AccountSteps.openSetting(host, "0766345678", "Secret11", "Change language");
        // Waits until the list has loaded, using its "Swahili" row as the sign.
        assertTrue(AccountSteps.await(host, () -> host.texts().contains("Swahili"), 5000));
        // its back arrow leaves it; the settings open it again
        ChangeLanguageFragment language = (ChangeLanguageFragment) main.navigator.getCurrentFragment();
        assertTrue(host.texts().contains("Change language"));
        AccountSteps.tapBackArrow(host, language.toolbar);
        assertTrue(host.runUntil(() -> !language.isAdded(), 5000));
        AccountSteps.openSettings(host, main);
        assertTrue(AccountSteps.click(main.getWindow().getDecorView(), "Change language"));
        assertTrue(AccountSteps.await(host, () -> host.texts().contains("Swahili"), 5000));
        // A condition that never holds just runs the looper for about 300 ms, so late rows are
        // bound before the duplicates are counted.
        AccountSteps.await(host, () -> false, 300);
        List<String> shown = host.texts();
        // Exactly 1 rather than at least 1, so a list filled twice fails here.
        assertEquals(1, Collections.frequency(shown, "English"));
        assertEquals(1, Collections.frequency(shown, "Swahili"));
        // its rows take a finger
        AccountSteps.press(row(main.navigator.getCurrentFragment().getView(), "Swahili"));
        // host.current != main shows that picking the language restarted main; until then the new
        // value is only recorded on the backend.
        assertTrue(host.runUntil(() -> "sw".equals(user.language) && host.current != main, 5000));
        assertEquals("sw", ((MainActivity) host.current).preferences.getLang());
        assertTrue(AccountSteps.await(host, () -> host.texts().contains("Michezo"), 5000));

        // English after Swahili: the restarted main reads in English again.
        MainActivity sw = (MainActivity) host.current;
        // The restarted activity is a new instance, so every later lookup goes through sw and not
        // through main.
        sw.findViewById(R.id.img_profile_picture).performClick();
        assertTrue(host.runUntil(() -> sw.loggedMenuPopup.isShowing(), 5000));
        assertTrue(AccountSteps.click(sw.loggedMenuPopup.getListView(), "Mipangilio"));
        assertTrue(host.runUntil(() -> sw.navigator.getCurrentFragment() instanceof SettingsFragment, 5000));
        assertTrue(AccountSteps.click(sw.getWindow().getDecorView(), "Badilisha lugha"));
        assertTrue(AccountSteps.await(host, () -> host.texts().contains("English"), 5000));
        assertTrue(AccountSteps.click(sw.navigator.getCurrentFragment().getView(), "English"));
        assertTrue(host.runUntil(() -> "en".equals(user.language) && host.current != sw, 5000));
        assertTrue(AccountSteps.await(host, () -> host.texts().contains("Sports"), 5000));
        // Both checks are needed: "Sports" present and "Michezo" gone show that no Swahili text is
        // left on screen.
        assertFalse(host.texts().contains("Michezo"));
    }

    /** A configured language that has no name among the app's texts is listed under its own. */
    @Test
    public void aLanguageWithoutATextIsListed() throws Exception {
        JsonObject french = new JsonObject();
        french.addProperty("locale", "fr");
        french.addProperty("language", "french");
        french.addProperty("name", "Francais");
        // Mutates the configuration that the whole class shares; the finally block restores it
        // even if the assertion fails.
        AppHost.backend.configuration.languages().add(french);
        try {
            AppHost.backend.state.addUser("0767345678", "Secret11");
            AppHost host = new AppHost();
            AccountSteps.openSetting(host, "0767345678", "Secret11", "Change language");
            // The row is expected to read the entry's "language" value, "french", rather than its
            // "name", "Francais".
            assertTrue(AccountSteps.await(host, () -> host.texts().contains("french"), 5000));
        } finally {
            AppHost.backend.configuration.languages().remove(french);
        }
    }

    /** The language row that shows the name. */
    private static View row(View root, String name) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first match's parent; it throws IndexOutOfBoundsException when no view shows
        // the name.
        return (View) found.get(0).getParent();
    }
}
