/*
 * Turns a pending audio dump message into a dialog flag on the fragment.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.State

internal class AudioDumpMessageCheck(
  private val audioDumpMessage: State<AudioDumpDialogItems?>,
  private val fragment: HelpFragment,
) {
  fun execute() {
    // A null message does nothing; otherwise the flag is set first, then the view model is asked
    // to clear the message.
    if (audioDumpMessage.value != null) {
      fragment.showAudioDumpMessageDialog = true
      fragment.mobileDebugViewModel.clearAudioDumpMessage()
    }
  }
}
