package com.daltadex.teams.security

import java.io.IOException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.TrustAnchor

/**
 * A source of trust anchors set for use in certification path validation.
 *
 * @see CertPathValidator
 */
interface TrustAnchorProvider {
    /**
     * Retrieves a set of trust anchors.
     *
     * @return a set of trust anchors
     */
    @Throws(IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, CertificateException::class)
    fun loadTrustAnchors(): Set<TrustAnchor>
}
