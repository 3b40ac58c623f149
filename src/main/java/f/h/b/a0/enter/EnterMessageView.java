/*
 * Contract for switching an enter-message view between voice and text input, and for showing
 * errors.
 */
package f.h.b.a0.enter;

import android.view.View;

public interface EnterMessageView {

    void showVoiceInput();

    void showTextInput();

    void showError(int stringId, String contentDescription);

    void setOnClickListener(View.OnClickListener listener);

}
