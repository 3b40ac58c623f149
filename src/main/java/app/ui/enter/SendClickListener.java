package app.ui.enter;

import android.view.View;

import com.evdedex.infra.ui.view.uicomponents.BaseEnterMessage;

/**
 * A click on this control calls the outer view's sendTypedText(), the same as the submit and
 * editor listeners.
 */
public final class SendClickListener implements View.OnClickListener {

    public final BaseEnterMessage enterMessage;

    public SendClickListener(BaseEnterMessage baseEnterMessage) {
        this.enterMessage = baseEnterMessage;
    }

    @Override
    public final void onClick(View view) {
        this.enterMessage.sendTypedText();
    }
}
