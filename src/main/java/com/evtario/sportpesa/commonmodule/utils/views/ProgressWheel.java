/*
 * A ProgressBar made indeterminate in its one constructor, so it spins without a progress value.
 */
package com.evtario.sportpesa.commonmodule.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app's spinning progress indicator.
 */
public class ProgressWheel extends ProgressBar {

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
