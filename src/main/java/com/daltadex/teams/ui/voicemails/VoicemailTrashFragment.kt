package com.daltadex.teams.ui.voicemails

import com.daltadex.teams.R

/**
 * Trash folder list, with its own empty-state title and text.
 */
class VoicemailTrashFragment : BaseVoicemailFragment(
    voicemailType = VoicemailType.TRASH,
    emptyFolderViewTitle = R.string.empty_trash_voicemail,
    emptyFolderViewText = R.string.empty_trash_text
)
