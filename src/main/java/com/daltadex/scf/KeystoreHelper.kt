/*
 * Reads the Android system CA store and returns the DER encoding of each X.509 certificate found
 * there.
 */
package com.daltadex.scf

import java.security.KeyStore
import java.security.cert.X509Certificate

object KeystoreHelper {

    @JvmStatic
    @Suppress("unused")
    fun getCertificateList(): List<ByteArray> {
        val certificateList = ArrayList<ByteArray>()
        try {
            val androidCAStore = KeyStore.getInstance("AndroidCAStore")
            if (androidCAStore != null) {
                // Entries cannot be read until the store is loaded, and this store is loaded with
                // no stream or password.
                androidCAStore.load(null)
                val aliases = androidCAStore.aliases()
                while (aliases.hasMoreElements()) {
                    val cert = androidCAStore.getCertificate(aliases.nextElement())
                    if (cert is X509Certificate) {
                        // This is the whole certificate encoding, not only its public key.
                        val pubKey = cert.encoded
                        certificateList.add(pubKey)
                    }
                }
            }
        } catch (e: Exception) {
            // On any failure the method returns the certificates gathered so far, which may be an
            // empty list.
            e.printStackTrace()
        }
        return certificateList
    }
}
