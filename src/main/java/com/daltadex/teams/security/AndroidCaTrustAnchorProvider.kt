/*
 * Opens the platform CA key store, walks every alias and turns each X.509 certificate into a trust
 * anchor with no name constraints, for use by certificate path building.
 */
package com.daltadex.teams.security

import java.security.KeyStore
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate

/**
 * Loads trust anchors from the Android system CA store.
 */
internal class AndroidCaTrustAnchorProvider : TrustAnchorProvider {
    override fun loadTrustAnchors(): Set<TrustAnchor> {
        val keyStore = KeyStore.getInstance("AndroidCAStore").apply {
            load(null)
        }

        val aliases = keyStore.aliases()
        val trustAnchors = mutableSetOf<TrustAnchor>()
        while (aliases.hasMoreElements()) {
            // Entries that yield no X.509 certificate are skipped rather than treated as errors.
            val certificate = keyStore.getCertificate(aliases.nextElement()) as? X509Certificate ?: continue
            trustAnchors += TrustAnchor(certificate, null)
        }

        return trustAnchors
    }
}
