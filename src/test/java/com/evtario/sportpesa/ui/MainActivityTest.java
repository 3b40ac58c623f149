package com.evtario.sportpesa.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.amulyakhare.textdrawable.TextDrawable;
import com.evdedex.infra.messaging_ui.ConversationActivity;
import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.commonmodule.data.models.UserAvatar;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.moremodule.ui.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.TCActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.SwithchableMenuBottomDialogFragment;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.solsarix.SolsaRixFragment;

import app.events.AppEvents;
import backend.BackendState;
import host.AppHost;

/**
 * The main screen's tabs, bar and logged-in menu, the broadcasts it answers, and the live chat
 * prompt that idle screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        // Listing this version keeps the splash from stopping at an update prompt, so each launch
        // reaches MainActivity.
        AppHost.backend.configuration.setVersions("3.11.0.4");
    }

    /** Shown, and at least 40 dp each way: a finger's size. */
    private static boolean fingerSized(View view) {
        // Converts 40 dp to pixels with the display density. At density 2, for example, the view
        // needs at least 80 px in each direction. A view that is not shown fails whatever its
        // size.
        float dp = view.getResources().getDisplayMetrics().density;
        return view.isShown() && view.getWidth() >= 40 * dp && view.getHeight() >= 40 * dp;
    }

    private static MainActivity main(AppHost host, MainActivity before) throws Exception {
        // Runs work already posted on the main looper before polling starts.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The activity must differ from before. Passing null accepts the first MainActivity after
        // launch, while passing the old one waits until a new instance has replaced it.
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity && host.current != before, 10000));
        return (MainActivity) host.current;
    }

    private static boolean shows(MainActivity main, Class<?> type) {
        Fragment current = main.navigator.currentFragment();
        // Being the navigator's current fragment is not enough: the fragment must also be visible.
        return type.isInstance(current) && current.isVisible();
    }

    private static void send(Intent broadcast) {
        // Sent on the application context, so any receiver the running activity has registered for
        // the action gets it.
        RuntimeEnvironment.getApplication().sendBroadcast(broadcast);
    }

    /** The switchable menu's sheet; the jackpot tab may show its own help over or under it. */
    private static Dialog menuSheet(MainActivity main) {
        // Returns the dialog of the first SwithchableMenuBottomDialogFragment found, or null when
        // none is attached, so it can serve as a runUntil condition.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SwithchableMenuBottomDialogFragment) {
                return ((SwithchableMenuBottomDialogFragment) fragment).getDialog();
            }
        }
        return null;
    }

    /**
     * Depth-first search for a TextView whose text matches exactly. When the match's performClick
     * returns false, the parent's loop goes on to the later siblings, so the search stops only at
     * a click that reports it was handled.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        // The instanceof check in the loop condition means a view that is not a group is never
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tabs switch sections; logged in, the bar shows balance, chips and avatar, the menu opens its
     * screens, and once the session has expired main asks for a login again.
     */
    // text takes its real size (the bar's texts, the menu's rows)
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tabsAndMenuSwitchSectionsAndTheBarShowsTheBalance() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0722000201", "secret1");
        user.balance = 150;
        user.chips = 25;
        AppHost host = new AppHost();
        host.launch();
        MainActivity main = main(host, null);
        assertTrue(shows(main, HomeFragment.class));
        ((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        assertTrue(host.runUntil(() -> shows(main, LiveFragment.class), 5000));

        main.findViewById(R.id.btn_login_jalvedor).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(host.runUntil(() -> main.loginFragment != null && main.loginFragment.isResumed(), 5000));
        main.loginFragment.etPhone.setText("0722000201");
        main.loginFragment.etPwd.setText("secret1");
        main.loginFragment.btnLogin.performClick();
        // Logging in replaces the activity. From here on the test uses the new instance, in.
        MainActivity in = main(host, main);
        // The bar shows the backend balance of 150 as "KES 150".
        assertTrue(host.runUntil(() -> "KES 150".equals(in.tvBtnBalance.getText().toString()), 5000));
        assertEquals(View.VISIBLE, in.btnBalance.getVisibility());
        assertEquals(View.VISIBLE, in.btnChips.getVisibility());
        // the bar's chips button, balance, profile picture and the slip bar's "Have a code?" take a finger
        assertTrue(host.runUntil(() -> fingerSized(in.btnChips) && fingerSized(in.tvHaveCode)
                && fingerSized(in.btnBalance) && fingerSized(in.imgProfilePicture), 2000));
        LinkedHashMap<String, UserAvatar> avatars = new LinkedHashMap<>();
        // The avatar is keyed by the username stored in the activity's preferences, and the
        // broadcast below makes the bar redraw the picture as a TextDrawable.
        avatars.put(in.preferences.getUsername(), new UserAvatar("ava_first", "#ffffffff\u2324#e6000000", "A"));
        in.preferences.setUserAvatars(avatars);
        send(new Intent(AppEvents.AVATAR_HAS_CHANGED));
        assertTrue(host.runUntil(() -> in.imgProfilePicture.getDrawable() instanceof TextDrawable, 5000));

        // The balance changes only on the backend. The "KES 90" check right after the menu opens
        // shows that opening the profile menu fetched the new value.
        user.balance = 90;
        in.findViewById(R.id.img_profile_picture).performClick();
        assertTrue(host.runUntil(() -> in.loggedMenuPopup.isShowing(), 5000));
        assertEquals("KES 90", in.tvBtnBalance.getText().toString());
        ListView menu = in.loggedMenuPopup.getListView();
        List<String> labels = new ArrayList<>();
        // Only rows the list has laid out count as children, so the comparison that follows also
        // proves all seven rows are laid out.
        for (int i = 0; i < menu.getChildCount(); i++) {
            labels.add(((TextView) menu.getChildAt(i).findViewById(R.id.tv_label)).getText().toString());
        }
        assertEquals(Arrays.asList("Balance", in.getString(R.string.lm_transfer_chips), "Funds", "Bet History",
                "Transactions", "Favorites", "Settings"), labels);
        assertEquals("KES 90", ((TextView) menu.getChildAt(0).findViewById(R.id.tv_balance_value)).getText().toString());
        for (int i = 0; i < menu.getChildCount(); i++) {
            assertTrue(labels.get(i) + " takes a finger", fingerSized(menu.getChildAt(i)));
        }
        assertTrue(host.runUntil(() -> "25".equals(in.tvBtnChips.getText().toString()), 5000));
        // Row 2 is Funds. Its screen hides the bottom tabs, which the wait checks.
        menu.getChildAt(2).findViewById(R.id.rl_user_menu_item).performClick();
        assertTrue(host.runUntil(() -> in.navigator.currentFragment().isResumed() && !in.tabsLayout.isShown(), 5000));
        in.onBackPressed();
        // Home comes back on top with its bar (balance, profile menu) and the bottom tabs.
        assertTrue(host.runUntil(() -> shows(in, HomeFragment.class) && in.btnBalance.isShown()
                && in.findViewById(R.id.img_profile_picture).isShown() && in.tabsLayout.isShown(), 5000));
        in.findViewById(R.id.img_profile_picture).performClick();
        assertTrue(host.runUntil(() -> in.loggedMenuPopup.isShowing(), 5000));
        // Row 3 is Bet History, shown as DraveNorFragment.
        in.loggedMenuPopup.getListView().getChildAt(3).findViewById(R.id.rl_user_menu_item).performClick();
        assertTrue(host.runUntil(() -> shows(in, DraveNorFragment.class), 5000));

        // Clearing the token on the backend means the next menu request meets an expired session.
        user.token = null;
        in.findViewById(R.id.img_profile_picture).performClick();
        assertTrue(host.runUntil(() -> host.texts().contains("Your session has expired, please log in again"), 5000));
        ((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the expiry prompt brings up a new main that opens on the login.
        MainActivity again = main(host, in);
        assertTrue(host.runUntil(() -> again.loginFragment != null && again.loginFragment.isResumed(), 5000));
    }

    /** Main idle for the configured time: the prompt shows the screen's words. */
    private static void idleShowsPrompt(AppHost host, MainActivity main, int words) throws Exception {
        // An interaction is registered first. The looper then runs inactivitySecond seconds of
        // simulated time, and the prompt and its words are expected within 3000 after that.
        main.onUserInteraction();
        ShadowLooper.idleMainLooper(main.inactivitySecond, TimeUnit.SECONDS);
        assertTrue(host.runUntil(() -> main.fabLiveChat.isShown() && main.tvLpMsg.isShown(), 3000));
        assertEquals(main.getString(words), main.tvLpMsg.getText().toString());
    }

    /** Idle on the home tab, the live chat prompt shows the home's words, and a tap opens the chat. */
    @Test
    public void idleOnHomeThePromptShowsItsWordsAndOpensTheLiveChat() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        MainActivity main = main(host, null);
        idleShowsPrompt(host, main, R.string.lcb_home_highlights_today_countries);
        main.tvLpMsg.performClick();
        assertTrue(host.runUntil(() -> host.current instanceof ConversationActivity, 5000));
        // the chat's threads go on after the test: its screen closes, so they lay out nothing then
        host.close();
    }

    /** The More tab, the login (whose own button opens the chat) and bet history show their own words. */
    @Test
    public void eachScreenPromptsWithItsOwnWords() throws Exception {
        AppHost.backend.state.addUser("0722000203", "secret1");
        AppHost host = new AppHost();
        host.launch();
        MainActivity main = main(host, null);
        ((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(4).performClick();
        assertTrue(host.runUntil(() -> shows(main, MoreFragment.class), 5000));
        idleShowsPrompt(host, main, R.string.lcb_more);

        main.findViewById(R.id.btn_login_jalvedor).performClick();
        assertTrue(host.runUntil(() -> main.loginFragment != null && main.loginFragment.isResumed(), 5000));
        LoginFragment login = main.loginFragment;
        // The login keeps its own live chat button and message view, so these are checked on the
        // fragment rather than on main.
        ShadowLooper.idleMainLooper(main.inactivitySecond, TimeUnit.SECONDS);
        assertTrue(host.runUntil(() -> login.fabLiveChat.isShown()
                && main.getString(R.string.lcb_login).equals(login.tvLpMsg.getText().toString()), 3000));
        login.fabLiveChat.performClick();
        assertTrue(host.runUntil(() -> host.current instanceof ConversationActivity, 5000));
        host.close();

        // host.current points back at main, so the main helper after login waits past this
        // instance to the one that replaces it.
        host.current = main;
        login.etPhone.setText("0722000203");
        login.etPwd.setText("secret1");
        login.btnLogin.performClick();
        MainActivity in = main(host, main);
        in.findViewById(R.id.img_profile_picture).performClick();
        assertTrue(host.runUntil(() -> in.loggedMenuPopup.isShowing(), 5000));
        in.loggedMenuPopup.getListView().getChildAt(3).findViewById(R.id.rl_user_menu_item).performClick();
        assertTrue(host.runUntil(() -> shows(in, DraveNorFragment.class), 5000));
        idleShowsPrompt(host, in, R.string.lcb_bet_history);
    }

    /** A long press on a menu tab offers the entries without a tab; the picked one takes the tab. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSwitchableMenuPutsThePickedSectionInTheLongPressedTab() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        MainActivity main = main(host, null);
        // With Live on there are five tabs, and index 2 holds "Prisatia".
        assertEquals(Arrays.asList("Sports", "Live", "Prisatia", "Lucky Numbers", "More"), main.tabTitles);
        // each tab's name shows whole (at 320 dp)
        ViewGroup strip = (ViewGroup) main.tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            TextView name = (TextView) ((ViewGroup) tab).getChildAt(1);
            // getEllipsisCount(0) of 0 means the first line of the name is not cut short, and the
            // left and right bounds keep the name inside its tab.
            assertTrue(name.getText().toString(), name.isShown() && name.getLayout().getEllipsisCount(0) == 0
                    && name.getLeft() >= 0 && name.getRight() <= tab.getWidth());
        }
        ((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(2).performLongClick();
        assertTrue(host.runUntil(() -> AppHost.dialog() != null, 5000));
        assertTrue(click(AppHost.dialog().getWindow().getDecorView(), "Casino"));
        // Picking a section rebuilds main, and in the new tab list Casino takes index 2, the
        // long-pressed slot.
        MainActivity switched = main(host, main);
        assertEquals(Arrays.asList("Sports", "Live", "Casino", "Lucky Numbers", "More"), switched.tabTitles);
    }

    /** With Live off, a long press on a menu tab switches that tab, the selected jackpot tab too. */
    @Test
    public void withoutLiveTheLongPressedMenuTabTakesThePickedSection() throws Exception {
        // The backend is shared, so the finally block turns Live back on even when an assertion
        // fails.
        AppHost.backend.configuration.setLiveSection(false);
        try {
            AppHost host = new AppHost();
            host.launch();
            MainActivity main = main(host, null);
            // Without Live the list shrinks to four tabs, and index 2 is now Lucky Numbers.
            assertEquals(Arrays.asList("Sports", "Prisatia", "Lucky Numbers", "More"), main.tabTitles);
            ((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(2).performLongClick();
            assertTrue(host.runUntil(() -> AppHost.dialog() != null, 5000));
            assertTrue(click(AppHost.dialog().getWindow().getDecorView(), "Casino"));
            MainActivity switched = main(host, main);
            assertEquals(Arrays.asList("Sports", "Prisatia", "Casino", "More"), switched.tabTitles);
            ((ViewGroup) switched.tabLayout.getChildAt(0)).getChildAt(1).performClick();
            // Lets the tab selection settle before the long press. The sheet is then found among
            // the fragments through menuSheet, since the jackpot tab's help may be the current
            // dialog.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            ((ViewGroup) switched.tabLayout.getChildAt(0)).getChildAt(1).performLongClick();
            assertTrue(host.runUntil(() -> menuSheet(switched) != null, 5000));
            assertTrue(click(menuSheet(switched).getWindow().getDecorView(), "Lucky Numbers"));
            // Lucky Numbers moves into the long-pressed slot at index 1, and Casino keeps index 2.
            assertEquals(Arrays.asList("Sports", "Lucky Numbers", "Casino", "More"), main(host, switched).tabTitles);
        } finally {
            AppHost.backend.configuration.setLiveSection(true);
        }
    }

    /**
     * Token expired opens main on the login, a share link on the shared betslip, a push's deep link its
     * screen, terms their page.
     */
    @Test
    public void broadcastsLeadWhereTheCodeSendsThem() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        MainActivity main = main(host, null);

        // A "kusername" extra leads to a new main flagged with token_expired that opens on the
        // login.
        send(new Intent(AppEvents.OPEN_MAIN_ACTIVITY).putExtra("kusername", "0722000202"));
        MainActivity expired = main(host, main);
        assertTrue(expired.getIntent().getBooleanExtra("token_expired", false));
        assertTrue(host.runUntil(() -> expired.loginFragment != null && expired.loginFragment.isResumed(), 5000));

        // A "shareable_link" extra opens a JalveDorDialog whose "id" argument carries the link's
        // value.
        send(new Intent(AppEvents.OPEN_MAIN_ACTIVITY).putExtra("shareable_link", "SHARE42"));
        MainActivity shared = main(host, expired);
        assertTrue(host.runUntil(() -> shared.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                f instanceof JalveDorDialog && "SHARE42".equals(f.getArguments().getString("id"))), 5000));

        // a push's deep links: the Jenga games on their own, left by main's back arrow; today's football
        shared.startActivity(MainActivity.createEventIntent(shared, "Jenga", "0", null));
        // The "Jenga" deep link shows SolsaRixFragment with its games, and the back arrow must
        // take a finger.
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity && shows((MainActivity) host.current, SolsaRixFragment.class)
                && host.texts().contains("Manchester United") && fingerSized(((MainActivity) host.current).imgBackArrow), 10000));
        MainActivity jenga = (MainActivity) host.current;
        jenga.imgBackArrow.performClick();
        assertTrue(host.runUntil(() -> shows(jenga, MoreFragment.class), 5000));
        jenga.startActivity(MainActivity.createEventIntent(jenga, "FootballToday", "0", null));
        // "FootballToday" needs yet another main that shows home with its pager on item 1.
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity && host.current != jenga
                && shows((MainActivity) host.current, HomeFragment.class)
                && ((HomeFragment) ((MainActivity) host.current).marker).viewPager.getCurrentItem() == 1, 10000));

        // The title extra is the text the terms page must show.
        send(new Intent(AppEvents.OPEN_TERMS_CONDITION).putExtra("link", "terms").putExtra("title", "Terms"));
        assertTrue(host.runUntil(() -> host.current instanceof TCActivity, 5000));
        assertTrue(host.texts().contains("Terms"));
    }
}
