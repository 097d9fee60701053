package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.CallAsLabelData
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.uitoolkit.theme.whiteAlpha70
import com.daltadex.teams.util.utf8OffsetToJavaStringOffset

@Composable
private fun MultilineCallingAsLabel(callingAsLabelData: MutableState<CallAsLabelData?>?, dataState: VideoAvatarNameLabelData, callingAsLabelMargin: Dp = 10.dp, isVisible: Boolean = false) {
    // Nothing is drawn when there is no label state or the name label is hidden.
    if (callingAsLabelData == null || dataState.hideNameLabel) {
        return
    }
    val isCallStateConnecting = callingAsLabelData.value?.isCallDisplayStateConnecting == true
    if (isCallStateConnecting) {
        return
    }
    // The first state object passed in is kept across recompositions.
    val rememberedLabelState = remember { callingAsLabelData }
    // Reading value during composition makes this recompose when the remembered state changes. A
    // different state object passed in later is ignored.
    val callAsLabelState = rememberedLabelState.value
    if (callAsLabelState?.isLabelVisible == true && !dataState.hasVideo && !dataState.isSharing()) {
        Row(modifier = Modifier
            .wrapContentSize()
            .padding(top = callingAsLabelMargin)
            .testTag("multiline_calling_as_label")
            .clearAndSetSemantics { contentDescription = callAsLabelState.accessibleLabel }, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            val annotatedString = if (callAsLabelState.isLineBadgeVisible) {
                buildAnnotatedString {
                    // isVisible picks the text without the number. The chosen text must be
                    // non-null here or this throws.
                    val labelText = (if (isVisible) callAsLabelState.labelTextWithoutNumber else callAsLabelState.labelText)!!
                    // Both badge indices go through utf8OffsetToJavaStringOffset before slicing.
                    // The converted start must not exceed the end, and neither may pass
                    // labelText.length, or append throws.
                    val badgeStartIndex = labelText.utf8OffsetToJavaStringOffset(callAsLabelState.badgeStartIndex.toInt())
                    val badgeEndIndex = labelText.utf8OffsetToJavaStringOffset(callAsLabelState.badgeEndIndex.toInt())
                    // The text is appended in three slices (before, inside and after the badge),
                    // so only the badge range gets the line color.
                    append(labelText, 0, badgeStartIndex)
                    withStyle(SpanStyle(color = WebexMultilineLabel.getMultilineLabelColor(callAsLabelState.lineBadgeColor))) {
                        append(labelText, badgeStartIndex, badgeEndIndex)
                    }
                    append(labelText, badgeEndIndex, labelText.length)
                }
            } else {
                AnnotatedString(callAsLabelState.labelText)
            }
            WebexText.SecondaryAnnotatedText(annotatedText = annotatedString, fontSize = FontSize.MEDIUM, textAlign = TextAlign.Center, lineHeight = getLineHeight(LineHeight.MEDIUM), maxLines = 1)
        }
    }
}

@Composable
private fun SecondaryVideoNameLabel(offset: Int, nameLabelData: VideoAvatarNameLabelData) {
    // An offset of -1 gets the smaller start padding.
    val startOffset = if (offset == -1) {
        2.dp
    } else {
        23.dp
    }
    Row(modifier = Modifier.wrapContentSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        val label = nameLabelData.pronouns.removeParentheses
        // With fill = false the pronoun label can shrink and ellipsize, leaving room for
        // SubNameLabelView.
        WebexText.PrimaryText(text = label, modifier = Modifier
            .padding(start = startOffset, end = 2.dp)
            .weight(1f, fill = false), fontSize = FontSize.SMALL, textColor = whiteAlpha70, maxLines = 1, overflow = TextOverflow.Ellipsis)
        SubNameLabelView(nameLabelData.labelWithIcon)
    }
}
