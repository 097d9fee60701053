package com.daltadex.teams.security

/**
 * An error type for certificate validation errors in [CertPathValidator].
 */
internal data class ValidationError(
    /** Validation error code. */
    val outcome: Int,
    /**
     * The index of the certificate which has failed.
     */
    val failedCertIndex: Int
)
