package com.cisco.jabber.app.cert;

import android.net.http.SslError;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * To validate certificate.
 */
public final class CertValidation {
    private static final String LOG_TAG = "CertValidation";
    /**
     * Return codes of verifyCertificate: 0 when the chain is trusted for either key type, 1
     * otherwise.
     */
    private static final int VALID = 0;
    private static final int INVALID = 1;

    // this class is not enabled to construct directly.
    private CertValidation() {
    }

    /**
     * verify certificate.
     *
     * @param certificateChain certificate chain
     * @return valid or invalid
     */
    public static int verifyCertificate(final byte[][] certificateChain) {

        Log.d(LOG_TAG, "leng:" + certificateChain.length);
        final ArrayList<X509Certificate> chainlist = new ArrayList<>();
        for (final byte[] crt : certificateChain) {
            // Null entries are skipped, so the chain can be shorter than the input array.
            if (crt != null) {
                final X509Certificate certEntry = translatePEMtoCertificate(crt);
                if (certEntry != null) {
                    chainlist.add(certEntry);
                }
            }
        }
        if (chainlist.isEmpty()) {
            Log.i(LOG_TAG, "Untrusted, no certificate in chain");
            return INVALID;
        }
        final X509Certificate[] chain = chainlist
                .toArray(new X509Certificate[chainlist.size()]);
        // The chain is checked with auth type "RSA" first and, only if that fails, again with
        // "ECDSA"; either one passing counts as valid.
        SslError error = verifyCertificates(chain,
                "RSA");
        if (error == null) {
            Log.i(LOG_TAG, "trust");
            return VALID;
        } else {
            error = verifyCertificates(chain, "ECDSA");
            if (error == null) {
                return VALID;
            } else {
                Log.i(LOG_TAG, String.format("Untrusted, error = %s", error.toString()));
                return INVALID;
            }
        }
    }

    /**
     * verify certificate to check if it is a valid certificate.
     *
     * @param chain  list of certificates to build a validation chain
     * @param stType string of a public-key algorithm
     */
    public static SslError verifyCertificates(final X509Certificate[] chain, final String stType) {
        try {
            final X509TrustManager trustManager = createDefaultTrustManager();
            if (trustManager != null) {
                // checkServerTrusted reports failure only by throwing CertificateException;
                // returning normally means the chain is trusted for stType.
                trustManager.checkServerTrusted(chain, stType);
            }
        } catch (CertificateException e) {
            // The error is tied to the first entry of the chain, the leaf certificate.
            return new SslError(SslError.SSL_UNTRUSTED, chain[0]);
        }
        return null;
    }

    /**
     * get default trust manager factory.
     */
    public static X509TrustManager createDefaultTrustManager() {
        try {
            // Use the default algorithm.
            String defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(defaultAlgorithm);
            // Using null here initialises the TMF with the default trust store.
            tmf.init((KeyStore) null);
            // Get hold of the default trust manager.
            return findX509TrustManager(tmf.getTrustManagers());
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            // Null here means no trust manager could be built for the default algorithm and trust
            // store.
            return null;
        }
    }

    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        // Returns the first X509TrustManager in the factory's array, or null if there is none.
        for (TrustManager tm : trustManagers) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        return null;
    }

    /**
     * translate PEM into certificate.
     *
     * @param pem PEM
     * @return X509Certificate
     */
    static X509Certificate translatePEMtoCertificate(final byte[] pem) {

        ByteArrayInputStream bais = null;
        X509Certificate certificate = null;
        try {

            // An X.509 CertificateFactory accepts both DER bytes and Base64 PEM text with
            // BEGIN/END markers.
            final CertificateFactory cf = CertificateFactory.getInstance("X.509");
            bais = new ByteArrayInputStream(pem);
            certificate = (X509Certificate) cf.generateCertificate(bais);

        } catch (CertificateException e) {
            // A parse failure is logged and yields null instead of throwing.
            Log.e(LOG_TAG, String.format("CertificateException : %s", e));

        } finally {
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                    Log.e(LOG_TAG, String.format("IOException : %s", e));
                }
            }
        }
        return certificate;
    }

    /**
     * translate PEM into certificate.
     *
     * @param str String
     * @return X509Certificate
     */
    public static X509Certificate translatePEMtoCertificate(final String str) {
        // The text is encoded as UTF-8 before parsing; PEM text is ASCII, so its bytes are
        // unchanged.
        return translatePEMtoCertificate(str.getBytes(Charset.forName("UTF-8")));
    }

}
