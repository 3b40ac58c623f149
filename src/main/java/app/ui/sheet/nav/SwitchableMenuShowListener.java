/*
 * Show listener for the menu switcher sheet. It sizes the sheet to its content, expands it and
 * makes the parent's background transparent. It registers no state callback, so unlike the
 * fragment-bound listeners it needs no fragment and reports no sheet state changes.
 */
package app.ui.sheet.nav;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtario.sportpesa.ke.R;

public final class SwitchableMenuShowListener implements DialogInterface.OnShowListener {

    /**
     * A single shared instance is enough because the listener has no fields and keeps no
     * per-dialog state.
     */
    public static final SwitchableMenuShowListener INSTANCE = new SwitchableMenuShowListener();

    @Override public void onShow(DialogInterface dialog) {
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        bottomSheet.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
        BottomSheetBehavior<FrameLayout> behaviour = BottomSheetBehavior.from(bottomSheet);
        behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

}
