/*
 * Shows a help dialog whose text is the "title" argument rendered as HTML, with two images shown
 * or hidden together by the "any_bool" argument. onCreate copies both arguments into fields.
 * onViewCreated runs later and applies them to the views that the binding class has already filled
 * in.
 */
package com.evtario.sportpesa.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.ke.R;

import app.ui.fragments.BaseDialogFragment;
import app.ui.mvp.AppView;

@SuppressLint("NonConstantResourceId")
public class HelpDialogFragment extends BaseDialogFragment implements AppView {

    @BindView(R.id.tv_dialog_content)
    public TextView tvContent;

    @BindView(R.id.img_dialog)
    public ImageView imgDialog;

    @BindView(R.id.img_dialog_title)
    public ImageView imgDialogTitle;

    public String title;
    public boolean showImage;

    @Override
    public int layoutResId() {
        return R.layout.dialog_fragment_help;
    }

    @Override
    public void onViewCreated(View rowView, Bundle savedInstanceState) {
        super.onViewCreated(rowView, savedInstanceState);
        // Both images follow the same flag.
        imgDialog.setVisibility(showImage ? View.VISIBLE : View.GONE);
        imgDialogTitle.setVisibility(showImage ? View.VISIBLE : View.GONE);
        tvContent.setText(Html.fromHtml(title));
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        Bundle bundle = getArguments();
        // Without arguments, title stays null and showImage stays false.
        if (bundle != null) {
            title = bundle.getString("title");
            showImage = bundle.getBoolean("any_bool");
        }
    }
}
