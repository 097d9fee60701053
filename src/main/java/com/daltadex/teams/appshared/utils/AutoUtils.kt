/*
 * Looks up the version name of one fixed installed package and returns "not found" when no package
 * info is available.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import org.koin.core.context.GlobalContext

object AutoUtils {
    /**
     * Computed on first access from the Koin-provided Context, then cached for the process
     * lifetime.
     */
    val androidAutoAppVersion : String by lazy {
        val context = GlobalContext.get().get<Context>()
        getAndroidAutoVersion(context)
    }

    fun getAndroidAutoVersion(context: Context): String {
        val packageInfo = context.packageManager.findPackageInfoOrNull("com.google.android.projection.gearhead")

        return packageInfo?.versionName ?: "not found"
    }
}
