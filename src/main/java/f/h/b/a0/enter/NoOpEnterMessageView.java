/*
 * EnterMessageView that ignores every call, for places that need a view but no input switching,
 * error display or click handling.
 */
package f.h.b.a0.enter;

import android.view.View;

public class NoOpEnterMessageView implements EnterMessageView {

    @Override
    public void showVoiceInput() {
        // empty
    }

    @Override
    public void showTextInput() {
        // empty
    }

    @Override
    public void showError(int msgId, String contentDescription) {
        // empty
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // empty
    }
}
