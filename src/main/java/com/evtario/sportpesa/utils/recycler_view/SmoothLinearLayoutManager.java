package com.evtario.sportpesa.utils.recycler_view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.af;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

/**
 * Make smoothScrollToPosition method smoother.
 */
public class SmoothLinearLayoutManager extends LinearLayoutManager {
    /**
     * Used only by a() below, divided by densityDpi: about 0.83 at 480 dpi and 2.5 at 160 dpi;
     * raising it raises that value on every device.
     */
    private static final float MILLISECONDS_PER_INCH = 400;

    public SmoothLinearLayoutManager(Context context) {
        super(context);
    }

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);

    }

    public SmoothLinearLayoutManager(Context context,
                                     AttributeSet attrs,
                                     int defStyleAttr,
                                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.r state, int position) {
        af linearSmoothScroller =
                new af(recyclerView.getContext()) {
                    @Override
                    public final PointF b(int targetPosition) {
                        return super.b(targetPosition);
                    }

                    @Override
                    public final float a(DisplayMetrics displayMetrics) {
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                    }
                };
        linearSmoothScroller.f = position;
        startSmoothScroll(linearSmoothScroller);
    }
}
