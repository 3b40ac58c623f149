/*
 * Robolectric tests drive the app from MainActivity through the More tab into the how-to-play
 * topic list and a topic's paged steps. Each test builds its own AppHost and reaches the list
 * through openHowToPlay. It then polls with runUntil until the navigator's current fragment and
 * the wanted views exist before clicking or reading them. The backend both tests talk to is
 * started once for the class, before either test runs.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.evtario.sportpesa.fundsmodule.ui.funds.FundsSession.click;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.fragments.FragmentPagerAdapter;
import host.AppHost;

/** The More tab's help center (how to play) opens a topic's pages. */
@RunWith(RobolectricTestRunner.class)
public class HowToPlayFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class, so both tests share one backend and each builds only its own
        // AppHost.
        AppHost.startBackend();
    }

    @Test
    public void helpCenterShowsTheStepsOfPlacingABet() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = openHowToPlay(host);
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof HowToPlayFragment
                && main.findViewById(R.id.v_how_to_place_bet) != null, 5000));
        // its bar names it; its rows take a finger
        assertEquals("How to play", ((Toolbar) main.findViewById(R.id.tb_how_to_play)).getTitle().toString());
        // Checks a minimum touch height of 40dp: density turns dp into pixels, so at density 2.0
        // the row must be at least 80 pixels tall.
        assertTrue(main.findViewById(R.id.v_how_to_place_bet).getHeight() >= 40 * main.getResources().getDisplayMetrics().density);
        click(main.findViewById(R.id.v_how_to_place_bet));
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof HowToPlayDetailFragment
                && host.texts().contains("Pick a match and tap the odds you want."), 5000));

        // the next arrow turns the pages, Done on the last one leaves the topic
        HowToPlayDetailFragment topic = (HowToPlayDetailFragment) main.navigator.getCurrentFragment();
        // Starting from page 0, each click of the next arrow must land on the loop's page number
        // (1, 2, then 3), so this topic needs at least four pages.
        for (int page = 1; page <= 3; page++) {
            click(topic.imgNext);
            assertEquals(page, topic.viewPager.getCurrentItem());
        }
        // On the fourth page the next arrow is hidden, leaving Done as the way out.
        assertTrue(!topic.imgNext.isShown());
        click(topic.tvDone);
        // Asserted without polling, so Done must pop back to the list within the click itself.
        assertTrue(main.navigator.getCurrentFragment() instanceof HowToPlayFragment);
        // Close leaves it too
        click(main.findViewById(R.id.v_how_to_place_bet));
        // A fresh detail fragment is opened here, because the earlier one was left with Done.
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof HowToPlayDetailFragment, 5000));
        click(main.navigator.getCurrentFragment().getView().findViewById(R.id.tv_close));
        assertTrue(main.navigator.getCurrentFragment() instanceof HowToPlayFragment);
    }

    @Test
    public void jackpotTopicsThirdPageShowsItsOwnPicture() throws Exception {
        AppHost host = new AppHost();
        MainActivity main = openHowToPlay(host);
        assertTrue(host.runUntil(() -> main.findViewById(R.id.v_how_to_play_jp) != null, 5000));
        click(main.findViewById(R.id.v_how_to_play_jp));
        // Also waits for the pager's adapter, since its fragment list is read below.
        assertTrue(host.runUntil(() -> main.navigator.getCurrentFragment() instanceof HowToPlayDetailFragment
                && ((HowToPlayDetailFragment) main.navigator.getCurrentFragment()).viewPager.getAdapter() != null, 5000));

        HowToPlayDetailFragment topic = (HowToPlayDetailFragment) main.navigator.getCurrentFragment();
        click(topic.imgNext);
        // Two clicks from page 0 reach index 2, which is the third page.
        click(topic.imgNext);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) topic.viewPager.getAdapter();
        String image = ((HowToPlayDetailPageFragment) pages.fragments.get(topic.viewPager.getCurrentItem())).imageName;
        // The image name serves as the failure message, so a mismatch shows which picture was
        // loaded.
        assertTrue(image, image.endsWith("_htpjp_03.png"));
    }

    /** Starts the program and opens How to play from the More tab. */
    private static MainActivity openHowToPlay(AppHost host) throws Exception {
        host.launch();
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 10000));
        MainActivity main = (MainActivity) host.current;
        // The last tab is the one that holds the How to play entry.
        main.tabLayout.getTabAt(main.tabLayout.getTabCount() - 1).view.performClick();
        // Waits until the entry is shown, not merely inflated, because a click on a hidden view
        // would do nothing useful.
        assertTrue(host.runUntil(() -> main.findViewById(R.id.v_how_to_play) != null
                && main.findViewById(R.id.v_how_to_play).isShown(), 5000));
        main.findViewById(R.id.v_how_to_play).performClick();
        // Returns right after the click; callers must poll until the list fragment is current.
        return main;
    }
}
