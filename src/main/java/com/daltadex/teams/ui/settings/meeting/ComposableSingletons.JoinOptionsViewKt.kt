/*
 * Renders the join-option sections in one vertically scrollable Column, filled with hard-coded
 * sample models. JoinOptionsContent builds each MeetingPreferenceSection or option list with apply
 * blocks and resolves the texts through stringResource. It then hands them to the section
 * composables in a fixed order: audio/video join choice, audio connection, mute internet audio,
 * self video, cross launch and move meeting. The models are recreated on each recomposition, and
 * no callback passed here changes them, so the selections shown stay fixed.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.AudioConnectionOption
import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.AudioConnections
import com.daltadex.scf.commonhead.models.AudioVideoJoinOption
import com.daltadex.scf.commonhead.models.AudioVideoJoinOptionType
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CrossLaunchOption
import com.daltadex.scf.commonhead.models.CrossLaunchOptionType
import com.daltadex.scf.commonhead.models.MeetingPreferenceItemType
import com.daltadex.scf.commonhead.models.MeetingPreferenceSection
import com.daltadex.scf.commonhead.models.MoveMeetingOption
import com.daltadex.scf.commonhead.models.MoveMeetingOptionType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * ComposableSingletons
 *
 * JoinOptionsViewKt
 */
object ComposableSingletonsJoinOptionsViewKt {
  internal val `lambda$582511736`: @Composable () -> Unit = {
    Column(Modifier.verticalScroll(rememberScrollState())) {
      JoinOptionsContent()
    }
  }

  // All join option sections filled with hard-coded sample data.
  @Composable
  private fun ColumnScope.JoinOptionsContent() {
    // No title is set, so only the footer text describes this section. itemType tags it as the
    // audio/video join options section.
    val option1 =
        MeetingPreferenceSection().apply {
          itemType = MeetingPreferenceItemType.AudioVideoJoinOptions
          isVisible = true
          footerText = stringResource(
            com.daltadex.teams.wrapper.R.string.LS_VideoConnectionPolicyForceOff
        )
        }
    // Only the first entry sets selected = true, so UseLastOption appears chosen and
    // UseDefaultOption does not.
    val list = arrayListOf<AudioVideoJoinOption>(
      AudioVideoJoinOption().apply {
            // optionName is resolved inside the apply block, which works because
            // JoinOptionsContent is itself composable, as stringResource requires.
            type = AudioVideoJoinOptionType.UseLastOption
            optionName = stringResource(
                com.daltadex.teams.wrapper.R.string.LS_UseLastAudioVideoSettingTitle
            )
            selected = true
          },
      AudioVideoJoinOption().apply {
            type = AudioVideoJoinOptionType.UseDefaultOption
            optionName = stringResource(
                com.daltadex.teams.wrapper.R.string.LS_UseDefaultAudioVideSettingTitle
            )
          }
    )
    // This two-argument call renders the section from option1 and list. The entries above use the
    // no-argument form of the same name.
    AudioVideoJoinOption(
        option1,
        list
    )
    val option2 =
        MeetingPreferenceSection().apply {
          isVisible = true
          title = stringResource(
            com.daltadex.teams.wrapper.R.string.LS_MuteInternetAudio
        )
          footerText = stringResource(
            com.daltadex.teams.wrapper.R.string.LS_MuteInternetAudioDescription
        )
        }
    // The selection is held on the AudioConnections container as CallMe, not on each option.
    // CallMe is the second of the four entries in options.
    AudioConnectionOption(
        option2,
        AudioConnections().apply {
          selected = AudioConnectionType.CallMe
          options = arrayListOf<AudioConnectionOption>(
            AudioConnectionOption().apply {
                  type = AudioConnectionType.UseComputerForAudio
                  name = stringResource(
                    com.daltadex.teams.wrapper.R.string.LS_MeetingJoinOptionsTabAudioConnectionsUseComputerAudio
                )
                },
            AudioConnectionOption().apply {
                  type = AudioConnectionType.CallMe
                  name = stringResource(
                    com.daltadex.teams.wrapper.R.string.LS_MeetingJoinOptionsTabAudioConnectionsCallme
                )
                },
            AudioConnectionOption().apply {
                  type = AudioConnectionType.CallIn
                  name = stringResource(
                    com.daltadex.teams.wrapper.R.string.LS_MeetingJoinOptionsTabAudioConnectionsCallin
                )
                },
            AudioConnectionOption().apply {
                  type = AudioConnectionType.DontConnectAudio
                  name = stringResource(
                    com.daltadex.teams.wrapper.R.string.LS_MeetingJoinOptionsTabAudioConnectionsDontConnectAudio
                )
                }
        )
        },
        CallMePhoneNumber().apply {
          // The raw and formatted numbers are the same sample string, so no separate country-code
          // formatting shows here.
          phoneNumber = "+86111111111111"
          formattedPhoneNumberWithCountryCode = "+86111111111111"
        },
        {
        }
    )
    val muteInternetAudioSection =
        MeetingPreferenceSection().apply {
          isVisible = true
          title = stringResource(
            com.daltadex.teams.wrapper.R.string.LS_MuteInternetAudio
        )
          footerText = stringResource(
            com.daltadex.teams.wrapper.R.string.LS_MuteInternetAudioDescription
        )
        }
    // Mute internet audio and self video both take themeControlColors from WebexTeamsTheme, so
    // their controls follow the current theme colors.
    MuteInternetAudio(
        muteInternetAudioSection,
        WebexTeamsTheme.colors.themeControlColors
    )
    val selfVideo =
        MeetingPreferenceSection().apply {
          isVisible = true
          // Unlike the earlier sections, the selection here is set on the section itself.
          selected = true
          title = stringResource(
            com.daltadex.teams.wrapper.R.string.LS_SelfVideo
        )
          footerText = stringResource(
            com.daltadex.teams.wrapper.R.string.LS_SelfVideoSettingDescription
        )
        }
    SelfVideo(
        selfVideo,
        WebexTeamsTheme.colors.themeControlColors
    )
    // Cross launch takes only its option list, with no MeetingPreferenceSection. Neither of its
    // two entries sets selected.
    CrossLaunchOption(
        arrayListOf<CrossLaunchOption>(
      CrossLaunchOption().apply {
            type = CrossLaunchOptionType.ThisApp
            optionName = stringResource(
                com.daltadex.teams.wrapper.R.string.LS_JoinOptionsInAppSettingsName
            )
          },
      CrossLaunchOption().apply {
            type = CrossLaunchOptionType.WebexMeet
            optionName = stringResource(
                com.daltadex.teams.wrapper.R.string.LS_JoinOptionsCrossLaunchSettingsName
            )
          }
    )
    )
    val moveMeetingSection =
        MeetingPreferenceSection().apply {
          isVisible = true
          title = stringResource(
            com.daltadex.teams.wrapper.R.string.LS_MuteInternetAudio
        )
          footerText = stringResource(
            com.daltadex.teams.wrapper.R.string.LS_MuteInternetAudioDescription
        )
        }
    // Three entries are listed in the order On, ChooseEveryTime, Off, and none is marked selected.
    val list2 = arrayListOf<MoveMeetingOption>(
      MoveMeetingOption().apply {
            type = MoveMeetingOptionType.MoveMeetingOn
            name = stringResource(
                com.daltadex.teams.wrapper.R.string.LS_MoveMeetingOptionOn
            )
          },
      MoveMeetingOption().apply {
            type = MoveMeetingOptionType.ChooseEveryTime
            name = stringResource(
                com.daltadex.teams.wrapper.R.string.LS_MoveMeetingOptionChooseEveryTime
            )
          },
      MoveMeetingOption().apply {
            type = MoveMeetingOptionType.MoveMeetingOff
            name = stringResource(
                com.daltadex.teams.wrapper.R.string.LS_MoveMeetingOptionOff
            )
          }
    )
    // This is the last call, so the move meeting section renders at the bottom of the scrolling
    // Column.
    MoveMeetingSection(
        moveMeetingSection,
        list2
    )
  }
}
