/*
 * Composes an empty state, an image above a centered subtitle, through a constraint layout scope.
 * Each composition marks the tracker, resets the scope, creates two references and constrains both
 * children to them. After the composition commits, a side effect snapshots the scope's constraints
 * as a raw set.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.daltadex.scf.commonhead.models.WhatsNewDetail
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText

import kotlinx.coroutines.channels.Channel

private class WhatsNewEmptyStateContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val whatsNewDetail: WhatsNewDetail,
)

@Composable
private operator fun WhatsNewEmptyStateContent.invoke() {
    /**
     * Written on every composition; the value is always Unit, so only the write itself carries
     * meaning.
     */
    contentTracker.value = Unit

    /**
     * Only an Unknown source is set to Content; any other value is left as it was.
     */
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    /**
     * Clearing the scope first makes this pass build its references and constraints anew rather
     * than add to the previous pass.
     */
    scope.reset()
    val (icon, body) = scope.createRefs()
    Image(painter = painterResource(id = R.drawable.ic_desert_open_results_192_cobalt_lime),
        contentDescription = null,
        contentScale = ContentScale.Fit,
        modifier = with(scope) {
            Modifier
                .width(200.dp)
                .height(180.dp)
                .testTag("empty_icon")
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    bottom.linkTo(body.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // A bias of 0.8 sets the icon 80% of the way down the gap between the parent
                    // top and the body top; with 100 px of free space, 80 px sit above the icon
                    // and 20 px below it.
                    verticalBias = 0.8f
                }
        },
        )
    WebexText.PrimaryText(
        whatsNewDetail.header.subtitle,
        modifier = Modifier.then(
            with(scope) {
                Modifier.constrainAs(body) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            }
        ).testTag("empty_body").widthIn(max = 250.dp),
        textAlign = TextAlign.Center,
        maxLines = 2,
    )
    // The first pass seeds both constraint sets; later passes are sent through the channel
    SideEffect {
        val set = scope.containerObject.clone()
        val raw = RawConstraintSet(set)
        when {
            // While either state is null, both get this same set, so they start out equal; trySend
            // never suspends, which fits a side effect that runs outside any coroutine.
            start.value == null || end.value == null -> {
                start.value = raw
                end.value = raw
            }
            else ->
                channel.trySend(raw)
        }
    }
}
