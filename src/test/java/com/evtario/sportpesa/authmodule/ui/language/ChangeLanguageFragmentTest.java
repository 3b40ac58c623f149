package com.evtario.sportpesa.authmodule.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ui.MainActivity;

import backend.BackendState;
import host.AppHost;

/** J11: the settings' "Change language" lists the config's languages and saves the one picked. */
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
        assertTrue(AccountSteps.await(host, () -> host.texts().contains("Swahili"), 5000));
        assertTrue(AccountSteps.click(main.navigator.getCurrentFragment().getView(), "Swahili"));
        assertTrue(host.runUntil(() -> "sw".equals(user.language) && host.current != main, 5000));
        assertEquals("sw", ((MainActivity) host.current).preferences.getLang());
    }
}
