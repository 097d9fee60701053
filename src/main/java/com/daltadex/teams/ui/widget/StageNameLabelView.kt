/*
 * Renders a stage name label as a row holding an optional colored divider bar and up to two
 * single-line texts. FullVideoNameLabelForStage turns the label's color string into a Color, or
 * falls back to the theme background color. It passes that color and the label type to
 * getPredefinedStageViewColorInfo. The returned color set controls the whole label: text colors
 * always, and a background, border or divider only when the matching field is non-null. The
 * preview only wraps an empty column in the light theme.
 */
package com.daltadex.teams.ui.widget

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.StageNameLabelType
import com.daltadex.teams.ui.calls.incall.videolayout.StageNameLabelInfo
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.ResourceUtils

/**
 * Maps each label type to its text colors and places avatarColor in one role: the divider for
 * Primary, the background for PrimaryInverted, the border for Secondary, and a translucent
 * background for SecondaryInverted. None sets only the two theme text colors.
 */
@Composable
private fun getPredefinedStageViewColorInfo(
    type: StageNameLabelType,
    avatarColor: Color
): StageNameLabelViewColorInfo {

    return when (type) {
        StageNameLabelType.None -> {
            StageNameLabelViewColorInfo(
                displayNameColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                subTitleColor = webexColors.themeTextColors.themeTextSecondaryNormal
            )
        }
        StageNameLabelType.Primary -> {
            StageNameLabelViewColorInfo(
                displayNameColor = webexColors.themeTextColors.themeTextCommonInvertedPrimaryNormal,
                subTitleColor = webexColors.themeTextColors.themeTextCommonInvertedSecondaryNormal
            ).apply {
                // Inverted text sits on the common background here, and the avatar color appears
                // only as the prefix bar.
                dividerColor = avatarColor
                backgroundColor = webexColors.themeBackgroundColors.themeBackgroundCommonNormal
            }
        }
        StageNameLabelType.PrimaryInverted -> {
            StageNameLabelViewColorInfo(
                displayNameColor = webexColors.themeTextColors.themeTextCommonPrimaryNormal,
                subTitleColor = webexColors.themeTextColors.themeTextCommonSecondaryNormal
            ).apply {
                // The divider reuses the display name's text color, so on the avatar-colored
                // background the bar matches the title.
                dividerColor = webexColors.themeTextColors.themeTextCommonPrimaryNormal
                backgroundColor = avatarColor
            }
        }
        StageNameLabelType.Secondary -> {
            StageNameLabelViewColorInfo(
                displayNameColor = webexColors.themeTextColors.themeTextCommonInvertedPrimaryNormal,
                subTitleColor = webexColors.themeTextColors.themeTextCommonInvertedSecondaryNormal
            ).apply {
                backgroundColor = webexColors.themeBackgroundColors.themeBackgroundCommonNormal
                borderColor = avatarColor
            }
        }
        StageNameLabelType.SecondaryInverted -> {
            StageNameLabelViewColorInfo(
                displayNameColor = webexColors.themeTextColors.themeTextCommonPrimaryNormal,
                subTitleColor = webexColors.themeTextColors.themeTextCommonSecondaryNormal
            ).apply {
                // At alpha 0.55, an opaque avatar color such as pure red is drawn 55% opaque, so
                // what lies beneath the label shows through.
                backgroundColor = avatarColor.copy(alpha = 0.55f)
            }
        }
    }
}

@Composable
private fun NameLabelPrefixDividerView(color : Color?) {
    // With a null color nothing is emitted, and the text column starts right at the row's padding.
    color?.let {
        // The padding of 0, 2, 4 and 2 dp (start, top, end, bottom) insets the 3dp bar vertically
        // and leaves a 4dp gap before the text. fillMaxHeight takes the row's intrinsic minimum
        // height, so the bar spans the text column.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(0.dp, 2.dp,4.dp,2.dp)
                .width(3.dp)
                .background(it, RoundedCornerShape(3.dp))
        )
    }
}

@Composable
private fun NameLabelContentView(modifier: Modifier,title:String,subTitle:String,colors:StageNameLabelViewColorInfo) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // An empty title emits no Text, so no blank line is reserved. If both strings are empty,
        // the column has no children.
        if (title.isNotEmpty()) {
            WebexText.PrimaryText(
                title,
                Modifier.wrapContentSize(),
                FontSize.SMALL,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = colors.displayNameColor
            )
        }

        // The subtitle uses the same primary text style as the title and differs only by color.
        if (subTitle.isNotEmpty()) {
            WebexText.PrimaryText(
                subTitle,
                Modifier.wrapContentSize(),
                FontSize.SMALL,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = colors.subTitleColor
            )
        }
    }
}

/**
 * Builds the label from a StageNameLabelInfo, which supplies the color string, the type, the
 * title, and the subtitle's text.
 */
@Composable
fun FullVideoNameLabelForStage(modifier: Modifier,stageNameLabelInfo: StageNameLabelInfo) {
    // Use the label's own color when valid, otherwise the theme background
    val constantColor = if (ResourceUtils.isValidColor(stageNameLabelInfo.color)) {
        // parseColor is reached only for strings that ResourceUtils.isValidColor accepts.
        Color(android.graphics.Color.parseColor(stageNameLabelInfo.color))
    } else {
        webexColors.themeBackgroundColors.themeBackgroundCommonNormal
    }

    val colors = getPredefinedStageViewColorInfo(stageNameLabelInfo.type, constantColor)

    // Modifier order matters here. Background and border come before padding, so both cover the
    // 4dp padded area. Each let returns the modifier unchanged when its color is null.
    // IntrinsicSize.Min height gives the divider's fillMaxHeight a finite height.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(IntrinsicSize.Min)
            .let { colors.backgroundColor?.let { backgroundColor -> it.background(backgroundColor,RoundedCornerShape(4.dp)) } ?:it }
            .let { colors.borderColor?.let { borderColor -> it.border(BorderStroke(1.dp, borderColor),RoundedCornerShape(4.dp)) } ?:it }
            .padding(horizontal = 4.dp,vertical=4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

        // The divider goes first so it sits to the left of the text.
        NameLabelPrefixDividerView(colors.dividerColor)

        NameLabelContentView(
            Modifier,
            stageNameLabelInfo.title,
            stageNameLabelInfo.subTitle.text,
            colors
        )

    }
}

@Preview(showBackground = false,uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun NameLabelForStagePreview() {
    // The light theme matches the preview's UI_MODE_NIGHT_NO setting, and the empty column renders
    // no label.
    WebexTheme(themeType = ThemeType.LIGHT) {

        Column(Modifier.fillMaxWidth()) {

        }
    }
}
