/*
 * Shows the fragment's coordinatesPoBox location on a map. It first checks whether the Google Maps
 * package is installed and, if so, opens that app directly; otherwise it falls back to a
 * maps.google.com web URL for a browser.
 */
package app.more.actions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.evtario.sportpesa.moremodule.ui.SupportFragment;

public final class MapsAction implements ActionHandler {

    public final SupportFragment fragment;

    public MapsAction(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void perform() {
        PackageManager packageManager = fragment.getContext().getPackageManager();
        boolean mapsInstalled = false;
        try {
            // getPackageInfo throws NameNotFoundException when the package is missing, so reaching
            // the next line proves Maps is installed.
            packageManager.getPackageInfo("com.google.android.apps.maps", 0);
            mapsInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            // Google Maps is not installed, the browser is used instead
        }
        if (mapsInstalled) {
            // geo:0,0 with q= makes Maps search for the query rather than centre on 0,0.
            Uri uri = Uri.parse("geo:0,0?q=" + fragment.coordinatesPoBox);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.google.android.apps.maps");
            fragment.startActivity(intent);
        } else {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://maps.google.com/?q=" + fragment.coordinatesPoBox)));
        }
    }
}
