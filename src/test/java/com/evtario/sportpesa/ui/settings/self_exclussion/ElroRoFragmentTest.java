package com.evtario.sportpesa.ui.settings.self_exclussion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsSession;
import com.evtario.sportpesa.ke.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.constants.ViewIds;
import host.AppHost;

/** J25: self-exclusion chosen on its screen (the menu's "pt_self_exc") excludes and logs out. */
@RunWith(RobolectricTestRunner.class)
public class ElroRoFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** Taps a field to open its popup, then taps a row of the popup's list. */
    private static void pick(FundsSession session, View field, ListPopupWindow popup, int row) throws InterruptedException {
        FundsSession.click(field);
        assertTrue(session.host.runUntil(() -> popup.isShowing() && popup.getListView().getChildCount() > row, 5000));
        FundsSession.click(popup.getListView().getChildAt(row).findViewById(R.id.rl_item));
    }

    @Test
    public void confirmedSelfExclusionExcludesTheAccountAndLogsOut() throws Exception {
        FundsSession session = new FundsSession("0711000031", 100);
        session.main().openMenuAction("pt_self_exc");
        ElroRoFragment screen = session.await(ElroRoFragment.class);
        pick(session, screen.etPeriod, screen.periodPopup, 2);
        assertEquals(screen.getString(R.string.period_1_week), screen.etPeriod.getText().toString());
        pick(session, screen.etReason, screen.reasonPopup, 1);
        FundsSession.click(screen.imgSave);
        FundsSession.click(AppHost.dialog().findViewById(ViewIds.btn_yes));

        session.await(ElroRoSuccessFragment.class);
        assertTrue(session.user.selfExcluded);
        assertTrue(session.host.runUntil(() -> session.user.token == null, 5000));
    }

    @Test
    public void backArrowLeavesTheScreenWithNothingChosen() throws Exception {
        FundsSession session = new FundsSession("0711000032", 100);
        session.main().openMenuAction("pt_self_exc");
        ElroRoFragment screen = session.await(ElroRoFragment.class);

        AccountSteps.tapBackArrow(session.host, screen.toolbar);
        assertTrue(session.host.runUntil(() -> !screen.isAdded(), 5000));
    }
}
