/*
 * Defines three constants, one for each call-settings web view kind.
 */
package com.daltadex.teams.ui.settings.calls

enum class CallSettingsWebviewType {
    SELF_CARE,
    CALL_QUEUES,
    USER_PORTAL
}
