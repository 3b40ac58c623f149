/*
 * Stand-in for the TextDrawable library (com.amulyakhare:textdrawable, not served by Maven
 * Central): a round drawable of one colour with a text drawn in its middle, built through
 * TextDrawable.builder(). Only the members the app calls are here: builder(), Builder.textColor
 * and buildRound(text, color).
 */
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint;
    private final String text;

    private TextDrawable(Builder builder) {
        super(builder.shape);
        getPaint().setColor(builder.color);
        text = builder.text;
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(builder.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(false);
        // as the library's: no size of its own, so an ImageView draws it at the view's size
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        int count = canvas.save();
        canvas.translate(r.left, r.top);
        int width = r.width();
        int height = r.height();
        textPaint.setTextSize(Math.min(width, height) / 2f);
        canvas.drawText(text, width / 2f, height / 2f - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
        canvas.restoreToCount(count);
    }

    public interface IShapeBuilder {
        TextDrawable buildRound(String text, int color);
    }

    public static class Builder implements IShapeBuilder {
        private String text = "";
        private int color = 0xFF808080;
        private OvalShape shape = new OvalShape();
        public int textColor = 0xFFFFFFFF;

        private Builder() {
        }

        @Override
        public TextDrawable buildRound(String text, int color) {
            this.text = text;
            this.color = color;
            this.shape = new OvalShape();
            return new TextDrawable(this);
        }
    }
}
