/*
 * Reacts to the platform's fingerprint authentication callbacks for the presenter it holds,
 * turning failures into view prompts and a success into one of two actions. When presenter.secret
 * is non-blank, a success encrypts that secret with the held cipher, stores it hex-encoded in
 * presenter.storage and confirms enrolment to the view. Otherwise it reads the stored username and
 * hex password, decrypts the password with the same cipher and asks the view to sign in. Storage
 * is written only after an encryption succeeds.
 */
package app.auth.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import app.modules.StringIds;
import app.registration.util.NullSafe;
import app.util.security.HexFingerprintUtils;

import com.evtario.sportpesa.utils.TLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

    /**
     * Used by both success paths, so it must already be initialised for encryption when
     * presenter.secret is set and for decryption otherwise; it is never re-initialised here.
     */
    public final Cipher cipher;
    /**
     * Shared with the caller: secret picks the success path, storage holds the credentials and
     * view receives every outcome.
     */
    public final FingerprintPresenter presenter;

    public FingerprintAuthCallback(FingerprintPresenter presenter, Cipher cipher) {
        super();
        this.presenter = presenter;
        this.cipher = cipher;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        super.onAuthenticationError(errMsgId, errString);
        // Only the lockout code gets its own message; any other error id falls through to the
        // generic sensor prompt.
        if(errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT){
            presenter.view.showTooManyAttemptsErr();
        }else {
            presenter.view.showFingerPrintError(StringIds.touch_fingerprint_sensor_on_your_device);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // A rejected finger shows the same message id as a help hint or a non-lockout error, so
        // the view cannot tell them apart.
        presenter.view.showFingerPrintError(StringIds.touch_fingerprint_sensor_on_your_device);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        super.onAuthenticationHelp(helpMsgId, helpString);
        presenter.view.showFingerPrintError(StringIds.touch_fingerprint_sensor_on_your_device);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        // presenter.secret is read but never cleared here, so later successes keep taking the
        // enrolment path until the caller clears it.
        if (NullSafe.isNotBlank(presenter.secret)) {
            // Encrypt the secret with the authenticated cipher and store it hex-encoded
            String secret = null;
            final String plain = presenter.secret;
            try {
                // A null cipher leaves secret null, which shows fingerprint_errors below instead
                // of throwing.
                if (!plain.isEmpty() && cipher != null) {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    CipherOutputStream cipherStream = new CipherOutputStream(outputStream, cipher);
                    cipherStream.write(plain.getBytes(Charset.defaultCharset()));
                    // close() finishes the cipher and writes its final block into outputStream, so
                    // toByteArray() has to come after it.
                    cipherStream.flush();
                    cipherStream.close();
                    secret = HexFingerprintUtils.bytesToHex(outputStream.toByteArray());
                }
            } catch (Exception e) {
                // Any failure, including one raised from close, is only logged; secret stays null
                // and the error branch runs.
                TLog.e(e.getMessage());
            }
            if(NullSafe.isNotBlank(secret)){
                // Reached only with a non-blank hex string, so a failed encryption leaves earlier
                // stored values in place.
                presenter.storage.setFpPass(secret);
                // The fingerprint login signs in as the user who enabled it.
                presenter.storage.setFingerprintLogin(presenter.storage.getUsername());
                presenter.view.onFingerprintEnabled();
            }else{
                presenter.view.showAuthError(StringIds.fingerprint_errors);
            }

        } else {
            // Both stored values must be non-blank before decryption is tried; otherwise
            // fingerprint_auth_errors is shown at once.
            if(NullSafe.isNotBlank(presenter.storage.getFpUsername()) && NullSafe.isNotBlank(presenter.storage.getFpPass())) {
                final String username = presenter.storage.getFpUsername();
                // Decrypt the stored hex-encoded password with the authenticated cipher
                final String encryptedPass = presenter.storage.getFpPass();
                String pass = null;
                if (encryptedPass != null) {
                    try {
                        byte[] encrypted = HexFingerprintUtils.hexToBytes(encryptedPass);
                        CipherInputStream cipherStream = new CipherInputStream(new ByteArrayInputStream(encrypted), cipher);
                        ArrayList<Byte> bytes = new ArrayList<>();
                        // CipherInputStream decrypts as it is read and returns -1 only after the
                        // final block, so the loop gathers the whole plaintext.
                        while (true) {
                            int read = cipherStream.read();
                            if (read == -1) {
                                break;
                            }
                            bytes.add((byte) read);
                        }
                        cipherStream.close();
                        byte[] decrypted = new byte[bytes.size()];
                        for (int i = 0; i < bytes.size(); i++) {
                            decrypted[i] = bytes.get(i);
                        }
                        // Decodes with the same default charset used when encoding at enrolment,
                        // so the round trip holds only while that charset is unchanged.
                        pass = new String(decrypted, Charset.defaultCharset());
                    } catch (IOException e) {
                        TLog.e(e.getMessage());
                    }
                }
                // A blank decrypted password ends in fingerprint_auth_errors, the same as a read
                // failure, rather than a sign-in attempt.
                if(NullSafe.isNotBlank(username) && NullSafe.isNotBlank(pass)) {
                    presenter.view.signIn(username, pass);
                }else{
                    presenter.view.showAuthError(StringIds.fingerprint_auth_errors);
                }
            } else {
                presenter.view.showAuthError(StringIds.fingerprint_auth_errors);
            }
        }
    }
}
