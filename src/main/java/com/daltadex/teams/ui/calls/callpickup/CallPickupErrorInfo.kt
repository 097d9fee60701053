/*
 * Holds a call pickup error text and whether to show it.
 */
package com.daltadex.teams.ui.calls.callpickup

data class CallPickupErrorInfo(
    val isVisible: Boolean,
    val info: String
)
