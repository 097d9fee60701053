package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.ui.widget.getWebexColors
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun RecurrenceRuleDescriptionItem(ruleDescription: String) {
    WebexText.PrimaryText(
        text = ruleDescription,
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        color = getWebexColors().themeTextColors.themeTextSecondaryNormal
    )
}

// Moves the last n elements to the front, keeping the order of the rest.
public fun <T> Array<T>.rotateRight(n: Int): List<T> {
    // n is not wrapped: n at or past the size keeps the original order, and a negative n throws.
    // [a,b,c,d] with n=1 gives [d,a,b,c].
    return takeLast(n) + dropLast(n)
}
