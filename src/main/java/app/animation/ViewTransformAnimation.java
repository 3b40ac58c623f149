/*
 * Makes a View look rotated, scaled, moved, faded or pivoted by attaching a zero-length,
 * fill-after Animation whose transformation stays applied when the view draws. getInstance keeps
 * one instance per view, and callers set the public fields. They call updateBounds before a change
 * and invalidateView after it, so the parent repaints the area of both the old and the new
 * position. applyMatrix builds the combined matrix for both drawing and bounds measurement.
 */
package app.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewTransformAnimation extends Animation {

    /**
     * True when the platform level, parsed from the Build.VERSION.SDK string, is below Honeycomb.
     */
    public static final boolean LEGACY_SDK
            = Integer.valueOf(Build.VERSION.SDK) < Build.VERSION_CODES.HONEYCOMB;

    /**
     * Keyed weakly by view, so an entry does not keep its view alive.
     */
    public static final WeakHashMap<View, ViewTransformAnimation> instances = new WeakHashMap<>();

    public final WeakReference<View> viewRef;
    public final Camera camera = new Camera();

    public float rotationX;
    public float rotationY;
    public float rotationZ;

    public float alpha = 1.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public boolean hasPivot;

    public final RectF previousBounds = new RectF();
    public final RectF currentBounds = new RectF();
    public final Matrix matrix = new Matrix();

    public ViewTransformAnimation(View v) {
        // Zero duration with fill-after keeps the transformation applied after the animation ends,
        // and setAnimation attaches it to the view.
        setDuration(0);
        setFillAfter(true);
        v.setAnimation(this);
        viewRef = new WeakReference<>(v);
    }

    public static ViewTransformAnimation getInstance(View target) {
        ViewTransformAnimation animation = instances.get(target);
        // A cached instance is replaced when the view's current animation is something else, for
        // example after another animation was set on it.
        if (animation == null || animation != target.getAnimation()) {
            animation = new ViewTransformAnimation(target);
            instances.put(target, animation);
        }
        return animation;
    }

    /**
     * Records the transformed bounds in parent coordinates before a change, so invalidateView can
     * union them with the new bounds.
     */
    public final void updateBounds() {
        View view = viewRef.get();
        if (view == null) return;
        computeBounds(previousBounds, view);
    }

    public final void invalidateView() {
        View v = viewRef.get();
        // Without a parent there is no area to invalidate.
        if (v == null || v.getParent() == null) return;
        RectF b = currentBounds;
        computeBounds(b, v);
        b.union(previousBounds);
        // Invalidate the parent only over the union of the old and new bounds
        ((View) v.getParent()).invalidate((int)Math.floor(b.left), (int)Math.floor(b.top),
                (int)Math.ceil(b.right), (int)Math.ceil(b.bottom));
    }

    /**
     * Writes the view's transformed rectangle, in parent coordinates, into b. It reuses the shared
     * matrix field, so nested or concurrent calls would overwrite each other's matrix.
     */
    public final void computeBounds(RectF b, View v) {
        b.set(0, 0, v.getWidth(), v.getHeight());
        Matrix matrix = this.matrix;
        matrix.reset();
        applyMatrix(matrix, v);
        matrix.mapRect(b);
        b.offset(v.getLeft(), v.getTop());

        // Swaps edges so that left is at most right and top is at most bottom before the rect is
        // unioned or rounded.
        float w = b.right;
        if (w < b.left) {
            b.right = b.left;
            b.left = w;
        }
        float h = b.bottom;
        if (h < b.top) {
            b.bottom = b.top;
            b.top = h;
        }
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        View view = viewRef.get();
        if (view != null) {
            t.setAlpha(alpha);
            Matrix m = t.getMatrix();
            applyMatrix(m, view);
        }
    }

    public final void applyMatrix(Matrix matrix, View view) {
        float rotX = rotationX;
        float rotY = rotationY;
        float rotZ = rotationZ;
        float scaleX = this.scaleX;
        float scaleY = this.scaleY;

        float width = view.getWidth();
        float height = view.getHeight();
        // Without an explicit pivot the view centre is used; for example, width 100 and height 40
        // give the pivot (50, 20).
        float px = hasPivot ? this.pivotX : width / 2.0f;
        float py = hasPivot ? this.pivotY : height / 2.0f;

        if (rotX != 0 || rotY != 0 || rotZ != 0) {
            Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotX);
            camera.rotateY(rotY);
            camera.rotateZ(-rotZ);
            camera.getMatrix(matrix);
            camera.restore();
            // Moving the pivot to the origin first and back afterwards makes the camera rotation
            // turn about the pivot.
            matrix.preTranslate(-px, -py);
            matrix.postTranslate(px, py);
        }

        if (scaleX != 1.0f || scaleY != 1.0f) {
            // postScale scales about the origin. With width 100, pivot x 50 and scale 2, x 50 goes
            // to 100, and the shift below of (200 - 100) * -(50 / 100) = -50 brings it back to 50.
            matrix.postScale(scaleX, scaleY);
            // Shift back so the scaling stays centred on the pivot
            matrix.postTranslate((scaleX * width - width) * -(px / width),
                    (scaleY * height - height) * -(py / height));
        }

        // Translation is appended last, so it is neither scaled nor rotated.
        matrix.postTranslate(translationX, translationY);
    }
}
