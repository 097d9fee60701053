package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonMessageColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonPrimaryColors
import com.daltadex.teams.uitoolkit.theme.colors.ButtonSecondaryColors

object WebexButton {

    // ==================== PUBLIC API ====================

    /**
     * Primary button for main user actions.
     * 
     * Usage:
     * ```
     * WebexButton.PrimaryButton(
     *     onClick = { },
     *     modifier = Modifier.fillMaxWidth(),
     *     text = "Button 16 S 16"
     * )
     * ```
     */
    @Composable
    fun PrimaryButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "",
        contentDescription: String? = null,
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.S,
        colors: ButtonPrimaryColors? = null,
        badgeText: String? = null
    ) = primaryButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        contentDescription,
        enabled,
        size,
        colors,
        badgeText
    )

    /**
     * Primary button with leading icon.
     */
    @Composable
    fun PrimaryButtonWithIcon(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
        text: String = "",
        contentDescription: String? = null,
        @DrawableRes iconRes: Int,
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.S,
        colors: ButtonPrimaryColors? = null,
        badgeText: String? = null
    ) = primaryButtonWithIconContent(
        WebexButton,
        modifier,
        onClick,
        text,
        contentDescription,
        iconRes,
        enabled,
        size,
        colors,
        badgeText
    )

    /**
     * Primary icon-only button.
     *
     * Usage:
     * ```
     * WebexButton.PrimaryIconButton(
     *     onClick = { },
     *     iconRes = R.drawable.ic_files,
     *     size = WebexIconButtonSize.S
     * )
     * ```
     */
    @Composable
    fun PrimaryIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.M,
        @DrawableRes iconRes: Int,
        contentDescription: String? = null,
        enabled: Boolean = true,
        colors: ButtonPrimaryColors? = null
    ) = primaryIconButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        size,
        iconRes,
        contentDescription,
        enabled,
        colors
    )

    /**
     * Primary image button.
     */
    @Composable
    fun PrimaryImageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "",
        size: WebexIconButtonSize = WebexIconButtonSize.M,
        @DrawableRes iconRes: Int,
        contentDescription: String,
        enabled: Boolean = true,
        colors: ButtonPrimaryColors? = null
    ) = primaryImageButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        size,
        iconRes,
        contentDescription,
        enabled,
        colors
    )

    /**
     * Join button for joining actions.
     * 
     * Usage:
     * ```
     * WebexButton.JoinButton(
     *     onClick = { },
     *     modifier = Modifier.fillMaxWidth(),
     *     text = "Button 16 S 16"
     * )
     * ```
     */
    @Composable
    fun JoinButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "Button 16",
        contentDescription:String? = null,
        size: WebexButtonSize = WebexButtonSize.M,
        colors: ButtonJoinColors? = null,
        enabled: Boolean = true
    ) =  joinButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        contentDescription,
        size,
        colors,
        enabled
    )

    /**
     * Join button with leading icon.
     *
     * Usage:
     * ```
     * WebexButton.JoinButtonWithIcon(
     *     onClick = { },
     *     modifier = Modifier.fillMaxWidth(),
     *     text = "Button 16 S 16",
     *     contentDescription = "Add",
     *     iconRes = R.drawable.ic_plus_circle
     * )
     * ```
     */
    @Composable
    fun JoinButtonWithIcon(
        onClick: () -> Unit,
        text: String = "Button 16",
        modifier: Modifier = Modifier,
        contentDescription: String?,
        size: WebexButtonSize = WebexButtonSize.M,
        @DrawableRes iconRes: Int ,
        badgeText: String? = null,
        enabled: Boolean = true,
        colors: ButtonJoinColors? = null
    ) = joinButtonWithIconContent(
        WebexButton,
        onClick,
        text,
        modifier,
        contentDescription,
        size,
        iconRes,
        badgeText,
        enabled,
        colors
    )

    /**
     * Outlined join button with leading icon.
     *
     * Usage:
     * ```
     * WebexButton.JoinOutlinedButtonWithIcon(
     *     onClick = { },
     *     text = "Button 16 M 44",
     *     modifier = Modifier.fillMaxWidth(),
     *     contentDescription = "Join meeting",
     *     size = WebexButtonSize.M,
     *     iconRes = R.drawable.ic_person,
     *     enabled = true,
     *     colors = null,
     *     badgeText = null
     * )
     * ```
     */
    @Composable
    fun JoinOutlinedButtonWithIcon(
        onClick: () -> Unit,
        text: String = "Button 16",
        modifier: Modifier = Modifier,
        contentDescription: String?,
        size: WebexButtonSize = WebexButtonSize.M,
        @DrawableRes iconRes: Int,
        enabled: Boolean = true,
        colors: ButtonJoinColors? = null,
        badgeText: String? = null
    ) = joinOutlinedButtonWithIconContent(
        WebexButton,
        onClick,
        text,
        modifier,
        contentDescription,
        size,
        iconRes,
        enabled,
        colors,
        badgeText
    )

    /**
     * Outlined join button for joining meetings.
     * 
     * Usage:
     * ```
     * WebexButton.JoinOutlinedButton(
     *     onClick = { },
     *     modifier = Modifier.fillMaxWidth(),
     *     text = "Button 16 M 44"
     * )
     * ```
     */
    @Composable
    fun JoinOutlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "Button 16",
        contentDescription: String? = null,
        size: WebexButtonSize = WebexButtonSize.M,
        enabled: Boolean = true,
        colors: ButtonJoinColors? = null
    ) = joinOutlinedButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        contentDescription,
        size,
        enabled,
        colors
    )

    /**
     * Join icon-only button.
     */
    @Composable
    fun JoinIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        text: String? = null,
        size: WebexIconButtonSize = WebexIconButtonSize.M,
        @DrawableRes iconRes: Int,
        contentDescription: String,
        colors: ButtonJoinColors? = null
    ) = joinIconButtonContent(
        WebexButton,
        onClick,
        modifier,
        enabled,
        text,
        size,
        iconRes,
        contentDescription,
        colors
    )

    /**
     * Join icon button with badge.
     */
    @Composable
    fun JoinIconWithBadgeButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        text: String? = null,
        size: WebexIconButtonSize = WebexIconButtonSize.M,
        @DrawableRes iconRes: Int,
        contentDescription: String,
        iconColors: ButtonJoinColors? = null,
        badgeText: String? = null,
        badgeModifier: Modifier = Modifier
    ) = joinIconWithBadgeButtonContent(
        WebexButton,
        onClick,
        modifier,
        enabled,
        text,
        size,
        iconRes,
        contentDescription,
        iconColors,
        badgeText,
        badgeModifier
    )

    /**
     * Join outlined icon-only button.
     */
    @Composable
    fun JoinOutlinedIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String? = null,
        size: WebexIconButtonSize = WebexIconButtonSize.M,
        @DrawableRes iconRes: Int,
        contentDescription: String,
        colors: ButtonJoinColors? = null,
        enabled: Boolean = true
    ) = joinOutlinedIconButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        size,
        iconRes,
        contentDescription,
        colors,
        enabled
    )

    /**
     * Cancel button for destructive actions.
     * 
     * Usage:
     * ```
     * WebexButton.CancelButton(
     *     onClick = { /* Handle click */ },
     *     modifier = Modifier.fillMaxWidth(),
     *     text = "Button 16 M 24"
     * )
     * ```
     */
    @Composable
    fun CancelButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "Button 16",
        contentDescription: String? = null,
        size: WebexButtonSize = WebexButtonSize.M,
        enabled: Boolean = true
    ) = cancelButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        contentDescription,
        size,
        enabled
    )

    /**
     * Cancel outlined button for destructive secondary actions.
     * 
     * Usage:
     * ```
     * WebexButton.CancelOutlinedButton(
     *     onClick = { /* Handle click */ },
     *     modifier = Modifier.fillMaxWidth(),
     *     text = "Button 16 M 24"
     * )
     * ```
     */
    @Composable
    fun CancelOutlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "Button 16",
        contentDescription: String? = null,
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.M
    ) = cancelOutlinedButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        contentDescription,
        enabled,
        size
    )

    /**
     * Cancel icon button.
     * 
     * Usage:
     * ```
     * WebexButton.CancelIconButton(
     *     onClick = { /* Handle click */ },
     *     size = WebexIconButtonSize.S,
     *     iconRes = R.drawable.ic_cancel,
     *     contentDescription = "Cancel"
     * )
     * ```
     */
    @Composable
    fun CancelIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "",
        enabled: Boolean = true,
        size: WebexIconButtonSize = WebexIconButtonSize.M,
        @DrawableRes iconRes: Int,
        contentDescription: String? = null
    ) = cancelIconButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        enabled,
        size,
        iconRes,
        contentDescription
    )

    /**
     * Cancel outlined icon button.
     */
    @Composable
    fun CancelOutlinedIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String? = null,
        size: WebexIconButtonSize = WebexIconButtonSize.M,
        @DrawableRes iconRes: Int,
        contentDescription: String,
        enabled: Boolean = true
    ) = cancelOutlinedIconButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        size,
        iconRes,
        contentDescription,
        enabled
    )

    /**
     * Message button for secondary actions in communication/chat context.
     *
     * Usage:
     * ```
     * WebexButton.MessageButton(
     *     onClick = { /* Handle click */ },
     *     modifier = Modifier.fillMaxWidth(),
     *     text = "Button 16 S 16"
     * )
     * ```
     */
    @Composable
    fun MessageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "Button 16",
        contentDescription: String? = null,
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.S,
        colors: ButtonMessageColors? = null
    ) = messageButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        contentDescription,
        enabled,
        size,
        colors
    )

    /**
     * Message icon-only button.
     */
    @Composable
    fun MessageIconButton(
        onClick: () -> Unit,
        @DrawableRes iconRes: Int,
        modifier: Modifier = Modifier,
        text: String? = null,
        enabled: Boolean = true,
        contentDescription: String,
        size: WebexIconButtonSize = WebexIconButtonSize.M,
        colors: ButtonMessageColors? = null
    ) = messageIconButtonContent(
        WebexButton,
        onClick,
        iconRes,
        modifier,
        text,
        enabled,
        contentDescription,
        size,
        colors
    )

    /**
     * Ghost button for low-emphasis secondary actions.
     */
    @Composable
    fun GhostButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "Button 16",
        contentDescription: String? = null,
        size: WebexButtonSize = WebexButtonSize.M,
        enabled: Boolean = true,
        badgeText: String? = null
    ) = ghostButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        contentDescription,
        size,
        enabled,
        badgeText
    )

    /**
     * Ghost icon-only button.
     */
    @Composable
    fun GhostIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String? = null,
        size: WebexIconButtonSize = WebexIconButtonSize.M,
        enabled: Boolean = true,
        @DrawableRes iconRes: Int,
        contentDescription: String
    ) = ghostIconButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        size,
        enabled,
        iconRes,
        contentDescription
    )

    /**
     * Ghost image button.
     */
    @Composable
    fun GhostImageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String? = null,
        size: WebexIconButtonSize = WebexIconButtonSize.M,
        @DrawableRes iconRes: Int,
        contentDescription: String,
        enabled: Boolean = true
    ) = ghostImageButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        size,
        iconRes,
        contentDescription,
        enabled
    )

    /**
     * Ghost cancel button for low-emphasis destructive actions.
     */
    @Composable
    fun GhostCancelButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "Button 16",
        contentDescription: String? = null,
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.M
    ) = ghostCancelButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        contentDescription,
        enabled,
        size
    )

    /**
     * Ghost accent button.
     */
    @Composable
    fun GhostAccentButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "Button 16",
        contentDescription: String? = null,
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.M,
        colors: ButtonMessageColors? = null,
        badgeText: String? = null
    ) = ghostAccentButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        contentDescription,
        enabled,
        size,
        colors,
        badgeText
    )

    /**
     * Ghost accent button with leading icon.
     */
    @Composable
    fun GhostAccentButtonWithIcon(
        onClick: () -> Unit,
        text: String = "Button 16",
        modifier: Modifier = Modifier,
        contentDescription: String?,
        size: WebexButtonSize = WebexButtonSize.M,
        @DrawableRes iconRes: Int,
        badgeText: String? = null,
        enabled: Boolean = true,
        colors: ButtonMessageColors? = null
    ) = ghostAccentButtonWithIconContent(
        WebexButton,
        onClick,
        text,
        modifier,
        contentDescription,
        size,
        iconRes,
        badgeText,
        enabled,
        colors
    )

    /**
     * Ghost button with both leading and trailing icons.
     */
    @Composable
    fun GhostLeftAndRightIconsAccentButton(
        onClick: () -> Unit,
        text: String = "Button 16",
        modifier: Modifier = Modifier,
        contentDescription: String?,
        @DrawableRes startIconRes: Int,
        @DrawableRes endIconRes: Int,
        size: WebexButtonSize = WebexButtonSize.M,
        badgeText: String? = null,
        enabled: Boolean = true,
        colors: ButtonMessageColors? = null
    ) = ghostLeftAndRightIconsAccentButtonContent(
        WebexButton,
        onClick,
        text,
        modifier,
        contentDescription,
        startIconRes,
        endIconRes,
        size,
        badgeText,
        enabled,
        colors
    )

    /**
     * Ghost multiline accent button.
     */
    @Composable
    fun GhostMultilineAccentButton(
        onClick: () -> Unit,
        text: String = "Button 16",
        contentDescription: String?,
        modifier: Modifier = Modifier,
        badgeText: String? = null,
        size: WebexButtonSize = WebexButtonSize.M,
        colors: ButtonMessageColors? = null,
        maxLines: Int = 2,
        enabled:  Boolean = true
    ) = ghostMultilineAccentButtonContent(
        WebexButton,
        onClick,
        text,
        contentDescription,
        modifier,
        badgeText,
        size,
        colors,
        maxLines,
        enabled
    )

    /**
     * Ghost text overflow accent button.
     *
     * - Uses default size M.
     */
    @Composable
    fun GhostTextOverflowAccentButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "This is a really long button text that will be truncated",
        contentDescription: String?,
        badgeText: String? = null,
        size: WebexButtonSize = WebexButtonSize.M,
        colors: ButtonMessageColors? = null
    ) = ghostTextOverflowAccentButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        contentDescription,
        badgeText,
        size,
        colors
    )

    /**
     * Secondary Outlined Button.
     */
    @Composable
    fun SecondaryOutlinedButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String = "",
        contentDescription: String? = null,
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.M,
        colors: ButtonSecondaryColors? = null,
        badgeText: String? = null
    ) = secondaryOutlinedButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        contentDescription,
        enabled,
        size,
        colors,
        badgeText
    )


    /**
     * Secondary Outlined Button with Icon.
     */
    @Composable
    fun SecondaryOutlinedButtonWithIcon(
        onClick: () -> Unit,
        text: String = "Button 16 M 24",
        modifier: Modifier = Modifier,
        contentDescription: String?,
        @DrawableRes iconRes: Int,
        iconTint: Color? = Color.Unspecified,
        enabled: Boolean = true,
        size: WebexButtonSize = WebexButtonSize.M,
        colors: ButtonSecondaryColors? = null,
        badgeText: String? = null
    ) = secondaryOutlinedButtonWithIconContent(
        WebexButton,
        onClick,
        text,
        modifier,
        contentDescription,
        iconRes,
        iconTint,
        enabled,
        size,
        colors,
        badgeText
    )

    /**
     * Secondary Outlined Button with Image (icon).
     */
    @Composable
    fun SecondaryOutlinedButtonWithImage(
        onClick: () -> Unit,
        text: String = "Button 16 M 24",
        modifier: Modifier = Modifier,
        contentDescription: String,
        size: WebexButtonSize = WebexButtonSize.M,
        @DrawableRes iconRes: Int,
        enabled: Boolean = true,
        colors: ButtonSecondaryColors? = null
    ) = secondaryOutlinedButtonWithImageContent(
        WebexButton,
        onClick,
        text,
        modifier,
        contentDescription,
        size,
        iconRes,
        enabled,
        colors
    )

    /**
     * Secondary Outlined Icon-only button.
     */
    @Composable
    fun SecondaryOutlinedIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String? = null,
        size: WebexIconButtonSize = WebexIconButtonSize.S,
        @DrawableRes iconRes: Int,
        contentDescription: String,
        colors: ButtonSecondaryColors? = null,
        enabled: Boolean = true
    ) = secondaryOutlinedIconButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        size,
        iconRes,
        contentDescription,
        colors,
        enabled
    )

    /**
     * Secondary Outlined Image button.
     */
    @Composable
    fun SecondaryOutlinedImageButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        text: String? = null,
        size: WebexIconButtonSize = WebexIconButtonSize.S,
        @DrawableRes iconRes: Int,
        contentDescription: String,
        colors: ButtonSecondaryColors? = null,
        enabled: Boolean = true
    ) = secondaryOutlinedImageButtonContent(
        WebexButton,
        onClick,
        modifier,
        text,
        size,
        iconRes,
        contentDescription,
        colors,
        enabled
    )

    /**
     * Avatar-with-character button.
     */
    @Composable
    fun AvatarWithCharacterButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        size: WebexIconButtonSize = WebexIconButtonSize.M,
        text: String? = null,
        contentDescription: String? = null,
        value: Long,
        enabled: Boolean = true,
        tint: Color? = null
    ) = avatarWithCharacterButtonContent(
        WebexButton,
        onClick,
        modifier,
        size,
        text,
        contentDescription,
        value,
        enabled,
        tint
    )

}
