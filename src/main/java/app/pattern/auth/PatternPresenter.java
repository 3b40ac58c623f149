/*
 * Handles pattern input in one of two ways, set up or sign-in, chosen by whether the pattern field
 * holds text. In set-up, that text is AES-encrypted with the key from derivePatternKey and stored
 * Base64-encoded, together with the entered input as the pin code and the current username, and
 * the view is told the pattern is enabled. Otherwise the input is compared with the stored pin
 * code. A match decrypts the stored password and asks the view to sign in, and mismatches advance
 * attemptCount until the third clears the stored password and pin code and shows the login page.
 * Encryption and decryption share the same key derivation, cipher mode and IV, so changing any of
 * them leaves stored values undecryptable.
 */
package app.pattern.auth;

import android.util.Base64;

import app.di.AppComponentImpl;
import app.di.ComponentHolder;
import app.modules.StringIds;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;
import com.evtario.sportpesa.utils.TLog;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

public class PatternPresenter extends BasePresenter<AuthView> {

    /**
     * When this is not blank, handlePatternInput takes the set-up branch and encrypts this value.
     * Otherwise input is checked against the stored pin code.
     */
    public String pattern;

    /**
     * Every use casts it to AppPreferences, so the source supplied must be one. The constructor
     * also fills it from ComponentHolder.component, which must be an AppComponentImpl for that
     * cast to succeed.
     */
    @Inject
    public PreferenceSource patternStore;
    /**
     * Starts at 1 and grows by one after each wrong pattern. The first two misses show errors and
     * the third clears the stored data. Nothing in this class resets it.
     */
    public int attemptCount = 1;

    public PatternPresenter() {
        patternStore = ((AppComponentImpl) ComponentHolder.component).preferencesProvider.get();
    }

    // Derives the AES key that protects the password stored for pattern login.
    public static byte[] derivePatternKey() {
        char[] password = "PATTERN_KEY_PLACEHOLDER".toCharArray();
        byte[] salt = "PATTERN_SALT_PLACEHOLDER".getBytes();
        int iterationCount = 10;
        // 128 bits gives a 16-byte key, the size AES-128 needs for the SecretKeySpec built by the
        // callers.
        int keyLength = 128;
        try {
            // PBKDF2 with HMAC-SHA1 over the fixed password and salt with 10 iterations yields the
            // same key on every call, which is what lets a later decrypt undo an earlier encrypt.
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            KeySpec keySpec = new PBEKeySpec(password, salt, iterationCount, keyLength);
            SecretKey secretKey = factory.generateSecret(keySpec);
            return secretKey.getEncoded();
        } catch (InvalidKeySpecException e) {
            TLog.e("PatternPrintPresenter getRaw InvalidKeySpecException e=" + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            TLog.e("PatternPrintPresenter getRaw NoSuchAlgorithmException e=" + e.getMessage());
        }
        // On failure an empty array is returned. The SecretKeySpec constructor rejects an empty
        // key with IllegalArgumentException, which the callers do not catch.
        return new byte[]{};
    }

    public void handlePatternInput(String pattern_input) {
        if (NullSafe.isNotBlank(pattern)) { // pattern  enabled
            String enc_pattern = pattern;
            // The key is derived again on every call instead of being kept between inputs.
            SecretKeySpec key = new SecretKeySpec(derivePatternKey(), "AES");
            byte[] encrypted = new byte[]{};
            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                // The IV is the same fixed string as in the decrypt branch. Its 16 characters give
                // the 16 bytes CBC mode needs for AES.
                cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec("8119745113154120".getBytes()));
                // PKCS5 padding fills up to the next 16-byte block: a 5-byte value gives 16 bytes
                // of output, a 16-byte value gives 32.
                encrypted = cipher.doFinal(enc_pattern.getBytes());
            } catch (NoSuchAlgorithmException e) {
                TLog.e("PatternPrintPresenter NoSuchAlgorithmException e=" + e.getMessage());
            } catch (NoSuchPaddingException e) {
                TLog.e("PatternPrintPresenter NoSuchPaddingException e=" + e.getMessage());
            } catch (BadPaddingException e) {
                TLog.e("PatternPrintPresenter BadPaddingException e=" + e.getMessage());
            } catch (InvalidKeyException e) {
                TLog.e("PatternPrintPresenter InvalidKeyException e=" + e.getMessage());
            } catch (IllegalBlockSizeException e) {
                TLog.e("PatternPrintPresenter IllegalBlockSizeException e=" + e.getMessage());
            } catch (InvalidAlgorithmParameterException e) {
                TLog.e("PatternPrintPresenter InvalidAlgorithmParameterException e=" + e.getMessage());
            }
            // Base64.DEFAULT can add line breaks, and the decode step below uses the same flag so
            // it reads them back.
            String enc_pass = Base64.encodeToString(encrypted, Base64.DEFAULT);
            if (NullSafe.isNotBlank(enc_pass)) {
                ((AppPreferences) patternStore).setPtnPass(enc_pass);
                ((AppPreferences) patternStore).setPtnPinCode(pattern_input);
                // The pattern login signs in as the user who enabled it.
                ((AppPreferences) patternStore).setPatternLogin(((AppPreferences) patternStore).getUsername());
                // Reported only after the encrypted text, pin code and pattern login have all been
                // written.
                view.onPatternEnabled();
            } else {
                // The encryption produced nothing, so nothing is stored.
                view.showAuthError(StringIds.pattern_errors);
            }
        } else {
            // All three stored values must be present. If any is missing, the input goes straight
            // to the auth error at the bottom.
            if (NullSafe.isNotBlank(((AppPreferences) patternStore).getPtnUsername()) && NullSafe.isNotBlank(((AppPreferences) patternStore).getPtnPass()) &&
                    NullSafe.isNotBlank(((AppPreferences) patternStore).getPtnPinCode())) { // pattern configuration has already been done
                // The pin code is compared as plain text, with an exact, case-sensitive equals.
                if (((AppPreferences) patternStore).getPtnPinCode().equals(pattern_input)) {
                    String username = ((AppPreferences) patternStore).getPtnUsername();
                    byte[] dec_pass = new byte[]{};
                    // Reverses the Base64 step from the set-up branch before decrypting.
                    byte[] encrypted = Base64.decode(((AppPreferences) patternStore).getPtnPass(), Base64.DEFAULT);
                    SecretKeySpec key = new SecretKeySpec(derivePatternKey(), "AES");
                    try {
                        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                        // Uses the same key and IV as the encrypt step. A difference would make
                        // doFinal fail or return the wrong bytes.
                        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec("8119745113154120".getBytes()));
                        dec_pass = cipher.doFinal(encrypted);
                    } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
                        TLog.e("PatternPrintPresenter decrypt NoSuchAlgorithmException e=" + e.getMessage());
                    } catch (NoSuchPaddingException e) {
                        TLog.e("PatternPrintPresenter decrypt NoSuchPaddingException e=" + e.getMessage());
                    } catch (BadPaddingException e) {
                        TLog.e("PatternPrintPresenter decrypt BadPaddingException e=" + e.getMessage());
                    } catch (InvalidKeyException e) {
                        TLog.e("PatternPrintPresenter decrypt InvalidKeyException e=" + e.getMessage());
                    } catch (IllegalBlockSizeException e) {
                        TLog.e("PatternPrintPresenter decrypt IllegalBlockSizeException e=" + e.getMessage());
                    }
                    String password = new String(dec_pass, StandardCharsets.UTF_8);
                    if (NullSafe.isNotBlank(username) && NullSafe.isNotBlank(password)) {
                        // The view receives the stored username and decrypted password and
                        // performs the actual sign-in.
                        view.signIn(username, password);
                    } else {
                        view.showAuthError(StringIds.pattern_auth_errors);
                    }
                } else {
                    // Trace: the first miss, with the count at 1, shows pattern_error; the second,
                    // at 2, shows one_more_pattern; the third, at 3, clears the password and pin
                    // code and opens the login page.
                    if (attemptCount == 3) {
                        // too many attempts: forget the stored pattern login
                        ((AppPreferences) patternStore).setPtnPass("");
                        ((AppPreferences) patternStore).setPtnPinCode("");
                        view.showLoginPage();
                    } else if (attemptCount == 2) {
                        // showPatternError receives a StringIds value through its int parameter.
                        view.showPatternError(StringIds.one_more_pattern);
                    } else {
                        view.showPatternError(StringIds.pattern_error);
                    }
                    // Incremented after every mismatch, so after the third one the count is 4 and
                    // none of the three branches above match it again.
                    attemptCount++;
                }

            } else {
                // Reached when the set-up data is incomplete, for example after the third wrong
                // pattern has cleared it.
                view.showAuthError(StringIds.pattern_auth_errors);
            }
        }

    }
}
