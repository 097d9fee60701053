/*
 * Exposes AppConfig's managed certificate alias, trimmed and null when blank, as a
 * CustomerCertificateAliasSource.
 */
package com.daltadex.teams.security

class AppConfigCustomerCertificateAliasSource(
    private val appConfig: AppConfig
) : CustomerCertificateAliasSource {
    override fun getManagedCustomerCertificateAlias(): String? {
        return appConfig.getCustomerCertificateAlias()
    }
}
