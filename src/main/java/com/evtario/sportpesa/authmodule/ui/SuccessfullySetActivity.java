/*
 * Shows a confirmation screen whose title and description are string resource ids passed through
 * newIntent and resolved with getString in onCreate.
 */
package com.evtario.sportpesa.authmodule.ui;

import com.evtario.sportpesa.ke.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.modules.LayoutRes;
import app.modules.ViewIds;
import app.auth.ui.listeners.SuccessfullySetClickListener;

public class SuccessfullySetActivity extends CommonBaseActivity {

    @BindView(R.id.tv_modal_title) public TextView tvModalTitle;
    @BindView(R.id.tv_description) public TextView tvDescription;


    /**
     * title and content are string resource ids, not text; onCreate reads them back with getInt.
     */
    public static Intent newIntent(Context context, int title, int content) {
        Intent intent = new Intent(context, SuccessfullySetActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        return intent;
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.activity_successfully_set;
    }


    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);

        Intent i = getIntent();
        // Without an Intent or extras, the two text views keep their layout text.
        if (i != null && i.getExtras() != null) {
            Bundle bundle = i.getExtras();

            tvModalTitle.setText(getString(bundle.getInt("title")));
            tvDescription.setText(getString(bundle.getInt("content")));
        }

        // The toolbar can be null, so its navigation listener is set only when it is present.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new SuccessfullySetClickListener(this));
        }
    }
}
