package app.ui.enter;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final BaseEnterMessage enterMessage;

    public EditorActionListener(BaseEnterMessage baseEnterMessage) {
        this.enterMessage = baseEnterMessage;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        BaseEnterMessage baseEnterMessage = this.enterMessage;
        // An unspecified action with a key-down event is the enter key
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // Only ACTION_DOWN triggers here, so one Enter press does not call sendTypedText()
            // twice. keyEvent is null for IME actions.
            baseEnterMessage.sendTypedText();
        } else if (actionId == EditorInfo.IME_ACTION_SEND) {
            baseEnterMessage.sendTypedText();
        }
        // Returns true for every action, so the editor's default handling never runs.
        return true;
    }
}
