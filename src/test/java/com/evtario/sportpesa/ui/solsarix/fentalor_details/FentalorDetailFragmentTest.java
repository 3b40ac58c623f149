package com.evtario.sportpesa.ui.solsarix.fentalor_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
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

/** J13: an outright (an event with a bet builder) found by the search opens its details: the event's builder markets. */
@RunWith(RobolectricTestRunner.class)
public class FentalorDetailFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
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
        // its bet builder icon takes a finger and opens the builder
        float dp = details.getResources().getDisplayMetrics().density;
        assertTrue(details.imgCreateBtn.getWidth() >= 40 * dp && details.imgCreateBtn.getHeight() >= 40 * dp);
        AccountSteps.tap(details.imgCreateBtn);
        app.await(PellaDexWidgetFragment.class);
    }
}
