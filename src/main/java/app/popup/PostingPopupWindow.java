package app.popup;

import android.view.View;

public class PostingPopupWindow extends android.widget.PopupWindow {

    public PostingPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    // Defers showing until the parent has been laid out and is still attached to a window
    @Override
    public void showAtLocation(final View parent, final int gravity, final int x, final int y) {
        parent.post(new Runnable() {
            @Override
            public void run() {
                // The parent may be detached before this runs; with no window token the show is
                // dropped instead of throwing.
                if (parent.getWindowToken() != null) {
                    PostingPopupWindow.super.showAtLocation(parent, gravity, x, y);
                }
            }
        });
    }
}
