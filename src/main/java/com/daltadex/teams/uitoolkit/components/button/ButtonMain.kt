/*
 * Builds the toolkit's buttons on top of Material 3 buttons, icon buttons and a Surface, and every
 * clickable one here plays WebexToolkitUtils.addAudioOnClick(context) before running the caller's
 * onClick. Text buttons take a WebexButtonSize, which the get*For helpers turn into a minimum
 * height, content padding, icon size, icon spacing and text style. Icon and image buttons take a
 * WebexIconButtonSize, which fixes both the square button size and the inner icon size. The Base*
 * functions receive their colors, borders and interaction source from the caller. The public
 * Webex* buttons all go through the private WebexTeamsButton, which picks its background and
 * content colors from a WebexButtonStyle by enabled and pressed state.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.transparent

/**
 * Filled text button with an optional leading drawable and an optional second line. The whole
 * button's content description is set to contentDescription on every call, even when it is the
 * empty default. BaseOutlinedButton only sets it when the string is non-empty.
 */
@Composable
internal fun BaseFilledButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    secondaryText: String = "",
    contentDescription: String = "",
    iconId: Int? = null,
    enabled: Boolean = true,
    size: WebexButtonSize,
    colors: ButtonColors,
    interactionSource: MutableInteractionSource
) {
    val context = LocalContext.current
    val buttonHeight = getButtonSize(size)
    // Padding depends only on whether an icon is given, so the helper can leave room on the icon
    // side. For example, iconId = null uses getContentPaddingFor(size), and any non-null id uses
    // getWithIconContentPaddingFor(size).
    val contentPaddingValues = if (iconId != null) {
        getWithIconContentPaddingFor(size)
    } else {
        getContentPaddingFor(size)
    }

    // The click sound runs before the caller's onClick inside the same lambda, so it plays even if
    // onClick throws or navigates away.
    Button(
        onClick = {
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        modifier = modifier
            .heightIn(min = buttonHeight).semantics {
                this.contentDescription = contentDescription
            },
        enabled = enabled,
        colors = colors,
        contentPadding = contentPaddingValues,
        interactionSource = interactionSource
    ) {
        // The icon's description is null, so screen readers use only the button's description. The
        // spacer keeps a size-dependent gap between the icon and the label column.
        iconId?.let { id ->
            Icon(
                painter = painterResource(id = id),
                contentDescription = null,
                modifier = Modifier.size(getIconSizeFor(size))
            )
            Spacer(modifier = Modifier.size(getIconSpacingFor(size)))
        }

        // Both lines use the same size-based style and are centred against each other, so the
        // wider of the two sets the column width.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = text,
                style = getTextStyleFor(size)
            )
            // A second line under the label, only when given.
            if (secondaryText.isNotEmpty()) {
                Text(
                    text = secondaryText,
                    style = getTextStyleFor(size)
                )
            }
        }
    }
}

/**
 * Outlined text button that takes a composable leading slot instead of an icon id. It adds no
 * spacer after the slot, so the slot must bring its own gap, as LeadingIcon and LeadingImage do.
 */
@Composable
internal fun BaseOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    subtext: String = "",
    contentDescription: String = "",
    leadingContent: (@Composable() () -> Unit)? = null,
    enabled: Boolean = true,
    size: WebexButtonSize,
    colors: ButtonColors,
    border: BorderStroke,
    interactionSource: MutableInteractionSource
) {
    val context = LocalContext.current
    val buttonHeight = getButtonSize(size)
    // Padding switches on whether the slot lambda is present, not on what it draws. A slot that
    // draws nothing still gets the with-icon padding.
    val contentPaddingValues = if (leadingContent != null) {
        getWithIconContentPaddingFor(size)
    } else {
        getContentPaddingFor(size)
    }

    OutlinedButton(
        onClick = {
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        modifier = modifier
            .heightIn(min = buttonHeight)
            .semantics(mergeDescendants = true) {
                // The button merges its children's semantics. With no description given, the
                // merged node is announced from the label and subtext. With one given, it replaces
                // that announcement together with the label hiding below.
                if (contentDescription.isNotEmpty()) {
                    this.contentDescription = contentDescription
                }
            },
        enabled = enabled,
        colors = colors,
        border = border,
        contentPadding = contentPaddingValues,
        interactionSource = interactionSource
    ) {
        leadingContent?.invoke()

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = text,
                style = getTextStyleFor(size),
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // When a description is supplied, the label is hidden from accessibility so
                    // the merged button is not read as both the description and the label. The
                    // subtext is not hidden, so it still joins the merged node.
                    if (contentDescription.isNotEmpty()) {
                        hideFromAccessibility()
                    }
                }
            )
            // A second line under the label, only when given.
            if (subtext.isNotEmpty()) {
                Text(
                    text = subtext,
                    style = getTextStyleFor(size)
                )
            }
        }
    }
}

/**
 * Text-style button that can carry an icon on either side of the label column, plus an optional
 * supporting line.
 */
@Composable
internal fun BaseTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    supportingText: String = "",
    contentDescription: String = "",
    @DrawableRes leftIcon: Int? = null,
    @DrawableRes rightIcon: Int? = null,
    enabled: Boolean = true,
    size: WebexButtonSize,
    colors: ButtonColors,
    interactionSource: MutableInteractionSource,
) {
    val context = LocalContext.current
    val buttonHeight = getButtonSize(size)
    // The branch order matters. For example, left = 5 and right = 7 gives the left-and-right
    // padding, left = 5 and right = null gives the with-icon padding, and left = null with right =
    // 7 falls to the plain padding because no branch checks the right icon alone.
    val contentPaddingValues = when {
        leftIcon != null && rightIcon != null -> {
            getWithLeftAndRightIconContentPaddingFor(size)
        }

        leftIcon != null -> {
            getWithIconContentPaddingFor(size)
        }

        else -> {
            getContentPaddingFor(size)
        }
    }

    TextButton(
        onClick = {
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        modifier = modifier
            .heightIn(min = buttonHeight).semantics {
                // Set on every call, like the filled button, so an empty string is written to the
                // button's semantics as is.
                this.contentDescription = contentDescription
            },
        enabled = enabled,
        colors = colors,
        contentPadding = contentPaddingValues,
        interactionSource = interactionSource
    ) {
        // Unlike the other text buttons, both icons here reuse the button's contentDescription
        // rather than null.
        leftIcon?.let { id ->
            Icon(
                painter = painterResource(id = id),
                contentDescription = contentDescription,
                modifier = Modifier.size(getIconSizeFor(size)),
            )
            Spacer(modifier = Modifier.size(getIconSpacingFor(size)))
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = text,
                style = getTextStyleFor(size)
            )
            // A second line under the label, only when given.
            if (supportingText.isNotEmpty()) {
                Text(
                    text = supportingText,
                    style = getTextStyleFor(size)
                )
            }
        }
        // The spacer comes after the right icon, so it adds a trailing gap at the end of the row
        // instead of separating the icon from the label.
        rightIcon?.let { id ->
            Icon(
                painter = painterResource(id = id),
                contentDescription = contentDescription,
                modifier = Modifier.size(getIconSizeFor(size)),
            )
            Spacer(modifier = Modifier.size(getIconSpacingFor(size)))
        }
    }
}

/**
 * Icon plus trailing spacer, both sized from the button size, for use in a slot such as
 * BaseOutlinedButton's leadingContent. The default tint is read from LocalContentColor where this
 * is composed, so inside a button it follows that button's content color, including its disabled
 * color.
 */
@Composable
internal fun LeadingIcon(
    @DrawableRes iconId: Int,
    buttonSize: WebexButtonSize,
    tint: Color = LocalContentColor.current
) {
    Icon(
        painter = painterResource(id = iconId),
        contentDescription = null,
        modifier = Modifier.size(getIconSizeFor(buttonSize)),
        tint = tint
    )
    Spacer(modifier = Modifier.size(getIconSpacingFor(buttonSize)))
}

/**
 * Same layout as LeadingIcon but draws an Image, which applies no tint, so the drawable keeps its
 * own colors.
 */
@Composable
fun LeadingImage(
    iconId: Int,
    buttonSize: WebexButtonSize,
) {
    Image(
        painter = painterResource(id = iconId),
        contentDescription = null,
        modifier = Modifier.size(getIconSizeFor(buttonSize)),
    )
    Spacer(modifier = Modifier.size(getIconSpacingFor(buttonSize)))
}

/**
 * Square filled icon button. The modifier forces the outer size from getIconButtonSize, and the
 * icon inside is sized by getMaterialIconSize. The description is required and is placed on the
 * icon itself.
 */
@Composable
internal fun BaseFilledIconButton(
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: WebexIconButtonSize,
    colors: IconButtonColors,
    interactionSource: MutableInteractionSource
) {

    val context = LocalContext.current
    FilledIconButton(
        onClick = {
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        modifier = modifier.size(getIconButtonSize(size)),
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(getMaterialIconSize(size)),
        )
    }
}

/**
 * Same as BaseFilledIconButton, but the content is an Image, so the drawable is not tinted by the
 * icon button's content color.
 */
@Composable
internal fun BaseFilledImageButton(
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: WebexIconButtonSize,
    colors: IconButtonColors,
    interactionSource: MutableInteractionSource
) {

    val context = LocalContext.current
    FilledIconButton(
        onClick = {
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        modifier = modifier.size(getIconButtonSize(size)),
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(getMaterialIconSize(size)),
        )
    }
}

/**
 * Outlined icon button that takes its border from the caller. It is sized like the filled variant,
 * and its description defaults to empty.
 */
@Composable
internal fun BaseOutlinedIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    @DrawableRes icon: Int,
    enabled: Boolean = true,
    size: WebexIconButtonSize,
    colors: IconButtonColors,
    border: BorderStroke,
    interactionSource: MutableInteractionSource
) {

    val context = LocalContext.current
    OutlinedIconButton(
        onClick = {
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        modifier = modifier.size(getIconButtonSize(size)),
        enabled = enabled,
        colors = colors,
        border = border,
        interactionSource = interactionSource

    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(getMaterialIconSize(size)),
        )
    }
}

/**
 * Image counterpart of BaseOutlinedIconButton, leaving the drawable's colors untouched.
 */
@Composable
internal fun BaseOutlinedImageButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    @DrawableRes icon: Int,
    enabled: Boolean = true,
    size: WebexIconButtonSize,
    colors: IconButtonColors,
    border: BorderStroke,
    interactionSource: MutableInteractionSource
) {

    val context = LocalContext.current
    OutlinedIconButton(
        onClick = {
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        modifier = modifier.size(getIconButtonSize(size)),
        enabled = enabled,
        colors = colors,
        border = border,
        interactionSource = interactionSource

    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(getMaterialIconSize(size)),
        )
    }
}


/**
 * Icon button with no container or border, sized the same way as the filled and outlined variants.
 */
@Composable
internal fun BaseIconButton(
    onClick: () -> Unit,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    enabled: Boolean = true,
    size: WebexIconButtonSize,
    colors: IconButtonColors,
    interactionSource: MutableInteractionSource
) {
    val context = LocalContext.current
    IconButton(
        onClick = {
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        modifier = modifier.size(getIconButtonSize(size)),
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(getMaterialIconSize(size)),
        )
    }
}

/**
 * Container-less button that draws an untinted Image at the icon size for the given button size.
 */
@Composable
internal fun BaseImageButton(
    onClick: () -> Unit,
    @DrawableRes image: Int,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    enabled: Boolean = true,
    size: WebexIconButtonSize,
    colors: IconButtonColors,
    interactionSource: MutableInteractionSource
) {
    val context = LocalContext.current
    IconButton(
        onClick = {
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        modifier = modifier.size(getIconButtonSize(size)),
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource
    ) {
        Image(
            painter = painterResource(id = image),
            contentDescription = contentDescription,
            modifier = Modifier.size(getMaterialIconSize(size)),
        )
    }
}



/**
 * Plain text button drawn by WebexTeamsButton. Its size and text style come entirely from
 * buttonStyle, since it takes no WebexButtonSize.
 */
@Composable
fun WebexTextButton(
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    buttonStyle: WebexButtonStyle,
    modifier: Modifier,
    enabled: Boolean = true,
) {
    WebexTeamsButton(
        onClick = onClick,
        contentDescription = contentDescription,
        modifier = modifier,
        enabled = enabled,
        webexButtonStyle = buttonStyle,
        content = {
            Text(text = text, style = buttonStyle.buttonTextStyle)
        }
    )
}


/**
 * The custom content is wrapped in a wrap-content Box so it gets a BoxScope while sitting in
 * WebexTeamsButton's centred Row.
 */
@Composable
fun WebexButtonWithCustomContent(
    onClick: () -> Unit,
    contentDescription: String,
    buttonStyle: WebexButtonStyle,
    modifier: Modifier,
    enabled: Boolean = true,
    customContent: @Composable BoxScope.() -> Unit,
) {
    WebexTeamsButton(
        onClick = onClick,
        contentDescription = contentDescription,
        modifier = modifier,
        enabled = enabled,
        webexButtonStyle = buttonStyle,
        content = {
            Box(
                modifier = Modifier.wrapContentSize()
            ) {
                customContent()
            }
        }
    )
}

/**
 * Base button function for internal use only
 * */
@Composable
private fun WebexTeamsButton(
    onClick: () -> Unit,
    contentDescription: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    webexButtonStyle: WebexButtonStyle,
    testTag: String = "webex_teams_button",
    content: @Composable RowScope.() -> Unit,
) {
    // The pressed state comes from interactionSource. The default is a source remembered per call
    // site, while a caller passing its own can observe or drive the same presses.
    val isPressed by interactionSource.collectIsPressedAsState()
    val context = LocalContext.current
    // Disabled wins over pressed. For example, enabled = false with isPressed = true still gives
    // disabledBackgroundColor, and enabled = true with isPressed = false gives backgroundColor.
    val bgColor = if (enabled) {
        if (isPressed) webexButtonStyle.pressedStateBackgroundColor else webexButtonStyle.backgroundColor
    } else {
        webexButtonStyle.disabledBackgroundColor
    }

    val shapeFinal = webexButtonStyle.shape
    val borderFinal = webexButtonStyle.border

    // The Surface itself is transparent. The real background is drawn by the modifier after
    // clipping to the style's shape, so the pressed and disabled colors change with the same
    // rounded outline that the Surface uses for its shape and border.
    Surface(
        onClick = {
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        modifier = modifier.testTag(testTag).clip(webexButtonStyle.shape).background(bgColor)
            .semantics(mergeDescendants = true) {
                // Merging descendants lets the Row's content description, set below, surface on
                // this single Button node.
                role = Role.Button
            },
        enabled = enabled,
        shape = shapeFinal,
        color = transparent,
        contentColor = if (enabled) webexButtonStyle.contentColor else webexButtonStyle.disabledContentColor,
        border = borderFinal,
        interactionSource = interactionSource,
    ) {
        // The Row enforces Material's default minimum button size and draws a ripple from the
        // shared interactionSource. Because the indication comes before the padding, the ripple
        // covers the padded area.
        Row(
            modifier = Modifier.defaultMinSize(
                minWidth = ButtonDefaults.MinWidth,
                minHeight = ButtonDefaults.MinHeight
            ).indication(interactionSource, ripple())
                .padding(webexButtonStyle.contentPadding).semantics(mergeDescendants = false) {
                    // Written on the Row without merging, so it is collected into the Surface's
                    // merged Button node rather than forming a separate node.
                    this.contentDescription = contentDescription
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}


/**
 * Label followed by a trailing icon, sized with getIconSize and spaced by getIconRightPadding
 * rather than the get*For helpers. The icon's description is null. The testTag is applied to the
 * icon only, while the surrounding button keeps WebexTeamsButton's default tag.
 */
@Composable
fun WebexRightIconAndTextButton(
    onClick: () -> Unit,
    text: String,
    contentDescription: String,
    buttonStyle: WebexButtonStyle,
    buttonSize: WebexButtonSize,
    modifier: Modifier,
    @DrawableRes iconId: Int, tint: Color,
    enabled: Boolean = true,
    testTag: String = "webex_button_icon",
) {
    WebexTeamsButton(
        onClick = onClick,
        contentDescription = contentDescription,
        modifier = modifier,
        enabled = enabled,
        webexButtonStyle = buttonStyle,
        content = {
            Text(text = text, style = buttonStyle.buttonTextStyle)
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = getIconRightPadding(buttonSize))
                    .size(getIconSize(buttonSize))
                    .testTag(testTag),
                tint = tint,
            )
        }
    )
}
