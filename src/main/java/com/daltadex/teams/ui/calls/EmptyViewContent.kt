/*
 * Shows the empty state of the shared files page as one top-aligned, horizontally centered column.
 * It stacks a fixed top gap, an illustration capped at 192dp square, a header, and a centered
 * description, with a spacer filling what height is left.
 */
package com.daltadex.teams.ui.calls

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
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

/**
 * Empty view content to show on the Shared files view when the list of files is empty
 * @receiver Frame for initial layout
 * @param illustrationId Id of desired illustration
 * @param headerText The desired header text
 * @param descriptionText The desired description text
 */
@Composable
fun BoxWithConstraintsScope.EmptyViewContent(
    @DrawableRes illustrationId: Int,
    headerText: String,
    descriptionText: String,
) {
    // The "empty_view" test tag lets UI tests find this state, and the 40dp side padding keeps
    // wrapped text off the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("empty_view")
            .padding(start = 40.dp, end = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because the arrangement is Top, this fixed gap is what sets how far the content sits
        // below the top.
        Spacer(modifier = Modifier.height(100.dp))

        // A null content description marks the illustration as decorative, and the caps shrink
        // large drawables without enlarging small ones.
        Image(
            painter = painterResource(illustrationId),
            contentDescription = null,
            modifier = Modifier
                .widthIn(max = 192.dp)
                .heightIn(max = 192.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        WebexText.PrimaryText(text = headerText)

        Spacer(modifier = Modifier.height(8.dp))

        // Center alignment centers each wrapped line, since the column only centers the text block
        // as a whole.
        WebexText.SecondaryText(
            text = descriptionText,
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Center
        )

        // Takes up the leftover height below the description.
        Spacer(modifier = Modifier.fillMaxHeight())
    }
}
