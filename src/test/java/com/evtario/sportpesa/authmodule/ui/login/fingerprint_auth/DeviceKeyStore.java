/*
 * Registers a JCA provider named AndroidKeyStore in the test JVM, so that requests for that
 * provider's AES KeyGenerator or KeyStore get the nested classes here. Generator reads the alias
 * from the KeyGenParameterSpec passed to init, makes a real AES key with the JDK's SunJCE provider
 * and records it in KEYS. Store reads, lists and deletes entries through the same map, so a key
 * generated under an alias can later be fetched by that alias. Call install before anything asks
 * for either service.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stand-in for the device's Android keystore, which Robolectric lacks: the "AndroidKeyStore"
 * provider with the AES key generator (keys kept by their alias for the test's run, made by the
 * JDK's AES) and the key store that gives them back. The fingerprint's user check is Robolectric's
 * ShadowFingerprintManager.
 */
public final class DeviceKeyStore extends Provider {
    /**
     * Alias-to-key map, static so that every Generator and Store instance shares it and keys
     * outlive the objects that made them. Because it is a ConcurrentHashMap, a null alias or key
     * is rejected with NullPointerException.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    /**
     * Private, so install is the only way the provider is created and registered.
     */
    private DeviceKeyStore() {
        super("AndroidKeyStore", "1.0", "device keystore stand-in");
        // Provider entries map a service type and algorithm to a class name. The JCA framework
        // builds that class reflectively through its public no-argument constructor, which is why
        // the nested classes are public and static.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Installs the provider once. */
    public static void install() {
        // The name check means repeated calls, such as one from each test class's setup, add the
        // provider only once. addProvider places it after the providers already installed.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new DeviceKeyStore());
        }
    }

    public static final class Generator extends KeyGeneratorSpi {
        /**
         * Only the parameter-spec init sets this; the other two inits leave it unchanged. A
         * generator initialised without a KeyGenParameterSpec therefore still holds null, and
         * engineGenerateKey fails on the map put.
         */
        private String alias;

        @Override
        protected void engineInit(SecureRandom random) {
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any spec other than KeyGenParameterSpec throws ClassCastException here. Only the
            // alias is read, so purposes, block modes and user-authentication flags in the spec
            // have no effect on the key.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Asks for the JDK's provider by name, so the request cannot resolve back to this
                // one. No key size is passed, so SunJCE uses its own default AES size.
                SecretKey key = KeyGenerator.getInstance("AES", "SunJCE").generateKey();
                KEYS.put(alias, key);
                return key;
            } catch (NoSuchAlgorithmException | java.security.NoSuchProviderException e) {
                // Either exception means the JDK lacks SunJCE or its AES, which nothing here can
                // recover from, so it is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored, and an unknown alias gives null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Replaces any key already under the alias; the chain and the password are not kept.
            KEYS.put(alias, key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every stored entry is a key entry, so this agrees with engineContainsAlias, and
            // engineIsCertificateEntry always answers false.
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
