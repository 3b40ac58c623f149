package com.evtario.sportpesa.commonmodule.utils.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager for the steps of a flow: its pages change from code, and by a swipe only when
 * paging is enabled.
 */
public class ViewPagerNonSwipeable extends ViewPager {

    public boolean pagingEnabled;

    public ViewPagerNonSwipeable(Context context) {
        super(context);
    }

    public ViewPagerNonSwipeable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a swipe may change the page; off unless set. */
    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
