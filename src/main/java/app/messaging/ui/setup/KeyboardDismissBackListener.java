/*
 * Click listener that hides the soft keyboard for the clicked view's window, then calls the
 * activity's onBackPressed.
 */
package app.messaging.ui.setup;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evdedex.infra.messaging_ui.ConversationActivity;

/**
 * Hides the soft keyboard, then navigates back.
 */
public final class KeyboardDismissBackListener implements View.OnClickListener {
    public final ConversationActivity activity;
    
    @Override
    public final void onClick(final View view) {
        final ConversationActivity activity = this.activity;
        ((InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // The keyboard is hidden first, while the view's window token is still valid.
        activity.onBackPressed();
    }
    
    public KeyboardDismissBackListener(final ConversationActivity activity) {
        this.activity = activity;
    }
}
