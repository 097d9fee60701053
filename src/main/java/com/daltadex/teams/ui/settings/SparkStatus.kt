package com.daltadex.teams.ui.settings

import android.content.Context
import android.net.ConnectivityManager
import com.daltadex.teams.ui.embeddedapps.EAFUtils

/**
 * The network status that the settings drawer's rows check before they open a page on the web.
 */
object SparkStatus {
    fun hasNetworkConnection(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.let { EAFUtils.isNetworkAvailable(it) } ?: false
}
