/*
 * A LinearLayoutManager whose smoothScrollToPosition runs a LinearSmoothScroller with a fixed time
 * per inch, so each pixel takes less time on denser screens.
 */
package com.evtario.sportpesa.utils.recycler_view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Make smoothScrollToPosition method smoother.
 */
public class SmoothLinearLayoutManager extends LinearLayoutManager {
    /**
     * Used only by calculateSpeedPerPixel() below, divided by densityDpi: about 0.83 at 480 dpi and 2.5 at 160 dpi;
     * raising it raises that value on every device.
     */
    private static final float MILLISECONDS_PER_INCH = 400;

    public SmoothLinearLayoutManager(Context context) {
        super(context);
    }

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);

    }

    /**
     * This constructor lets orientation and related settings come from XML attributes.
     */
    public SmoothLinearLayoutManager(Context context,
                                     AttributeSet attrs,
                                     int defStyleAttr,
                                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public final PointF computeScrollVectorForPosition(int targetPosition) {
                        // Delegates to the default, which asks the attached layout manager, here
                        // this LinearLayoutManager, for the scroll direction.
                        return super.computeScrollVectorForPosition(targetPosition);
                    }

                    @Override
                    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel: at 320 dpi this is 1.25, so 1000 pixels of
                        // linear travel take about 1.25 seconds.
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                    }
                };
        // The target must be set before startSmoothScroll, which hands the scroller to the
        // RecyclerView and starts it.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
