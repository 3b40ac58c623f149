/*
 * Launches the app under Robolectric, opens the main screen's last tab and checks where its rows
 * lead. The terms row opens a screen whose toolbar title has enough contrast and whose page URL
 * the backend serves. A language choice recreates the main activity and is kept in preferences.
 * The support screen's rows start mail, dial and browser intents. Each test starts from moreTab,
 * which waits for MainActivity and then for the terms row to show.
 */
package com.evtario.sportpesa.moremodule.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import app.preferences.AppPreferences;
import host.AppHost;

/** The More tab opens the terms (its title readable on its bar), which the web pages stand-in serves; a language chosen there stays; its rows take a finger and Support's bar names it, its social networks listed. */
@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class, before any test launches the app that talks to it.
        AppHost.startBackend();
    }

    /** Starts the program and opens the More tab, the last one. */
    static AppHost moreTab() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        // launch only starts the app, so the helper polls until the current activity is
        // MainActivity before touching its tabs.
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 10000));
        openMore(host);
        return host;
    }

    static void openMore(AppHost host) throws Exception {
        MainActivity main = (MainActivity) host.current;
        // The last tab is found from the tab count, so the helper still works if tabs are added
        // before it.
        main.tabLayout.getTabAt(main.tabLayout.getTabCount() - 1).view.performClick();
        // The tab counts as open once its terms row exists and is shown.
        assertTrue(host.runUntil(() -> main.findViewById(R.id.v_tc) != null && main.findViewById(R.id.v_tc).isShown(), 5000));
    }

    /** The view with the text under a view, or null. */
    static View find(View view, String text) {
        // A depth-first search that returns the first exact text match in child order; text must
        // not be null, since equals is called on it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        // The loop condition fails at once for a view that is not a ViewGroup, so leaves are never
        // scanned for children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void termsRowOpensTheTermsPageOfTheWebSite() throws Exception {
        AppHost host = moreTab();
        host.current.findViewById(R.id.v_tc).performClick();
        assertTrue(host.runUntil(() -> host.current instanceof TCActivity, 5000));

        // its title reads on the bar's colour
        TCActivity terms = (TCActivity) host.current;
        TextView title = (TextView) find(terms.tb, "Terms and conditions");
        // The cast expects the toolbar's background to be a plain ColorDrawable and throws
        // otherwise.
        int bar = ((ColorDrawable) terms.tb.getBackground()).getColor();
        double light = Color.luminance(title.getCurrentTextColor()), dark = Color.luminance(bar);
        // Contrast ratio, with the lighter luminance on top: white text (1.0) on a bar of
        // luminance 0.1 gives 1.05 / 0.15 = 7, which passes the 4.5 minimum.
        assertTrue((Math.max(light, dark) + 0.05) / (Math.min(light, dark) + 0.05) >= 4.5);

        WebView page = ((TCActivity) host.current).wvTermsAndConditions;
        String url = Shadows.shadowOf(page).getLastLoadedUrl();
        // The expected URL is built from the backend's base URL, so it matches whatever port the
        // backend runs on.
        assertEquals(AppHost.backend.baseUrl() + "web//terms_and_conditions?view=app&_locale=", url);
        // Fetching the same URL checks that the backend actually serves the terms text at it.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Terms and Conditions"));
        }
    }

    @Test
    public void languageChosenOnTheMoreTabStaysForTheNextScreens() throws Exception {
        AppHost host = moreTab();
        MainActivity main = (MainActivity) host.current;
        main.findViewById(R.id.rl_change_language).performClick();
        LinearLayout rows = main.findViewById(R.id.ll_language_items);
        // Advancing the main looper by 300 ms runs the work posted when the language row opens,
        // before the list's visibility is polled.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(host.runUntil(() -> rows.getVisibility() == View.VISIBLE, 2000));
        // The second language row is expected to be Kiswahili.
        assertEquals("Kiswahili", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // the unchecked radio is not white on the tab's white
        RadioButton unchecked = rows.getChildAt(1).findViewById(R.id.rb_language);
        assertNotEquals(Color.WHITE, CompoundButtonCompat.getButtonTintList(unchecked).getDefaultColor());
        assertTrue(host.texts().stream().anyMatch(text -> text.matches("Version \\d.*")));
        // A click on the row's radio button chooses that language.
        rows.getChildAt(1).findViewById(R.id.rb_language).performClick();

        // Choosing a language replaces MainActivity with a new instance, so the poll waits for a
        // current MainActivity that is not the old one.
        assertTrue(host.runUntil(() -> host.current != main && host.current instanceof MainActivity, 5000));
        // The choice is read back from the app's preferences.
        assertEquals("sw", new AppPreferences(host.current).getLang());
        // The More tab is reopened on the new activity before its current-language label is
        // checked.
        openMore(host);
        assertEquals("Kiswahili", ((TextView) host.current.findViewById(R.id.tv_current_language)).getText().toString());
    }

    @Test
    public void supportListsTheConfiguredContactsAndDialsTheHelpLine() throws Exception {
        AppHost host = moreTab();
        MainActivity main = (MainActivity) host.current;
        // the tab's rows, its fun rows among them, take a finger
        float dp = main.getResources().getDisplayMetrics().density;
        View fun = ((ViewGroup) main.findViewById(R.id.ll_more_fun)).getChildAt(0);
        for (View row : new View[]{fun, main.findViewById(R.id.v_how_to_play), main.findViewById(R.id.v_support), main.findViewById(R.id.v_licence)}) {
            // A row of at least 40 dp, scaled by the display density, is tall enough for a finger.
            assertTrue(row.getHeight() >= 40 * dp);
        }
        main.findViewById(R.id.v_support).performClick();
        // The Support screen counts as loaded once the configured email address is among the shown
        // texts.
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof SupportFragment
                && host.texts().contains("care@example.com"), 5000));
        // its bar names it
        assertEquals("Support", ((Toolbar) main.findViewById(R.id.tb_support)).getTitle().toString());
        assertTrue(host.texts().contains("0709000002"));

        // the email row hands a mail app the address (an array, as mail apps read it)
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.app";
        mail.activityInfo.name = "mail.app.Compose";
        // Registering a resolvable mail activity for a mailto: SENDTO intent gives the email row a
        // handler to start.
        Shadows.shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        main.findViewById(R.id.v_email_address).performClick();
        // EXTRA_EMAIL must be a String array; a single String would be ignored by apps that read
        // the extra as an array.
        assertArrayEquals(new String[]{"care@example.com"},
                Shadows.shadowOf(main).getNextStartedActivity().getStringArrayExtra(Intent.EXTRA_EMAIL));

        main.findViewById(R.id.v_number1_help).performClick();
        Intent dial = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The help line row opens the dialer with the number as a tel: URI, rather than calling
        // it.
        assertEquals("tel:0709000001", dial.getData().toString());
        // the social networks' section lists the configured pages
        main.findViewById(R.id.v_facebook).performClick();
        // The social row opens the page's URL from the configuration.
        assertEquals("http://www.facebook.com/examplebet", Shadows.shadowOf(main).getNextStartedActivity().getData().toString());
        assertTrue(host.texts().contains("Twitter: examplebet"));
    }
}
