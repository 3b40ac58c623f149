/*
 * Keeps a header view in step with a RecyclerView it overlays. On a layout change, onLayout sends
 * the header's size plus margins to RecyclerViewDelegate, which stores it in the HeaderDecoration
 * and posts a HeaderLayoutTask for the list. refresh reads the list's scroll offset through
 * RecyclerViewDelegate and the layout direction through LayoutManagerDelegate, then sets the
 * header's translation or hides it. onInterceptTouchEvent and onTouchEvent share interceptingTouch
 * and downTranslation to hand a gesture over to the list. Until isAttached and both delegates are
 * set, refresh and onLayout do nothing.
 */
package com.evtario.sportpesa.commonmodule.utils.recycler_view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.registration.util.recycler.HeaderLayoutTask;

/**
 * A header laid over the top of a RecyclerView. The list reserves room for it through
 * HeaderDecoration, and the header follows the list's scroll offset; once the first row has
 * scrolled away it is hidden. Touches on the header go on to the list while it scrolls. The
 * owner wires it up: recyclerViewDelegate, layoutManagerDelegate, isVertical, isAttached and
 * the decoration and listeners.
 */
public class RecyclerViewHeader extends RelativeLayout {

    public RecyclerViewDelegate recyclerViewDelegate;
    public LayoutManagerDelegate layoutManagerDelegate;
    public boolean isVertical;
    public boolean isAttached;
    /**
     * Set while the list takes the touches that start on the header.
     */
    public boolean interceptingTouch;
    /**
     * intendedVisibility keeps the visibility the owner last asked for, so refresh can bring it
     * back after hiding the header; hidden records that refresh hid it.
     */
    public int intendedVisibility = VISIBLE;
    public boolean hidden;
    /**
     * The translation taken when the list starts taking a move gesture; onTouchEvent measures how
     * far the header has moved since then.
     */
    public int downTranslation;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVisibility(int visibility) {
        // While refresh keeps the header hidden, the request is only stored and takes effect on
        // the next refresh that shows the header.
        intendedVisibility = visibility;
        if (!hidden) {
            super.setVisibility(intendedVisibility);
        }
    }

    /**
     * Moves the header with the list, or hides it when the first row is out of sight.
     */
    public void refresh() {
        if (!isAttached || recyclerViewDelegate == null || layoutManagerDelegate == null) {
            return;
        }
        // With no items the header stays shown; with items it hides as soon as the first visible
        // position is not 0.
        hidden = recyclerViewDelegate.hasItems() && !layoutManagerDelegate.isFirstRowVisible();
        super.setVisibility(hidden ? INVISIBLE : intendedVisibility);
        if (!hidden) {
            int translation = calculateTranslation();
            if (isVertical) {
                setTranslationY(translation);
            } else {
                setTranslationX(translation);
            }
        }
    }

    public int calculateTranslation() {
        int offset = recyclerViewDelegate.getScrollOffset(isVertical);
        // Not reversed: offset 120 gives -120, so the header moves up as far as the list scrolled.
        // Reversed: base is scroll range minus visible size, e.g. range 2000 and height 800 give
        // 1200, and offset 1000 then gives 200.
        int base = layoutManagerDelegate.isReversed() ? recyclerViewDelegate.getTranslationBase(isVertical) : 0;
        return base - offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The list's own intercept test decides; only when it claims the gesture does the header
        // pass it on instead of handling it.
        interceptingTouch = isAttached && recyclerViewDelegate != null
                && recyclerViewDelegate.recyclerView.onInterceptTouchEvent(ev);
        if (interceptingTouch && ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Taken only on ACTION_MOVE, so it marks where the header was once the list took over
            // the gesture.
            downTranslation = calculateTranslation();
        }
        return interceptingTouch || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (interceptingTouch) {
            // The event's coordinates are relative to the header, which moves with the list.
            // Example: downTranslation -100 and current -130 give 30, so a vertical event's Y is
            // reduced by 30 before the list sees it.
            int scrollDiff = downTranslation - calculateTranslation();
            int verticalDiff = isVertical ? scrollDiff : 0;
            int horizontalDiff = isVertical ? 0 : scrollDiff;
            MotionEvent recyclerEvent = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), ev.getAction(),
                    ev.getX() - horizontalDiff, ev.getY() - verticalDiff, ev.getMetaState());
            recyclerViewDelegate.recyclerView.onTouchEvent(recyclerEvent);
            // The copy was taken from the MotionEvent pool, so it goes back once the list has
            // handled it.
            recyclerEvent.recycle();
            // Returns false even though the list received the event.
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && isAttached && recyclerViewDelegate != null) {
            int verticalMargin = 0;
            int horizontalMargin = 0;
            // Margins count only when the layout params carry them; otherwise the room reserved is
            // the header's own size.
            if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                verticalMargin = params.topMargin + params.bottomMargin;
                horizontalMargin = params.leftMargin + params.rightMargin;
            }
            // Both sizes are passed; the decoration uses only the one that matches the
            // orientation.
            recyclerViewDelegate.onHeaderSizeChanged(getHeight() + verticalMargin, getWidth() + horizontalMargin);
            // Runs again after a resize so the translation and visibility match the new size.
            refresh();
        }
    }

    /**
     * Reserves the header's room in front of the first row.
     */
    public class HeaderDecoration extends RecyclerView.ItemDecoration {
        public int height;
        public int width;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int firstRowSpan = layoutManagerDelegate == null ? 0 : layoutManagerDelegate.getFirstRowSpan();
            // A linear list gives 1, so only position 0 is offset; a grid with 3 spans offsets
            // positions 0 to 2, the whole first row.
            boolean firstRow = parent.getChildLayoutPosition(view) < firstRowSpan;
            int heightOffset = firstRow && isVertical ? height : 0;
            int widthOffset = firstRow && !isVertical ? width : 0;
            // In a reversed layout the first row sits at the far end, so the room goes below or to
            // the right of it.
            if (layoutManagerDelegate != null && layoutManagerDelegate.isReversed()) {
                outRect.bottom = heightOffset;
                outRect.right = widthOffset;
            } else {
                outRect.top = heightOffset;
                outRect.left = widthOffset;
            }
        }
    }

    /**
     * The list the header is attached to, with the decoration and listeners added to it.
     */
    public static class RecyclerViewDelegate {
        public final RecyclerView recyclerView;
        public HeaderDecoration decoration;
        public RecyclerView.OnScrollListener onScrollListener;
        public RecyclerView.OnChildAttachStateChangeListener onChildAttachListener;

        public RecyclerViewDelegate(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public void onHeaderSizeChanged(int height, int width) {
            if (decoration != null) {
                decoration.height = height;
                decoration.width = width;
                // Posted, so it runs after the layout pass that reported the size; without a
                // decoration the size is dropped.
                recyclerView.post(new HeaderLayoutTask(this));
            }
        }

        public boolean hasItems() {
            // A missing adapter counts as having no items, which keeps the header shown.
            return recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0;
        }

        public int getScrollOffset(boolean vertical) {
            return vertical ? recyclerView.computeVerticalScrollOffset() : recyclerView.computeHorizontalScrollOffset();
        }

        public int getTranslationBase(boolean vertical) {
            // The largest scroll offset the list can reach in that direction.
            return vertical
                    ? recyclerView.computeVerticalScrollRange() - recyclerView.getHeight()
                    : recyclerView.computeHorizontalScrollRange() - recyclerView.getWidth();
        }
    }

    /**
     * The list's layout manager: a linear one, or a grid one as the fallback.
     */
    public static class LayoutManagerDelegate {
        public final LinearLayoutManager linearManager;
        public final GridLayoutManager fallbackManager;

        public LayoutManagerDelegate(RecyclerView.LayoutManager manager) {
            // GridLayoutManager extends LinearLayoutManager, so the grid test must come first or
            // every grid would be taken as linear.
            if (manager instanceof GridLayoutManager) {
                linearManager = null;
                fallbackManager = (GridLayoutManager) manager;
            } else if (manager instanceof LinearLayoutManager) {
                linearManager = (LinearLayoutManager) manager;
                fallbackManager = null;
            } else {
                throw new IllegalArgumentException("Currently RecyclerViewHeader supports only LinearLayoutManager and GridLayoutManager.");
            }
        }

        public int getFirstRowSpan() {
            if (linearManager != null) {
                return 1;
            }
            return fallbackManager.getSpanCount();
        }

        public boolean isFirstRowVisible() {
            // Both managers are LinearLayoutManagers, so the same calls serve either one.
            LinearLayoutManager manager = linearManager != null ? linearManager : fallbackManager;
            return manager.findFirstVisibleItemPosition() == 0;
        }

        public boolean isReversed() {
            LinearLayoutManager manager = linearManager != null ? linearManager : fallbackManager;
            return manager.getReverseLayout();
        }
    }
}
