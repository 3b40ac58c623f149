package com.evdedex.infra.messaging_ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.evtario.sportpesa.ke.R;

import f.h.b.a0.enter.EnterMessageView;

/**
 * The button over the message list that scrolls to the newest message. Collapsed it shows an
 * arrow; with unread messages below it shows their count (or a summary text).
 */
public class ScrollDownIndicator extends AppCompatTextView implements EnterMessageView {

    public static final String ARROW = "\u25BC";

    public int unreadCount;

    public ScrollDownIndicator(Context context) {
        this(context, null);
    }

    public ScrollDownIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setContentDescription(context.getString(R.string.chatui_d_scroll_down));
        setText(ARROW);
    }

    /** Shows the indicator as it is (with the count it has). */
    @Override
    public void showVoiceInput() {
        setVisibility(VISIBLE);
    }

    /** Clears the count and shows the collapsed arrow. */
    @Override
    public void showTextInput() {
        unreadCount = 0;
        setText(ARROW);
        setVisibility(VISIBLE);
    }

    /** Shows the count of unread messages below, with text as its summary when given. */
    @Override
    public void showError(int count, String text) {
        unreadCount = count;
        if (text != null && text.length() > 0) {
            setText(ARROW + " " + text);
            setContentDescription(text);
        } else {
            setText(count > 0 ? ARROW + " " + count : ARROW);
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void resetAndHide() {
        unreadCount = 0;
        setText(ARROW);
        hide();
    }
}
