/*
 * Voicemail list for trashed items, with trash-specific empty-state title and description.
 */
package com.daltadex.teams.ui.voicemails

import com.daltadex.teams.R

class VoicemailTrashFragment : BaseVoicemailFragment(
    type = VoicemailType.TRASH,
    emptyTitle = R.string.empty_trash_voicemail,
    emptyDescription = R.string.empty_trash_text
)
