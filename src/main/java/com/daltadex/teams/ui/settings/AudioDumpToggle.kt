/*
 * Starts or stops audio dumping to match a switch's Boolean value.
 */
package com.daltadex.teams.ui.settings

internal class AudioDumpToggle(
  private val fragment: HelpFragment,
) : (Boolean) -> Unit {
  override fun invoke(enabled: Boolean) {
    // Outside debug mode the toggle is ignored in both directions, so no dump starts or stops.
    if (fragment.mobileDebugViewModel.isDebugModeEnabled()) {
      if (enabled) {
        fragment.mobileDebugViewModel.startAudioDump()
      } else {
        fragment.mobileDebugViewModel.stopAudioDump()
      }
    }
  }
}
