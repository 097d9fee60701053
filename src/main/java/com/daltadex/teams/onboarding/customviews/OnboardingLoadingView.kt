/*
 * Shows an 80dp looping Lottie animation with a line of secondary text centred beneath it, as a
 * loading indicator. The raw animation resource is loaded into a composition, and a progress state
 * animated over that composition drives the animation. The column merges its children's semantics,
 * so accessibility services announce the animation's description and the text as a single element.
 */
package com.daltadex.teams.onboarding.customviews

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Compose implementation for a loading animation
 *
 * @param modifier compose modifier
 * @param color color for the text that shows below the loading
 * @param text text that shows below the loading
 * @param animationRes animation resource id
 * @param description content description for the animation
 * */
@Composable
fun OnboardingLoadingView(
    modifier: Modifier = Modifier,
    color: Color? = null,
    text: String = "",
    @RawRes animationRes: Int = R.raw.webex_logo_loop,
    description: String = ""
) {
    // The composition is null until the raw resource has loaded, so the animation draws nothing at
    // first; changing animationRes loads a new composition.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))

    // Progress runs from 0 to 1 and restarts for each iteration; Int.MAX_VALUE iterations makes
    // the animation loop for as long as the view stays in composition.
    val progress by animateLottieCompositionAsState(
        composition,
        true,
        iterations = Int.MAX_VALUE
    )
    // mergeDescendants folds the child semantics into this node, so the description set on the
    // animation and the text below are read together.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Progress is passed as a lambda, so it is read when the frame is drawn and each frame
        // does not recompose the whole column.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(80.dp).semantics {
                this.contentDescription = description
            }
        )
        // The text is placed 10dp below the animation.
        WebexText.SecondaryText(
            text,
            Modifier.padding(top = 10.dp),
            fontSize = FontSize.MEDIUM,
            color = color
        )
    }
}

/**
 * Compose preview for [OnboardingLoadingView]
 * */
@Composable
internal fun PreviewOnboardingLoadingView() {
    // The theme supplies the styling that WebexText and FontSize read.
    WebexTeamsTheme {
        // All defaults are used here, so the preview shows the default logo animation with empty
        // text.
        OnboardingLoadingView()
    }
}
