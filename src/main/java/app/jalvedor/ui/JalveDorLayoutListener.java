/*
 * Detects whether the soft keyboard is open in the dialog by checking how much of the root view
 * lies outside the visible window frame. When the keyboard closes after having been seen open, it
 * clears the recycler view's focus and resets the dialog's flag.
 */
package app.jalvedor.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;

import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

public final class JalveDorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final JalveDorDialog dialog;

    public JalveDorLayoutListener(JalveDorDialog jalveDorDialog) {
        this.dialog = jalveDorDialog;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        dialog.flParent.getWindowVisibleDisplayFrame(rect);
        // Example: a root height of 1920 with a visible frame from 0 to 1100 gives a hidden height
        // of 820.
        int hiddenHeight = dialog.flParent.getRootView().getHeight() - (rect.bottom - rect.top);
        Context context = dialog.getContext();
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // more than a third of the screen covered means the keyboard is open
        if (hiddenHeight > metrics.heightPixels / 3) {
            dialog.keyboardShown = true;
        } else if (dialog.keyboardShown) {
            dialog.recyclerView.clearFocus();
            dialog.keyboardShown = false;
        }
    }
}
