/*
 * Holds the string constants of the embedded app feature: Bundle keys for values passed between
 * fragments, fragment result request keys, a group id and a user agent string.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

object EmbeddedAppUtils {
    const val INITIATOR_NAME_KEY = "initiatorName"
    const val APP_INSTANCE_ID_KEY = "appInstanceId"
    const val RESOURCE_URL_KEY = "resourceUrl"
    const val APP_EXTENSION_KEY = "appExtension"
    const val DIALOG_TYPE = "dialogType"
    const val APP_ID = "appId"
    const val OPEN_URL_KEY = "openUrl"
    const val ACCEPT_URL_OPTION_KEY = "acceptUrlOption"
    const val ALWAYS_ALLOW_KEY = "alwaysAllow"
    /**
     * Request keys pair a sender such as EmbeddedAppSharedDialog with its listener, so both sides
     * must use the same constant.
     */
    const val SHOW_EMBEDDED_APP_REQUEST_KEY = "showEmbeddedAppRequestKey"
    const val FETCH_EMBEDDED_APP_REQUEST_KEY = "fetchEmbeddedAppRequestKey"
    const val SHOW_OPEN_URL_IN_SYSTEM_BROWSER_REQUEST_KEY = "showOpenUrlInSystemBrowserRequestKey"
    const val SHOW_EMBEDDED_APP_FTE_REQUEST_KEY = "showEmbeddedAppFTERequestKey"

    const val SLIDO_GROUP_ID = "Y2lzY29zcGFyazovL3VzL0FQUExJQ0FUSU9OLzQxODc1MGQ0LTM3ZDctNGY2MC1hOWE3LWEwZTE1NDFhNjRkNg"
    const val USER_AGENT_JSSDK = "Android webex Mobile"
}
