package com.daltadex.teams.security

import android.security.KeyChainException
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Abstraction used to read a customer-provided certificate and its associated private key from the
 * Android KeyChain.
 */
interface CustomerCertificateKeyChainAccessor {
    /**
     * Both lookups may block, and they surface failures as KeyChainException or
     * InterruptedException.
     */
    @Throws(KeyChainException::class, InterruptedException::class)
    fun getCertificateChain(alias: String): Array<X509Certificate>?

    /**
     * Nullable, so callers must handle a certificate chain that has no private key returned.
     */
    @Throws(KeyChainException::class, InterruptedException::class)
    fun getPrivateKey(alias: String): PrivateKey?
}
