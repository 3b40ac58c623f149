package app.ui.sticky.offset;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reads the room a sticky header needs around it: its margins.
 */
public class DecorationOffsetHelper {

    /**
     * Sets outRect to the view's margins, or to zero when its layout params carry none.
     */
    public void getOffsets(Rect outRect, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            outRect.set(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
