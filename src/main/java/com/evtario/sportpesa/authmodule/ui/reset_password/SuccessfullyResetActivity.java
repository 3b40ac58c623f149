/*
 * Shows the reset confirmation screen. It takes its title from the intent's "title" extra and
 * hands the toolbar's navigation click to SuccessDoneClickListener; the home button is wired in
 * the view binding.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import com.evtario.sportpesa.ke.R;

import app.modules.ViewIds;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.modules.LayoutRes;
import app.auth.reset.SuccessDoneClickListener;

@SuppressLint("NonConstantResourceId")
public class SuccessfullyResetActivity extends CommonBaseActivity {

    @BindView(R.id.tv_modal_title)
    public TextView tvModalTitle;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_successfully_reset_pass;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to an empty title when there is no intent or no extras; a missing "title" key
        // yields null instead.
        String title = getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras().getString("title") : "";

        if (toolbar != null) toolbar.setNavigationOnClickListener(new SuccessDoneClickListener(this));

        tvModalTitle.setText(title);
    }
}
