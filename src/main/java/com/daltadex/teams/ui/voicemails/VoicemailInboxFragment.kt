package com.daltadex.teams.ui.voicemails

import com.daltadex.teams.R

/**
 * Shows the inbox voicemails.
 */
class VoicemailInboxFragment : BaseVoicemailFragment(
    type = VoicemailType.INBOX,
    emptyTitle = R.string.empty_inbox_voicemail,
    emptyDescription = R.string.empty_inbox_text
) {
}
