package com.evtario.sportpesa.utils.views.segmented_btn;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One segment of a {@link SegmentedBtnGroup}: a label the group marks as selected.
 */
public class SegmentedBtn extends AppCompatTextView {

    public SegmentedBtn(Context context) {
        super(context);
    }

    public SegmentedBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
