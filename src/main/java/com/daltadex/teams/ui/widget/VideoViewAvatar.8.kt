package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.ui.calls.incall.videolayout.SignLanguageIndicatorType
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData
import com.daltadex.teams.uitoolkit.theme.ThemeType

// Preview that lays out sample initials and image avatars, each with different name label states.
@Suppress("LargeClass", "MagicNumber", "TooManyFunctions", "MaxLineLength", "LongParameterList")
@Composable
private fun VideoViewAvatarPreview() {
    // This one instance backs every entry in the left column, each wrapped in its own
    // MutableLiveData. Changing a field here changes all five previews.
    val testInitialsAvatar = Avatar().apply {
        this.displayType = DisplayType.InitialsWithBackground
        this.backgroundColor = "#CCCCCC"
        this.initials = "JA"
        this.presence = PresenceState.OutOfOffice
    }
    // Only the display type and presence are set here, with no initials or background color. The
    // right column therefore shows whatever VideoViewAvatar draws for an image avatar with nothing
    // else supplied.
    val testImageAvatar = Avatar().apply {
        this.displayType = DisplayType.Image
        this.presence = PresenceState.OutOfOffice
    }
    // Only the light theme is previewed, so dark theme colors are not shown here.
    WebexTheme(ThemeType.LIGHT) {
        // The left column uses the initials avatar and the right column the image avatar. Each
        // column stacks one label state per row.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first three arguments are positional, so this call relies on the constructor
                // taking the name, then a LabelWithIcon, then an audio state. Reordering those
                // parameters breaks this call and the matching one in the right column.
                VideoViewAvatar(
                    avatar = MutableLiveData(testInitialsAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showBorder = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        LabelWithIcon(),
                        ParticipantAudioState.NoAudio
                    )
                )

                VideoViewAvatar(
                    avatar = MutableLiveData(testInitialsAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showBorder = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        pronouns = "(He/Him/His)",
                        externalLabel = LabelWithIcon().apply {
                            // This sets the label text. Entries that pass a bare LabelWithIcon()
                            // leave it at its default.
                            text = "Unverified"
                        },
                        audioState = ParticipantAudioState.NoAudio
                    )
                )
                // Pronouns together with host and muted, with no external label text.
                VideoViewAvatar(
                    avatar = MutableLiveData(testInitialsAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showBorder = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        pronouns = "(He/Him/His)",
                        isHost = true,
                        audioState = ParticipantAudioState.Muted,
                        externalLabel = LabelWithIcon()
                    )
                )
                // Host and muted with external text but no pronouns, for comparison with the entry
                // above.
                VideoViewAvatar(
                    avatar = MutableLiveData(testInitialsAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showBorder = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        isHost = true,
                        audioState = ParticipantAudioState.Muted,
                        externalLabel = LabelWithIcon().apply {
                            text = "Unverified"
                        }
                    )
                )
                // The repeated name is far longer than the others, so this entry shows how the
                // label copes when the text does not fit in 200 dp beside the host and speaking
                // indicators.
                VideoViewAvatar(
                    avatar = MutableLiveData(testInitialsAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showBorder = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery  Jordan Avery Jordan Avery",
                        isHost = true,
                        audioState = ParticipantAudioState.Speaking,
                        externalLabel = LabelWithIcon()
                    )
                )
            }
            // These entries repeat several left-column label states with the image avatar. They
            // also add sign language and presenter states, which appear only in this column.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showBorder = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        LabelWithIcon(),
                        ParticipantAudioState.NoAudio
                    )
                )

                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showBorder = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        isHost = true,
                        externalLabel = LabelWithIcon(),
                        audioState = ParticipantAudioState.Muted
                    )
                )

                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showBorder = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        pronouns = "(He/Him/His)",
                        isHost = true,
                        externalLabel = LabelWithIcon().apply {
                            text = "Unverified"
                        },
                        audioState = ParticipantAudioState.Muted
                    )
                )

                // This is the first entry with a sign language indicator, here combined with host
                // and speaking.
                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showBorder = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        isHost = true,
                        signLanguage = SignLanguageIndicatorType.Subscriber,
                        externalLabel = LabelWithIcon(),
                        audioState = ParticipantAudioState.Speaking
                    )
                )
                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showBorder = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        pronouns = "(He/Him/His)",
                        isHost = true,
                        signLanguage = SignLanguageIndicatorType.Subscriber,
                        externalLabel = LabelWithIcon(),
                        audioState = ParticipantAudioState.Speaking
                    )
                )
                // Presenter is added to host, sign language and speaking, without pronouns or
                // external text.
                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showBorder = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        isPresenter = true,
                        isHost = true,
                        signLanguage = SignLanguageIndicatorType.Subscriber,
                        externalLabel = LabelWithIcon(),
                        audioState = ParticipantAudioState.Speaking
                    )
                )
                // Every label field is set at once, making this the most crowded label in the
                // preview.
                VideoViewAvatar(
                    avatar = MutableLiveData(testImageAvatar),
                    modifier = Modifier.size(200.dp, 100.dp),
                    showBorder = true,
                    nameLabelData = VideoAvatarNameLabelData(
                        "Jordan Avery",
                        pronouns = "(He/Him/His)",
                        isPresenter = true,
                        isHost = true,
                        signLanguage = SignLanguageIndicatorType.Subscriber,
                        externalLabel = LabelWithIcon().apply {
                            text = "Unverified"
                        },
                        audioState = ParticipantAudioState.Speaking
                    )
                )
            }
        }
    }
}
