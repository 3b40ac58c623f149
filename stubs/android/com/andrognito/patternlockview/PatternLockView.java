/*
 * A 3 x 3 dot grid view that collects the dots the finger crosses and reports start, progress,
 * completion and clearing to its listeners.
 */
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pattern lock widget of com.andrognito:patternlockview (not served by Maven
 * Central): a 3 x 3 grid of dots that the finger joins; the listeners hear the dots as they are
 * touched and the whole pattern when the finger lifts.
 */
public class PatternLockView extends View {

    /** How the drawn pattern is shown. */
    public interface PatternViewMode {
        int CORRECT = 0;
        int AUTO_DRAW = 1;
        int WRONG = 2;
    }

    /** One dot of the grid. */
    public static class Dot {
        private final int row;
        private final int column;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /** The dot's place in the grid, 0 to 8, row by row. */
        public int getId() {
            return row * 3 + column;
        }
    }

    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final List<Dot> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewMode = PatternViewMode.CORRECT;
    private boolean tactileFeedbackEnabled;

    public PatternLockView(Context context) {
        super(context);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void removePatternLockListener(PatternLockViewListener listener) {
        listeners.remove(listener);
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedbackEnabled = enabled;
    }

    public void setViewMode(int mode) {
        viewMode = mode;
        invalidate();
    }

    public List<Dot> getPattern() {
        return new ArrayList<>(pattern);
    }

    public void clearPattern() {
        pattern.clear();
        viewMode = PatternViewMode.CORRECT;
        invalidate();
        for (PatternLockViewListener listener : listeners) {
            listener.onCleared();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                viewMode = PatternViewMode.CORRECT;
                for (PatternLockViewListener listener : listeners) {
                    listener.onStarted();
                }
                addDotAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addDotAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                addDotAt(event.getX(), event.getY());
                List<Dot> drawn = getPattern();
                for (PatternLockViewListener listener : listeners) {
                    listener.onComplete(drawn);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void addDotAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Any point inside a cell picks that cell's dot here, unlike the library, which picks a
        // dot only near its centre.
        int column = Math.min(2, Math.max(0, (int) (x * 3 / getWidth())));
        int row = Math.min(2, Math.max(0, (int) (y * 3 / getHeight())));
        for (Dot dot : pattern) {
            if (dot.getRow() == row && dot.getColumn() == column) {
                return;
            }
        }
        pattern.add(new Dot(row, column));
        if (tactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        invalidate();
        List<Dot> progress = getPattern();
        for (PatternLockViewListener listener : listeners) {
            listener.onProgress(progress);
        }
    }

    /**
     * Draws only the nine dots, with no lines joining the picked ones, unlike the library, which
     * draws the path between them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        float radius = Math.min(cellWidth, cellHeight) / 8f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean selected = false;
                for (Dot dot : pattern) {
                    selected |= dot.getRow() == row && dot.getColumn() == column;
                }
                paint.setColor(!selected ? Color.GRAY
                        : viewMode == PatternViewMode.WRONG ? Color.RED : Color.GREEN);
                canvas.drawCircle(cellWidth * (column + 0.5f), cellHeight * (row + 0.5f), radius, paint);
            }
        }
    }
}
