/*
 * Clips its children to a rectangle whose four corners each have their own radius, then draws
 * straight border strokes on the chosen sides. Each setter stores its value and invalidates, and
 * dispatchDraw rebuilds the clip from the current size on every pass, draws the children inside
 * it, and strokes the borders on top without the clip.
 */
package com.evdedex.infra.ui.view.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame for a structured-content image or map: its content is clipped to rounded corners and it
 * draws a border on the edges that lie on the message's outline.
 */
public class RoundedCornersLayout extends FrameLayout {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Radii in pixels: bottom-left, top-left, top-right, bottom-right. */
    private final float[] radii = new float[4];
    private boolean bottom;
    private boolean left;
    private boolean top;
    private boolean right;

    public RoundedCornersLayout(Context context) {
        this(context, null);
    }

    public RoundedCornersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCornersRadius(float bottomLeft, float topLeft, float topRight, float bottomRight) {
        radii[0] = bottomLeft;
        radii[1] = topLeft;
        radii[2] = topRight;
        radii[3] = bottomRight;
        invalidate();
    }

    public void setBorders(boolean bottom, boolean left, boolean top, boolean right) {
        this.bottom = bottom;
        this.left = left;
        this.top = top;
        this.right = right;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(float width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // Path.addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so the bottom-left-first array is reordered here, with equal x and y giving
        // circular corners.
        clipPath.addRoundRect(bounds, new float[]{radii[1], radii[1], radii[2], radii[2], radii[3], radii[3], radii[0], radii[0]}, Path.Direction.CW);
        // Saving and restoring limits the clip to the children, so the border lines drawn
        // afterwards are not cut by it.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
        // Each line's centre sits half a stroke inside the edge, so the whole stroke stays in
        // view: width 4 puts the top line at y 2, covering 0 to 4.
        float half = borderPaint.getStrokeWidth() / 2f;
        // A stroke width of zero would draw a hairline, so no border is drawn until a width is
        // set.
        if (borderPaint.getStrokeWidth() > 0) {
            if (top) {
                // The line runs between the two corner arcs: width 100 with top-left radius 8 and
                // top-right radius 12 draws from x 8 to x 88.
                canvas.drawLine(radii[1], half, getWidth() - radii[2], half, borderPaint);
            }
            if (bottom) {
                canvas.drawLine(radii[0], getHeight() - half, getWidth() - radii[3], getHeight() - half, borderPaint);
            }
            if (left) {
                canvas.drawLine(half, radii[1], half, getHeight() - radii[0], borderPaint);
            }
            if (right) {
                canvas.drawLine(getWidth() - half, radii[2], getWidth() - half, getHeight() - radii[3], borderPaint);
            }
        }
    }
}
