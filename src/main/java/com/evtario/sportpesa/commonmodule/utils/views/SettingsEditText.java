package com.evtario.sportpesa.commonmodule.utils.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The input field of the settings and account forms: an EditText whose text the screens read as
 * a plain string and whose input can be switched off.
 */
public class SettingsEditText extends AppCompatEditText {

    public SettingsEditText(Context context) {
        super(context);
    }

    public SettingsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The text as typed, or an empty string when there is none. */
    public String getTxt() {
        return getText() == null ? "" : getText().toString();
    }

    /** Disabled input keeps the text shown but takes no focus or typing. */
    public void setInputEnabled(boolean enabled) {
        setEnabled(enabled);
        setFocusable(enabled);
        setFocusableInTouchMode(enabled);
    }
}
