/*
 * Builds the AES key and IV used for encrypted storage and publishes them through
 * ViewUtils.messagingKey and messagingIv. The constructor loads or creates a 16-byte IV in
 * app-level preferences, then loads the stored key. That key is kept either as plain Base64 or,
 * when the dbEncryptionUsesKeyStore flag is set, wrapped with an RSA key pair held in the Android
 * keystore. encryptAndSaveKey makes that key pair on demand, wraps the plain key and writes both
 * the stored value and the flag, keeping the plain value when wrapping fails. A key that cannot be
 * recovered is replaced by a new random one.
 */
package security;

import android.content.res.Resources;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import app.util.view.ViewUtils;
import app.messaging.ui.setup.IntegerValues;
import app.core.Infra;
import app.media.ProtocolVersion;
import app.core.log.Logger2;
import messaging.prefs.AppPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public class DbEncryptionKeyHelper {

    /**
     * Stays null if KeyStore.getInstance fails; later keystore calls then throw inside their own
     * try blocks and take the fallback paths.
     */
    public KeyStore keyStore = null;
    public SecretKey SecretKey;
    public IvParameterSpec ivSpec;
    public SecureRandom random = new SecureRandom();

    public DbEncryptionKeyHelper(String password) {
        byte[] ivBytes;
        AppPreferences prefs = AppPreferences.getInstance();
        // The IV is made once and then reused from preferences, so every instance, across
        // restarts, gets the same 16 bytes.
        String initializationVector = AppPreferences.preferences.getString(prefs.buildKey("initializationVector", "appLevelPreferences"), null);
        if (initializationVector == null) {
            // generate 16 random bytes
            ivBytes = new byte[16];
            random.nextBytes(ivBytes);
            AppPreferences.getInstance().putString2("initializationVector", "appLevelPreferences", Base64.encodeToString(ivBytes, Base64.DEFAULT));
        } else {
            ivBytes = Base64.decode(initializationVector, Base64.DEFAULT);
        }
        ivSpec = new IvParameterSpec(ivBytes);

        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // Loading with null parameters opens the Android keystore, which needs no file or
            // password.
            keyStore.load(null, null);
        } catch (Exception e) {
            Logger2.error("DBEncryptionKeyHelper", "Failed to load Keystore.", e);
        }

        AppPreferences prefs2 = AppPreferences.getInstance();
        String preference = AppPreferences.preferences.getString(prefs2.buildKey("dbEncryptionKey", "appLevelPreferences"), null);
        KeyStore.PrivateKeyEntry certificateEntry = null;
        try {
            // Any failure leaves certificateEntry null, forcing a new key below for a wrapped key.
            certificateEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry("androidInfraDbEncKey", null);
        } catch (Exception e) {
        }

        // A wrapped key cannot be read back without its keystore entry, so a missing entry for a
        // wrapped key or a missing stored value means a fresh key, overwriting the stored one.
        if (preference == null || (certificateEntry == null && AppPreferences.preferences.getBoolean(prefs2.buildKey("dbEncryptionUsesKeyStore", "appLevelPreferences"), false))) {
            try {
                KeyGenerator keygen = KeyGenerator.getInstance("AES");
                // 256 bits gives a 32-byte key, the same length as the random fallback below.
                keygen.init(256);
                preference = Base64.encodeToString(keygen.generateKey().getEncoded(),Base64.DEFAULT);
            }
            catch (NoSuchAlgorithmException e) {
                Logger2.error("DBEncryptionKeyHelper","Exception while generating AES Encryption Key", e);
                // Without an AES KeyGenerator, 32 bytes from SecureRandom serve as the key.
                byte[] keyBytes = new byte[32];
                random.nextBytes(keyBytes);
                preference = Base64.encodeToString(keyBytes,Base64.DEFAULT);
            }
            // Stores the new key, wrapped when possible; the local variable keeps the plain Base64
            // used below.
            encryptAndSaveKey(preference);
        } else {
            boolean usesKeyStore = false;
            AppPreferences prefs3 = AppPreferences.getInstance();
            usesKeyStore = AppPreferences.preferences.getBoolean(prefs3.buildKey("dbEncryptionUsesKeyStore", "appLevelPreferences"), false);
            // The flag says the stored text is the Base64 of RSA ciphertext whose plaintext is the
            // UTF-8 bytes of the key's Base64, so decrypting yields Base64 text again.
            if (usesKeyStore) {
                try {
                    KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry("androidInfraDbEncKey", null);
                    Cipher output = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                    output.init(Cipher.DECRYPT_MODE, entry.getPrivateKey());
                    // The cipher stream is read byte by byte into a list, then copied to an array
                    // for UTF-8 decoding.
                    CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(Base64.decode(preference, Base64.DEFAULT)), output);
                    ArrayList<Byte> values = new ArrayList<>();
                    int nextByte;
                    while ((nextByte = cipherInputStream.read()) != -1) {
                        values.add((byte) nextByte);
                    }
                    byte[] index = new byte[values.size()];
                    for (int i = 0; i < index.length; i++) {
                        index[i] = values.get(i).byteValue();
                    }
                    preference = new String(index, 0, index.length, StandardCharsets.UTF_8);

                } catch (Exception e) {
                    Logger2.error("DBEncryptionKeyHelper", "Exception while decrypting key.", e);
                    // Null here sends control to the fresh-key step after this branch.
                    preference = null;
                }
            } else {
                // Wraps the plain key, making the entry if absent. The local preference still
                // holds the plain Base64, because the method only gets a copy of the reference.
                encryptAndSaveKey(preference);
            }
        }
        // A wrapped key that its entry cannot unwrap is lost like one without its entry: a fresh
        // key of the same 32-byte form replaces it.
        if (preference == null) {
            byte[] freshKey = new byte[32];
            random.nextBytes(freshKey);
            preference = Base64.encodeToString(freshKey, Base64.DEFAULT);
            encryptAndSaveKey(preference);
        }

        // A 32-byte key's Base64 decodes to 32 bytes, hence AES-256; in the increment below, a
        // first byte of 0x05 becomes 0x06 and 0x7F wraps to -128.
        byte[] keyBytes = android.util.Base64.decode(preference, android.util.Base64.DEFAULT);

        // the stored key is used with its first byte incremented
        keyBytes[0]++;

        // make enc key (using AES)
        SecretKey = new SecretKeySpec(keyBytes, "AES");
        // These are static fields, so the last constructed instance decides the key and IV that
        // other code reads.
        ViewUtils.messagingKey = SecretKey;
        ViewUtils.messagingIv = ivSpec;
    }

    /**
     * Takes the plain Base64 key. On return, preferences hold either its RSA-wrapped Base64 with
     * the flag true, or the plain value unchanged with the flag false.
     */
    public final void encryptAndSaveKey(String preference) {
        boolean usesKeyStore = true;
        try {
            // The key pair is generated only when the alias is missing, so later calls reuse it; a
            // failure here is only logged, and wrapping is still attempted.
            if (!keyStore.containsAlias("androidInfraDbEncKey")) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // Certificate validity runs from now to 120 years later.
                end.add(Calendar.YEAR, 120);

                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(Infra.instance.context)
                        .setAlias("androidInfraDbEncKey")
                        .setSubject(new X500Principal("CN=DBKeyEncryptor, O=ExampleOrg"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                generator.initialize(spec);

                generator.generateKeyPair();
            }

        } catch (Exception e) {
            Logger2.error("DBEncryptionKeyHelper", "Exception while generating KeyPair.", e);
        }

        try {
            KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry("androidInfraDbEncKey", null);

            Cipher input = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Wrapping uses the certificate's public key, so only the keystore-held private key
            // can unwrap it in the constructor.
            input.init(Cipher.ENCRYPT_MODE, entry.getCertificate().getPublicKey());

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, input);
            cipherOutputStream.write(preference.getBytes(StandardCharsets.UTF_8));
            // Closing the stream runs doFinal, so the ciphertext is complete only after this call.
            cipherOutputStream.close();

            byte[] vals = outputStream.toByteArray();
            // Reassigning the parameter changes only what is saved here, not the caller's
            // variable.
            preference = Base64.encodeToString(vals, Base64.DEFAULT);

        } catch (Exception e) {
            // Any failure, including a null entry, leaves preference as the plain Base64 that is
            // then saved.
            usesKeyStore = false;
            Logger2.error("DBEncryptionKeyHelper", "Exception while encrypting/saving key.", e);
        }

        AppPreferences.getInstance().putString2("dbEncryptionKey", "appLevelPreferences", preference);
        AppPreferences.getInstance().putBoolean2("dbEncryptionUsesKeyStore", "appLevelPreferences", usesKeyStore);
    }

    /**
     * Reads the encryption protocol version from an integer resource; only a missing resource
     * falls back to VERSION_1, and other exceptions from fromValue propagate.
     */
    public static ProtocolVersion getEncryptionVersion() {
        // infra encryption version
        ProtocolVersion encryptVer = ProtocolVersion.VERSION_1;
        try {
            encryptVer = ProtocolVersion.fromValue(ViewUtils.resolveVersion(IntegerValues.encryptionVersion));
        } catch (Resources.NotFoundException e) {
            Logger2.error("DBEncryptionKeyHelper", "Exception while getting app encryption version.", e);
        }
        return encryptVer;
    }

}
