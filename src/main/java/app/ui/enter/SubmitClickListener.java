package app.ui.enter;

import android.view.View;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

/**
 * A click calls the outer view's sendTypedText(), the same action as SendClickListener.
 */
public final class SubmitClickListener implements View.OnClickListener {

    public final BaseEnterMessage enterMessage;

    public SubmitClickListener(BaseEnterMessage baseEnterMessage) {
        this.enterMessage = baseEnterMessage;
    }

    @Override
    public final void onClick(View view) {
        this.enterMessage.sendTypedText();
    }
}
