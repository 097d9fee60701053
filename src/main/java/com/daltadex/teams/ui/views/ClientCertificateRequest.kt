/*
 * Answers a WebView client certificate request with the key and chain stored under the alias saved
 * in settings, or else lets the user pick one through the system KeyChain chooser.
 * handleClientCertRequest runs the alias lookup on a background dispatcher, waits for it, then
 * decides on the main thread. The two private fields carry the loaded key and chain between those
 * steps. When nothing was loaded and no activity is in the foreground, the request is cancelled.
 */
package com.daltadex.teams.ui.views

import android.app.Activity
import android.security.KeyChain
import android.webkit.ClientCertRequest
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.logging.TeamsLogger
import java.security.PrivateKey
import java.security.cert.X509Certificate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ClientCertificateRequest(val request: ClientCertRequest, val settings: Settings) {

    /**
     * Set only by getCertInfoFromAlias, and both must be non-null for processCertRequest to reuse
     * them without showing the chooser.
     */
    private var key: PrivateKey? = null
    private var x509: Array<X509Certificate>? = null

    private fun chooseCertificate(request: ClientCertRequest, activity: Activity) {
        TeamsLogger.debug("UC", "start launch keychain activity")
        // The callback gets a null or empty alias when the user dismisses the chooser, and each
        // path through it ends in proceed or cancel.
        KeyChain.choosePrivateKeyAlias(activity,
            { alias ->
                try {
                    if (!alias.isNullOrEmpty()) {
                        TeamsLogger.debug("UC", "cache cert alias")
                        // Saved before the key is loaded, so the alias stays cached even if the
                        // loads below throw.
                        settings.clientCertAlias = alias
                        val key = KeyChain.getPrivateKey(activity, alias)
                        val certs = KeyChain.getCertificateChain(activity, alias)
                        request.proceed(key, certs)
                    } else {
                        TeamsLogger.debug("UC", "chooseCertificate, alias empty, cancel")
                        request.cancel()
                    }
                } catch (e: Exception) {
                    TeamsLogger.error("UC", e, "Caught exception")
                    request.cancel()
                }
            },
            request.keyTypes,
            request.principals,
            null,
            -1,
            null)
    }

    /**
     * KeyChain lookups block, so handleClientCertRequest calls this off the main thread; a failure
     * is only logged and leaves the fields null, which leads to the chooser.
     */
    internal fun getCertInfoFromAlias() {
        settings.clientCertAlias?.let { alias ->
            try {
                TeamsLogger.debug("UC", "obtain cert from cache alias")
                key = KeyChain.getPrivateKey(TeamsApplication.get(), alias)
                x509 = KeyChain.getCertificateChain(TeamsApplication.get(), alias)
            } catch (e: Exception) {
                TeamsLogger.error("UC", e, "Caught exception when get cert from alias")
            }
        }
    }

    private fun processCertRequest() {
        if (key != null && x509 != null) {
            TeamsLogger.debug("UC", "proceed client cert request")
            request.proceed(key, x509)
            return
        }

        // The chooser needs a foreground activity to launch from.
        TeamsApplication.currentActivity?.let { activity -> chooseCertificate(request, activity) }
            ?: run {
                TeamsLogger.debug("UC", "no cert is stored and app in background, cancel request")
                // can't use keychain activity in background, cancel request
                request.cancel()
            }
    }

    fun handleClientCertRequest() {
        GlobalScope.launch(Dispatchers.Main) {
            val job = launch(Dispatchers.Default) {
                getCertInfoFromAlias()
            }
            // Waiting here makes processCertRequest see the fields written by the background job.
            job.join()
            processCertRequest()
        }
    }
}
