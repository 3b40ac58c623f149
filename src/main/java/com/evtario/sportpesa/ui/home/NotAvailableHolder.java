/*
 * Fills an empty-state view (icon, title and description) from resource ids and forwards taps on
 * an optional reset-dates view to a Callback. ButterKnife binds the views and the tint colour in
 * the constructor. bindHolder must run before refreshTitleView, so that titleRes holds the title
 * string to format.
 */
package com.evtario.sportpesa.ui.home;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.utils.string.StringUtils;

public class NotAvailableHolder {
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_err_title)
    TextView tvTitle;
    @BindView(R.id.tv_err_desc)
    TextView tvDesc;
    @BindColor(R.color.not_available_img)
    int imgColor;
    private Callback callback;
    private Context ctx;
    /**
     * Set only by the three-argument bindHolder with a non-zero title; the two-colour overload
     * leaves it unchanged.
     */
    private int titleRes;

    public NotAvailableHolder(View view) {
        ButterKnife.bind(this, view);
        this.ctx = view.getContext();
    }

    public void setCallback(Callback cb) {
        this.callback = cb;
    }

    /**
     * A title or desc of 0 leaves that text as it is. The icon is always replaced and tinted with
     * the bound imgColor; SRC_IN keeps the icon's shape and swaps its colour.
     */
    public void bindHolder(int title, int desc, int img) {
        if (title != 0) {
            tvTitle.setText(title);
            titleRes = title;
        }
        if (desc != 0) tvDesc.setText(desc);
        imgIcon.setImageResource(img);
        imgIcon.setColorFilter(imgColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The imgColor parameter shadows the bound field. The title is drawn at 0.8 alpha and the
     * description at 0.6, in the caller's textColor.
     */
    public void bindHolder(int title, int desc, int img, int textColor, int imgColor) {
        if (title != 0) {
            tvTitle.setText(title);
            tvTitle.setTextColor(textColor);
            tvTitle.setAlpha(0.8f);
        }
        if (desc != 0) {
            tvDesc.setText(desc);
            tvDesc.setTextColor(textColor);
            tvDesc.setAlpha(0.6f);
        }
        imgIcon.setImageResource(img);
        imgIcon.setColorFilter(imgColor, PorterDuff.Mode.SRC_IN);
    }

    public void refreshTitleView(String dateText) {
        // Formats the remembered title string with dateText as its argument and shows the result
        // in bold.
        tvTitle.setText(StringUtils.getBoldText(ctx.getString(titleRes, dateText)));
    }

    @Optional
    @OnClick(R.id.tv_reset_dates)
    void onResetDatesClick() {
        if (callback != null) callback.onResetDatesClick();
    }

    public interface Callback {
        void onResetDatesClick();
    }
}
