/*
 * Keeps one Custom Tabs service connection and the session it yields. bind starts the connection
 * on the application context. When the browser connects, the callback warms it up and stores a new
 * session, which createTabBuilder then uses to hint the URLs and to build the intent. dispose
 * unbinds and drops both, after which bind can connect again.
 */
package com.daltadex.teams.browser

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.daltadex.scf.commonhead.viewmodels.IOnboardingViewModel
import com.daltadex.teams.logging.TeamsLogger

/**
 * Holds the connection to the browser's Custom Tabs service for a BrowserService: binds to the chosen
 * browser, warms it up, and builds tab intents on its session (which pre-loads the likely URLs).
 * Without a connection the builders are plain ones.
 */
class CustomTabsManager(
    context: Context,
    private val scfOnboardingViewModel: IOnboardingViewModel? = null
) {
    private val appContext: Context = context.applicationContext
    private var session: CustomTabsSession? = null
    private var connection: CustomTabsServiceConnection? = null

    fun bind(packageName: String) {
        // Once a bind has succeeded, later calls do nothing until dispose clears the connection.
        if (connection != null) return
        val newConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                client.warmup(0L)
                // The session arrives asynchronously, so createTabBuilder called before this point
                // returns a plain builder.
                session = client.newSession(null)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                session = null
            }
        }
        val bound = CustomTabsClient.bindCustomTabsService(appContext, packageName, newConnection)
        TeamsLogger.debug(TAG, "bind $packageName: $bound, onboarding: ${scfOnboardingViewModel != null}")
        // A failed bind leaves connection null, so a later call tries again.
        if (bound) connection = newConnection
    }

    fun createTabBuilder(context: Context, vararg possibleUris: Uri): CustomTabsIntent.Builder {
        val currentSession = session
        if (currentSession != null && possibleUris.isNotEmpty()) {
            // The first URI is passed as the likely one and the rest as extra bundles under
            // KEY_URL: for URIs a, b and c this calls mayLaunchUrl(a, null, [b, c]).
            val others = possibleUris.drop(1).map { uri -> Bundle().apply { putParcelable(CustomTabsService.KEY_URL, uri) } }
            currentSession.mayLaunchUrl(possibleUris[0], null, others)
        }
        return if (currentSession != null) CustomTabsIntent.Builder(currentSession) else CustomTabsIntent.Builder()
    }

    fun dispose() {
        // Unbinds from the same application context that the bind used.
        connection?.let { appContext.unbindService(it) }
        connection = null
        session = null
    }

    private companion object {
        const val TAG = "CustomTabsManager"
    }
}
