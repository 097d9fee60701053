/*
 * Holds whether the purchase alert is open and its string resources.
 */
package com.daltadex.teams.ui.settings

data class AccountUpgradeInfoAlertState(val isOpen: Boolean, val titleId: Int, val messageId: Int)
