package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallAsLabelData
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.LabelIconType
import com.daltadex.scf.commonhead.models.LabelStyle
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.textColors
import com.daltadex.teams.ui.calls.incall.videolayout.VideoAvatarNameLabelData

// Full-name view: the display name, the pronouns, and the call label with its optional icon,
// followed by the multiline calling-as label.
@Composable
fun FullNameView(
    avatar: Avatar,
    nameLabelData: VideoAvatarNameLabelData,
    width: Dp = 0.dp,
    height: Dp = 0.dp,
    callAsLabelState: MutableState<CallAsLabelData>? = null,
    isContentShareNameLabelEnabled: Boolean = false,
    onShareDetailClicked: () -> Unit = {}
) {
    // An empty label name falls back to the avatar's display name.
    val name = nameLabelData.displayName.ifEmpty { avatar.displayName }
    val subtitle = nameLabelData.labelWithIcon
    val pronouns = nameLabelData.pronouns

    // Clearing semantics here hides the whole subtree from accessibility services, including the
    // calling-as label.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clearAndSetSemantics { },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With the 0.dp defaults, width < height is false, so the landscape branch runs and every
        // size falls to its floor: 16sp, 14sp and 12.6dp.
        val screenWidth = width.value
        val screenHeight = height.value

        // Clamps value into [minLimit, max]
        fun calculateDimension(max: Float, minLimit: Float, value: Float): Float {
            // If minLimit exceeded max this would return max. Every call here passes minLimit
            // below max.
            return minOf(max, maxOf(minLimit, value))
        }

        // Orientation picks the scale factors, but every size scales with height only. For
        // example, portrait at height 300 gives title 27.6sp, label 24.9 clamped to 20sp, and icon
        // 22.41 clamped to 18dp.
        val (titleFontSizeSp, labelFontSizeSp, iconSizeDp) = if (screenWidth < screenHeight) {
            val scaleFactor = 0.083f
            val fontScale = 0.092f
            Triple(
                calculateDimension(32f, 16f, screenHeight * fontScale).sp,
                calculateDimension(20f, 14f, screenHeight * scaleFactor).sp,
                calculateDimension(20f * 0.9f, 14f * 0.9f, screenHeight * scaleFactor * 0.9f).dp
            )
        } else {
            val scaleFactor = 0.09f
            val fontScale = 0.14f
            Triple(
                calculateDimension(36f, 16f, screenHeight * fontScale).sp,
                calculateDimension(22f, 14f, screenHeight * scaleFactor).sp,
                calculateDimension(22f * 0.9f, 14f * 0.9f, screenHeight * scaleFactor * 0.9f).dp
            )
        }
        // Widths above 200dp get 16dp of side padding, others get 8dp. The default 0.dp width
        // falls to 8dp.
        val breakpoint = 200.dp

        //Display name
        Text(
            text = name,
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = if (width > breakpoint) 16.dp else 8.dp,
                vertical = 0.dp
            ),
            color = textColors.themeTextPrimaryNormal,
            fontSize = if (name.length > 16) {
                // Names over 16 characters get a fixed 18sp, which can be smaller or larger than
                // the computed title size.
                18.sp
            } else titleFontSizeSp.value.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        //display pronouns
        if (pronouns.isNotEmpty()) {
            Text(
                text = pronouns,
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = if (width > breakpoint) 16.dp else 8.dp,
                    vertical = 0.dp
                ),
                color = textColors.themeTextSecondaryNormal,
                fontSize = titleFontSizeSp.value.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Display Label (Subtitle)
        val labelText: String = subtitle.text
        // An icon without text never shows, because the row needs non-empty label text.
        if (subtitle.text.isNotEmpty()) {
            // The top gap is 1% of the smaller side. For example, 300x200 gives 2dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = (minOf(screenWidth, screenHeight) * 0.01f).dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // -1 means no icon. An unmatched icon type still shows the bold help icon for
                // default guest avatars.
                val iconRes = when (subtitle.icon.type) {
                    LabelIconType.HelpCircleBold -> R.drawable.ic_help_circle_bold

                    LabelIconType.HelpCircleLight -> com.daltadex.teams.palette.R.drawable.ic_help_circle_light

                    LabelIconType.HelpCircleRegular -> com.daltadex.teams.palette.R.drawable.ic_help_circle_regular

                    else -> {
                        if (avatar.displayType == DisplayType.DefaultGuestUserAvatar) {
                            R.drawable.ic_help_circle_bold
                        } else {
                            -1
                        }
                    }
                }

                // LabelStyle.None makes the icon and text transparent while they still take up
                // space. This when is used as a value, so it must cover every LabelStyle.
                val textColor = when (subtitle.style) {

                    LabelStyle.Primary -> labelColors.labelPrimaryText

                    LabelStyle.Secondary -> labelColors.labelSecondaryText

                    LabelStyle.Warning -> labelColors.labelWarningText

                    LabelStyle.None -> Color.Transparent
                }

                // painterResource needs a real resource id, so the -1 case must skip the Icon.
                if (iconRes != -1) {
                    Icon(
                        painter = painterResource(id = iconRes),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 2.dp, bottom = 0.dp)
                            .size(iconSizeDp.value.dp)
                            .clearAndSetSemantics { },
                        tint = textColor
                    )
                }

                Text(
                    text = labelText,
                    modifier = Modifier
                        .wrapContentSize(Alignment.Center, false)
                        .clearAndSetSemantics { },
                    color = textColor,
                    fontSize = labelFontSizeSp.value.sp
                )
            }
        }

        // Multiline label (calling-as)
        MultilineCallingAsLabel(callAsLabelState, nameLabelData)
    }
}
