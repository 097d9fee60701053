package com.daltadex.teams.uitoolkit.components.dialog

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle

/**
 * Text styles for the parts of a dialog that is drawn by hand (a plain AlertDialog or a custom
 * layout), in the theme's dialog colours, so it reads like WebexAlertDialog.
 */
object DialogUtils {
    fun getDialogTitleTextStyle(colors: WebexColors): TextStyle =
        getDefaultTextStyle(colors, FontSize.XLARGE, fontWeight = FontWeight.Medium).copy(
            color = colors.dialogColors.dialogHeaderText
        )

    fun getDialogMessageTextStyle(colors: WebexColors): TextStyle =
        getDefaultTextStyle(colors, FontSize.MEDIUM).copy(
            color = colors.dialogColors.dialogMessageText
        )

    fun getDialogButtonTextStyle(colors: WebexColors): TextStyle =
        getDefaultTextStyle(colors, FontSize.MEDIUM, fontWeight = FontWeight.Medium).copy(
            color = colors.dialogColors.dialogButtonText
        )

    fun getDialogButtonDisableTextStyle(colors: WebexColors): TextStyle =
        getDefaultTextStyle(colors, FontSize.MEDIUM, enabled = false, fontWeight = FontWeight.Medium).copy(
            color = colors.dialogColors.dialogDisableButtonText
        )
}
