/*
 * Draws an animated dropdown menu inside a popup, with a small arrow image pointing at its anchor,
 * plus a styled menu item row and the pivot math that ties them together. CustomizeDropdownMenu
 * keeps a transition state so the popup stays composed while closing. It gives the position
 * provider a callback that records the popup offset and a transform origin, and passes both to
 * DropdownMenuContent. DropdownMenuContent scales and fades the card around that origin and picks
 * a top or bottom arrow from the origin's vertical fraction. calculateTransformOrigin derives that
 * origin from the anchor and menu bounds.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.MenuDefaults
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlin.math.max
import kotlin.math.min

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Milliseconds for the opening scale animation, from 0.8 up to full size.
 */
const val InTransitionDuration = 120
/**
 * Milliseconds for the closing fade; it also sets the delay before the closing scale snap.
 */
const val OutTransitionDuration = 75
/**
 * Elevation given to the menu card.
 */
private val MenuElevation = 8.dp

internal val MenuVerticalMargin = 48.dp
internal val DropdownMenuItemHorizontalPadding = 16.dp
/**
 * Used twice: as the outer Box's vertical padding and as the padding inside the card around the
 * items.
 */
val DropdownMenuVerticalPadding = 8.dp
/**
 * These three bounds (112 to 280 dp wide, at least 48 dp tall) are applied to every item row
 * through sizeIn.
 */
private val DropdownMenuItemDefaultMinWidth = 112.dp
private val DropdownMenuItemDefaultMaxWidth = 280.dp
private val DropdownMenuItemDefaultMinHeight = 48.dp
val ArrowHalfWidth = 16.dp
val DefaultOffset = 20.dp

@Composable
fun CustomizeDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset? = null,
    pxOffset: Int = 0,
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit
) {
    // targetState is reassigned from expanded on every recomposition, while currentState only
    // turns false once the closing animation in DropdownMenuContent has finished.
    val expandedStates = remember { MutableTransitionState(false) }
    // Holds the offset last reported through the position callback; it becomes the arrow's
    // horizontal offset in DropdownMenuContent.
    val calculatedPopupOffset = remember { mutableStateOf(DpOffset.Zero) }
    expandedStates.targetState = expanded

    // Keeps the popup composed during closing: after expanded becomes false, currentState stays
    // true until the exit animation ends, so the fade-out can still play.
    if (expandedStates.currentState || expandedStates.targetState) {
        // Starts at Center, so pivotFractionY is 0.5 and neither arrow is drawn until the position
        // callback replaces it.
        val transformOriginState = remember { mutableStateOf(TransformOrigin.Center) }
        val density = LocalDensity.current
        // Remembered without keys, so every provider built on recomposition gets the same lambda;
        // it writes into the two state holders, which recomposes the content with the new arrow
        // offset and pivot.
        val onPositionCalculated: (IntRect, IntRect, DpOffset) -> Unit = remember {
            { parentBounds: IntRect, menuBounds: IntRect, popupOffset: DpOffset ->
                calculatedPopupOffset.value = popupOffset
                transformOriginState.value = calculateTransformOrigin(parentBounds, menuBounds)
            }
        }
        // Dismissal is left to the caller: onDismissRequest is only passed through, and the menu
        // stays open until expanded becomes false.
        Popup(
            popupPositionProvider = DropdownMenuPositionProvider(
                pxOffset,
                offset,
                density,
                onPositionCalculated
            ),
            onDismissRequest = onDismissRequest,
            properties = properties
        ) {
            DropdownMenuContent(
                expandedStates,
                transformOriginState,
                modifier,
                calculatedPopupOffset.value,
                content
            )
        }
    }
}

@Composable
fun DropdownMenuContent(
    expandedStates: MutableTransitionState<Boolean>,
    transformOriginState: MutableState<TransformOrigin>,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset.Zero,
    content: @Composable ColumnScope.() -> Unit
) {
    // Menu open/close animation.
    val transition = rememberTransition(expandedStates, "DropDownMenu")

    // Opening grows from 0.8 to 1 over 120 ms. Closing uses a 1 ms tween delayed by 74 ms, so the
    // card keeps full size while alpha fades over 75 ms and only snaps to 0.8 at the very end.
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                // Dismissed to expanded
                tween(
                    durationMillis = InTransitionDuration,
                    easing = LinearOutSlowInEasing
                )
            } else {
                // Expanded to dismissed.
                tween(
                    durationMillis = 1,
                    delayMillis = OutTransitionDuration - 1
                )
            }
        }
    ) {
        if (it) {
            // Menu is expanded.
            1f
        } else {
            // Menu is dismissed.
            0.8f
        }
    }

    // Fades in quickly over 30 ms and fades out over the full 75 ms.
    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                // Dismissed to expanded
                tween(durationMillis = 30)
            } else {
                // Expanded to dismissed.
                tween(durationMillis = OutTransitionDuration)
            }
        }
    ) {
        if (it) {
            // Menu is expanded.
            1f
        } else {
            // Menu is dismissed.
            0f
        }
    }
    // Applied to the card only; clip = true clips its drawing to the layer bounds while it scales.
    // The arrows repeat the same scale, alpha and origin without clipping.
    val scaleAlphaModifier =
        Modifier.graphicsLayer {
            scaleX = scale
            scaleY = scale
            this.alpha = alpha
            transformOrigin = transformOriginState.value
            clip = true
        }
    // Together with the outer Box padding, the inner Column's 10 dp vertical padding leaves room
    // above and below the card where the arrow images sit.
    Box(Modifier.padding(horizontal = 0.dp, vertical = DropdownMenuVerticalPadding)) {
        Column(Modifier.padding(vertical = 10.dp)) {
            Card(
                modifier = scaleAlphaModifier,
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal),
                elevation = MenuElevation
            ) {
                // width(IntrinsicSize.Max) sizes the column to its widest item, so each item's
                // fillMaxWidth lines up with it; verticalScroll lets a long menu scroll.
                Column(
                    modifier = modifier
                        .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal)
                        .padding(vertical = DropdownMenuVerticalPadding)
                        .width(IntrinsicSize.Max)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    content()
                }
            }
            // A vertical pivot of exactly 1 means the menu lies above its anchor, so the arrow is
            // drawn below the card. Overlapping bounds give fractional pivots and draw no arrow at
            // all.
            if (transformOriginState.value.pivotFractionY == 1f) {
                Image(
                    painterResource(id = R.drawable.ic_breakout_setting_arrow_bottom),
                    contentDescription = null,
                    modifier = Modifier
                        .focusable(false)
                        .offset(x = offset.x, y = -1.dp)
                        .graphicsLayer {
                            scaleX = scale
                            scaleY = scale
                            this.alpha = alpha
                            transformOrigin = transformOriginState.value
                        }
                )
            }
        }
        // A vertical pivot of 0 means the menu lies below the anchor or has zero height. The top
        // arrow is a later child of the Box, so it is drawn over the Box's top-start corner and
        // shifted sideways by the popup offset's x.
        if (transformOriginState.value.pivotFractionY == 0f) {
            Image(
                painterResource(id = R.drawable.ic_breakout_setting_arrow_top),
                contentDescription = null,
                modifier = Modifier
                    .focusable(false)
                    .offset(x = offset.x, y = -1.dp)
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                        this.alpha = alpha
                        transformOrigin = transformOriginState.value
                    }
            )
        }
    }
}

/**
 * enabled drives both the click handling and the content alpha below, so a disabled item is
 * unclickable and dimmed.
 */
@Composable
fun DropdownMenuItemContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    // The padding is set on the items, so that the ripple effect
    // also has this padding.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(true),
                enabled = enabled,
                onClick = onClick
            )
            .fillMaxWidth()
            // Preferred min and max width used during the intrinsic measurement.
            .sizeIn(
                minWidth = DropdownMenuItemDefaultMinWidth,
                minHeight = DropdownMenuItemDefaultMinHeight,
                maxWidth = DropdownMenuItemDefaultMaxWidth
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Items get the subtitle1 text style unless their content overrides it.
        ProvideTextStyle(MaterialTheme.typography.subtitle1) {
            val contentAlpha =
                when {
                    enabled -> ContentAlpha.high
                    else -> ContentAlpha.disabled
                }
            CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
                content()
            }
        }
    }
}

/**
 * Each axis is resolved on its own: 0 when the menu starts past the anchor's far edge, 1 when it
 * ends before the anchor's near edge, otherwise a fraction of the menu size.
 */
internal fun calculateTransformOrigin(
    parentBounds: IntRect,
    menuBounds: IntRect
): TransformOrigin {
    // Example: anchor x 100..200 and menu x 150..350 overlap on 150..200, so the centre is 175 and
    // the pivot is (175 - 150) / 200 = 0.125.
    val pivotPointX = when {
        // Menu is right of the anchor.
        menuBounds.left >= parentBounds.right -> {
            0f
        }
        // Menu is left of the anchor.
        menuBounds.right <= parentBounds.left -> {
            1f
        }
        // Menu has no width.
        menuBounds.width == 0 -> {
            0f
        }
        // Menu overlaps the anchor horizontally; pivot at the center of the overlap.
        else -> {
            // The sum is halved with integer division before the float division, so an odd sum
            // loses its half pixel.
            val anchorCenter = (max(parentBounds.left, menuBounds.left) +
                    min(parentBounds.right, menuBounds.right)) / 2
            (anchorCenter - menuBounds.left) / menuBounds.width.toFloat()
        }
    }
    // In this order, a menu whose top equals the anchor's bottom counts as below and gives 0,
    // which selects the top arrow. Example: anchor y 0..100 and menu y 300..500 give 0.
    val pivotPointY = when {
        // Menu is below the anchor.
        menuBounds.top >= parentBounds.bottom -> {
            0f
        }
        // Menu is above the anchor.
        menuBounds.bottom <= parentBounds.top -> {
            1f
        }
        // Menu has no height.
        menuBounds.height == 0 -> {
            0f
        }
        // Menu overlaps the anchor vertically; pivot at the center of the overlap.
        else -> {
            val anchorCenter = (max(parentBounds.top, menuBounds.top) +
                    min(parentBounds.bottom, menuBounds.bottom)) / 2
            (anchorCenter - menuBounds.top) / menuBounds.height.toFloat()
        }
    }
    // pivotPointY is compared against exactly 0f and 1f in DropdownMenuContent to choose the
    // arrow.
    return TransformOrigin(pivotPointX, pivotPointY)
}
