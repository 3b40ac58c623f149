/*
 * Holds the state the fingerprint callback reads: the preferences store, the secret that switches
 * it into enrolment, and the last stored IV decoded from hex.
 */
package app.auth.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;
import app.util.security.HexFingerprintUtils;

import javax.inject.Inject;

public class FingerprintPresenter extends BasePresenter<FingerprintView> {
    @Inject
    public AppPreferences storage;
    /** The same store, under the name the fingerprint dialog reads. */
    public AppPreferences preferences;
    public String secret;
    public FingerprintManager fingerprintManager;
    public CancellationSignal cancellationSignal;

    public FingerprintPresenter() {
        super();
        // Fetched from the app component's provider and cast, so storage is set as soon as the
        // presenter is built; preferences then points to the same object.
        storage = (AppPreferences) ((AppComponentImpl) ComponentHolder.component).preferencesProvider.get();
        preferences = storage;
    }

    public final byte[] getLastIv() {
        // A missing or blank last_iv yields null, not an empty array; getIv returns the same
        // result.
        final String ivStr = storage.prefs.getString("last_iv", "");
        if (NullSafe.isNotBlank(ivStr)) {
            return HexFingerprintUtils.hexToBytes(ivStr);
        }
        return null;
    }

    public final byte[] getIv() {
        return getLastIv();
    }

}
