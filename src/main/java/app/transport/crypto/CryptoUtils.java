/*
 * Decrypts server payloads, AES with a key taken from an API id and RSA with a Base64 PKCS#8
 * private key. Every failure is logged and yields an empty string, so callers cannot tell a
 * failure from an empty plaintext. A failure while decrypting with RSA also calls
 * PushConnector.instance.storeKeyPair.
 */
package app.transport.crypto;

import android.util.Base64;

import app.core.log.Logger;
import app.push.PushConnector;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class CryptoUtils {

    public static final String logTag = CryptoUtils.class.getSimpleName();

    /**
     * The key is the raw apiId bytes in the platform default charset. AES accepts only 16, 24 or
     * 32 bytes, so a 16-character ASCII id gives AES-128, and any other length fails at init and
     * returns "". ECB mode needs no IV.
     */
    public static String decryptAes(String encodedEncryptedData, String apiId) {

        String decodedData = "";

        try {

            final byte[] key = apiId.getBytes();
            final SecretKeySpec secretKey = new SecretKeySpec(key, 0, key.length, "AES");

            // Base64.DEFAULT tolerates line breaks in the input.
            final byte[] encryptedData = Base64.decode(encodedEncryptedData, Base64.DEFAULT);

            final Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            final byte[] decryptedData = cipher.doFinal(encryptedData);

            // AES plaintext is read as UTF-8, unlike the RSA path below.
            decodedData = new String(decryptedData, "UTF-8");

        } catch (Exception exception1) {
            // NoSuchPaddingException,NoSuchAlgorithmException, InvalidKeyException, BadPaddingException,
            // IllegalBlockSizeException, IOException
            Logger.logDebug(logTag, exception1.toString());
        }

        return decodedData;
    }

    /**
     * Both arguments are Base64 text. The key must encode a PKCS#8 RSA private key.
     */
    public static String decryptRsa(String plainEncryptedData, String encodedRsaPrivateKey) {

        String decodedData = "";

        try {
            final byte[] encryptedData = Base64.decode(plainEncryptedData.getBytes(), Base64.DEFAULT);
            final byte[] encodedRsaKey = encodedRsaPrivateKey.getBytes();

            // If the key factory fails, privateKey stays null. cipher.init then throws, and the
            // inner catch below logs it and calls storeKeyPair.
            PrivateKey privateKey = null;

            final PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(Base64.decode(encodedRsaKey, Base64.DEFAULT));
            final KeyFactory keyFactory;
            try {
                keyFactory = KeyFactory.getInstance("RSA");
                privateKey = keyFactory.generatePrivate(privateKeySpec);
            } catch (NoSuchAlgorithmException exception2) {
                Logger.logDebug(logTag, exception2.getMessage());
            } catch (InvalidKeySpecException exception3) {
                Logger.logDebug(logTag, exception3.getMessage());
            }

            try {
                // OAEP padding with SHA-1 and MGF1.
                final Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-1ANDMGF1PADDING");
                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                final byte[] decrypted = cipher.doFinal(encryptedData);
                // Decoded with the platform default charset.
                decodedData = new String(decrypted);
            } catch (Exception exception4) {
                // InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
                // NoSuchAlgorithmException
                Logger.logDebug(logTag, exception4.getMessage());

                //Regenerate the key pair.
                PushConnector.instance.storeKeyPair();
            }
        } catch (Exception exception) {
            // Reached for errors outside the cipher step, such as a null argument or malformed
            // Base64. These return "" without calling storeKeyPair.
            Logger.logDebug(logTag, exception.getMessage());
        }

        return decodedData;
    }
}
