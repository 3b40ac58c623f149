package app.chat.agent.bubble;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

import app.ui.circle.CircleBitmapTransformer;

/**
 * The image loader's step that crops an avatar to a circle (CircleBitmapTransformer's toCircle).
 */
public class CircleTransformation implements Transformation {
    private final CircleBitmapTransformer transformer = new CircleBitmapTransformer();

    @Override
    public Bitmap transform(Bitmap source) {
        return transformer.toCircle(source);
    }

    @Override
    public String key() {
        return "circle";
    }
}
