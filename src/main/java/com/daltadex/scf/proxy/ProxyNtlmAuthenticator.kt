/*
 * Runs the client side of the NTLM proxy handshake. A bare "NTLM" challenge is answered with a
 * Type 1 message. A challenge that carries data is parsed as a Type 2 message and answered with a
 * Type 3 message built from the provider's credentials. MercuryNetworkConnection does the message
 * encoding and supplies the nonce and time.
 */
package com.daltadex.scf.proxy

import com.daltadex.scf.MercuryNetworkConnection
import com.daltadex.scf.ProxyHelper
import com.daltadex.teams.logging.TeamsLogger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ProxyNtlmAuthenticator(private val proxyCredentialsProvider: IProxyCredentialsProvider,
                             private val mercuryNetworkConnection: MercuryNetworkConnection) : Authenticator
{
    override fun authenticate(route: Route?, response: Response): Request?
    {
        TeamsLogger.debug("Mercury","authenticate: Route=$route, Response=$response")

        val authenticateHeader = response.headers("Proxy-Authenticate")
        val authenticateHeaderForMethod = ProxyHelper.authenticateHeaderForType(authenticateHeader, ProxyHelper.ProxyAutheticationMethod.PROXY_AUTH_NTLM)

        val builder = response.request.newBuilder()
        // Removing the previous header first keeps addHeader below from sending two
        // Proxy-Authorization values.
        builder.removeHeader("Proxy-Authorization")

        (authenticateHeaderForMethod ?: return null).let { header ->

            if ("NTLM" == header)
            {
                val ntlmType1Response = mercuryNetworkConnection.generateType1Message()
                builder.addHeader("Proxy-Authorization", String.format("NTLM %s", ntlmType1Response))
            }
            else
            {
                // For "NTLM abc", parts is ["NTLM", "abc"], so the challenge is "abc".
                val parts = header.split(" ".toRegex()).toTypedArray()
                val challengeMessage = parts[1]

                val input: Type2MessageRequest = mercuryNetworkConnection.parseType2Message(challengeMessage)

                // If parsing fails, returning null ends authentication rather than sending a
                // response built from bad challenge data.
                if (input.isValid)
                {
                    val lmNonce: ByteArray = mercuryNetworkConnection.generateNonce()
                    val ntlmTime = mercuryNetworkConnection.getTime()
                    // The Type 3 answer combines the credentials with the challenge's domain,
                    // nonce, target info and flags, plus a fresh client nonce and timestamp; the
                    // workstation name is fixed.
                    var type3Message: String =
                        mercuryNetworkConnection.generateType3Message(proxyCredentialsProvider.proxyUsername,
                            proxyCredentialsProvider.proxyPassword,
                            input.domain,
                            "TEAMS-MOBILE",
                            input.nonce,
                            input.info, lmNonce, input.flags, ntlmTime)
                    type3Message = String.format("NTLM %s", type3Message)
                    builder.addHeader("Proxy-Authorization", type3Message)
                }
                else
                {
                    return null
                }
            }
        }

        return builder.build()
    }
}
