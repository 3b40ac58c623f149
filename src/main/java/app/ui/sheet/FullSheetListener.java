/*
 * When the dialog is shown, stretches the bottom sheet to its parent's full height and opens it
 * expanded. It registers the fragment's sheetCallback first if the fragment has an activity.
 * Unlike the wrap-content listener, it leaves the parent's background as it is.
 */
package app.ui.sheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragment;

public final class FullSheetListener implements DialogInterface.OnShowListener {

    private final BaseBottomDialogFragment fragment;

    public FullSheetListener(BaseBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onShow(DialogInterface dialog) {
        FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
        // MATCH_PARENT fills the parent's height whatever the content size.
        bottomSheet.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
        BottomSheetBehavior<FrameLayout> behaviour = BottomSheetBehavior.from(bottomSheet);
        // The callback is attached only when getActivity() is non-null.
        if (fragment.getActivity() != null) behaviour.setBottomSheetCallback(fragment.sheetCallback);
        behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
