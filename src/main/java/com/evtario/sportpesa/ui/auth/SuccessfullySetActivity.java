/*
 * Confirmation screen whose only action, from its button or the toolbar navigation icon, starts
 * the main screen with MainActivity's clear-task intent. Its title comes from the "title" extra
 * set by getIntent, with the bound title_register string as the fallback.
 */
package com.evtario.sportpesa.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.BaseActivity;

public class SuccessfullySetActivity extends BaseActivity {

    @BindView(R.id.tv_modal_title)
    TextView tvModalTitle;
    @BindString(R.string.title_register)
    String registerTitle;

    public static Intent getIntent(Context context, String toolbarTitle) {
        Intent intent = new Intent(context, SuccessfullySetActivity.class);
        // The "title" key must match the one read in onCreate.
        intent.putExtra("title", toolbarTitle);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_successfully_set;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If an extras bundle exists but has no "title" key, getString returns null and replaces
        // the default title.
        if (getIntent() != null && getIntent().getExtras() != null) {
            registerTitle = getIntent().getExtras().getString("title");
        }
        // The toolbar is inherited and may be null, so the navigation listener is attached only
        // when it exists.
        if (toolbar != null) toolbar.setNavigationOnClickListener(v -> onHomePageClicked());
        tvModalTitle.setText(registerTitle);
    }

    @OnClick(R.id.btn_go_home_page)
    public void onHomePageClicked() {
        startActivity(MainActivity.getIntentClearTask(this));
    }
}
