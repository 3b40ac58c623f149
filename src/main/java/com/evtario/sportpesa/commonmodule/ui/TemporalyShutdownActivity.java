/*
 * Shows a screen for when service is suspended and lets the user reach support by opening social
 * profile pages, the phone dialer or an email. newIntent clears the whole task, so this screen
 * stands alone. onCreate reads the country configuration through the preference store that the
 * base activity builds in attachBaseContext. onItemClick uses that configuration to pick the
 * profile ids, and the view binding class routes clicks on the five contact views to onItemClick.
 */
package com.evtario.sportpesa.commonmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.common.constants.LayoutIds;
import app.common.constants.ViewIds;
import app.preferences.AppPreferences;
import app.util.misc.AppUtils;
import app.util.view.ViewUtils;

public class TemporalyShutdownActivity extends CommonBaseActivity {

    /**
     * NEW_TASK with CLEAR_TASK removes every other activity in the task, so back leaves the app
     * instead of returning to the screen that triggered the shutdown.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, TemporalyShutdownActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

    /**
     * Null until onCreate, and still null when no country configuration is stored; each social
     * branch below checks for that.
     */
    public AppConfigResponse appConfig;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_temporaly_shutdown;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppPreferences appPreferences = (AppPreferences) configStore;
        // configStore is set in the base attachBaseContext, which runs before onCreate, so this
        // cast and read use the AppPreferences instance built there.
        appConfig = appPreferences.getCountryConfig();
    }

    @OnClick
    public void onItemClick(View view) {
        int id = view.getId();
        if (id == ViewIds.ll_fb) {
            // Builds the profile address from the base address and the configured id; with no
            // configuration an empty id is passed instead of failing on null.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    AppUtils.parseUriFromBuilder(
                            AppUtils.newBuilderWith("http://www.facebook.com/"),
                            appConfig != null ? appConfig.getFacebookId() : "")));
        } else if (id == ViewIds.ll_ins) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    AppUtils.parseUriFromBuilder(
                            AppUtils.newBuilderWith("http://www.instagram.com/"),
                            appConfig != null ? appConfig.getInstagramId() : "")));
        } else if (id == ViewIds.ll_twitter) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    AppUtils.parseUriFromBuilder(
                            AppUtils.newBuilderWith("http://www.twitter.com/"),
                            appConfig != null ? appConfig.getTwitterId() : "")));
        } else if (id == ViewIds.ll_call) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            startActivity(
                    new Intent(
                            Intent.ACTION_DIAL,
                            Uri.fromParts("tel", "555 0100", null)));
        } else if (id == ViewIds.ll_email) {
            ViewUtils.sendEmail(TemporalyShutdownActivity.this, "support@example.com");
        }
    }
}
