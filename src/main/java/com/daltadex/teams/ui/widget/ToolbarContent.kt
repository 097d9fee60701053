/*
 * Composable toolbar text block stacking a one-line, ellipsized title over an optional one-line
 * subtitle in a Column, each drawn only when its string is non-empty.
 */
package com.daltadex.teams.ui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class ToolbarContent(
    private val title : String,
    private val subTitle : String,
    private val titleDescription : String,
    private val titleFontSize : FontSize,
    private val isTitleBold : Boolean
) {
    @Composable
    operator fun invoke() {
        Column {
            if (title.isNotEmpty()) {
                WebexText.PrimaryText(
                    text = title,
                    modifier = if (subTitle.isNotEmpty()) {
                        Modifier
                            .weight(1f)
                            .titleDescription(titleDescription)
                    }
                    else {
                        Modifier
                            .titleDescription(titleDescription)
                    },
                    fontSize = titleFontSize,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    isBold = isTitleBold
                )
            }
            if (subTitle.isNotEmpty()) {
                // The subtitle always uses weight 1f and medium font size; if both strings are
                // empty the Column holds nothing.
                WebexText.SecondaryText(
                    text = subTitle,
                    modifier = Modifier
                        .weight(1f),
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    }
}
