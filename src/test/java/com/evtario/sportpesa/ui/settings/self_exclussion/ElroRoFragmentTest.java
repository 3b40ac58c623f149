/*
 * Robolectric tests of the self-exclusion screen, driven through a FundsSession. Period and reason
 * are chosen from ListPopupWindow rows reached by real down and up touch events: touch sends the
 * events, and pick uses it, then waits for the popup's row and clicks it. readable draws a row
 * into a bitmap and measures the contrast of its label against the background. The first test
 * confirms the dialog and expects the success screen, the user marked excluded and the token
 * cleared. The second leaves by the back arrow with nothing chosen.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsSession;
import com.evtario.sportpesa.ke.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import app.common.constants.ViewIds;
import host.AppHost;

/** Self-exclusion chosen on its screen (the menu's "pt_self_exc") excludes and logs out. */
@RunWith(RobolectricTestRunner.class)
public class ElroRoFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** Touches a view as a finger does (down, up): a field that takes focus first would not open on the first touch. */
    private static void touch(View view) {
        // The view must be shown and inside the window, or the touch would prove nothing.
        assertTrue(view.isShown() && FundsSession.inWindow(view));
        long time = SystemClock.uptimeMillis();
        // Both events hit the view's centre, with the up event 50 ms after the down. Idling the
        // main looper afterwards runs the click and popup work they queue.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches a field to open its popup, then taps a row of the popup's list. */
    private static void pick(FundsSession session, View field, ListPopupWindow popup, int row) throws InterruptedException {
        touch(field);
        // Waiting for more than row children keeps getChildAt(row) from returning null.
        assertTrue(session.host.runUntil(() -> popup.isShowing() && popup.getListView().getChildCount() > row, 5000));
        FundsSession.click(popup.getListView().getChildAt(row).findViewById(R.id.rl_item));
    }

    /** Whether a popup row's label contrasts with the row's background (4.5:1), as drawn. */
    private static boolean readable(View row) {
        // createBitmap throws on a zero width or height, so the row must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(bitmap));
        double text = Color.luminance(((TextView) row.findViewById(R.id.tv_label)).getCurrentTextColor());
        // The background is sampled 2 px from the left edge at half the row's height.
        double back = Color.luminance(bitmap.getPixel(2, row.getHeight() / 2));
        // For example, text luminance 1.0 on a background of 0.18 gives 1.05 / 0.23 ≈ 4.57, which
        // passes.
        return (Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05) >= 4.5;
    }

    /**
     * The NATIVE graphics mode makes draw put real pixels into the bitmap that readable samples.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void confirmedSelfExclusionExcludesTheAccountAndLogsOut() throws Exception {
        FundsSession session = new FundsSession("0711000031", 100);
        session.main().openMenuAction("pt_self_exc");
        ElroRoFragment screen = session.await(ElroRoFragment.class);
        // the period's arrow opens its popup too; its last row (Permanently) reads on its background
        pick(session, screen.getView().findViewById(R.id.img_arrow_period), screen.periodPopup, 2);
        assertEquals(screen.getString(R.string.period_1_week), screen.etPeriod.getText().toString());
        FundsSession.click(screen.getView().findViewById(R.id.img_arrow_period));
        ListView list = screen.periodPopup.getListView();
        // setSelection scrolls position 7 into view. The list reuses its child views, so the child
        // index is the position minus the first visible position: with 3 first, the child is 4.
        list.setSelection(7);
        assertTrue(session.host.runUntil(() -> list.getLastVisiblePosition() == 7, 5000));
        assertTrue(readable(list.getChildAt(7 - list.getFirstVisiblePosition())));
        // The period popup is dismissed before the reason field is touched.
        screen.periodPopup.dismiss();
        pick(session, screen.etReason, screen.reasonPopup, 1);
        assertTrue(FundsSession.fingerSized(screen.imgSave) && FundsSession.fingerSized(screen.getView().findViewById(R.id.img_arrow_reason)));
        FundsSession.click(screen.imgSave);
        // Confirming the dialog is what triggers the exclusion checked below.
        FundsSession.click(AppHost.dialog().findViewById(ViewIds.btn_yes));

        session.await(ElroRoSuccessFragment.class);
        assertTrue(session.user.selfExcluded);
        // The token must become null within 5 s, meaning the user is logged out.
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
