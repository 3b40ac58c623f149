/*
 * Seeds the backend with a player and a friend whose profile names the player as referrer, then
 * logs in as the player and opens the rafiki promo from the More tab. The test checks that the
 * friend is listed and that the description's link covers the whole of "Learn more" in a readable
 * colour. It then opens the help dialog, whose link must read "promotion terms", and checks that
 * the link opens TCActivity loading the promotion terms page. The helper linked reads a span's
 * text; contrast scores colour pairs for the readability checks.
 */
package com.evtario.sportpesa.ui.more.rafiki_promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.BackendState;
import host.AppHost;

/** The rafiki promo lists the friends the player brought in; its whole "Learn more" link reads on the page; its help dialog links the promotion terms by name. */
@RunWith(RobolectricTestRunner.class)
public class RafikiPromoFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** The text a clickable span covers. */
    private static String linked(Spanned text) {
        // Takes only the first ClickableSpan; with no span the array is empty and indexing it
        // throws, failing the test.
        ClickableSpan span = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
    }

    /** WCAG's contrast ratio of two colours. */
    private static double contrast(int a, int b) {
        double x = Color.luminance(a), y = Color.luminance(b);
        // Adding 0.05 to both luminances keeps the ratio finite for black: white (1.0) against
        // black (0.0) gives 1.05 / 0.05 = 21, and two equal colours give 1.
        return (Math.max(x, y) + 0.05) / (Math.min(x, y) + 0.05);
    }

    @Test
    public void promoListsTheFriendsAndItsHelpLinksThePromotionTerms() throws Exception {
        BackendState.User player = AppHost.backend.state.addUser("0712345672", "Secret12");
        BackendState.User friend = AppHost.backend.state.addUser("0712345673", "Secret12");
        // The friend's "referral" property holds the player's username, which is what the promo
        // page's list of brought-in friends is expected to reflect.
        friend.profile.addProperty("referral", player.username);
        AppHost host = new AppHost();
        MainActivity loggedIn = AccountSteps.logIn(host, "0712345672", "Secret12");
        // Closes the dialog that is open after login, so the tabs underneath can be reached.
        AppHost.dialog().dismiss();

        loggedIn.tabLayout.getTabAt(loggedIn.tabLayout.getTabCount() - 1).view.performClick();
        assertTrue(host.runUntil(() -> loggedIn.findViewById(R.id.v_rafiki_promo) != null
                && loggedIn.findViewById(R.id.v_rafiki_promo).isShown(), 5000));
        loggedIn.findViewById(R.id.v_rafiki_promo).performClick();
        // Waits for the friend's username to appear among the host's texts, not just for the
        // fragment to become current.
        assertTrue(host.runUntil(() -> loggedIn.navigator.getCurrentFragment() instanceof RafikiPromoFragment
                && host.texts().contains(friend.username), 5000));

        // the card's placeholder shows while its picture loads; the joined texts keep their spaces
        View card = loggedIn.findViewById(R.id.img_rafiki_card);
        assertTrue(card.isShown() && card.getHeight() > 0 && card.getBackground() != null);
        TextView desc = loggedIn.findViewById(R.id.tv_rafiki_desc);
        assertEquals("Invite your friends with your code. Learn more", desc.getText().toString().trim());
        // the whole "Learn more" is its link, in a colour that reads on the page
        assertEquals("Learn more", linked((Spanned) desc.getText()));
        // The page colour is read from the toolbar's parent background, cast to ColorDrawable, so
        // that background must be a plain colour.
        int back = ((ColorDrawable) ((View) loggedIn.findViewById(R.id.tb_rafiki).getParent()).getBackground()).getColor();
        ForegroundColorSpan link = ((Spanned) desc.getText()).getSpans(0, desc.length(), ForegroundColorSpan.class)[0];
        // The link colour must reach at least 3:1 against the page and the body text at least
        // 4.5:1.
        assertTrue(contrast(link.getForegroundColor(), back) >= 3 && contrast(desc.getCurrentTextColor(), back) >= 4.5);
        loggedIn.findViewById(R.id.tv_rafiki_desc).performClick();
        Dialog help = AppHost.dialog();
        TextView text = help.findViewById(R.id.tv_desc);
        assertTrue(text.getText().toString().contains("a friend: when they register with it, you both get a bonus"));
        Spanned spanned = (Spanned) text.getText();
        // its link names what it opens
        assertEquals("promotion terms", linked(spanned));
        // Calls the span's onClick directly with the text view instead of simulating a touch on
        // the linked words.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        assertTrue(host.runUntil(() -> host.current instanceof TCActivity, 5000));
        WebView page = ((TCActivity) host.current).wvTermsAndConditions;
        // Only the URL's prefix is compared, so the locale value after "_locale=" may be anything.
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl()
                .startsWith(AppHost.backend.baseUrl() + "web//promotion_terms?view=app&_locale="));
    }
}
