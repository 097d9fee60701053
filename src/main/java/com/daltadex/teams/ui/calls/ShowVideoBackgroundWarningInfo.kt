package com.daltadex.teams.ui.calls

/**
 * Both fields are mutable, and equality and hashCode follow both of them.
 */
data class ShowVideoBackgroundWarningInfo(var callId: String, var isShow: Boolean)
