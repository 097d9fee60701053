/*
 * Verifies a DER-encoded certificate chain by PKIX path building and reports a numeric outcome, a
 * failing certificate index and any extra DER certificates the built path relied on.
 * verifyCertificateChain parses each input, loads anchors from the injected TrustAnchorProvider
 * and builds a path to the first certificate. It then either collects extra certificates through
 * extractAdditionalChainDer or translates the thrown exception through mapValidationError. Only
 * success returns outcome 0, and every failure returns an empty additional list.
 */
package com.daltadex.teams.security

import com.daltadex.scf.PlatformCertVerifierCallback
import com.daltadex.scf.PlatformCertificateVerificationResult
import com.daltadex.teams.logging.TeamsLogger
import java.io.ByteArrayInputStream
import java.security.cert.CertPathBuilder
import java.security.cert.CertPathBuilderException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertStore
import java.security.cert.CertStoreException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.CollectionCertStoreParameters
import java.security.cert.PKIXBuilderParameters
import java.security.cert.PKIXCertPathBuilderResult
import java.security.cert.TrustAnchor
import java.security.cert.X509CertSelector
import java.security.cert.X509Certificate

private const val TAG = "PlatformCertVerifier"

/**
 * Android implementation of [PlatformCertVerifierCallback].
 *
 * The verifier validates the chain against the trust anchors of [TrustAnchorProvider] (by default the
 * Android CA store) and returns a numeric outcome code with the index of the failing certificate.
 */
class AndroidPlatformCertVerifier(
    private val trustAnchorProvider: TrustAnchorProvider = AndroidCaTrustAnchorProvider(),
    private val certPathBuilderFactory: () -> CertPathBuilder = { CertPathBuilder.getInstance("PKIX") },
    private val certificateFactory: CertificateFactory = CertificateFactory.getInstance("X.509")
) : PlatformCertVerifierCallback {
    override fun verifyCertificateChain(certChainDer: List<ByteArray>): PlatformCertificateVerificationResult {
        TeamsLogger.info(TAG, "CERT_VERIFY_START chainSize=${certChainDer.size}")
        // An empty chain is rejected with outcome 1 before parsing, because buildValidatedPath
        // would otherwise fail on first().
        if (certChainDer.isEmpty()) {
            return failureResult(
                outcome = 1,
                index = 0
            )
        }

        // mapIndexed is inline, so the return inside the catch exits verifyCertificateChain itself
        // with outcome 2 and the index of the first unparsable entry; later entries are not
        // parsed.
        val inputCertificates = certChainDer.mapIndexed { index, encoded ->
            try {
                parseCertificate(encoded)
            } catch (exception: CertificateException) {
                TeamsLogger.warn(TAG, "CERT_VERIFY_PARSE_ERROR index=$index")
                return failureResult(
                    outcome = 2,
                    index = index
                )
            }
        }

        // Any exception from the provider, such as a key store that cannot be opened, ends with
        // outcome 1 at index 0.
        val trustAnchors = try {
            trustAnchorProvider.loadTrustAnchors()
        } catch (exception: Exception) {
            TeamsLogger.error(TAG, exception, "CERT_VERIFY_TRUST_STORE_ERROR")
            return failureResult(
                outcome = 1,
                index = 0
            )
        }

        // This check comes first because PKIXBuilderParameters rejects an empty anchor set with an
        // exception in its constructor.
        if (trustAnchors.isEmpty()) {
            TeamsLogger.warn(TAG, "CERT_VERIFY_NO_TRUST_ANCHORS")
            return failureResult(
                outcome = 3,
                index = 0
            )
        }

        // One catch covers both building and extraction, so an encoding error while reading a
        // built certificate also maps to outcome 2.
        return try {
            val builderResult = buildValidatedPath(inputCertificates, trustAnchors)
            val additionalChainDer = extractAdditionalChainDer(builderResult, certChainDer)
            TeamsLogger.info(
                TAG,
                "CERT_VERIFY_SUCCESS chainSize=${certChainDer.size} additionalChainSize=${additionalChainDer.size}"
            )
            PlatformCertificateVerificationResult(
                0,
                0,
                additionalChainDer
            )
        } catch (exception: Exception) {
            val mapped = mapValidationError(exception, certChainDer.size)
            TeamsLogger.warn(
                TAG,
                "CERT_VERIFY_FAILURE outcome=${mapped.outcome} failedCertIndex=${mapped.failedCertIndex} reason=${exception::class.java.simpleName}"
            )
            PlatformCertificateVerificationResult(
                mapped.outcome,
                mapped.failedCertIndex,
                emptyList()
            )
        }
    }

    private fun failureResult(outcome: Int, index: Int): PlatformCertificateVerificationResult {
        return PlatformCertificateVerificationResult(
            outcome,
            index,
            emptyList()
        )
    }

    // The stream is closed by use; a factory result that is not X.509 becomes a
    // CertificateException, so the caller reports outcome 2 as for any parse error.
    private fun parseCertificate(encoded: ByteArray): X509Certificate {
        return ByteArrayInputStream(encoded).use { stream ->
            val certificate = certificateFactory.generateCertificate(stream)
            certificate as? X509Certificate
                ?: throw CertificateException("Expected X509Certificate but got ${certificate?.javaClass?.name ?: "null"}")
        }
    }

    private fun buildValidatedPath(
        certificates: List<X509Certificate>,
        trustAnchors: Set<TrustAnchor>
    ): PKIXCertPathBuilderResult {
        // The first input is the target the path must reach; all inputs go into the collection
        // store as candidates, so the order after the first does not matter.
        val selector = X509CertSelector().apply {
            certificate = certificates.first()
        }

        val parameters = PKIXBuilderParameters(trustAnchors, selector).apply {
            addCertStore(
                CertStore.getInstance(
                    "Collection",
                    CollectionCertStoreParameters(certificates)
                )
            )
            setRevocationEnabled(false)
        }

        val result = certPathBuilderFactory().build(parameters)
        // A result of another type becomes an IllegalStateException, which mapValidationError
        // turns into outcome 1.
        return result as? PKIXCertPathBuilderResult
            ?: throw IllegalStateException(
                "Expected PKIXCertPathBuilderResult but got ${result?.javaClass?.name ?: "null"}"
            )
    }

    // Returns the DER of certificates the validated path used but the caller did not send. For
    // example, input [leaf, intermediate] anchored at a root absent from the input gives [root
    // DER]; if the root was also sent, the result is empty.
    private fun extractAdditionalChainDer(
        builderResult: PKIXCertPathBuilderResult,
        inputChainDer: List<ByteArray>
    ): List<ByteArray> {
        // The input DER is wrapped in DerBytesKey for set lookup, since a raw ByteArray compares
        // by identity.
        val inputDerSet = inputChainDer.mapTo(mutableSetOf()) { DerBytesKey(it) }
        val additionalChainDer = mutableListOf<ByteArray>()

        builderResult.certPath.certificates
            .filterIsInstance<X509Certificate>()
            .map { it.encoded }
            .filter { encoded -> !inputDerSet.contains(DerBytesKey(encoded)) }
            .forEach { additionalChainDer += it }

        // The PKIX path leaves the anchor out, hence this separate step; trustedCert is null for
        // an anchor made from a name and key, and then nothing is appended.
        val trustAnchorDer = builderResult.trustAnchor.trustedCert?.encoded
        if (trustAnchorDer != null) {
            val trustAnchorKey = DerBytesKey(trustAnchorDer)
            if (!inputDerSet.contains(trustAnchorKey) &&
                additionalChainDer.none { it.contentEquals(trustAnchorDer) }
            ) {
                additionalChainDer += trustAnchorDer
            }
        }

        return additionalChainDer
    }

    // Order matters: CertificateException and CertStoreException are checked first, then the cause
    // chain is searched for a CertPathValidatorException. Only a builder exception without one
    // yields outcome 3, and anything else yields 1.
    private fun mapValidationError(error: Exception, inputChainSize: Int): ValidationError {
        if (error is CertificateException) {
            return ValidationError(
                outcome = 2,
                failedCertIndex = 0
            )
        }
        if (error is CertStoreException) {
            return ValidationError(
                outcome = 1,
                failedCertIndex = 0
            )
        }

        val validatorException = findValidatorException(error)
        if (validatorException != null) {
            // An index outside the input, such as -1, is reported as 0. For example, an EXPIRED
            // error at index 1 of a three-certificate chain gives outcome 5 and index 1.
            val index = validatorException.index.takeIf { it in 0 until inputChainSize } ?: 0
            val outcome = when (validatorException.reason) {
                CertPathValidatorException.BasicReason.EXPIRED -> 5
                CertPathValidatorException.BasicReason.NOT_YET_VALID -> 6
                CertPathValidatorException.BasicReason.REVOKED -> 7
                CertPathValidatorException.BasicReason.INVALID_SIGNATURE -> 4
                else -> {
                    TeamsLogger.warn(TAG, "CERT_VERIFY_UNMAPPED_REASON reason=${validatorException.reason}")
                    1
                }
            }

            return ValidationError(outcome = outcome, failedCertIndex = index)
        }

        if (error is CertPathBuilderException) {
            return ValidationError(
                outcome = 3,
                failedCertIndex = 0
            )
        }

        return ValidationError(
            outcome = 1,
            failedCertIndex = 0
        )
    }

    private fun findValidatorException(throwable: Throwable?): CertPathValidatorException? {
        var current = throwable
        while (current != null) {
            if (current is CertPathValidatorException) {
                return current
            }
            current = current.cause
        }

        return null
    }

    private data class ValidationError(
        val outcome: Int,
        val failedCertIndex: Int
    )
}
