/*
 * Builds the pre-login screen's children inside a ConstraintLayoutScope, in this order: a tinted
 * logo, a splash image of fixed height, a row holding the connect card, and the terms footer. Each
 * child is tied to one of four references made fresh from the scope on every pass. The image is
 * constrained against the row, and the row is constrained against a guideline and the footer. The
 * pass writes contentTracker, which ConstraintLayoutMeasurePolicy reads during measurement. It
 * ends by registering a side effect that receives the scope, the start and end states and the
 * channel.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import kotlinx.coroutines.channels.Channel

/**
 * Content of the pre-login constraint layout: logo, splash image, connect card and terms footer.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Float>,
    private val end: MutableState<Float>,
    private val size: Float,
    private val guildLineFromBottom: Boolean,
    private val showHorizontalSpacer: Boolean,
    private val navController: NavController
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // ConstraintLayoutMeasurePolicy.measure reads contentTracker, so this write links each
        // content pass to measurement.
        contentTracker.value = Unit
        // Only Unknown is upgraded to Content; any other value already stored is left unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting first lets createRefs and createGuidelineFromTop start over on each
        // recomposition instead of adding to the previous pass's helpers.
        scope.reset()
        // The four references belong to the logo, splash image, connect row and footer, in that
        // order.
        val (reference, reference1, reference2, reference3) = scope.createRefs()

        Image(
            painter = painterResource(id = R.drawable.bitmoji_logo),
            contentDescription = "",
            modifier = with(scope) {
                Modifier
                    .padding(16.dp)
                    .constrainAs(reference, LogoConstraints)
            },
            colorFilter = ColorFilter.tint(color = getColor(color = BitmojiColor.LOGO))
        )

        Image(
            painter = painterResource(id = R.drawable.splash_screen_asset),
            contentDescription = "",
            modifier = with(scope) {
                Modifier
                    .height(height = size.dp)
                    .constrainAs(
                        reference1,
                        remember(reference2) { ImageConstraints(reference2) }
                    )
            },
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Inside
        )

        // The guideline sits at 70% of the layout's height from the top, so in a 1000 px tall
        // layout it lies at 700 px.
        val anchor = scope.createGuidelineFromTop(fraction = 0.70f)

        Row(
            modifier = with(scope) {
                Modifier.constrainAs(
                    reference2,
                    remember(guildLineFromBottom, reference3, anchor) {
                        GuidelineConstraints(
                            guildLineFromBottom = guildLineFromBottom,
                            topAnchor = anchor,
                            bottomAnchor = reference3
                        )
                    }
                )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // With both spacers at weight 1 and the card at weight 4, a 600 px row gives 100 px to
            // each spacer and 400 px to the card. Without spacers, the card is the only weighted
            // child and takes the whole width.
            if (showHorizontalSpacer) {
                Spacer(modifier = Modifier.weight(weight = 1f))
            }

            Column(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 0.dp)
                    .weight(weight = 4f)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .background(color = getColor(color = BitmojiColor.CONTAINER_BACKGROUND))
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                BodyBoldBold(
                    R.string.bitmoji_connect_avatar_description,
                    modifier = Modifier.padding(8.dp),
                    textAlign = TextAlign.Center
                )

                WebexButton.PrimaryButton(
                    onClick = remember(navController) { ConnectButtonAction(navController = navController) },
                    modifier = Modifier.padding(8.dp),
                    text = stringResource(id = R.string.bitmoji_connect_avatar_button)
                )

            }

            if (showHorizontalSpacer) {
                Spacer(modifier = Modifier.weight(weight = 1f))
            }
        }

        TermsAndConditionsFooter(
            modifier = with(scope) {
                // The footer's reference3 also serves as the connect row's bottom anchor.
                Modifier.constrainAs(reference3, FooterConstraints)
            }
        )

        // SideEffect runs after every successful composition. The handler is rebuilt only when
        // scope or channel changes, because start and end are not remember keys.
        SideEffect(remember(scope, channel) { ConstraintLayoutSideEffect(scope, start, end, channel) })
    }
}
