/*
 * Integer codes stored in PlatformCertificateVerificationResult.outcome, where only zero means
 * success.
 */
package com.daltadex.scf

object PlatformCertificateVerificationOutcome {
    const val SUCCESS = 0
    const val FAILURE = 1
    const val PARSE_ERROR = 2
    const val UNKNOWN_ISSUER = 3
    const val INVALID_SIGNATURE = 4
    const val EXPIRED = 5
    const val INACTIVE = 6
    const val REVOKED = 7
}
