/*
 * Forwards certificate chain and private key lookups for an alias directly to the system KeyChain,
 * using the held Context.
 */
package com.daltadex.teams.security

import android.content.Context
import android.security.KeyChain
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * KeyChain-backed accessor.
 */
internal class AndroidCustomerCertificateKeyChainAccessor(
    private val context: Context
) : CustomerCertificateKeyChainAccessor {
    /**
     * KeyChain blocks and rejects calls from the main thread, so callers must use a background
     * thread.
     */
    override fun getCertificateChain(alias: String): Array<X509Certificate>? {
        return KeyChain.getCertificateChain(context, alias)
    }

    override fun getPrivateKey(alias: String): PrivateKey? {
        return KeyChain.getPrivateKey(context, alias)
    }
}
