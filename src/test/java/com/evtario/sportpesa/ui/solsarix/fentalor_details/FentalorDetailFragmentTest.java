package com.evtario.sportpesa.ui.solsarix.fentalor_details;

import com.evtario.sportpesa.ui.jalvedor.JalveDorDialogTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.SportsSession;
import com.evtario.sportpesa.ui.solsarix.bet_builder.PellaDexWidgetFragment;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;

import host.AppHost;

/** An outright (an event with a bet builder) found by the search opens its details: the event's builder markets. */
@RunWith(RobolectricTestRunner.class)
public class FentalorDetailFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** The fill of the row that shows a text (0 when it is not a plain shape). */
    private static int fill(TextView text) {
        View row = text;
        while (row.getId() != R.id.ll_detail_item) row = (View) row.getParent();
        return row.getBackground() instanceof GradientDrawable ? ((GradientDrawable) row.getBackground()).getColor().getDefaultColor() : 0;
    }

    /** The contrast of a row's text on its row's fill. */
    private static double contrast(TextView text) {
        double a = JalveDorDialogTest.luminance(text.getCurrentTextColor()), b = JalveDorDialogTest.luminance(fill(text));
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }


    @Test
    public void aFoundOutrightOpensItsMarkets() throws Exception {
        SportsSession app = new SportsSession();
        app.main().findViewById(R.id.img_search).performClick();
        GlobalSearchFragment search = app.await(GlobalSearchFragment.class);
        EditText field = search.getView().findViewById(R.id.et_search);
        field.setText("Tottenham");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(app.host.runUntil(() -> search.globalSearchAdapter.items.stream().anyMatch(item -> item instanceof FentalorResponse), 5000));
        app.tap(search.recyclerView, "Tottenham");

        FentalorDetailFragment details = app.await(FentalorDetailFragment.class);
        assertEquals(7001, details.eventId);
        // one row an outcome, at its odds
        assertTrue(app.shows("Total Goals Over/Under 2.5 - Over"));
        assertTrue(app.shows("3 Way - 1") && app.shows("2.80"));
        // a picked outcome's row reads on the selected fill
        app.tap("3 Way - 1");
        int selected = details.getResources().getColor(R.color.round_market_count_selected, null);
        assertTrue(app.host.runUntil(() -> fill(SportsSession.find(details.getView(), "3 Way - 1")) == selected, 5000));
        assertTrue(contrast(SportsSession.find(details.getView(), "3 Way - 1")) >= 3);
        // its bet builder icon takes a finger and opens the builder
        float dp = details.getResources().getDisplayMetrics().density;
        assertTrue(details.imgCreateBtn.getWidth() >= 40 * dp && details.imgCreateBtn.getHeight() >= 40 * dp);
        AccountSteps.tap(details.imgCreateBtn);
        app.await(PellaDexWidgetFragment.class);
        // closed by back, main no longer keeps them among the screens it calls
        assertTrue(app.main().listeners.contains(details));
        app.main().onBackPressed();
        app.main().onBackPressed();
        assertTrue(app.host.runUntil(() -> details.getActivity() == null, 5000));
        assertFalse(app.main().listeners.contains(details));
    }
}
