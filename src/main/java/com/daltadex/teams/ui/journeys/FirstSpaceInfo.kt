/*
 * Mutable holder for a space's title, member emails and optional message body.
 */
package com.daltadex.teams.ui.journeys

import java.util.ArrayList

data class FirstSpaceInfo(
    var spaceTitle: String = "",
    var memberEmails: ArrayList<String> = ArrayList(),
    var messageBody: String? = null
)
