/*
 * Holds a custom data-row mimetype string shared by the contact sync code.
 */
package com.daltadex.teams.ui.contacts.sync

object ContactConstants {
    const val TEAMS_PHONE_MIMETYPE =
            "vnd.android.cursor.item/vnd.com.cisco.wx2.android.call"
}
