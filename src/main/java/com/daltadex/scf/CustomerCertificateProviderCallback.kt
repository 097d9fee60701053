package com.daltadex.scf

import java.util.concurrent.ExecutionException

/**
 * Callback for customer certificate lookup and signing.
 */
interface CustomerCertificateProviderCallback {

    /** Returns cert chain DER entries for the given email address. */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun findCertificateChainsForEmail(email: String): List<ByteArray>

    /**
     * Signs content with the leaf cert at leafCertificateDer.
     * @param signatureScheme signature scheme identifier
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun signWithLeafCertificate(signatureScheme: Int, leafCertificateDer: ByteArray, content: ByteArray): ByteArray?
}
