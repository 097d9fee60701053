package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.teams.ui.calls.incall.videolayout.SignLanguageIndicatorType
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData

/**
 * Covers audio states None, NoAudio, Muted, Speaking and HardMuted with both sign-language
 * indicator types. The first seven entries pass null after the indicator; the last seven repeat
 * them with "He/Him/His" there.
 */
@Preview
@Composable
private fun VideoViewAvatarStatesPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Every VideoAvatarNameLabelData argument is positional. A shift among the adjacent
        // Boolean or null slots would still compile, so check the constructor order when adding or
        // reordering parameters.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true, VideoAvatarNameLabelData(
                "Alex Morgan",
                com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    // Only text is set; later entries pass a bare LabelWithIcon(), which keeps the
                    // default text.
                    text = "Unverified"
                }, ParticipantAudioState.None, null, false, false, false, false, false, null, null,
                0F, null, null,null,false, null
            )
        )

        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(
                "Alex Morgan",
                com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                }, ParticipantAudioState.NoAudio, null, false, false, false, false, false, null,
                null, 0F, null, null,null,false, null
            )
        )
        // Same as the entry above except that the subtitle has no text and the third Boolean is
        // true.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(
                "Alex Morgan",
                com.daltadex.scf.commonhead.models.LabelWithIcon(),
                ParticipantAudioState.NoAudio, null, false, false, true, false, false, null, null,
                0F, null, null,null,false, null
            )
        )

        // The repeated name is deliberately long, to show the label when the text does not fit a
        // wrap-content width.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(
                "Alex Morgan Alex Morgan Alex Morgan",
                com.daltadex.scf.commonhead.models.LabelWithIcon(),
                ParticipantAudioState.Muted, null, false, true, false, false, false,
                SignLanguageIndicatorType.Interpreter, null, 0F,
                null, null,null,false, null
            )
        )
        // Differs from the entry above only in the third Boolean and the Subscriber indicator.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(
                "Alex Morgan Alex Morgan Alex Morgan",
                com.daltadex.scf.commonhead.models.LabelWithIcon(),
                ParticipantAudioState.Muted, null, false, true, true, false, false,
                SignLanguageIndicatorType.Subscriber, null, 0F,
                null, null,null ,false, null
            )
        )

        // This entry and the next pass false as the second argument; all the others pass true.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), false,
            VideoAvatarNameLabelData(
                "Alex Morgan",
                com.daltadex.scf.commonhead.models.LabelWithIcon(),
                ParticipantAudioState.Speaking, null, false, false, true, false, false,
                SignLanguageIndicatorType.Interpreter, null, 0F,
                null, null,null,false, null
            )
        )
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), false,
            VideoAvatarNameLabelData(
                "Alex Morgan",
                com.daltadex.scf.commonhead.models.LabelWithIcon(), ParticipantAudioState.HardMuted,
                null, false, true, true, false, false, SignLanguageIndicatorType.Subscriber, null,
                0F, null, null,null,false, null
            )
        )

        // From here each earlier case is repeated with "He/Him/His" in the slot after the
        // sign-language indicator, so that text is seen alongside every state.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(
                "Alex Morgan", com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                }, ParticipantAudioState.None, null, false, false, false, false, false, null,
                "He/Him/His", 0F, null, null,null,false, null
            )
        )

        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(
                "Alex Morgan",
                com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                }, ParticipantAudioState.NoAudio, null, false, false, false, false, false, null,
                "He/Him/His", 0F, null, null, null,false,null
            )
        )

        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(
                "Alex Morgan",
                com.daltadex.scf.commonhead.models.LabelWithIcon(), ParticipantAudioState.NoAudio,
                null, false, false, true, false, false, null, "He/Him/His", 0F, null, null,null,false, null
            )
        )

        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(
                "Alex Morgan Alex Morgan Alex Morgan",
                com.daltadex.scf.commonhead.models.LabelWithIcon(), ParticipantAudioState.Muted, null,
                false, true, false, false, false, SignLanguageIndicatorType.Interpreter,
                "He/Him/His", 0F, null, null,null,false, null
            )
        )

        // Unlike its counterpart above, this long-name case also sets the subtitle text.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), true,
            VideoAvatarNameLabelData(
                "Alex Morgan Alex Morgan Alex Morgan",
                com.daltadex.scf.commonhead.models.LabelWithIcon().apply {
                    text = "Unverified"
                }, ParticipantAudioState.Muted, null, false, true, true, false, false,
                SignLanguageIndicatorType.Subscriber, "He/Him/His", 0F,
                null, null,null,false, null
            )
        )

        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), false,
            VideoAvatarNameLabelData(
                "Alex Morgan",
                com.daltadex.scf.commonhead.models.LabelWithIcon(),
                ParticipantAudioState.Speaking, null, false, false, true, false, false,
                SignLanguageIndicatorType.Interpreter, "He/Him/His", 0F,
                null, null,null,false, null
            )
        )
        // The third Boolean is false here, unlike the earlier HardMuted entry.
        FullVideoNameLabel(
            modifier = Modifier.wrapContentSize(), false,
            VideoAvatarNameLabelData(
                "Alex Morgan",
                com.daltadex.scf.commonhead.models.LabelWithIcon(), ParticipantAudioState.HardMuted,
                null, false, true, false, false, false, SignLanguageIndicatorType.Subscriber,
                "He/Him/His", 0F, null, null,null,false, null
            )
        )
    }
}
