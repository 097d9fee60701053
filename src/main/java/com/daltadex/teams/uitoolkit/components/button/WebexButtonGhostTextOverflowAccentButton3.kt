/*
 * Shows a one-line label in a centered column, and once that label overflows it replaces the label
 * with the title and shows a subtitle underneath. The label text and the overflow flag are
 * MutableStates owned by the caller. They are written from the text layout callback, so the swap
 * appears on the next recomposition.
 */
package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun RowScope.WebexButtonGhostTextOverflowAccentButton3(
    label: MutableState<String>,
    buttonSize: WebexButtonSize,
    title: String,
    isTextTooLong: MutableState<Boolean>,
    subtitle: String) {

        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        )

        {
            // The layout callback is remembered per title and states, so it is rebuilt only when
            // the title changes or the caller hands new states.
            Text(
                text = label.value,
                style = getTextStyleFor(buttonSize),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                // Once the label no longer fits on one line, show the title instead
                onTextLayout = remember(title, label, isTextTooLong) {
                    {
                        // The flag check makes the swap happen at most once. If the title also
                        // overflows, the next layout leaves it ellipsized instead of rewriting the
                        // states again.
                        if (it.multiParagraph.didExceedMaxLines &&
                            !isTextTooLong.value
                        ) {
                            label.value = title
                            isTextTooLong.value = true
                        }
                    }
                }
            )

            // Shown only after the swap and only when there is text to show, so an empty subtitle
            // adds no extra line.
            if (isTextTooLong.value && subtitle.isNotEmpty()) {
                Text(text = subtitle,
                    style = getTextStyleFor(buttonSize),
                    overflow = TextOverflow.Clip,
                    maxLines = 1,
                    modifier = Modifier.semantics { hideFromAccessibility() }
                )
            }
        }
}
