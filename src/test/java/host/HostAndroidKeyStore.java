package host;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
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
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Test host: the device's key store. Android gives every app a JCA provider named "AndroidKeyStore" whose keys
 * stay in the device; Robolectric has none, so the app's encrypted preferences (androidx.security.crypto on Tink)
 * fail with "AndroidKeyStore KeyStore not available". This provider keeps AES keys in memory by alias: its
 * KeyGenerator takes the KeyGenParameterSpec the caller gives (alias, size) and stores the key, its KeyStore
 * answers for the stored keys. The keys are plain AES keys, used by the JDK's own ciphers.
 */
public final class HostAndroidKeyStore extends Provider {

    private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    /**
     * Installs the provider once per JVM; the first one installed keeps serving. Each test is a new process of the
     * app with empty preference files, so the app's per-process cache of opened preference files starts empty too.
     */
    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new HostAndroidKeyStore());
        }
        com.daltadex.teams.util.SharedPrefsUtils.INSTANCE.clearRetrievedPrefs();
    }

    public HostAndroidKeyStore() {
        super("AndroidKeyStore", "1.0", "Test host: in-memory AndroidKeyStore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** KeyGenerator "AES": the alias and size come from the KeyGenParameterSpec (read by name, any class loader). */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom secureRandom) {
            if (secureRandom != null) random = secureRandom;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom secureRandom) {
            engineInit(secureRandom);
            try {
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                int size = (Integer) spec.getClass().getMethod("getKeySize").invoke(spec);
                if (size > 0) bits = size;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Expected a KeyGenParameterSpec, got " + spec, e);
            }
        }

        @Override
        protected void engineInit(int keySize, SecureRandom secureRandom) {
            bits = keySize;
            engineInit(secureRandom);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] raw = new byte[bits / 8];
            random.nextBytes(raw);
            SecretKey key = new SecretKeySpec(raw, "AES");
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }

    /** KeyStore "AndroidKeyStore": nothing to load or store, the keys live in the map above. */
    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("encoded key entries");
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("certificate entries");
        }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }
}
