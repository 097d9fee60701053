/*
 * Renders a custom option's subtitle as medium-size secondary text, built by
 * QuietHoursUtil.getSubtitle from the context and the option's start and end times.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.QuietHoursTime
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.util.QuietHoursUtil

internal class CustomOptionSubtitleContent(
    private val context: Context,
    private val start: QuietHoursTime,
    private val end: QuietHoursTime
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The subtitle string is recomputed from the stored times on every recomposition.
        WebexText.SecondaryText(
            QuietHoursUtil.getSubtitle(context, start, end),
            fontSize = FontSize.MEDIUM
        )
    }
}
