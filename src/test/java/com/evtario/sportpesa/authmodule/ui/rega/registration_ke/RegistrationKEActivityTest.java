/*
 * Runs the Kenyan registration page by page through RegistrationKEActivity's ViewPager2: intro,
 * phone, password, terms, the SMS code, and on to StartPlayingActivity. Helpers find views on
 * whichever page fragment is resumed, and they type and click with a short run of the host after
 * each click. Another helper injects an incoming SMS broadcast so the code field fills itself. The
 * tests cover the full path with backend verification and a saved token, a wrong code, the
 * leave-confirmation dialog, and per-step validation including contrast checks and the terms
 * link's locale.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_ke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.provider.Telephony;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.internal.telephony.GsmAlphabet;
import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import app.events.AppEvents;
import app.modules.ViewIds;
import app.preferences.AppPreferences;
import backend.BackendState;
import host.AppHost;

/** The Kenyan registration (the default configuration's flow) from the intro to start playing. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationKEActivityTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own host while the
     * backend is shared by the class.
     */
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Counts the broadcasts with the OPEN_MAIN_ACTIVITY action among all those Robolectric has
     * recorded for the application. Earlier broadcasts stay in that list, so callers compare
     * counts before and after an action rather than checking an absolute number.
     */
    private static int mainsOpened() {
        int opened = 0;
        for (Intent intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (AppEvents.OPEN_MAIN_ACTIVITY.equals(intent.getAction())) opened++;
        }
        return opened;
    }

    /** A view of the page that shows (ViewPager2 resumes only the current page's fragment). */
    private View view(int id) {
        for (Fragment fragment : ((FragmentActivity) host.current).getSupportFragmentManager().getFragments()) {
            // Only a resumed fragment that has a view is searched, so pages that ViewPager2 keeps
            // off screen cannot answer for an id they share.
            View view = fragment.isResumed() && fragment.getView() != null ? fragment.getView().findViewById(id) : null;
            if (view != null) return view;
        }
        // Falls back to the activity's own hierarchy for ids outside the pages, such as the close
        // icon. It returns null when nothing matches.
        return host.current.findViewById(id);
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    private void click(int id) throws InterruptedException {
        // The condition is never true, so each click is followed by a full 500 ms run that lets
        // posted work and page changes finish before the next step.
        view(id).performClick();
        host.runUntil(() -> false, 500);
    }

    /** The SMS that the phone receives from the code sender 79079, as the telephony layer broadcasts it (3GPP SMS-DELIVER). */
    private static void receiveSms(String text) throws Exception {
        // The PDU is the header bytes as written, followed by the packed text. The broadcast
        // carries it under the pdus extra with format 3gpp, which is how an SMS receiver reads
        // received messages.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.writeBytes(new byte[] {0, 4, 5, (byte) 0x81, (byte) 0x97, 0x70, (byte) 0xF9, 0, 0, 0x62, 0x21, 0x51, 0, 0, 0, 0});
        pdu.writeBytes(GsmAlphabet.stringToGsm7BitPacked(text));
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[] {pdu.toByteArray()}).putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
    }

    /** Launches the app and opens the registration from main's register button. */
    private void openRegistration() throws Exception {
        host.launch();
        // Launching reaches MainActivity first, and its register button opens the registration.
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 10000));
        host.current.findViewById(R.id.btn_register_jalvedor).performClick();
        assertTrue(host.runUntil(() -> host.current instanceof RegistrationKEActivity, 10000));
    }

    /** Intro, phone, password, terms: the stand-in registers the number and sends a code. */
    private void registerUpToTheCode(String phone) throws Exception {
        openRegistration();
        click(ViewIds.btn_lets_get_started);
        type(ViewIds.et_phone, phone);
        click(ViewIds.btn_next_step);
        type(ViewIds.et_pwd, "Secret12");
        click(ViewIds.btn_next_step);
        click(ViewIds.btn_accept_tc);
        click(ViewIds.btn_complete);
        // Page 4 is the code page. The intro is 0, phone 1, password 2 and terms 3, matching the
        // page checks in the validation test.
        assertTrue(host.runUntil(() -> page() == 4, 5000));
    }

    @Test
    public void registersVerifiesTheSmsCodeLogsInAndStartsPlaying() throws Exception {
        registerUpToTheCode("722605101");
        // The number shown is the nine typed digits with 254 in front.
        assertTrue(host.texts().contains("You will receive a registration code by SMS [254722605101]."));
        // Reads the code the backend issued for this number, so the SMS carries the right one.
        String code = AppHost.backend.state.issuedCode("registration", "254722605101");
        receiveSms("Your registration code is " + code);
        // Gives the SMS handling 200 ms to fill the code field before the field is read back.
        host.runUntil(() -> false, 200);
        assertEquals(code, ((TextView) view(ViewIds.et_code)).getText().toString());
        click(ViewIds.btn_complete);

        assertTrue(host.runUntil(() -> host.current instanceof StartPlayingActivity, 5000));
        BackendState.User user = AppHost.backend.state.user("254722605101");
        assertTrue(user.verified);
        assertEquals(user.token, new AppPreferences(RuntimeEnvironment.getApplication()).getToken());
        // Counted just before the tap, so the check below sees exactly one new OPEN_MAIN_ACTIVITY
        // broadcast.
        int opened = mainsOpened();
        click(ViewIds.btn_start_playing);
        assertEquals(opened + 1, mainsOpened());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        registerUpToTheCode("722605102");
        String code = AppHost.backend.state.issuedCode("registration", "254722605102");
        // Picks a code that always differs from the issued one: 1111 when the issued code is 0000,
        // otherwise 0000.
        type(ViewIds.et_code, code.equals("0000") ? "1111" : "0000");
        click(ViewIds.btn_complete);
        // Checked right after the click: a refused code keeps the registration screen.
        assertTrue(host.current instanceof RegistrationKEActivity);
        assertTrue(host.runUntil(() -> host.texts().contains("Wrong code, 2 tries left"), 5000));
        assertFalse(AppHost.backend.state.user("254722605102").verified);
    }

    /** The intro asks about a code already got; back and the close icon ask before leaving, on a dialog with a background: Stay stays, Leave leaves. */
    @Test
    public void backAsksBeforeLeaving() throws Exception {
        openRegistration();
        assertTrue(host.texts().contains("Already got a registration code? You can skip this step."));
        ((RegistrationKEActivity) host.current).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(host.runUntil(() -> AppHost.dialog() != null, 2000));
        Dialog dialog = AppHost.dialog();
        View content = (View) dialog.findViewById(ViewIds.tv_title).getParent();
        // An opaque background on the title's parent shows the dialog's content is not
        // see-through.
        assertEquals(PixelFormat.OPAQUE, content.getBackground().getOpacity());
        // A 300 ms run lets the dialog finish showing before No is tapped.
        host.runUntil(() -> false, 300);
        AccountSteps.tap(dialog.findViewById(ViewIds.btn_no));
        assertFalse(dialog.isShowing());
        // After No the activity must not have started finishing.
        assertFalse(host.current.isFinishing());
        // the close icon asks the same; the live chat button shows its icon
        assertTrue(((RegistrationKEActivity) host.current).fabLiveChat.getDrawable() != null);
        host.runUntil(() -> false, 100);
        // The close icon must bring up the same dialog, and Yes on it finishes the activity.
        AccountSteps.press(host.current.findViewById(ViewIds.img_close_icon));
        assertTrue(host.runUntil(() -> AppHost.dialog() != null, 2000));
        host.runUntil(() -> false, 300);
        AccountSteps.tap(AppHost.dialog().findViewById(ViewIds.btn_yes));
        assertTrue(host.current.isFinishing());
    }

    private int page() {
        // vp2Rega's current item is the page index that registerUpToTheCode and the validation
        // test wait on.
        return ((RegistrationKEActivity) host.current).vp2Rega.getCurrentItem();
    }

    /** Each step refuses its mistake with the code's message and stays; no account is made. The password's show toggle and the terms' links read. */
    @Test
    public void aBadOrTakenNumberAShortPasswordAndUnacceptedTermsAreRefused() throws Exception {
        // An existing user with 254722605105 makes the later entry of 722605105 a taken number.
        AppHost.backend.state.addUser("254722605105", "secret1");
        openRegistration();
        // the phone page's keyboard comes up for its field, which holds the focus then
        View[] focusedAtKeyboard = new View[1];
        // Records which view has focus when the soft keyboard's visibility changes, so the test
        // can tell the phone field held focus when the keyboard came up.
        Shadows.shadowOf(host.current.getSystemService(InputMethodManager.class))
                .setSoftInputVisibilityHandler(shown -> focusedAtKeyboard[0] = host.current.getWindow().getDecorView().findFocus());
        click(ViewIds.btn_lets_get_started);
        assertEquals(view(ViewIds.et_phone), focusedAtKeyboard[0]);
        // Eight digits, one short of the nine the message asks for.
        type(ViewIds.et_phone, "72260510");
        click(ViewIds.btn_next_step);
        assertEquals(1, page());
        assertTrue(host.texts().contains("The phone number must have 9 or 10 digits"));
        type(ViewIds.et_phone, "722605105");
        click(ViewIds.btn_next_step);
        // The length error was checked at once, but this refusal is given up to five seconds of
        // host run.
        assertTrue(host.runUntil(() -> host.texts().contains("The number is already registered"), 5000));
        assertEquals(1, page());

        type(ViewIds.et_phone, "722605106");
        click(ViewIds.btn_next_step);
        assertTrue(host.runUntil(() -> page() == 2, 5000));
        // Five characters, one below the six-character minimum.
        type(ViewIds.et_pwd, "Sec12");
        // the show toggle takes a finger; its "Hide", in the code's black, reads on the toggle's white
        TextView show = (TextView) view(ViewIds.tv_show_hide_pwd);
        AccountSteps.press(show);
        assertEquals("Hide", show.getText().toString());
        // The toggle's background must be a ColorDrawable, or this cast throws.
        assertEquals(Color.WHITE, ((ColorDrawable) show.getBackground()).getColor());
        host.runUntil(() -> false, 100);
        click(ViewIds.btn_next_step);
        assertEquals(2, page());
        assertTrue(host.texts().contains("The password must have at least 6 characters"));
        type(ViewIds.et_pwd, "Secret12");
        click(ViewIds.btn_next_step);
        // the terms' links read on the screen's background
        Spanned terms = (Spanned) ((TextView) view(ViewIds.cb_tc)).getText();
        TypedValue background = new TypedValue();
        host.current.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        // Contrast ratio between the first foreground-colour span and the theme's colorBackground,
        // computed as (lighter + 0.05) / (darker + 0.05) on relative luminance; it must be at
        // least 4.5. Black on white gives (1 + 0.05) / (0 + 0.05) = 21.
        double link = Color.luminance(terms.getSpans(0, terms.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        double back = Color.luminance(background.data);
        assertTrue((Math.max(link, back) + 0.05) / (Math.min(link, back) + 0.05) >= 4.5);
        // Completing without tapping accept keeps page 3 and shows the age toast.
        click(ViewIds.btn_complete);
        assertEquals(3, page());
        assertEquals("You must be over 18 years old to register", ShadowToast.getTextOfLatestToast());
        // No account exists for the new number, so none of the refusals led to registration.
        assertNull(AppHost.backend.state.user("254722605106"));
        // its "Terms and Conditions" opens the terms page in the language kept from an earlier sign-in, named once
        new AppPreferences(RuntimeEnvironment.getApplication()).setLang("sw");
        TextView tc = (TextView) view(ViewIds.cb_tc);
        assertTrue(tc.isShown() && tc.getHeight() > 0);
        Spanned text = (Spanned) tc.getText();
        // Clicks only the span whose text is exactly Terms and Conditions; any other clickable
        // span in the label is left alone.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if ("Terms and Conditions".equals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())) span.onClick(tc);
        }
        assertTrue(host.runUntil(() -> host.current instanceof TCActivity, 5000));
        // The last URL loaded into the web view must end with the terms path, view=app and
        // _locale=sw.
        assertTrue(Shadows.shadowOf(((TCActivity) host.current).wvTermsAndConditions).getLastLoadedUrl()
                .endsWith("/terms_and_conditions?view=app&_locale=sw"));
    }
}
