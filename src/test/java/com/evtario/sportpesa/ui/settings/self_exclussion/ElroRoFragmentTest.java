package com.evtario.sportpesa.ui.settings.self_exclussion;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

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

    /** Taps a row of one of the screen's popups, as the popup's list does. */
    private static void pick(SelectorAdapter popup, int row) {
        FundsSession.click(popup.getView(row, null, new FrameLayout(popup.context)).findViewById(R.id.rl_item));
    }

    @Test
    public void confirmedSelfExclusionExcludesTheAccountAndLogsOut() throws Exception {
        FundsSession session = new FundsSession("0711000031", 100);
        session.main().openMenuAction("pt_self_exc");
        ElroRoFragment screen = session.await(ElroRoFragment.class);
        pick(screen.periodAdapter, 2);
        pick(screen.reasonAdapter, 1);
        FundsSession.click(screen.imgSave);
        AppHost.dialog().findViewById(ViewIds.btn_yes).performClick();

        session.await(ElroRoSuccessFragment.class);
        assertTrue(session.user.selfExcluded);
        assertTrue(session.host.runUntil(() -> session.user.token == null, 5000));
    }
}
