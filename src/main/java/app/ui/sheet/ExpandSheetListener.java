/*
 * When the dialog is shown, sizes the Material bottom sheet to its content, opens it fully
 * expanded and makes the sheet's parent transparent so the area around the sheet shows through.
 * The fragment's sheetCallback is registered before the state is set, so later state changes reach
 * the fragment.
 */
package app.ui.sheet;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment;

public final class ExpandSheetListener implements DialogInterface.OnShowListener {

    private final BaseBottomDialogFragment fragment;

    public ExpandSheetListener(BaseBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onShow(DialogInterface dialog) {
        // The cast requires a BottomSheetDialog, and the lookup requires the design_bottom_sheet
        // container to exist; if it is absent, the next line throws.
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        // WRAP_CONTENT makes the sheet only as tall as its content.
        bottomSheet.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
        BottomSheetBehavior<FrameLayout> behaviour = BottomSheetBehavior.from(bottomSheet);
        // The state callback is attached only when getActivity() is non-null. Otherwise sheet state changes
        // are not reported.
        if (fragment.getActivity() != null) behaviour.setBottomSheetCallback(fragment.sheetCallback);
        behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
        ((View) bottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
    }
}
