/*
 * Handles an audio recording result by logging it, raising the success dialog flag and asking the
 * view model to clear the result.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.State
import com.daltadex.teams.logging.TeamsLogger

internal class AudioRecordSuccessCheck(
  private val audioRecordSuccess: State<Boolean?>,
  private val fragment: HelpFragment,
) {
  fun execute() {
    // Null means no result; true and false both show the same dialog, and the value only reaches
    // the log.
    audioRecordSuccess.value?.let { recordAgain ->
      TeamsLogger.info("AudioDump", "showAudioRecordSuccessAlert recordAgain=$recordAgain")
      fragment.showAudioDumpSuccessDialog = true
      fragment.mobileDebugViewModel.clearAudioRecordSuccess()
    }
  }
}
