/*
 * Names the three tabs a call-history screen can show.
 */
package com.daltadex.teams.ui.calls.callhistory

enum class CallHistoryTab {
    Recents,
    Voicemail,
    Contacts
}
