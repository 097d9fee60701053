/*
 * Configures the base voicemail list for SENT voicemails with their own empty-state strings.
 */
package com.daltadex.teams.ui.voicemails

import com.daltadex.teams.R

class VoicemailSentFragment : BaseVoicemailFragment(
    type = VoicemailType.SENT,
    emptyTitle = R.string.empty_sent_voicemail,
    emptyDescription = R.string.empty_sent_text
) {

}
