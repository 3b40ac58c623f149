/*
 * When the market selector's bottom sheet appears, resizes the sheet container to 72 percent of
 * the display height and sets its behaviour state. The dialog's context must be an Activity,
 * because display metrics are read through that activity's window manager. The dialog being shown
 * must be a Material BottomSheetDialog that holds the design_bottom_sheet view.
 */
package app.home.list;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.SelectMarketBottomDialog;

import java.util.Objects;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final SelectMarketBottomDialog dialog;

    public BottomSheetShowListener(SelectMarketBottomDialog selectMarketBottomDialog) {
        this.dialog = selectMarketBottomDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SelectMarketBottomDialog selectMarketBottomDialog = this.dialog;
        Objects.requireNonNull(selectMarketBottomDialog);
        FrameLayout frameLayout = (FrameLayout) ((com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        Context context = selectMarketBottomDialog.getContext();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Sheet takes 72% of the screen height
        layoutParams.height = (displayMetrics.heightPixels * 72) / 100;
        // Example: a display 2000 px tall gives 2000 * 72 / 100 = 1440 px. Multiplying before
        // dividing keeps integer division from dropping the fraction early.
        frameLayout.setLayoutParams(layoutParams);
        behavior.setState(3);
    }
}
