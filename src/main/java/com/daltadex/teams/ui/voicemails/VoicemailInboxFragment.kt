package com.daltadex.teams.ui.voicemails

import com.daltadex.teams.R

/**
 * Shows the inbox voicemails.
 */
class VoicemailInboxFragment : BaseVoicemailFragment(
    type = VoicemailType.INBOX,
    emptyTitleId = R.string.empty_inbox_voicemail,
    emptyHintId = R.string.empty_inbox_text
) {
}
