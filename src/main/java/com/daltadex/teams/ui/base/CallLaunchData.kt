/*
 * Holds a contact's SIP address, phone numbers and external call protocol for CallLaunchHelper.
 */
package com.daltadex.teams.ui.base

import com.daltadex.scf.commonhead.models.PhoneNumber

data class CallLaunchData(
    val sipAddress: String = "",
    val phoneNumbers: List<PhoneNumber>,
    val externalAppProtocol: String
)
