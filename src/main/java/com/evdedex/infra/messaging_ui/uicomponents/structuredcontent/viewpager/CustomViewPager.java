/*
 * Makes a ViewPager wrap its height to its tallest page when the parent does not fix that height.
 * It measures once to learn its width, measures each child at its page's share of the content
 * width with unlimited height, then measures again with the tallest child's height as an exact
 * height.
 */
package com.evdedex.infra.messaging_ui.uicomponents.structuredcontent.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measureHeightSpec = heightMeasureSpec;
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);

        int newHeight = 0;

        // An EXACTLY height spec skips this block and is passed through as given; with no children
        // the height becomes 0.
        if (mode == View.MeasureSpec.UNSPECIFIED || mode == View.MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            for (int i = 0; i < getChildCount(); i++) {

                View v = getChildAt(i);
                float pageWeight = getAdapter().getPageWidth(i);
                // Content width times the adapter's page width fraction: 1000 px measured, 20 px
                // padding on each side and 0.8 give 768 px.
                int pageWeightWidth = (int) ((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) * pageWeight);

                v.measure(View.MeasureSpec.makeMeasureSpec(pageWeightWidth, View.MeasureSpec.getMode(widthMeasureSpec)), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                if (v.getMeasuredHeight() > newHeight) {
                    newHeight = v.getMeasuredHeight();
                }
            }

            measureHeightSpec =  View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, measureHeightSpec);
    }
}
