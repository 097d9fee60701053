/*
 * Intent and String extensions that classify an incoming link by its scheme and, for some checks,
 * its host or query; a null intent never matches.
 */
package com.daltadex.teams.util

import android.content.Intent
import android.net.Uri
import com.daltadex.teams.appshared.utils.isValidUuid

/**
 * Whether this intent uses the webexauth scheme.
 */
fun Intent?.isWebexAuth(): Boolean {
    return this != null && CrossLaunchUtils.CROSS_LAUNCH_CALL_SCHEME_WEBEXAUTH == scheme
}

fun Intent?.isWebexVariant(): Boolean {
    return this != null && AppInfoUtils.getLoginAppScheme() == scheme
}

/**
 * Whether this intent is a webextel intent targeting the login host.
 */
fun Intent?.isWebexLoginHost(): Boolean {
    return this != null &&
            CrossLaunchUtils.CROSS_LAUNCH_CALL_SCHEME_WEBEXTEL == scheme &&
            CrossLaunchUtils.WEBEX_LOGIN_HOST == data?.host
}

/**
 * Needs scheme "webexteams", at least one query parameter and a valid UUID in "space"; any thrown
 * error, including queryParameterNames rejecting a non-hierarchical URI, gives false.
 */
fun String.isWebexSpaceUri(): Boolean {
    return try {
        val uri = Uri.parse(this)
        "webexteams" == uri.scheme && uri.queryParameterNames.isNotEmpty()
                && uri.getQueryParameter("space").isValidUuid()
    } catch (t: Throwable) {
        false
    }
}
