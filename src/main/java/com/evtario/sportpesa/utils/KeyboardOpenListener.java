package com.evtario.sportpesa.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * <p>
 * Detects if Soft Keyboard is open.
 * </p><p>
 * Navigation bar and Status bar heights are
 * subtracted from the root view height.
 * </p>
 */
public class KeyboardOpenListener {

    private Callback callback;

    private View vParent;
    private Context ctx;

    /**
     * Constructor
     * @param ctx current context
     * @param vParent root window view
     */
    public KeyboardOpenListener(Context ctx, View vParent) {
        // ctx must be an Activity; the layout listener casts it and would throw ClassCastException
        // otherwise.
        this.ctx = ctx;
        this.vParent = vParent;
        vParent.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    /**
     * Runs on every global layout pass and reports the state each time, even when it has not
     * changed. Keyboard counts as open when the root view is taller than status bar plus nav bar
     * plus visible frame. Example: root 1920, status 72, nav 144, visible 1704 gives 0, closed;
     * visible 900 gives 804, open.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = () -> {
        int navBarHeight = 0;
        int statusHeight = 0;

        // getIdentifier returns 0 when the dimen is missing, and the height then stays 0.
        int resourceId = ctx.getResources().
                getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navBarHeight = ctx.getResources().getDimensionPixelSize(resourceId);
        }

        // Get the height of the top status bar
        int resourceIdStatus = ctx.getResources().
                getIdentifier("status_bar_height", "dimen", "android");
        if (resourceIdStatus > 0) {
            statusHeight = ctx.getResources().getDimensionPixelSize(resourceIdStatus);
        }

        // Bounds of the rectangle of the screen we are using - width uses entire screen but height
        // is based on visible height
        Rect windowBounds = new Rect();
        ((Activity) ctx).getWindow().getDecorView().getWindowVisibleDisplayFrame(windowBounds);
        int heightDiff = vParent.getRootView().getHeight() - ( statusHeight
                + navBarHeight + windowBounds.height());

        // Depending on bounds, keyboard is shown/hidden
        boolean isShown = heightDiff > 0;

        // With no callback set, the result is dropped.
        if (callback != null) {
            callback.keyboardState(isShown);
        }
    };

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void keyboardState(boolean isOpen);
    }
}
