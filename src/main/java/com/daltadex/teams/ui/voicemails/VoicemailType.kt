/*
 * Voicemail categories; the trash fragment passes TRASH to its base fragment.
 */
package com.daltadex.teams.ui.voicemails

enum class VoicemailType {
    NON_VISUAL, INBOX, SENT, UNREAD, TRASH
}
