package com.daltadex.scf.proxy

import android.util.Base64
import com.daltadex.scf.MercuryNetworkConnection
import com.daltadex.scf.ProxyHelper
import com.daltadex.teams.logging.TeamsLogger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp proxy authenticator that dispatches on the Proxy-Authenticate challenges; returning null
 * stops retrying and hands the 407 response back to the caller.
 */
class ProxyAuthenticator(private val proxyCredentialsProvider: IProxyCredentialsProvider,
                         private val mercuryNetworkConnection: MercuryNetworkConnection) : Authenticator
{

    private val ntlmAuthenticator = ProxyNtlmAuthenticator(proxyCredentialsProvider, mercuryNetworkConnection)
    private val basicAuthenticator = ProxyBasicAuthenticator(proxyCredentialsProvider)

    override fun authenticate(route: Route?, response: Response): Request?
    {
        val authenticateHeaders = response.headers("Proxy-Authenticate")

        if(authenticateHeaders.size > 0)
        {
            TeamsLogger.debug("Mercury", "authenticateHeaders=$authenticateHeaders")

            val method = ProxyHelper.chooseAuthenticationMethod(authenticateHeaders)
            // Rejection detection runs only when the proxy offered exactly one challenge header
            // and it maps to a known method.
            val reportedMultipleMethods = authenticateHeaders.size > 1
            if(!reportedMultipleMethods && method != null)
            {
                val authorizationHeader = response.request.header("Proxy-Authorization")
                // Check if the server has already received the header with the credentials.
                // If we already sent authentication headers, it is very likely if we are here again that the credentials
                // are not valid, so we force a new prompt in which the user will be able to enter valid credentials
                val promptUser = authorizationHeader != null
                            && (method != ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_NTLM || sentNtlmChallengeResponse(authorizationHeader))
                // For NTLM, a 407 after our Type 1 message is the normal challenge step, so only a
                // rejected Type 3 message means the credentials are bad.
                if(promptUser)
                {
                    proxyCredentialsProvider.invalidateCredentials()
                    TeamsLogger.info("Mercury","Proxy Credentials Invalidated. Requesting new ones.")
                    return null
                }
            }


            if(method != null)
            {
                when (method)
                {
                    ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_NTLM ->
                    {
                        TeamsLogger.info("Mercury","Proxy Auth: NTLM")
                        return ntlmAuthenticator.authenticate(route, response)
                    }

                    ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_DIGEST ->
                    {
                        // Digest challenges are never answered, so the request ends with the
                        // proxy's 407.
                        TeamsLogger.error("Mercury", null, "Proxy Auth: Digest - Not supported by Webex/UCF")
                        return null
                    }

                    ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_BASIC ->
                    {
                        TeamsLogger.info("Mercury","Proxy Auth: Basic")
                        return basicAuthenticator.authenticate(route, response)
                    }
                }
            }
            // Reached only when no method was chosen, because every branch of the when above
            // returns.
            TeamsLogger.info("Mercury","Proxy Authentication Method: $authenticateHeaders not supported")
        }

        return null
    }

    // Expects "NTLM " followed by Base64; a header shorter than five characters throws from
    // substring, and invalid Base64 throws from decode.
    private fun sentNtlmChallengeResponse(header: String): Boolean
    {
        // Consume the "NTLM" string and the whitespace
        val encodedType = header.substring(5)

        val ntlmMessage = Base64.decode(encodedType,Base64.DEFAULT)
        val buf = ByteBuffer.wrap(ntlmMessage)
        // NTLM integer fields are little-endian, so a Type 3 message holds bytes 03 00 00 00 at
        // offset 8; a message under 12 bytes makes getInt throw.
        buf.order(ByteOrder.LITTLE_ENDIAN)

        // Skip the signature bytes
        var bytePos = 8

        // The message type field is 3 for the final (Type3) message.
        val ntlmType = buf.getInt(bytePos)
        return (ntlmType == 3)
    }
}
