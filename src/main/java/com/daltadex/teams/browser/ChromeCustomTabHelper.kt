/*
 * Picks and caches the package of an installed app that can show a url in a Custom Tab.
 * getPackageNameToUse finds the apps that can view the url and keeps those that also answer the
 * custom tabs service action. It then chooses by a fixed priority: the only candidate, then the
 * default handler if no specialized app claims the url, then the four package constants in order.
 * hasSpecializedHandlerIntents decides the default-handler case. A non-null choice is stored and
 * returned on every later call.
 */
package com.daltadex.teams.browser

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.text.TextUtils
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.utils.findActivity
import com.daltadex.teams.appshared.utils.findIntentActivities
import com.daltadex.teams.appshared.utils.findService
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.IntentUtils

object ChromeCustomTabHelper {
    private const val STABLE_PACKAGE = "com.android.chrome"

    private const val BETA_PACKAGE = "com.chrome.beta"

    private const val DEV_PACKAGE = "com.chrome.dev"

    private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"

    /**
     * Cached choice; it stays null when no candidate was found, so the whole lookup runs again on
     * the next call.
     */
    private var sPackageNameToUse: String? = null

    fun getPackageNameToUse(context: Context, url: String): String? {
        // Returns the cached package even when url differs from the one that produced it.
        if (sPackageNameToUse != null) return sPackageNameToUse
        val pm: PackageManager = context.packageManager

        // Get default VIEW intent handler.
        val activityIntent = IntentUtils.browserIntent(url)
        // Package of the resolved default handler for the view intent; if none resolves it stays
        // null and the default-handler branch below cannot match.
        val defaultViewHandlerInfo = pm.findActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
        }

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = pm.findIntentActivities(activityIntent, PackageManager.MATCH_ALL)
        val packagesSupportingCustomTabs: MutableList<String> = ArrayList()
        // Each viewing app is probed with an intent pinned to its package for the custom tabs
        // service action, and only packages that answer become candidates.
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            if (pm.findService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        // Now packagesSupportingCustomTabs contains all apps that can handle both VIEW intents
        // and service calls.
        when {
            packagesSupportingCustomTabs.isEmpty() -> {
                sPackageNameToUse = null
            }
            packagesSupportingCustomTabs.size == 1 -> {
                sPackageNameToUse = packagesSupportingCustomTabs[0]
            }
            // The default handler wins only if it is a candidate and no handler claims this url
            // specifically. For example, with candidates stable and beta and beta as default, beta
            // is chosen.
            !TextUtils.isEmpty(defaultViewHandlerPackageName) &&
                    !hasSpecializedHandlerIntents(context, activityIntent) &&
                    packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName) -> {
                sPackageNameToUse = defaultViewHandlerPackageName
            }
            // Fixed packages are tried in this order. If none is present and no earlier branch
            // matched, the when falls through and the cache keeps the null it had on entry.
            packagesSupportingCustomTabs.contains(STABLE_PACKAGE) -> {
                sPackageNameToUse = STABLE_PACKAGE
            }
            packagesSupportingCustomTabs.contains(BETA_PACKAGE) -> {
                sPackageNameToUse = BETA_PACKAGE
            }
            packagesSupportingCustomTabs.contains(DEV_PACKAGE) -> {
                sPackageNameToUse = DEV_PACKAGE
            }
            packagesSupportingCustomTabs.contains(LOCAL_PACKAGE) -> {
                sPackageNameToUse = LOCAL_PACKAGE
            }
        }
        return sPackageNameToUse
    }

    /**
     * Used to check whether there is a specialized handler for a given intent.
     * @param intent The intent to check with.
     * @return Whether there is a specialized handler for the given intent.
     */
    private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
        try {
            val pm: PackageManager = context.packageManager
            // The resolved-filter flag asks for each handler's matched IntentFilter so it can be
            // inspected below.
            val handlers = pm.findIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
            if (handlers.size == 0) {
                return false
            }
            for (resolveInfo in handlers) {
                val filter: IntentFilter? = resolveInfo.filter
                if (filter == null) continue
                // A filter lacking either data authorities or data paths is not treated as
                // specialized.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                if (resolveInfo.activityInfo == null) continue
                return true
            }
        } catch (e: RuntimeException) {
            TeamsLogger.debug("WebexTeams",
                "Encountered Runtime Exception while retrieving package name for chrome")
            CrashlyticsLogUtils.logExceptionMessage("Encountered Runtime Exception while retrieving package name for chrome")
        }
        return false
    }
}
