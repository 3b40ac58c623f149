/*
 * Lays out child views either as wrapped lines that break when the next child would exceed the
 * width, or, when the columns attribute is nonzero, as a grid of equal cells with optional divider
 * lines. onMeasure sizes the children and the layout, deriving the row count in grid mode when
 * none is given; onLayout places children from those measurements and rebuilds the per-line lists;
 * dispatchDraw then draws dividers over the grid. Each placed child gets its position as a tag
 * unless it already has one, plus click and long-click listeners built with this layout. The
 * layout-params overrides supply MarginLayoutParams, the type measuring and layout cast every
 * child's params to.
 */
package com.evtario.sportpesa.utils.views.auto_flow_layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evtario.sportpesa.ke.R;

import app.ui.click.AutoFlowClickListener;
import app.ui.click.AutoFlowLongClickListener;

import java.util.ArrayList;
import java.util.List;

public class AutoFlowLayout<T> extends ViewGroup {


    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    /**
     * When true, flow mode stops after the first line.
     */
    public boolean singleLine;
    /**
     * Line count at which flow measuring and layout stop taking children.
     */
    public int maxLines;
    public float horizontalSpacing;
    public float verticalSpacing;
    public boolean multiChecked;
    public int lineCount; // total created lines
    public int dividerColor;
    public float dividerWidth;
    public boolean showDividers;
    public boolean centerRows;
    /**
     * Set only by readAttributes when columns is nonzero, so grid code can divide by columns.
     */
    public boolean gridMode;
    public int columns;
    /**
     * From the attribute or derived in onMeasure; grid layout and dividers walk this many rows.
     */
    public int rows;
    /**
     * True once rows was computed from the child count, so later measures recompute it instead of
     * keeping it fixed.
     */
    private boolean rowsDerived;

    //lines of items
    public final List<List<View>> lineViews = new ArrayList<>();
    /**
     * Parallel to lineViews: entry i holds the width and height of line i, rebuilt by each flow
     * layout pass.
     */
    public final List<Integer> lineWidths = new ArrayList<>();
    public final List<Integer> lineHeights = new ArrayList<>();
    public View selectedView;
    /**
     * Position counter during layout, -1 before the first child; GONE children advance it too.
     */
    public int itemIndex = -1;
    /**
     * Emptied at the start of every layout pass.
     */
    public final List<View> checkedViews = new ArrayList<>();

    /**
     * Without attributes the fields keep Java defaults, except maxLines, which takes the same
     * default as the attribute.
     */
    public AutoFlowLayout(Context context) {
        super(context);
        maxLines = Integer.MAX_VALUE;
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Attributes are read by position in the styleable array, so each index must match its
     * attribute's place in the declaration. Divider width defaults to 1 and colour to the platform
     * dark gray; recycle releases the TypedArray and comes after every read.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoFlowLayout);
        singleLine = ta.getBoolean(9, false);
        maxLines = ta.getInteger(6, Integer.MAX_VALUE);
        multiChecked = ta.getBoolean(7, false);
        horizontalSpacing = ta.getDimension(4, 0);
        verticalSpacing = ta.getDimension(10, 0);
        columns = ta.getInteger(0, 0);
        rows = ta.getInteger(8, 0);
        dividerColor = ta.getColor(2, getResources().getColor(android.R.color.darker_gray));
        dividerWidth = ta.getDimension(3, 1);
        showDividers = ta.getBoolean(1, false);
        centerRows = ta.getBoolean(5, false);

        if (columns != 0)
            gridMode = true;
        ta.recycle();
    }


    /**
     * The tag is set only when absent, so a child keeps the index from its first layout even if it
     * later moves. Listeners are replaced on every pass, and both callers pass -1 as data.
     */
    public final void setupItem(View v, Integer data) {
        if (v.getTag() == null)
            v.setTag(itemIndex);

        v.setOnLongClickListener(new AutoFlowLongClickListener(this, data));
        v.setOnClickListener(new AutoFlowClickListener(this, data));

    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so dividers appear on top of them.
        super.dispatchDraw(canvas);

        if (!gridMode || !showDividers)
            return;//only draw dividers on grid items

        // A new Paint on each draw, with stroke width and colour from the divider attributes.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dividerWidth);
        paint.setColor(dividerColor);

        int index;
        View v; //current view

        // Each line runs through the middle of the spacing: with horizontalSpacing 8 a vertical
        // line sits 4 pixels right of the cell. Last column: only a line under the cell, skipped
        // on the last row. Last row: only a right-hand line. Other cells get both, the first
        // column's bottom line starting at the cell's left edge and the first row's side line at
        // the cell's top.
        for (int row = 0; row < rows; row++)
            for (int count = 0; count < columns; count++) {
                index = count + (row * columns);
                v = getChildAt(index);
                if (v == null)
                    continue;// the last row may not be full
                if (count == columns - 1) {
                    if (row != rows - 1) {
                        canvas.drawLine(v.getLeft() - horizontalSpacing / 2, v.getBottom() + verticalSpacing / 2, v.getRight(), v.getBottom() + verticalSpacing / 2, paint);// top of the next
                    }
                } else {
                    if (row == rows - 1) {
                        canvas.drawLine(v.getRight() + horizontalSpacing / 2, v.getTop() - verticalSpacing / 2, v.getRight() + horizontalSpacing / 2, v.getBottom(), paint);// right side
                    } else {

                        if (count == 0)
                            canvas.drawLine(v.getLeft(), v.getBottom() + verticalSpacing / 2, v.getRight() + horizontalSpacing / 2, v.getBottom() + verticalSpacing / 2, paint);// top of the next
                        else
                            canvas.drawLine(v.getLeft() - horizontalSpacing / 2, v.getBottom() + verticalSpacing / 2, v.getRight() + horizontalSpacing / 2, v.getBottom() + verticalSpacing / 2, paint);// top of the next


                        if (row == 0)
                            canvas.drawLine(v.getRight() + horizontalSpacing / 2, v.getTop(), v.getRight() + horizontalSpacing / 2, v.getBottom() + verticalSpacing / 2, paint);// right side
                        else
                            canvas.drawLine(v.getRight() + horizontalSpacing / 2, v.getTop() - verticalSpacing / 2, v.getRight() + horizontalSpacing / 2, v.getBottom() + verticalSpacing / 2, paint);// right side
                    }
                }
            }

    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Wrapped in MarginLayoutParams because measuring and layout cast every child's params to
        // that type.
        return new MarginLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Flow mode rebuilds the line lists from scratch each pass, using sizes from the last
        // onMeasure.
        if (!gridMode) {
            itemIndex = -1;
            lineCount = 0;
            lineViews.clear();
            lineHeights.clear();
            lineWidths.clear();
            checkedViews.clear();
            int width = getWidth();
            int lineWidth = getPaddingLeft(); // width of the current line, the first one starts with padding left
            int lineHeight = getPaddingTop(); // tallest item so far, starting with padding top
            int rightPadding = getPaddingRight();
            List<View> viewsInLine = new ArrayList<>();
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                // A child wraps when the current width plus its width, margins and the right
                // padding exceeds the layout width. Example: width 300, no padding or margins,
                // widths 120, 120, 120: 120 and 240 fit, 360 does not, so lines are [120, 120] and
                // [120].
                if (lineWidth + childWidth + lp.leftMargin + lp.rightMargin + rightPadding > width) {
                    // exceed line width, start a new line
                    lineHeights.add(lineHeight);
                    lineViews.add(viewsInLine);
                    lineWidths.add(lineWidth + rightPadding + lp.leftMargin + lp.rightMargin);
                    viewsInLine = new ArrayList<>();
                    lineWidth = getPaddingLeft();
                    lineHeight = 0;
                    lineCount++;
                    // On a break the child that did not fit and every later child stay unplaced in
                    // this pass, and viewsInLine stays the new empty list.
                    if (lineCount >= maxLines || singleLine)
                        break;
                }
                lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
                lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
                viewsInLine.add(child);
            }


            //add the last/remaining line
            lineHeights.add(lineHeight);
            lineViews.add(viewsInLine);
            lineWidths.add(lineWidth);

            int count;
            int childLeft = getPaddingLeft(); // width up to current view, start with padding left
            int childTop = getPaddingTop(); // height up to the current line

            // The final list is empty after a break or with no children, so it is skipped; with no
            // children count becomes 0.
            count = lineViews.size();
            if (lineViews.get(lineViews.size() - 1).size() == 0) {
                // the last line has no children
                count = lineViews.size() - 1;
            }

            for (int i = 0; i < count; i++) {
                viewsInLine = lineViews.get(i);
                lineHeight = lineHeights.get(i);
                // Centring shifts the line start by half the free width: layout width 300 and line
                // width 240 move it 30 pixels right.
                if (centerRows && lineWidths.get(i) < getWidth()) {
                    childLeft += (getWidth() - lineWidths.get(i)) / 2;
                }
                for (int j = 0; j < viewsInLine.size(); j++) {
                    View child = viewsInLine.get(j);
                    // Incremented before the GONE check, so the tag matches the child's position
                    // among all children in the lines, GONE ones included.
                    itemIndex++;
                    if (child.getVisibility() == GONE) {
                        continue;
                    }
                    setupItem(child, -1);

                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    // Each child sits inside its margins; the next starts after this child's width
                    // and both its horizontal margins.
                    int lc = childLeft + lp.leftMargin;
                    int tc = childTop + lp.topMargin;
                    int rc = lc + child.getMeasuredWidth();
                    int bc = tc + child.getMeasuredHeight();
                    child.layout(lc, tc, rc, bc);
                    childLeft += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
                }
                // next line starts at padding left, below the current line
                childLeft = getPaddingLeft();
                childTop += lineHeight;

            }

        } else {
            // Grid mode gives every cell one size, worked out from the first child's margins,
            // which are then applied to all cells.
            checkedViews.clear();
            itemIndex = -1;
            int width = getWidth();
            int height = getHeight();
            if (getChildCount() == 0)
                return;
            MarginLayoutParams lp = (MarginLayoutParams) getChildAt(0).getLayoutParams();
            // Example: width 330, no padding or margins, horizontalSpacing 10, 3 columns: (330 -
            // 20) / 3 = 103.33, truncated to 103. rows comes from onMeasure, which runs before
            // layout.
            int cellWidth = (int) ((width - getPaddingLeft() - getPaddingRight() - (horizontalSpacing * (columns - 1))) / columns) - lp.leftMargin - lp.rightMargin;
            int cellHeight = (int) ((height - getPaddingTop() - getPaddingBottom() - (verticalSpacing * (rows - 1))) / rows) - lp.topMargin - lp.bottomMargin;

            int index; // index of the next view in grid
            View v; //current view
            for (int row = 0; row < rows; row++) {
                for (int count = 0; count < columns; count++) {
                    index = count + (row * columns);
                    v = getChildAt(index);

                    if (v == null)
                        continue;
                    itemIndex++;
                    if (v.getVisibility() == GONE)
                        continue;

                    setupItem(v, -1);

                    // Each column steps by cell plus spacing, plus one pair of horizontal margins
                    // per earlier column. With cell 103, spacing 10 and no margins, column 2
                    // starts at 226.
                    int leftOffset = (int) (getPaddingLeft() + ((cellWidth + horizontalSpacing) * count)) + lp.leftMargin + (count * (lp.rightMargin + lp.leftMargin));
                    int topOffset = (int) (getPaddingTop() + ((cellHeight + verticalSpacing) * row)) + lp.topMargin + (row * (lp.bottomMargin + lp.topMargin));

                    // Children get the cell size, not their own measured size.
                    v.layout(leftOffset, topOffset, leftOffset + cellWidth, topOffset + cellHeight);
                }
            }
        }


    }

    /**
     * Margins from XML attributes are parsed here, so the MarginLayoutParams casts in onMeasure
     * and onLayout hold.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Grid width is the widest row's summed children plus spacing and padding; height is the
        // sum of each row's tallest child plus spacing and padding.
        if (gridMode) {

            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            int calculatedWidth = 0;
            int calculatedHeight = 0;
            int leftPadding = getPaddingLeft();
            int rightPadding = getPaddingRight();
            int topPadding = getPaddingTop();
            int bottomPadding = getPaddingBottom();
            int index, count;
            View v; // current view

            // rows is ceil(childCount / columns); 7 children in 3 columns give 3. A derived count
            // follows the current children; a count from attributes is kept.
            if (rows == 0 || rowsDerived) {
                rows = getChildCount() % columns == 0 ? getChildCount() / columns : (getChildCount() / columns) + 1;
                rowsDerived = true;
            }
            // Children past rows times columns are never measured; this can only happen when rows
            // comes from the attribute.
            for (int row = 0; row < rows; row++) {
                int rowMaxWidth = 0;
                int rowMaxHeight = 0;
                for (count = 0; count < columns; count++) {
                    index = count + (row * columns);
                    v = getChildAt(index);

                    if (v == null || v.getVisibility() == GONE)
                        continue;

                    measureChild(v, widthMeasureSpec, heightMeasureSpec);
                    MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
                    rowMaxWidth += (v.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                    rowMaxHeight = Math.max(rowMaxHeight, v.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);//get the height of the largest child
                }
                calculatedWidth = Math.max(rowMaxWidth, calculatedWidth);
                calculatedHeight += rowMaxHeight;
            }

            calculatedWidth = (int) (horizontalSpacing * (columns - 1) + calculatedWidth + leftPadding + rightPadding);
            calculatedHeight = (int) (verticalSpacing * (rows - 1) + calculatedHeight + bottomPadding + topPadding);

            int desiredWidth = widthSize;
            int desiredHeight = heightSize;

            // Outside EXACTLY the computed size is used, capped at the spec size.
            if (widthMode != MeasureSpec.EXACTLY)
                desiredWidth = (calculatedWidth > widthSize) ? widthSize : calculatedWidth;

            if (heightMode != MeasureSpec.EXACTLY)
                desiredHeight = (calculatedHeight > heightSize) ? heightSize : calculatedHeight;

            setMeasuredDimension(desiredWidth, desiredHeight);
        } else {
            // Flow measuring follows onLayout's wrapping but starts each line with both horizontal
            // paddings.
            lineCount = 0;
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);

            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            int calculatedWidth = 0; //max width measured
            int calculatedHeight = getPaddingTop() + getPaddingBottom();

            int lineWidth = getPaddingLeft() + getPaddingRight(); // width of the current line, starting with the horizontal padding
            int lineHeight = 0; // height of the current line
            int childCount = getChildCount();
            for (int index = 0; index < childCount; index++) {
                View v = getChildAt(index);
                measureChild(v, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
                int childWidth = v.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childHeight = v.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // The child that does not fit opens the next line; the closed line's height is
                // added, and both its width and the child's width are checked against the maximum.
                if (lineWidth + childWidth > width) { // exceed line width, start a new line
                    calculatedWidth = Math.max(calculatedWidth, Math.max(lineWidth, childWidth));
                    calculatedHeight += lineHeight;
                    lineWidth = getPaddingLeft() + getPaddingRight() + childWidth;
                    lineHeight = childHeight;
                    lineCount++;
                    // After a break the line just opened is not added to the height.
                    if (lineCount >= maxLines || singleLine)
                        break;
                } else {
                    lineWidth += childWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                }
                // The last child closes the final line, which no overflow has counted.
                if (index == childCount - 1) {
                    calculatedWidth = Math.max(calculatedWidth, lineWidth);
                    calculatedHeight += lineHeight;
                }
            }
            // Unlike grid mode, sizes outside EXACTLY are not capped at the spec size.
            int desiredWidth = (widthMode != MeasureSpec.EXACTLY) ? calculatedWidth : width;
            int desiredHeight = (heightMode != MeasureSpec.EXACTLY) ? calculatedHeight : height;
            setMeasuredDimension(desiredWidth, desiredHeight);
        }
    }

    /**
     * Replaces all children in list order; a null or empty list leaves the layout empty. The new
     * layout pass assigns tags and listeners to the added children.
     */
    public void setAllViews(List<View> list) {

        removeAllViews();
        if (list == null || list.size() == 0)
            return;

        for (int index = 0; index < list.size(); index++) {
            addView(list.get(index));
        }

        requestLayout();
    }

    /**
     * Stored on the layout; setupItem builds each item's click listeners with this layout.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnLongItemClickListener(OnItemLongClickListener itemClickListener) {
        this.itemLongClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int index, View view);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int index, View view);
    }
}
