package app.ui.enter;

import android.view.View;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage$a;

/**
 * Calls b() on the listener, then hides the outer view's q group. 8 is View.GONE.
 */
public final class EnterMessageCloseListener implements View.OnClickListener {

    public final BaseEnterMessage$a listener;

    public EnterMessageCloseListener(BaseEnterMessage$a listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        BaseEnterMessage$a previewListener = this.listener;
        previewListener.b();
        previewListener.this$0.q.setVisibility(View.GONE);
    }
}
