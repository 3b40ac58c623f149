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
    public PreferenceSource storage;
    /**
     * When non-blank, the next successful scan encrypts and stores this value. When blank, the
     * scan decrypts the stored password.
     */
    public String secret;
    public FingerprintManager fingerprintManager;
    public CancellationSignal cancellationSignal;

    public FingerprintPresenter() {
        super();
        // Assigned here from the app component, so storage is usable as soon as the presenter
        // exists.
        storage = ((AppComponentImpl) ComponentHolder.appComponent).preferenceSourceProvider.get();
    }

    /**
     * Returns null when "last_iv" is missing or blank. The cast requires storage to be an
     * AppPreferences.
     */
    public final byte[] getLastIv() {
        final String ivStr = ((AppPreferences) storage).preferences.getString("last_iv", "");
        if (NullSafe.isNotBlank(ivStr)) {
            return HexFingerprintUtils.hexToBytes(ivStr);
        }
        return null;
    }

}
