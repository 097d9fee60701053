package com.daltadex.teams.ui.settings

/**
 * Title and message text shown together in the audio dump alert.
 */
data class AudioDumpDialogItems(val title: String, val message: String)
