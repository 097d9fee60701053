/*
 * Holds a phone number, its type, forwarding text and display flags; every field is mutable and
 * defaults to empty, Unknown or false.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.PhoneNumberType

data class CallAvatarDetailsInfo(
    var phoneNumber: String = "",
    var phoneNumberType: PhoneNumberType = PhoneNumberType.Unknown,
    var showCallDetails: Boolean = false,
    var isConference: Boolean = false,
    var forwardInfoText: String = "",
    var isContact: Boolean = false
)
