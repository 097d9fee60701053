/*
 * Maps each phone number type to the drawable shown beside it on the redesigned call screen.
 */
package com.daltadex.teams.util

import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R

/**
 * The when has no else, so a new PhoneNumberType value will not compile until it is mapped here.
 */
fun PhoneNumberType.toCallScreenRedesignPhoneNumberIconRes(): Int {
    return when (this) {
        PhoneNumberType.SipUrl, PhoneNumberType.Work, PhoneNumberType.WorkExtension -> R.drawable.ic_company_20

        PhoneNumberType.Mobile -> R.drawable.ic_phone_iph_20

        PhoneNumberType.Home -> R.drawable.ic_home_iph_20

        PhoneNumberType.Other -> R.drawable.ic_desk_phone_regular_20

        PhoneNumberType.WebexTeamsCall, PhoneNumberType.UuidSipCall -> R.drawable.ic_webex_teams
        PhoneNumberType.Unknown, PhoneNumberType.Pmr, PhoneNumberType.Cmr -> R.drawable.ic_other_iph_20
    }
}
