/*
 * Draws the call history empty state inside a BoxWithConstraints. The content is a top-aligned,
 * horizontally centred column with an optional illustration, a header and a body text. The height
 * that the scope allows decides whether the illustration is shown. The CallHistoryEmpty value
 * supplies the image resource and both texts.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class CallHistoryEmptyContent(private val empty: CallHistoryEmpty) :
    @Composable (BoxWithConstraintsScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        val boxWithConstraintScope = scope
        // maxHeight is the largest height the enclosing box allows, so the choice below follows
        // the room the parent gives, not the size of the content.
        val maxHeight = boxWithConstraintScope.maxHeight
        Column(
            Modifier.fillMaxSize().testTag("empty_view"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration is only shown when there is enough vertical room
            if (maxHeight > 400.dp) {
                // The check is strict. At exactly 400.dp the spacer and the illustration are both
                // skipped. At 401.dp they add 24.dp plus an image of up to 260.dp.
                Spacer(Modifier.height(24.dp))
                Image(
                    modifier = Modifier.widthIn(max = 318.dp).heightIn(max = 260.dp),
                    painter = painterResource(empty.illustration),
                    contentDescription = null
                )
            }
            Spacer(Modifier.height(24.dp))
            // The header and the body are both converted with toString before display.
            WebexText.PrimaryText(empty.headerText.toString())
            Spacer(Modifier.height(24.dp))
            // The body is capped at 280.dp wide and centred, so long text wraps into centred lines
            // under the header.
            WebexText.SecondaryText(
                empty.bodyText.toString(),
                modifier = Modifier.widthIn(max = 280.dp),
                FontSize.MEDIUM,
                textAlign = TextAlign.Center,
            )
        }
    }
}
