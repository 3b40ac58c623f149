/*
 * Shows the blocked-account screen: newIntent packs a title and description into the Intent, and
 * onCreate copies them into the two bound text views after the base class has set up the layout
 * and toolbar.
 */
package com.evtario.sportpesa.authmodule.ui;

import com.evtario.sportpesa.ke.R;

import app.modules.ViewIds;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.modules.LayoutRes;
import app.auth.ui.listeners.BlockedAccountClickListener;

@SuppressLint("NonConstantResourceId")
public class BlockedAccountActivity extends CommonBaseActivity {

    @BindView(R.id.tv_account_blocked) public TextView tvAccountBlocked;
    @BindView(R.id.tv_account_blocked_desc) public TextView tvAccountBlockedDesc;

    public String title;


    /**
     * Both extras are needed; onCreate leaves the texts unchanged if either key is missing.
     */
    public static Intent newIntent(Context context, String title, String content) {
        Intent intent = new Intent(context, BlockedAccountActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        return intent;
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.activity_blocked_account;
    }


    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);

        // The toolbar can be null, so the navigation listener is set only when it exists.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new BlockedAccountClickListener(this));
        }

        Intent intent = getIntent();
        if (intent == null || !intent.hasExtra("title") || !intent.hasExtra("content")) {
            return;
        }

        // title is kept in a field because the view binding's e-mail handler reads it for the mail
        // subject.
        title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        tvAccountBlocked.setText(title);
        tvAccountBlockedDesc.setText(content);
    }


}
