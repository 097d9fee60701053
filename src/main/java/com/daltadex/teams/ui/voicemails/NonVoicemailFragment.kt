package com.daltadex.teams.ui.voicemails

import androidx.compose.runtime.Composable
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType

/**
 * Fragment showing the non-visual voicemail content in the dark theme.
 */
internal class NonVoicemailFragment : BaseVoicemailFragment(VoicemailType.NON_VISUAL, 0, 0) {
  @Composable
  fun CreateNonVisualVoicemail() {
    // The content is always wrapped in WebexTheme with ThemeType.DARK, whatever the surrounding
    // theme is.
    WebexTheme(themeType = ThemeType.DARK) {
      NonVisualVoicemailContent()
    }
  }
}
