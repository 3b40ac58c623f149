package app.ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment;

public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    private final BaseBottomDialogFragment fragment;

    public SheetStateCallback(BaseBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Only STATE_HIDDEN dismisses the sheet. Every other state, including collapsed and
        // dragging, is ignored.
        if (newState == BottomSheetBehavior.STATE_HIDDEN)
            fragment.dismiss();
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // do nothing
    }
}
