package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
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

abstract class CallHistoryFragmentV2() : BrickletBaseFragment() {

    // Empty-state view: an illustration (only when there is enough height), a title and a description.
    @Composable
    fun EmptyView() {
        // BoxWithConstraints exposes maxHeight from the incoming constraints, so the illustration
        // is shown or hidden as the available height changes.
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("empty_view"),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The check is strict, so at exactly 400.dp the illustration and its leading
                // spacer are both dropped, leaving only the 24.dp gap above the title.
                if (maxHeight > 400.dp) {
                    Spacer(modifier = Modifier.height(24.dp))
                    // A null contentDescription marks the image as decorative, so accessibility
                    // services skip it.
                    Image(
                        painter = painterResource(id = getIllustrationRes()),
                        contentDescription = null,
                        modifier = Modifier
                            .widthIn(max = 318.dp)
                            .heightIn(max = 260.dp)
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                WebexText.PrimaryText(
                    text = getEmptyStateText().title
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Capping the width at 280.dp makes long descriptions wrap, and the center
                // alignment then applies to each wrapped line.
                WebexText.SecondaryText(
                    text = getEmptyStateText().emptyDescription,
                    modifier = Modifier.widthIn(max = 280.dp),
                    size = FontSize.MEDIUM,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
