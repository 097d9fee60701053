package com.daltadex.scf

/**
 * Callback for platform verification of a certificate chain.
 *
 * Client application must return the trust result for the given chain.
 */
interface PlatformCertVerifierCallback {
    /**
     * certChainDer
     *
     * cert chain in DER format
     *
     * @param certChainDer
     */
    fun verifyCertificateChain(certChainDer: List<ByteArray>): PlatformCertificateVerificationResult
}
