/*
 * Draws the empty state of the what's-new list inside a ConstraintLayout scope it is given: an
 * image sitting directly above a centred subtitle taken from the detail's header. Calling the
 * instance resets the scope, creates two references and constrains both children against each
 * other and the parent. The helper hash is read before the reset and compared at the end; when it
 * differs, the owner is told through the callback once composition has been applied.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.daltadex.scf.commonhead.models.WhatsNewDetail
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText

class WhatsNewEmptyStateLayout(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val whatsNewDetail: WhatsNewDetail
) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Read before the reset so the check at the end can tell whether this pass changed the
        // helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val (icon, text) = scope.createRefs()
        val painter = painterResource(R.drawable.ic_desert_open_results_192_cobalt_lime)
        val iconModifier = Modifier
            .width(200.dp)
            .height(180.dp)
            .testTag("empty_icon")
        // Keyed on the text reference because the icon's bottom is linked to the text's top, so
        // the icon hangs above the centred text instead of being centred itself.
        val iconConstraints: ConstrainScope.() -> Unit = remember(text) {
            {
                centerHorizontallyTo(parent)
                bottom.linkTo(text.top)
            }
        }
        Image(
            painter = painter,
            contentDescription = null,
            modifier = scope.constrainAs(iconModifier, icon, iconConstraints),
            contentScale = ContentScale.Fit
        )
        val emptyBody_text = whatsNewDetail.header.subtitle
        val emptyBodyConstraints: ConstrainScope.() -> Unit = remember {
            {
                centerTo(parent)
            }
        }
        val emptyBody_modifier = scope.constrainAs(
            Modifier,
            text,
            emptyBodyConstraints
        ).testTag("empty_body").widthIn(max = 250.dp)
        val emptyBody_textAlign = TextAlign.Center
        // A long subtitle is cut after two lines within the 250 dp width cap.
        val emptyBody_maxLines = 2
        WebexText.PrimaryText(
            text = emptyBody_text,
            modifier = emptyBody_modifier,
            textAlign = emptyBody_textAlign,
            maxLines = emptyBody_maxLines
        )
        // Let the layout know that its helper constraints changed during this pass
        if (scope.helpersHashCode != helpersHashCode)
            SideEffect {
                onHelpersChanged()
            }
    }
}
