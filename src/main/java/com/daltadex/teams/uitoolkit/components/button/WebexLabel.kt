/*
 * Draws small rounded label chips in Compose, each holding a text and up to two optional icons,
 * coloured from the theme according to a LabelTag. A public LabelItem overload chooses the order
 * of icons and text through the matching LabelContent overload, then passes that content to
 * LabelItemHelper. LabelItemHelper gets the tag's LabelColor from getLabelTagColor and draws a
 * bordered Surface around the content. The Surface becomes clickable only when an onClick is
 * supplied. A remembered MutableInteractionSource feeds the pressed state back into the background
 * colour, so the chip shows its active colour while pressed and its rest colour otherwise.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.text.CaptionRegular
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Maps every tag to four theme colours: rest background, active background (also used as ripple
 * tint), text and border. Because the when is an expression over an enum, adding a LabelTag value
 * without a branch here fails to compile.
 */
@Composable
fun getLabelTagColor(element: LabelTag): LabelColor {
    return when (element) {
        // DEFAULT draws from general tokens: its active colour is the secondary button hover and
        // its text colour is the primary solid background. Each coloured tag instead uses its own
        // label Normal, Hover and Active tokens.
        LabelTag.DEFAULT -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
            active = WebexTeamsTheme.colors.themeButtonColors.themeButtonSecondaryHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal,
        )
        LabelTag.COBALT -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelCobaltNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelCobaltHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelCobaltActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelCobalt,
        )
        LabelTag.LIME -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelLimeNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelLimeHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelLimeActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelLime,
        )
        LabelTag.SLATE -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelSlateNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelSlateHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelSlateActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelSlate,
        )
        LabelTag.VIOLET -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelVioletNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelVioletHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelVioletActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelViolet,
        )
        LabelTag.MINT -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelMintNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelMintHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelMintActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelMint,
        )
        LabelTag.PURPLE -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelPurpleNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelPurpleHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelPurpleActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelPurple,
        )
        LabelTag.ORANGE -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelOrangeNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelOrangeHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelOrangeActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelOrange,
        )
        LabelTag.GOLD -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelGoldNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelGoldHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelGoldActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelGold,
        )
        LabelTag.PINK -> LabelColor(
            rest = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelPinkNormal,
            active = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelPinkHover,
            text = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundLabelPinkActive,
            border = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineLabelPink,
        )
    }
}

/**
 * Name-first overload that puts the icons after the text. A positional call whose first argument
 * is a String resolves here, because the other overload starts with an Int.
 */
@Composable
fun LabelItem(
    name:String, iconId: Int = -1,iconIdSecond: Int = -1,tag: LabelTag = LabelTag.DEFAULT,
    modifier: Modifier = Modifier,onClick: (() -> Unit)? = null
) {
    LabelItemHelper(
        content = {
            LabelContent(name, iconId, iconIdSecond)
        },
        tag = tag,
        modifier = modifier,
        onClick = onClick,
    )
}

/**
 * Icon-first overload that puts the icons before the text. It is chosen when the first positional
 * argument is an Int, for example LabelItem(R.drawable.x, name = "A").
 */
@Composable
fun LabelItem(
    iconId: Int = -1,iconIdSecond: Int = -1,name:String, tag: LabelTag = LabelTag.DEFAULT,
    modifier: Modifier = Modifier,onClick: (() -> Unit)? = null
) {
    LabelItemHelper(
        content = {
            LabelContent(iconId, iconIdSecond, name)
        },
        tag = tag,
        modifier = modifier,
        onClick = onClick,
    )
}

/**
 * Lays out the first icon, then the second icon, then the text in a Row with 4dp of padding. A
 * value of -1 for an icon id means that icon is absent.
 */
@Composable
fun LabelContent(
    iconId: Int = -1,iconIdSecond: Int = -1,name:String,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.padding(4.dp)){
        // Any value other than -1 is passed to painterResource as a resource id, so callers pass
        // either -1 or a real drawable id.
        if (iconId != -1){
            LabelIcon(iconId = iconId)
        }
        if (iconIdSecond != -1){
            LabelIcon(iconId = iconIdSecond)
        }
        LabelText(name = name)
    }
}

/**
 * Mirror of the other overload: the text comes first and the icons follow in the same
 * first-then-second order.
 */
@Composable
fun LabelContent(
    name:String,iconId: Int = -1,iconIdSecond: Int = -1,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.padding(4.dp)){
        LabelText(name = name)
        if (iconId != -1){
            LabelIcon(iconId = iconId)
        }
        if (iconIdSecond != -1){
            LabelIcon(iconId = iconIdSecond)
        }
    }
}

/**
 * Shared wrapper for both LabelItem overloads. It owns the interaction state, colours and click
 * behaviour, while the caller's lambda supplies only the inner layout.
 */
@Composable
private fun LabelItemHelper(
    content: @Composable () -> Unit,
    tag: LabelTag,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
) {
    // Remembered so the same source survives recomposition. The clickable modifier emits presses
    // into it and collectIsPressedAsState reads them back.
    val interactionSource = remember { MutableInteractionSource() }
    // Held as State, so each press start and release recomposes the chip with the new background.
    val isPressed by interactionSource.collectIsPressedAsState()

    val labelTagColor = getLabelTagColor(tag)
    // Example: with COBALT and a non-null onClick, a press shows themeBackgroundLabelCobaltHover
    // and releasing returns to CobaltNormal. With a null onClick the chip always shows the rest
    // colour.
    val colorWhenPressed = if (onClick != null && isPressed) labelTagColor.active else labelTagColor.rest
    // Without onClick the caller's modifier is used unchanged, so the chip has no ripple and no
    // click semantics.
    val labelModel =
        if (onClick == null) {
            modifier
        } else {
            // Passing the shared interactionSource here is what links clicks to the isPressed
            // colour change above.
            modifier.clickable(
                onClick = onClick,
                enabled = true,
                interactionSource = interactionSource,
                indication = ripple(true, color = labelTagColor.active),
            )
        }

    // A 1dp outline in the tag's border colour, drawn along the 4dp rounded shape of the Surface.
    val border = BorderStroke(1.dp, labelTagColor.border)
    Surface(
        modifier = labelModel,
        shape = RoundedCornerShape(4.dp),
        color = colorWhenPressed,
        border = border,
    ) {
        content()
    }
}

@Composable
private fun  LabelText(name: String){
    // Adds 3dp horizontal and 1dp vertical padding inside the Row's own 4dp padding around the
    // chip content.
    CaptionRegular(text =name, modifier = Modifier.padding(horizontal = 3.dp, vertical = 1.dp))
}

/**
 * Only reached from LabelContent after the id has been checked against -1, so the default of -1 is
 * never drawn here.
 */
@Composable
private fun LabelIcon(iconId: Int = -1){
    val icon =  painterResource(id = iconId!!)
    // Icons are fixed at 14dp high with 1dp padding and are tinted with the primary text colour
    // whatever the tag, so only the background and border change between tags.
    Icon(
        painter = icon,
        contentDescription = null,
        modifier = Modifier
            .padding(1.dp)
            .height(14.dp),
        tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
    )
}

@Composable
@Preview("AvatarGroup88181995224", group = "Labels")
private fun WebexLabelTagOverlayDark() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
    }
}

@Composable
@Preview("AvatarGroup88181995109", group = "Labels")
private fun WebexLabelTagOverlayLight() {
    WebexTeamsTheme(themeType = ThemeType.LIGHT) {
    }
}
