/*
 * Label colors; equality and copy use only the two constructor colors, never the nullable vars.
 */
package com.daltadex.teams.ui.widget

import androidx.compose.ui.graphics.Color

data class StageNameLabelViewColorInfo(
    val displayNameColor: Color,
    val subTitleColor: Color
) {
    var dividerColor: Color? = null
    var backgroundColor: Color? = null
    var borderColor: Color? = null
}
