package com.evtario.sportpesa.authmodule.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * The document number field for Chile (RUT); ChileIdTextWatcher shapes what is typed into it.
 */
public class MaskedEditText extends SettingsEditText {

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
