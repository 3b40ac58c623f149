/*
 * Wraps an existing window callback and forwards every call to it unchanged, except touch
 * dispatch, which first checks whether a press is starting. When it is and an activity was given,
 * touchCallback receives true before the event goes on to the wrapped callback. Listeners thus
 * learn of user touches without changing how the window handles them. The wrapped callback must be
 * non-null, since every method calls it directly.
 */
package auth.login;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import app.registration.util.ValueCallback2;

public class TouchTrackingWindowCallback implements Window.Callback {

    /**
     * The window's original callback; every event ends here and its return value is passed back
     * unchanged.
     */
    public final Window.Callback wrapped;
    /**
     * Told true on each qualifying press; nothing in this class ever sends false.
     */
    public final ValueCallback2<Boolean> touchCallback;
    /**
     * Only tested for null: a null activity turns the touch notice off, while forwarding still
     * works.
     */
    public final Activity activity;

    public TouchTrackingWindowCallback(final Window.Callback wrapped,
                                       final Activity activity,
                                       final ValueCallback2<Boolean> touchCallback) {
        this.wrapped = wrapped;
        this.activity = activity;
        this.touchCallback = touchCallback;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return wrapped.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return wrapped.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return wrapped.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return wrapped.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Only down, up and move reach the timing check; cancel and a second finger's pointer-down
        // go straight through, because getAction() for those differs from ACTION_DOWN.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
            // Time since the gesture's first down; for the down event itself both times are equal,
            // giving 0.
            long delta = event.getEventTime() - event.getDownTime();

            // KeyEvent.ACTION_DOWN and MotionEvent.ACTION_DOWN are both 0, so only the down event
            // passes; a move 400 ms into a drag fails both tests, while the down at delta 0
            // passes.
            if (activity != null && delta < 300 && event.getAction() == KeyEvent.ACTION_DOWN) {
                touchCallback.onValue(true);
            }

        }
        // Forwarded whatever the check decided, so the notice never consumes or alters the touch.
        return wrapped.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return wrapped.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        wrapped.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        wrapped.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
        wrapped.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        wrapped.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return wrapped.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return wrapped.onCreatePanelView(featureId);
    }

    @Override
    public void onDetachedFromWindow() {
        wrapped.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return wrapped.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return wrapped.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        wrapped.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return wrapped.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return wrapped.onSearchRequested();
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        wrapped.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        wrapped.onWindowFocusChanged(hasFocus);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return wrapped.onWindowStartingActionMode(callback);
    }

    /**
     * These API 23 overloads are forwarded too; older systems do not call them.
     */
    @TargetApi(23)
    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return wrapped.onSearchRequested(searchEvent);
    }

    @TargetApi(23)
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return wrapped.onWindowStartingActionMode(callback, type);
    }

}
