/*
 * Turns a bitmap into a circular one. It center-crops the input to a square whose side is the
 * smaller dimension. It then paints that square through a clamped shader as an anti-aliased filled
 * circle on a new bitmap of the same config. The input bitmap is always recycled, so callers must
 * not use it afterwards.
 */
package app.ui.circle;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public class CircleBitmapTransformer {

  public Bitmap toCircle(Bitmap baseBitmap) {
    int targetWidth = Math.min(baseBitmap.getWidth(), baseBitmap.getHeight());

    // For example, a 200x100 input gives a 100x100 crop starting at x=50, y=0.
    final Bitmap outputBitmap = Bitmap.createBitmap(
        baseBitmap,
        (baseBitmap.getWidth() - targetWidth) / 2,
        (baseBitmap.getHeight() - targetWidth) / 2,
        targetWidth,
        targetWidth);
    // createBitmap can return the input itself when the crop covers it whole; that object is then
    // recycled below as outputBitmap.
    if (outputBitmap != baseBitmap) {
      baseBitmap.recycle();
    }

    final Bitmap croppedBitmap = Bitmap.createBitmap(targetWidth, targetWidth, outputBitmap.getConfig());
    final Canvas canvas = new Canvas(croppedBitmap);
    final Paint paint = new Paint();
    paint.setShader(new BitmapShader(outputBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    // The radius is half the side, so the circle is centered and touches all four edges.
    float r = targetWidth / 2f;
    canvas.drawCircle(r, r, r, paint);
    outputBitmap.recycle();

    return croppedBitmap;
  }

}
