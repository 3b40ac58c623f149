package com.evtario.sportpesa.commonmodule.utils.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.client.core.common.utils.tooltip.TooltipOffset;
import app.modules.StringIds;

/**
 * A popup next to a password field listing the password rules, each marked when the typed
 * password meets it.
 */
public class Tooltip {

    /** The tooltip's settings; build() makes a tooltip of them. */
    public static class Builder {
        public final Context context;
        public TooltipOffset offset;
        public boolean autoHide;
        public boolean dismissOnClick;
        public View contentView;
        public boolean showArrow;
        public View rootView;
        public boolean darkTheme;
        public View anchorView;
        public int gravity;
        public boolean cancelable;
        public boolean primaryBuild;
        /** Whether the tooltip shows with its animation (bet history). */
        public boolean animationEnabled;
        /** How long in ms the tooltip stays before it hides itself (with autoHide). */
        public long duration;

        public Builder(Context context) {
            this.context = context;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }

        /** Dims what is behind the tooltip (the funds tooltips set it). */
        public boolean overlay;
        /** Space in px the tooltip keeps from the root view's edges. */
        public int margin;
        public Arrow arrow;
        public Tooltip tooltip;

        /** Shows the content view as it is next to the anchor view (tooltips without rules). */
        public Tooltip show() {
            if (tooltip == null) {
                tooltip = build();
            }
            tooltip.showContent();
            return tooltip;
        }
    }

    /** The arrow pointing at the anchor: its size in px, its colour and the corner radius. */
    public static class Arrow {
        public final int width;
        public final int height;
        public final int color;
        public final int radius;

        public Arrow(int width, int height, int color, int radius) {
            this.width = width;
            this.height = height;
            this.color = color;
            this.radius = radius;
        }
    }

    /** Shows the content view unchanged below the anchor. */
    public void showContent() {
        popUp(Color.TRANSPARENT);
    }

    public final Builder builder;
    public PopupWindow popupWindow;

    public Tooltip(Builder builder) {
        this.builder = builder;
    }

    /** Lists the rules (string ids) in the content view, ticking those the password meets. */
    public void show(String password, int[] rules, boolean southAfrica) {
        ViewGroup content = builder.contentView instanceof ViewGroup ? (ViewGroup) builder.contentView : null;
        if (builder.contentView instanceof TextView) {
            StringBuilder text = new StringBuilder();
            for (int rule : rules) {
                boolean met = isMet(rule, password == null ? "" : password, southAfrica);
                text.append(text.length() == 0 ? "" : "\n").append(met ? "\u2713 " : "\u2022 ")
                        .append(builder.context.getString(rule));
            }
            ((TextView) builder.contentView).setText(text);
        } else if (content != null) {
            content.removeAllViews();
            for (int rule : rules) {
                TextView line = new TextView(builder.context);
                boolean met = isMet(rule, password == null ? "" : password, southAfrica);
                line.setText((met ? "\u2713 " : "\u2022 ") + builder.context.getString(rule));
                line.setTextColor(met ? Color.rgb(46, 125, 50) : builder.darkTheme ? Color.WHITE : Color.DKGRAY);
                content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        popUp(builder.darkTheme ? Color.DKGRAY : Color.WHITE);
    }

    /**
     * Shows the content view below the anchor (the popup, built on the first call with this
     * background colour, once the anchor is in a window).
     */
    private void popUp(int background) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(builder.contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(background));
            popupWindow.setOutsideTouchable(builder.autoHide);
            if (builder.dismissOnClick && builder.contentView != null) {
                builder.contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }
        if (!popupWindow.isShowing() && builder.anchorView != null
                && builder.anchorView.getWindowToken() != null) {
            // Tooltips may share a content view (the name fields' do): the one showing it lets it go.
            if (builder.contentView.getTag() instanceof Tooltip) {
                ((Tooltip) builder.contentView.getTag()).dismiss();
            }
            builder.contentView.setTag(this);
            float density = builder.context.getResources().getDisplayMetrics().density;
            int x = builder.offset == null ? 0 : (int) (builder.offset.x * density);
            int y = builder.offset == null ? 0 : (int) (builder.offset.y * density);
            popupWindow.showAsDropDown(builder.anchorView, x, builder.offset == null || builder.offset.below ? y : -y);
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** The rules the password screens list; any other rule is shown unticked. */
    public static boolean isMet(int rule, String password, boolean southAfrica) {
        if (rule == StringIds.character_long) {
            return password.length() >= 8;
        } else if (rule == StringIds.uppercase_letter) {
            return !password.equals(password.toLowerCase());
        } else if (rule == StringIds.lowercase_letter) {
            return !password.equals(password.toUpperCase());
        } else if (rule == StringIds.add_number) {
            return password.matches(".*\\d.*");
        }
        return false;
    }
}
