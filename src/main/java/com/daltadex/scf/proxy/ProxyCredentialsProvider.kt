/*
 * Holds proxy credentials, blank by default; invalidation blanks both and nothing here sets them
 * again, so isCredentialsValid then reports false.
 */
package com.daltadex.scf.proxy

import com.daltadex.teams.logging.TeamsLogger

class ProxyCredentialsProvider(private var username: String = "", private var password: String = "") : IProxyCredentialsProvider
{
    override val proxyUsername: String
        get() = username

    override val proxyPassword: String
        get() = password

    override fun isCredentialsValid(): Boolean
    {
        // Valid only when both are non-blank, and whitespace counts as blank: a username of " "
        // gives false.
        val result = !(username.isBlank() || password.isBlank())
        TeamsLogger.info("Mercury","isCredentialsValid: $result")
        return result
    }

    override fun invalidateCredentials()
    {
        TeamsLogger.info("Mercury","invalidateCredentials: setting username and password to blank")
        username = ""
        password = ""
    }
}
