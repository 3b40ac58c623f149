/*
 * Stand-in for the push SDK's notification tap activity (ie.imobile.extremepush is not served).
 * The notification and its action buttons open it; it hands the tap to the app's
 * NotificationActionHandler, starts the activity that handler names, and closes.
 */
package ie.imobile.extremepush.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.push.NotificationActionHandler;

public class OnclickPushActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Intent next = new NotificationActionHandler().handleClick(this, intent);
            if (next != null) {
                startActivity(next);
            }
        }
        finish();
    }
}
