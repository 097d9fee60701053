/*
 * Holds the data for one call-forward choice: a number, its label, and whether it is selected and
 * enabled.
 */
package com.daltadex.teams.ui.settings.calling

import com.daltadex.scf.commonhead.models.CallForwardNumber

data class CallForwardOption(
    val callForwardingNumber: CallForwardNumber,
    val title: String,
    val isSelected: Boolean,
    val isEnabled: Boolean
)
