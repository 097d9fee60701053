package com.daltadex.teams.security

/**
 * Provides an optional Android Keychain alias for a managed customer certificate.
 */
interface CustomerCertificateAliasSource {
    /**
     * Null means no managed customer certificate alias is configured.
     */
    fun getManagedCustomerCertificateAlias(): String?
}
