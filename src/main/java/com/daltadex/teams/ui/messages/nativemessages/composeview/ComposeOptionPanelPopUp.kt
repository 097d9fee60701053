/*
 * Shows a grid of compose options in a rounded panel that scales in from its bottom-left corner
 * when shown and scales out when hidden. One remembered Animatable drives both directions. A
 * LaunchedEffect keyed on isVisible restarts the animation on each change, and the graphicsLayer
 * reads its value every frame. Each option becomes an OptionGridItem that forwards choices through
 * composeViewEvent.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.webexColors
import org.koin.compose.KoinApplication
import org.koin.dsl.module

/**
 * Upper bound on grid columns; shorter lists get one column per option.
 */
private const val OPTION_COLUMN_MAX = 4

@Composable
fun ComposeOptionPanelPopUp(
    width: Dp,
    optionList: List<ComposeViewOption>?,
    isVisible: Boolean = true,
    onExitAnimationFinished: () -> Unit = {},
    composeViewEvent: (ComposeViewEvent) -> Unit,
) {
    // A null or empty list draws nothing and runs no animation, so onExitAnimationFinished is not
    // called in that case.
    if (optionList.isNullOrEmpty()) {
        return
    }
    val isCompactMode = width < optionPanelCompactModeMaxWidth
    // remember keeps the value across recompositions; starting at 0 makes the first show grow from
    // nothing.
    val animatable = remember { Animatable(initialValue = 0f) }
    // A change of isVisible cancels the running animation and animates from the current value, so
    // hiding mid-show shrinks from the partial scale.
    LaunchedEffect(key1 = isVisible) {
        if (isVisible) {
            animatable.animateTo(
                targetValue = 1f,
                animationSpec = tween(300),
            )
        } else {
            animatable.animateTo(
                targetValue = 0f,
                animationSpec = tween(200),
            )
            // Reached only once animateTo completes; if isVisible flips back first, the coroutine
            // is cancelled and this call is skipped.
            onExitAnimationFinished()
        }
    }
    val shape = RoundedCornerShape(24.dp)
    // The inner padding comes after the background so options sit inside the drawn panel; for
    // example, a width of 500dp caps the panel at 416dp.
    val modifier = Modifier
        .padding(8.dp)
        .widthIn(
            max = width.coerceAtMost(416.dp)
        )
        .heightIn(
            max = if (isCompactMode) 224.dp else 260.dp
        )
        .shadow(2.dp, shape, false, Color.Black.copy(alpha = 0.3f), Color.Black.copy(alpha = 0.3f))
        .background(
            webexColors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal, shape
        )
        .padding(
            horizontal = if (isCompactMode) 12.dp else 20.dp,
            vertical = 20.dp
        )
        .testTag("ComposeOptionPanelPopUp")

    Box(
        modifier = Modifier
            .clipToBounds()
            // Scale the panel in and out from its bottom-left corner
            .graphicsLayer {
                scaleX = animatable.value
                scaleY = animatable.value
                transformOrigin = TransformOrigin(0f, 1f)
            }
    ) {
        val size = optionList.size
        // For example, 2 options give 2 columns, while 7 give 4 columns in two rows of 4 and 3.
        LazyVerticalGrid(
            columns = GridCells.Fixed(if (size < OPTION_COLUMN_MAX) size else OPTION_COLUMN_MAX),
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            items(optionList.size) { index ->
                OptionGridItem(isCompactMode, optionList[index], composeViewEvent)
            }
        }
    }
}

@Preview
@Composable
private fun ComposeOptionPanelPopUpPreviewDark() {
    // Binds a single IComposeDataHolder with pop-up mode on for the preview.
    val module = module {
        single<IComposeDataHolder> {
            ComposeDataHolder().apply { isPopUpModeEnabled = true }
        }
    }
    KoinApplication(application = {
        modules(module)
    }) {
    }
}
