/*
 * Builds a text description of this app's signing identity: the package name followed by the
 * Strings.sha256 digest of each signing certificate's character form, joined by colons.
 */
package com.daltadex.teams.util

import android.content.Context
import android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.findPackageInfo
import com.daltadex.teams.logging.TeamsLogger

object CertChecker {
    private val logTag = "CertChecker"

    fun certHashDescription(context: Context): String {
        var description: String = context.packageName

        try {
            val info = context.packageManager
                    .findPackageInfo(context.packageName, GET_SIGNING_CERTIFICATES)
            // With one signer the result is "package:hash"; with no signers or a null signingInfo
            // it stays just the package name.
            info.signingInfo?.apkContentsSigners?.forEach {
                val hash = Strings.sha256(it.toCharsString())
                TeamsLogger.debug(logTag, "hash:$hash")
                description = "$description:$hash"
            }
        } catch (exception: Exception) {
            // Failures are only logged, so the caller still gets the package name plus any hashes
            // appended before the error.
            TeamsLogger.debug(logTag, "Exception:" + exception.message)
        }

        return description
    }
}
