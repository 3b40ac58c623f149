/*
 * Static view helpers that keep no state: one applies a font named in XML attributes to a
 * TextView, one counts emoji in a short emoji-only string, and one starts an endless spin on an
 * ImageView.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.log.Logger2;

public abstract class ViewHelper {

  public static final String TAG = "a";

  /**
   * Reads the font name at index customFontStyleable. The array is recycled in finally, so it is
   * released even if getString throws.
   */
  public static void applyCustomFont(TextView view, Context context, AttributeSet set, int[] styleable, int customFontStyleable) {
    TypedArray array = context.getTheme().obtainStyledAttributes(set, styleable, 0, 0);
    String fontFamily;
    try {
      fontFamily = array.getString(customFontStyleable);
    } finally {
      array.recycle();
    }

    // Skipped in the layout editor's preview and when no font name is given.
    if (!view.isInEditMode() && !TextUtils.isEmpty(fontFamily)) {
      try {
        Typeface newTypeface;
        // A name containing '.' is treated as an asset path such as "fonts/x.ttf". Any other name
        // is treated as a family name created with the view's current style.
        if (fontFamily.toLowerCase().contains(".")) {
          newTypeface = Typeface.createFromAsset(context.getAssets(), fontFamily);
        } else {
          newTypeface = Typeface.create(fontFamily, view.getTypeface().getStyle());
        }
        // The current style is reapplied so that bold or italic survives. A missing asset, or a
        // view without a typeface, throws; this is caught and only logged.
        view.setTypeface(newTypeface, view.getTypeface().getStyle());
      } catch (Exception e) {
        Logger2.warn(TAG, "applyCustomFont: Error setting custom font: " + fontFamily, e);
      }
    }
  }

  /**
   * Returns 0 unless the whole string matches the emoji pattern and is shorter than 5 chars.
   * Otherwise it returns how many emoji it holds.
   */
  public static int countEmoji(String s) {
    int emojiCount = 0;
    int length = s.length();

    // Only short texts made of emoji alone are counted
    boolean isCurrentMessageEmojiOnly = s.matches("(?:[\ud83c\udf00-\ud83d\uddff]|[\ud83e\udd00-\ud83e\uddff]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]\ufe0f?|[\u2700-\u27bf]\ufe0f?|\u24c2\ufe0f?|[\ud83c\udde6-\ud83c\uddff]{1,2}|[\ud83c\udd70\ud83c\udd71\ud83c\udd7e\ud83c\udd7f\ud83c\udd8e\ud83c\udd91-\ud83c\udd9a]\ufe0f?|[#*0-9]\ufe0f?\u20e3|[\u2194-\u2199\u21a9-\u21aa]\ufe0f?|[\u2b05-\u2b07\u2b1b\u2b1c\u2b50\u2b55]\ufe0f?|[\u2934\u2935]\ufe0f?|[\u3030\u303d]\ufe0f?|[\u3297\u3299]\ufe0f?|[\ud83c\ude01\ud83c\ude02\ud83c\ude1a\ud83c\ude2f\ud83c\ude32-\ud83c\ude3a\ud83c\ude50\ud83c\ude51]\ufe0f?|[\u203c\u2049]\ufe0f?|[\u25aa\u25ab\u25b6\u25c0\u25fb-\u25fe]\ufe0f?|[\u00a9\u00ae]\ufe0f?|[\u2122\u2139]\ufe0f?|\ud83c\udc04\ufe0f?|\ud83c\udccf\ufe0f?|[\u231a\u231b\u2328\u23cf\u23e9-\u23f3\u23f8-\u23fa]\ufe0f?)+") && length < 5;
    if (!isCurrentMessageEmojiOnly) {
      return emojiCount;
    }

    // Each char is tested alone. A surrogate pair that does not match alone is counted once
    // through the else branch, which also skips its low half. For example, a 4-char string of two
    // such pairs gives 2.
    for (int i = 0; i < length; i++) {
      String sn = s.charAt(i) + "";
      if (sn.matches("(?:[\ud83c\udf00-\ud83d\uddff]|[\ud83e\udd00-\ud83e\uddff]|[\ud83d\ude00-\ud83d\ude4f]|[\ud83d\ude80-\ud83d\udeff]|[\u2600-\u26ff]\ufe0f?|[\u2700-\u27bf]\ufe0f?|\u24c2\ufe0f?|[\ud83c\udde6-\ud83c\uddff]{1,2}|[\ud83c\udd70\ud83c\udd71\ud83c\udd7e\ud83c\udd7f\ud83c\udd8e\ud83c\udd91-\ud83c\udd9a]\ufe0f?|[#*0-9]\ufe0f?\u20e3|[\u2194-\u2199\u21a9-\u21aa]\ufe0f?|[\u2b05-\u2b07\u2b1b\u2b1c\u2b50\u2b55]\ufe0f?|[\u2934\u2935]\ufe0f?|[\u3030\u303d]\ufe0f?|[\u3297\u3299]\ufe0f?|[\ud83c\ude01\ud83c\ude02\ud83c\ude1a\ud83c\ude2f\ud83c\ude32-\ud83c\ude3a\ud83c\ude50\ud83c\ude51]\ufe0f?|[\u203c\u2049]\ufe0f?|[\u25aa\u25ab\u25b6\u25c0\u25fb-\u25fe]\ufe0f?|[\u00a9\u00ae]\ufe0f?|[\u2122\u2139]\ufe0f?|\ud83c\udc04\ufe0f?|\ud83c\udccf\ufe0f?|[\u231a\u231b\u2328\u23cf\u23e9-\u23f3\u23f8-\u23fa]\ufe0f?)+")) {
        emojiCount++;
      }else if(i < length - 1 && Character.isSurrogatePair(s.charAt(i), s.charAt(i+1))){
        // a surrogate pair counts as a single emoji
        emojiCount++;
        i++;
      }
    }

    return emojiCount;
  }

  public static void spinImage(ImageView imgReload, final int imageRefreshResId) {
    // Rotates about the view's center, one full turn per 1000 ms, at constant speed (linear),
    // repeating forever; fillAfter keeps the last angle when the animation is stopped.
    Animation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    animation.setInterpolator(new LinearInterpolator());
    animation.setFillEnabled(true);
    animation.setFillAfter(true);
    animation.setDuration(1000);
    animation.setRepeatCount(Animation.INFINITE);
    // The image is set before the animation starts, so the new drawable is the one that spins.
    imgReload.setImageResource(imageRefreshResId);
    imgReload.startAnimation(animation);
  }

}
