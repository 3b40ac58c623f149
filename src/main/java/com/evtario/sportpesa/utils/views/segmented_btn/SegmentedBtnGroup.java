package com.evtario.sportpesa.utils.views.segmented_btn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of {@link SegmentedBtn}s of which exactly one is selected. Tapping a segment selects it
 * and tells the listener its position.
 */
public class SegmentedBtnGroup extends LinearLayout {

    /** Told the position of the segment the user selected. */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(int position);
    }

    public int position;
    public OnSelectionChangedListener listener;

    public SegmentedBtnGroup(Context context) {
        super(context);
    }

    public SegmentedBtnGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPosition(index);
                    if (listener != null) {
                        listener.onSelectionChanged(index);
                    }
                }
            });
        }
        setPosition(position);
    }

    public void setPosition(int position) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    public void setOnClickedButtonListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }
}
