package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

import com.daltadex.teams.uitoolkit.components.FontSize

object WebexText {
    // Lays out a title and, when the subtitle is not empty, a subtitle below it,
    // in a column inside a vertically centered row.
    @Composable
    fun PrimaryTitleWithSubTitle(
        modifier: Modifier = Modifier,
        titleText: String,
        subTitleText: String,
        titleEnabled: Boolean = true,
        titleSize: FontSize = FontSize.LARGE,
        subTitleSize: FontSize = FontSize.LARGE,
        rowArrangement: Arrangement.Horizontal = Arrangement.Center,
        titleDecoration: TextDecoration? = null,
        subTitleDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Visible,
        softWrap: Boolean = true,
        subTitleSoftWrap: Boolean = true,
        maxLines: Int = 1,
        subTitleMaxLines: Int = Int.MAX_VALUE,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        expanded: Boolean = false,
        onClick: () -> Unit = {},
    ) {
        // The caller's modifier applies to this row only; both texts get a plain Modifier.
        Row(
            modifier = modifier,
            horizontalArrangement = rowArrangement,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // By default the title is cut to one line, while the subtitle may wrap without
                // limit.
                PrimaryText(text = titleText, modifier = Modifier, size = titleSize, enabled = titleEnabled, decoration = titleDecoration, textAlign = textAlign, overflow = overflow, softWrap = softWrap, maxLines = maxLines, onTextLayout = onTextLayout, expanded = expanded, onClick = onClick)
                // Only an exactly empty subtitle is skipped; a whitespace-only subtitle is still
                // laid out.
                if (subTitleText != "") {
                    // The subtitle takes its enabled state from titleEnabled and shares
                    // onTextLayout and onClick with the title, so with a subtitle shown,
                    // onTextLayout runs once for each text.
                    SecondarySubTitleText(text = subTitleText, modifier = Modifier, size = subTitleSize, enabled = titleEnabled, decoration = subTitleDecoration, textAlign = textAlign, overflow = overflow, softWrap = subTitleSoftWrap, maxLines = subTitleMaxLines, onTextLayout = onTextLayout, expanded = expanded, onClick = onClick)
                }
            }
        }
    }

}
