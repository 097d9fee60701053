/*
 * Maps phone number types to a Webex call flag and to icon resources, with Webex Teams and UUID
 * SIP calls treated as one group.
 */
package com.daltadex.teams.util

import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R

val PhoneNumberType.isWebexCallEntry: Boolean
    get() = this == PhoneNumberType.WebexTeamsCall || this == PhoneNumberType.UuidSipCall

/**
 * Same test as the PhoneNumberType version, applied to this number's type.
 */
val PhoneNumber.isWebexCallEntry: Boolean
    get() = phoneNumberType == PhoneNumberType.WebexTeamsCall || phoneNumberType == PhoneNumberType.UuidSipCall

val PhoneNumber.iconId: Int
    get() = when (phoneNumberType) {
        // Uses the same two types as isWebexCallEntry.
        PhoneNumberType.WebexTeamsCall, PhoneNumberType.UuidSipCall -> R.drawable.ic_webex_teams
        PhoneNumberType.Work, PhoneNumberType.WorkExtension, PhoneNumberType.SipUrl -> R.drawable.ic_company_20
        PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20
        PhoneNumberType.Home -> R.drawable.ic_home_iph_20
        PhoneNumberType.Pmr, PhoneNumberType.Other, PhoneNumberType.Cmr, PhoneNumberType.Unknown -> R.drawable.ic_other_iph_20
    }
