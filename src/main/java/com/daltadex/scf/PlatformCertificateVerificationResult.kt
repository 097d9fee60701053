/*
 * Verdict for a DER chain, defaulting to index 0 and no extra certificates.
 */
package com.daltadex.scf

class PlatformCertificateVerificationResult(
    @JvmField val outcome: Int,
    @JvmField val failedCertIndex: Int = 0,
    @JvmField val additionalChainDer: List<ByteArray> = emptyList()
)
