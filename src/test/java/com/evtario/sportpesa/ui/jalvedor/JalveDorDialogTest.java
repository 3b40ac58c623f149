package com.evtario.sportpesa.ui.jalvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.home.SportsSession;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evtario.sportpesa.ui.prisatia.JpFragment;
import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import host.AppHost;

/**
 * Picks go to the betslip, which places the bet and takes its stake from the balance, or shares it under a code;
 * its rules: the stake limits, the multi-bet bonus in the payout, odds changed on the stand-in while a pick is on the slip.
 */
@RunWith(RobolectricTestRunner.class)
public class JalveDorDialogTest {
    private JsonObject restrictions;

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void keepRestrictions() {
        restrictions = limits().deepCopy();
    }

    @After
    public void restoreRestrictions() {
        AppHost.backend.state.offer.add("restrictions", restrictions);
    }

    /** The stand-in's bet restrictions, which the main screen loads as it starts. */
    private static JsonObject limits() {
        return AppHost.backend.state.offer.getAsJsonObject("restrictions");
    }

    /** Picks home in the jackpot's games from first to last (the jackpot tab showing). */
    private static void pick(Punter punter, int first, int last) throws Exception {
        PrisatiaFragment jackpots = (PrisatiaFragment) punter.main.navigator.currentFragment();
        // The tab opens on the JP2020 page; the jackpot is the last.
        assertTrue(punter.host.runUntil(() -> jackpots.tlTop.getTabCount() == 2, 8000));
        jackpots.tlTop.getTabAt(1).select();
        RecyclerView list = ((JpFragment) jackpots.pagerAdapter.fragments.get(jackpots.vp.getCurrentItem())).recyclerView;
        assertTrue(punter.host.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > last, 8000));
        for (int game = first; game <= last; game++) {
            list.scrollToPosition(game);
            punter.host.runUntil(() -> false, 100);
            list.findViewHolderForAdapterPosition(game).itemView.findViewById(R.id.v_home_1).performClick();
        }
    }

    /** Opens the betslip from the main screen's bar; returns its place button. */
    private static View openSlip(Punter punter) throws Exception {
        return openSlip(punter, "Jackpot bet");
    }

    private static View openSlip(Punter punter, String shown) throws Exception {
        punter.press(punter.main.findViewById(R.id.ll_jalvedor));
        assertTrue(punter.sees(shown));
        return AppHost.dialog().findViewById(R.id.btn_place_bet);
    }

    @Test
    public void placesTheJackpotBetAndTakesTheStakeFromTheBalance() throws Exception {
        Punter punter = new Punter("254700000017", 1000);
        punter.tap("Prisatia");
        pick(punter, 1, 13);
        punter.press(openSlip(punter));

        assertTrue(punter.host.runUntil(() -> punter.user.bets.size() == 1, 8000));
        assertEquals(901, punter.user.balance, 0.001);
        assertEquals(13, punter.user.bets.get(0).getAsJsonArray("games").size());
        assertTrue(punter.sees("KES 901"));
        // the history opens the jackpot bet with its picks
        punter.main.jalveDorDialog.getDialog().dismiss();
        punter.menu("Bet History");
        assertTrue(punter.sees("JP (13)"));
        punter.tap("JP (13)");
        assertTrue(punter.sees("Your picks (0/13)"));
    }

    @Test
    public void needsAPickForEveryGameAndOffersADepositOfWhatTheBalanceLacks() throws Exception {
        Punter punter = new Punter("254700000018", 50);
        punter.tap("Prisatia");
        pick(punter, 1, 12);
        assertFalse(openSlip(punter).isClickable());

        AppHost.dialog().dismiss();
        pick(punter, 13, 13);
        punter.press(openSlip(punter));

        assertTrue(punter.sees("KES 49"));
        assertTrue(punter.user.bets.isEmpty());
        assertEquals(50, punter.user.balance, 0.001);
        // the quick deposit's Close leaves it for the slip, whose place offers it again
        Dialog offer = AppHost.dialog();
        punter.press(offer.findViewById(R.id.img_close));
        assertTrue(punter.waitFor(() -> !offer.isShowing()));
        placeAgain(punter, punter.main.jalveDorDialog.getDialog());
        assertTrue(punter.waitFor(() -> AppHost.dialog() != null && AppHost.dialog() != offer && AppHost.dialog().findViewById(R.id.et_amount) != null));
        // the quick deposit sends its request; the request's screen closes
        Dialog deposit = AppHost.dialog();
        ((EditText) deposit.findViewById(R.id.et_amount)).setText("100");
        punter.press(deposit.findViewById(R.id.btn_action));
        assertTrue(punter.sees("Payment request sent to your phone"));
        Dialog sent = AppHost.dialog();
        punter.press(sent.findViewById(R.id.btn_action));
        assertTrue(punter.waitFor(() -> !sent.isShowing()));
    }

    @Test
    public void sharesTheSlipUnderACodeThatLoadsItBackIntoTheEmptiedSlip() throws Exception {
        Punter punter = new Punter("254700000040", 1000);
        assertTrue(punter.sees("1.90"));
        punter.tap("1.90");
        openSlip(punter, "Gor Mahia – AFC Leopards");
        String code = share(punter, AppHost.dialog());
        assertTrue(punter.sees(code));

        Dialog slip = loadBack(punter, code, "1");
        // a code the stand-in does not know says why nothing loads
        ((EditText) slip.findViewById(R.id.et_bet_code)).setText("NOSUCH");
        punter.press(slip.findViewById(R.id.btn_add_bet_code));
        TextView error = slip.findViewById(R.id.tv_share_bet_code_error);
        assertTrue(punter.waitFor(error::isShown));
        assertEquals("This bet code is not valid or has expired", error.getText().toString());
    }

    @Test
    public void aSharedJackpotSlipsCodeLoadsItsPicksBack() throws Exception {
        Punter punter = new Punter("254700000042", 1000);
        punter.tap("Prisatia");
        pick(punter, 1, 13);
        openSlip(punter);
        String code = share(punter, AppHost.dialog());
        assertTrue(punter.sees(code));

        loadBack(punter, code, "13");
    }

    /** Empties the slip with Remove all, then loads the shared code back until the slip counts `picks`. */
    private static Dialog loadBack(Punter punter, String code, String picks) throws Exception {
        AppHost.dialog().dismiss();
        Dialog slip = punter.main.jalveDorDialog.getDialog();
        punter.press(slip.findViewById(R.id.btn_remove_all));
        assertTrue(punter.sees("Remove all"));
        punter.tap("Remove all");
        TextView count = punter.main.findViewById(R.id.tv_jalvedor_count);
        assertTrue(punter.waitFor(() -> count.getText().toString().equals("0")));
        ((EditText) slip.findViewById(R.id.et_bet_code)).setText(code);
        punter.press(slip.findViewById(R.id.btn_add_bet_code));
        assertTrue(punter.waitFor(() -> count.getText().toString().equals(picks)));
        return slip;
    }

    @Test
    public void theDefaultAmountSetInTheSettingsIsTheNextSlipsStake() throws Exception {
        Punter punter = new Punter("254700000041", 1000);
        assertTrue(punter.sees("1.90"));
        punter.tap("1.90");
        openSlip(punter, "50.00");
        Dialog slip = AppHost.dialog();
        punter.press(slip.findViewById(R.id.img_settings));
        assertTrue(punter.sees("Bet amount by default (KES)"));
        punter.press(AppHost.dialog().findViewById(R.id.tv_increase));
        punter.press(AppHost.dialog().findViewById(R.id.tv_increase));
        punter.tap("Close");
        slip.dismiss();
        assertTrue(punter.waitFor(() -> !punter.main.jalveDorDialog.isAdded()));

        punter.press(openSlip(punter, "20.00"));
        assertTrue(punter.host.runUntil(() -> punter.user.bets.size() == 1, 8000));
        assertEquals(980, punter.user.balance, 0.001);
        // the success row's close takes it off the slip
        Dialog placed = AppHost.dialog();
        assertTrue(punter.waitFor(() -> placed.findViewById(R.id.ll_btn_rebet) != null));
        punter.press(placed.findViewById(R.id.img_close));
        assertTrue(punter.waitFor(() -> placed.findViewById(R.id.ll_btn_rebet) == null || !placed.isShowing()));
    }

    /** Logs in and puts Gor Mahia at 1.90 (the highlights) on the slip. */
    private static Punter gorMahia(String usr) throws Exception {
        Punter punter = new Punter(usr, 1000);
        assertTrue(punter.sees("1.90"));
        punter.tap("1.90");
        return punter;
    }

    /** Adds Arsenal at 2.10 (England's Premier League) to the slip. */
    private static void arsenal(Punter punter) throws Exception {
        punter.tap("Countries");
        punter.tap("England");
        punter.tap("Premier League");
        assertTrue(punter.sees("2.10"));
        punter.tap("2.10");
    }

    /** Opens the betslip once it shows the text; returns its dialog. */
    private static Dialog slip(Punter punter, String shown) throws Exception {
        openSlip(punter, shown);
        return AppHost.dialog();
    }

    /** Types the stake and places the bet. */
    private static void place(Punter punter, Dialog slip, String stake) throws InterruptedException {
        ((EditText) slip.findViewById(R.id.et_count)).setText(stake);
        placeAgain(punter, slip);
    }

    /** Taps place a second later (the slip ignores taps less than a second apart, by the wall clock). */
    private static void placeAgain(Punter punter, Dialog slip) throws InterruptedException {
        punter.host.runUntil(() -> false, 1000);
        punter.press(slip.findViewById(R.id.btn_place_bet));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The stand-in's pre-match selection with this id. */
    private static JsonObject selection(long id) {
        for (JsonElement match : AppHost.backend.state.offer.getAsJsonArray("matches")) {
            for (JsonElement market : match.getAsJsonObject().getAsJsonArray("markets")) {
                for (JsonElement selection : market.getAsJsonObject().getAsJsonArray("selections")) {
                    if (selection.getAsJsonObject().get("id").getAsLong() == id) return selection.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no selection " + id);
    }

    /** Under the single minimum or over the multi maximum the slip refuses the bet; the maximum itself is taken. */
    @Test
    public void aStakeOutsideTheLimitsIsRefusedAndNothingIsRecorded() throws Exception {
        limits().addProperty("minBet", 20);
        limits().addProperty("maxBetMulti", 100);
        Punter punter = gorMahia("254700000070");
        Dialog slip = slip(punter, "Gor Mahia – AFC Leopards");
        place(punter, slip, "10");
        assertTrue(punter.sees("Minimum bet amount KES 20.0"));
        slip.dismiss();
        assertTrue(punter.waitFor(() -> !punter.main.jalveDorDialog.isAdded()));

        arsenal(punter);
        slip = slip(punter, "Arsenal – Chelsea");
        place(punter, slip, "150");
        assertTrue(punter.sees("Maximum bet amount KES 100.0"));
        assertTrue(punter.user.bets.isEmpty());
        assertEquals(1000, punter.user.balance, 0.001);

        place(punter, slip, "100");
        assertTrue(punter.waitFor(() -> punter.user.bets.size() == 1));
        assertEquals(900, punter.user.balance, 0.001);
    }

    @Test
    public void aMultiBetEarnsItsTiersBonusOnThePayout() throws Exception {
        limits().add("multibetBonus", JsonParser.parseString("[{\"selection\":3,\"bonusPercentage\":10},{\"selection\":2,\"bonusPercentage\":5}]"));
        Punter punter = gorMahia("254700000071");
        arsenal(punter);
        Dialog slip = slip(punter, "Arsenal – Chelsea");
        // each pick's row across the slip, one under the other
        LinearLayout rows = slip.findViewById(R.id.ll_bets_container);
        assertEquals(2, rows.getChildCount());
        assertEquals(rows.getWidth(), rows.getChildAt(1).getWidth());
        assertTrue(rows.getChildAt(1).getTop() >= rows.getChildAt(0).getBottom());
        // 50.00 less 7.5% excise = 46.52 at 1.90 x 2.10 = 3.99: 185.61, plus 5% of the winnings 139.09 = 6.95;
        // 20% tax on the winnings 146.04
        assertEquals("KES 192.56", text(slip, R.id.tv_win));
        assertEquals("KES 29.21", text(slip, R.id.tv_withholdingtax));
        assertEquals("KES 163.35", text(slip, R.id.tv_possible_payout));

        punter.press(slip.findViewById(R.id.btn_place_bet));
        assertTrue(punter.waitFor(() -> punter.user.bets.size() == 1));
        assertEquals("3.99", punter.user.bets.get(0).get("total_coef").getAsString());
        assertEquals(950, punter.user.balance, 0.001);
    }

    @Test
    public void aFractionalTaxIsTakenAtItsRate() throws Exception {
        limits().addProperty("payoutTaxPercentage", 12.5);
        Punter punter = gorMahia("254700000075");
        Dialog slip = slip(punter, "Gor Mahia – AFC Leopards");
        // 46.52 at 1.90 = 88.38, less 12.5% tax on the winnings 41.86
        assertEquals("KES 5.23", text(slip, R.id.tv_withholdingtax));
        assertEquals("KES 83.15", text(slip, R.id.tv_possible_payout));
    }

    @Test
    public void aMultiBetBetweenTwoTiersEarnsTheLowerTiersBonus() throws Exception {
        limits().add("multibetBonus", JsonParser.parseString("[{\"selection\":2,\"bonusPercentage\":5},{\"selection\":4,\"bonusPercentage\":10}]"));
        Punter punter = gorMahia("254700000075");
        arsenal(punter);
        punter.tap("Basketball");
        assertTrue(punter.sees("1.50"));
        punter.tap("1.50");
        // three picks, between the 2 and 4 pick tiers: 5% of the winnings 231.90 = 11.59, one more pick offers 10%
        Dialog slip = slip(punter, "Your 3 multi bet selections give you a 5% bonus KES 11.59");
        assertTrue(punter.sees("Add 1 more to get a 10% bonus instead"));
        assertEquals("KES 290.01", text(slip, R.id.tv_win));
    }

    /** Taps the slip's share; returns the code the stand-in gave. */
    private static String share(Punter punter, Dialog slip) throws InterruptedException {
        int shared = AppHost.backend.renroLio.shareables.size();
        punter.press(slip.findViewById(R.id.ll_share_bet));
        assertTrue(punter.waitFor(() -> AppHost.backend.renroLio.shareables.size() == shared + 1));
        return new ArrayList<>(AppHost.backend.renroLio.shareables.keySet()).get(shared);
    }

    /** The middle of the radio's button as drawn: the chosen one's dot, or nothing. */
    private static int dot(RadioButton radio) {
        Bitmap bitmap = Bitmap.createBitmap(radio.getWidth(), radio.getHeight(), Bitmap.Config.ARGB_8888);
        radio.draw(new Canvas(bitmap));
        Rect button = radio.getButtonDrawable().getBounds();
        return Color.alpha(bitmap.getPixel(button.centerX(), button.centerY()));
    }

    /** Whether the view holds a shown empty text on a row of its own. */
    private static boolean blankLine(Object view) {
        if (view instanceof TextView && ((TextView) view).isShown() && ((TextView) view).length() == 0) {
            return !(((View) view).getParent() instanceof LinearLayout) || ((LinearLayout) ((View) view).getParent()).getOrientation() == LinearLayout.VERTICAL;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (blankLine(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** Tapped as a finger can: a pick removed leaves the other, the code and link copied, the odds choice shown, the placed bet's totals labelled and the bet rebet. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp")
    public void aPickRemovedLeavesTheOtherAndThePlacedBetIsRebet() throws Exception {
        Punter punter = gorMahia("254700000074");
        arsenal(punter);
        Dialog slip = slip(punter, "Arsenal – Chelsea");
        // on a 360 dp phone the bar's buttons read on one line each; the bet card holds no blank line (an empty text on its own row)
        assertEquals(1, ((TextView) slip.findViewById(R.id.btn_remove_all)).getLineCount());
        assertFalse(blankLine(slip.findViewById(R.id.ll_bets_container).getParent()));
        // the slip's first help card says what it helps with; its close shows and takes it off
        String help = slip.getContext().getString(R.string.jalvedor_did_you_know);
        ImageView helpClose = ((View) punter.withText(help).getParent()).findViewById(R.id.img_close);
        assertTrue(helpClose.getDrawable() != null && helpClose.getHeight() >= 40 * helpClose.getResources().getDisplayMetrics().density);
        punter.press(helpClose);
        assertTrue(punter.waitFor(() -> !punter.host.texts().contains(help)));
        TextView count = punter.main.findViewById(R.id.tv_jalvedor_count);
        View pick = punter.withText("Gor Mahia – AFC Leopards");
        while (pick.getId() != R.id.ll_match_item) pick = (View) pick.getParent();
        punter.press(pick.findViewById(R.id.img_remove));
        assertTrue(punter.waitFor(() -> count.getText().toString().equals("1")));
        assertFalse(punter.host.texts().contains("Gor Mahia – AFC Leopards"));
        assertTrue(punter.host.texts().contains("Arsenal – Chelsea"));

        String code = share(punter, slip);
        assertTrue(punter.sees(code));
        Dialog share = AppHost.dialog();
        ClipboardManager clipboard = (ClipboardManager) punter.main.getSystemService(Context.CLIPBOARD_SERVICE);
        punter.press(share.findViewById(R.id.ll_copy_the_code));
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        punter.press(share.findViewById(R.id.ll_copy_the_link));
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(AppHost.backend.baseUrl() + "share/" + code));
        share.dismiss();

        punter.press(slip.findViewById(R.id.img_settings));
        assertTrue(punter.sees("Bet amount by default (KES)"));
        Dialog settings = AppHost.dialog();
        punter.press(settings.findViewById(R.id.rb_accept));
        punter.press(settings.findViewById(R.id.rb_dont_accept));
        assertTrue(dot(settings.findViewById(R.id.rb_dont_accept)) > 0);
        assertEquals(0, dot(settings.findViewById(R.id.rb_accept)));
        punter.tap("Close");

        placeAgain(punter, slip);
        assertTrue(punter.waitFor(() -> punter.user.bets.size() == 1 && slip.findViewById(R.id.ll_btn_rebet) != null));
        // each total shown has its label on its row
        for (int id : new int[] {R.id.tv_total_possible_win, R.id.tv_total_bet_amount, R.id.tv_win, R.id.tv_withholdingtax, R.id.tv_possible_payout}) {
            View total = slip.findViewById(id);
            View label = ((ViewGroup) total.getParent()).getChildAt(0);
            assertTrue(!total.isShown() || label.isShown() && ((TextView) label).getText().length() > 0);
        }
        punter.press(slip.findViewById(R.id.ll_btn_rebet));
        assertTrue(punter.waitFor(() -> count.getText().toString().equals("1")
                && SportsSession.find(slip.getWindow().getDecorView(), "Arsenal – Chelsea") != null));
        placeAgain(punter, slip);
        assertTrue(punter.waitFor(() -> punter.user.bets.size() == 2));
    }

    /** The contrast of a text on the solid fill behind it. */
    public static double contrast(TextView text) {
        Drawable back = text.getBackground();
        int fill = back instanceof ColorDrawable ? ((ColorDrawable) back).getColor() : ((GradientDrawable) back).getColor().getDefaultColor();
        double a = luminance(text.getCurrentTextColor()), b = luminance(fill);
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }

    /** A colour's relative luminance (WCAG). */
    public static double luminance(int color) {
        double l = 0;
        double[] weights = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            double c = ((color >> (16 - 8 * i)) & 0xff) / 255.0;
            l += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    /** The stand-in refuses a bet at old odds; the slip shows the new ones, and once they are accepted the next change goes through. */
    @Test
    public void oddsChangedOnTheServerShowOnTheSlipAndAreTakenOnceAccepted() throws Exception {
        // in the light theme, the pick's odds read on their box before and after the change
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ltheme", "t_light").commit();
        Punter punter = gorMahia("254700000072");
        Dialog slip = slip(punter, "Gor Mahia – AFC Leopards");
        assertTrue(contrast(slip.findViewById(R.id.tv_your_pick_value)) >= 4.5);
        JsonObject gorMahia = selection(900400);
        gorMahia.addProperty("odds", "2.00");
        try {
            punter.press(slip.findViewById(R.id.btn_place_bet));
            assertTrue(punter.sees("The odds have changed"));
            assertEquals("1.90", text(slip, R.id.tv_old_odds));
            assertEquals("2.00", text(slip, R.id.tv_your_pick_value));
            assertTrue(contrast(slip.findViewById(R.id.tv_your_pick_value)) >= 4.5);
            // 46.52 at 2.00 = 93.04, less 20% tax on the winnings 9.30
            assertEquals("KES 83.74", text(slip, R.id.tv_possible_payout));
            assertTrue(punter.user.bets.isEmpty());

            assertEquals(View.VISIBLE, slip.findViewById(R.id.cl_odds_changes_prompt).getVisibility());
            punter.press(slip.findViewById(R.id.btn_yes_accept));
            gorMahia.addProperty("odds", "2.05");
            placeAgain(punter, slip);
            assertTrue(punter.waitFor(() -> punter.user.bets.size() == 1));
            assertEquals("2.05", punter.user.bets.get(0).get("total_coef").getAsString());
            assertEquals(950, punter.user.balance, 0.001);
        } finally {
            gorMahia.addProperty("odds", "1.90");
        }
    }

    /** A live pick's odds changed on the stand-in (and its socket): the live bet is refused, the slip takes the new odds. */
    @Test
    public void liveOddsChangedOnTheServerShowOnTheSlipBeforeTheBetGoesThrough() throws Exception {
        Punter punter = new Punter("254700000073", 1000);
        punter.tap("Live");
        assertTrue(punter.sees("Manchester United"));
        View row = punter.withText("Manchester United");
        while (row.findViewById(R.id.img_market_count) == null) row = (View) row.getParent();
        row.findViewById(R.id.img_market_count).performClick();
        assertTrue(punter.sees("2.80"));
        punter.tap("2.80");
        Dialog slip = slip(punter, "Manchester United – Tottenham");
        AppHost.backend.cymeRia.changeOdds(700100, "3.05");
        try {
            punter.press(slip.findViewById(R.id.btn_place_bet));
            assertTrue(punter.sees("The odds have changed"));
            assertEquals("2.80", text(slip, R.id.tv_old_odds));
            assertEquals("3.05", text(slip, R.id.tv_your_pick_value));
            // 46.52 at 3.05 = 141.88, less 20% tax on the winnings 19.07
            assertEquals("KES 122.81", text(slip, R.id.tv_possible_payout));
            assertTrue(punter.user.bets.isEmpty());

            placeAgain(punter, slip);
            assertTrue(punter.waitFor(() -> punter.user.bets.size() == 1));
            assertEquals("3.05", punter.user.bets.get(0).get("total_coef").getAsString());
            assertEquals(950, punter.user.balance, 0.001);
            // the history's details date the live game by its start
            slip.dismiss();
            punter.menu("Bet History");
            assertTrue(punter.sees("LSB (1)"));
            punter.tap("LSB (1)");
            assertTrue(punter.sees("Game ID: 7001"));
            assertFalse(punter.host.texts().contains("01/01/70 – 00:00"));
        } finally {
            AppHost.backend.cymeRia.changeOdds(700100, "2.80");
        }
    }
}
