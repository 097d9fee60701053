/*
 * Gathers the string keys for the browser login, logout-invalidation and URL-open flows, so the
 * code that writes a value and the code that reads it share one literal. Each is a const val, so
 * its value is copied into calling code at compile time, and changing one means rebuilding every
 * user of it.
 */
package com.daltadex.teams.browser

object BrowserManagerConstants {

    const val KEY_OPEN_URL_WITH_CCT = "urlOpenWithCCT"
    const val KEY_OPEN_URL_CANCELED = "urlOpenCanceled"
    const val KEY_LOGIN_OAUTH_COMPLETED = "oauthLoginCompleted"
    const val KEY_LOGIN_AUTH_INTENT = "loginAuthIntent"
    const val KEY_LOGIN_COMPLETE_INTENT = "loginCompleteIntent"
    const val KEY_LOGIN_CANCEL_INTENT = "loginCancelIntent"
    const val KEY_LOGOUT_INVALIDATION_INTENT = "logoutInvalidationIntent"
    const val KEY_LOGOUT_COMPLETE_INTENT = "logoutCompleteIntent"
    const val KEY_LOGOUT_CANCEL_INTENT = "logoutCancelIntent"
    const val KEY_OPEN_URL_CANCEL_INTENT = "urlOpenCancelIntent"
    /**
     * Every value in this object is distinct, so no two keys collide when they are stored in the
     * same container.
     */
    const val KEY_LOGIN_AUTH_REDIRECT_URL_PARAM_AUTH_CODE = "loginRedirectAuthCode"
    const val KEY_LOGIN_AUTH_REDIRECT_URL_PARAM_AUTH_CODE_EMPTY = "loginRedirectAuthcodeEmpty"
    /**
     * Unlike most values here, "error" and "code" below are the standard OAuth 2.0 redirect query
     * parameter names, so they must match exactly what the authorization server sends.
     */
    const val KEY_LOGIN_AUTH_REDIRECT_URL_PARAM_AUTH_ERROR = "error"

    const val KEY_LOGIN_AUTH_URL = "loginAuthUrl"
    const val KEY_LOGIN_AUTH_STARTED = "loginAuthStarted"
    const val KEY_LOGIN_AUTH_FAILED = "loginAuthFailed"
    const val KEY_LOGIN_REDIRECT_PARAM_AUTH_CODE = "code"
    const val KEY_LOGIN_AUTH_URL_INVALID_ERROR = "loginAuthUrlInvalidError"

    const val KEY_LOGOUT_INVALIDATION_STARTED = "logoutInvalidationStarted"
    const val KEY_LOGOUT_INVALIDATION_FAILED = "logoutInvalidationFailed"
    const val KEY_LOGOUT_INVALIDATION_URL_INVALID_ERROR = "loginInvalidationUrlInvalidError"
    const val KEY_LOGOUT_GOTO_URL_EMPTY = "logoutGotoUrlEmpty"
    const val KEY_LOGOUT_GOTO_URL = "logoutGotoUrl"

    const val KEY_LOGOUT_INVALIDATION_URL = "logoutInvalidationUrl"

    const val KEY_OPEN_URL = "url"
    const val KEY_OPEN_URL_INVALID_ERROR = "urlInvalidError"
    const val KEY_OPEN_URL_STARTED = "urlOpenStarted"
    const val KEY_OPEN_URL_INTENT = "urlIntent"
    const val KEY_SHOW_LOADER_WHILE_NAVIGATING_TO_CCT = "showLoaderWhileNavigatingToCCT"

    const val KEY_BROWSER_FALLBACK_INFO = "browserFallbackInfo"
}
