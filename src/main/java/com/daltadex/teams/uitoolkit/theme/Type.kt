/*
 * Builds the Compose text styles for the toolkit: a Roboto family with six weights, each upright
 * and italic, a Material3 Typography of fixed sizes, and helpers that turn WebexColors plus a size
 * enum into a TextStyle. Label helpers start from getDefaultTextStyle and change a property with
 * copy. Tab and error styles start from getWebexInputTextStyle instead. Each call, and each read
 * of webexBannerTextStyle, builds a new TextStyle.
 */
package com.daltadex.teams.uitoolkit.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight

/**
 * Roboto font family covering all weights, each in normal and italic style.
 */
val robotoFontFamily = FontFamily(
    Font(R.font.roboto_thin, FontWeight.Thin),
    Font(R.font.roboto_thin_italic, FontWeight.Thin, style = FontStyle.Italic),
    Font(R.font.roboto_light, FontWeight.Light),
    Font(R.font.roboto_light_italic, FontWeight.Light, style = FontStyle.Italic),
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_regular_italic, FontWeight.Normal, style = FontStyle.Italic),
    Font(R.font.roboto_medium, FontWeight.Medium),
    Font(R.font.roboto_medium_italic, FontWeight.Medium, style = FontStyle.Italic),
    Font(R.font.roboto_bold, FontWeight.Bold),
    Font(R.font.roboto_bold_italic, FontWeight.Bold, style = FontStyle.Italic),
    Font(R.font.roboto_black, FontWeight.Black),
    Font(R.font.roboto_black_italic, FontWeight.Black, style = FontStyle.Italic)
)

/**
 * Defines typography styles for material theme.
 */
val webexTeamsTypography = Typography(
    headlineSmall = TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 24.sp,
        lineHeight = 32.sp
    ),
    titleLarge = TextStyle(
        fontFamily = robotoFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp
    ),
    titleMedium = TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        color = Color.Gray
    ),
    titleSmall = TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        color = Color.Gray
    ),
    bodyLarge = TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    ),
    bodyMedium = TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp
    ),
    bodySmall = TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp
    ),
    labelLarge = TextStyle(
        fontFamily = FontFamily(Font(R.font.roboto_medium, FontWeight.Normal)),
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 20.sp
    )
)

/**
 * Text style for links (urls), using the hyperlink text color.
 */
fun getHyperLinkTextStyle(webexColors: WebexColors, fontSize: FontSize): TextStyle {
    // Starts from the enabled default style, which supplies the size, Normal weight and Roboto
    // family, then swaps the primary label color for the hyperlink text color.
    return getDefaultTextStyle(webexColors, fontSize, true).copy(
        color = webexColors.buttonHyperlinkColors.buttonHyperlinkText
    )
}

/**
 * Bold version of the default label style with enabled fixed to true, so the color is always
 * labelPrimaryText.
 */
fun getBoldTextStyle(webexColors: WebexColors, fontSize: FontSize): TextStyle {
    return getDefaultTextStyle(webexColors, fontSize, true).copy(
        fontWeight = FontWeight.Bold
    )
}

/**
 * Default label text style in the given size and weight.
 */
fun getDefaultTextStyle(
    webexColors: WebexColors,
    fontSize: FontSize,
    enabled: Boolean = true,
    fontWeight: FontWeight = FontWeight.Normal
): TextStyle {
    // Color follows enabled, size comes from getFontSize and no line height is set. For example,
    // FontSize.MEDIUM with enabled false gives 14.sp in labelPrimaryTextDisabled.
    return TextStyle(
        color = if (enabled) webexColors.labelColors.labelPrimaryText else webexColors.labelColors.labelPrimaryTextDisabled,
        fontSize = getFontSize(fontSize),
        fontWeight = fontWeight,
        fontFamily = robotoFontFamily
    )
}

/**
 * Same size, weight and family as the default style, but in the secondary label colors.
 */
fun getSecondaryTextStyle(
    webexColors: WebexColors,
    fontSize: FontSize,
    enabled: Boolean = true
): TextStyle {
    // Enabled is passed on, but the color chosen there is replaced here, so only the secondary
    // pair decides: true gives labelSecondaryText and false gives labelSecondaryTextDisabled.
    return getDefaultTextStyle(webexColors, fontSize, enabled).copy(
        color = if (enabled) webexColors.labelColors.labelSecondaryText else webexColors.labelColors.labelSecondaryTextDisabled,
    )
}

/**
 * Text field
 */
fun getWebexInputTextStyle(
    colors: WebexColors,
    enabled: Boolean = true
): TextStyle {
    // Size is fixed at 16.sp rather than taken from FontSize, and the family holds only the
    // regular Roboto face. Only the color depends on enabled.
    return TextStyle(
        color = if (enabled) colors.textInputColors.textInputText else colors.textInputColors.textInputTextDisabled,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(
            Font(
                resId = R.font.roboto_regular,
                FontWeight.Normal
            )
        )
    )
}

/**
 * Input Validation
 */
fun getWebexInputErrorTextStyle(
    webexColors: WebexColors,
    enabled: Boolean = true
): TextStyle {
    // Keeps the input family and weight but sets 12.sp and the theme error color. That color
    // replaces both the enabled and the disabled input color, so enabled changes nothing visible
    // here.
    return getWebexInputTextStyle(webexColors, enabled).copy(
        color = webexColors.themeTextColors.themeTextErrorNormal,
        fontSize = 12.sp
    )
}

/**
 * Banner text
 */
val webexBannerTextStyle: TextStyle
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(
            Font(
                resId = R.font.roboto_regular,
                FontWeight.Normal
            )
        ),
        lineHeight = 20.sp
    )

/**
 * Badge text
 */
fun getWebexBadgeTextStyle(
    webexColors: WebexColors,
): TextStyle {
    // 10.sp regular Roboto in the badge text color, with no disabled variant.
    return TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        color = webexColors.badgeColors.badgeText,
        fontFamily = FontFamily(
            Font(
                resId = R.font.roboto_regular,
                FontWeight.Normal
            )
        )
    )
}

fun getWebexTabTextStyle(
    webexColors: WebexColors,
    enabled: Boolean = true
): TextStyle {
    // Takes only the family and weight from the input style and replaces color, size and
    // alignment. Enabled picks themeTextPrimaryNormal, otherwise themeTextSecondaryNormal, at
    // 12.sp and centered.
    return getWebexInputTextStyle(webexColors, enabled).copy(
        color = if (enabled) webexColors.themeTextColors.themeTextPrimaryNormal else webexColors.themeTextColors.themeTextSecondaryNormal,
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}

/**
 * Method will return the font size equivalent textUnit.
 */
fun getFontSize(fontSize: FontSize): TextUnit {
    // The when covers every FontSize with no else, so a new enum value needs a branch here before
    // the code compiles. SMALL gives 12.sp, matching bodySmall, and XLARGE gives 20.sp, matching
    // titleLarge.
    return when (fontSize) {
        FontSize.SMALL -> 12.sp
        FontSize.MEDIUM -> 14.sp
        FontSize.LARGE -> 16.sp
        FontSize.XLARGE -> 20.sp
        FontSize.XXLARGE -> 24.sp
        FontSize.XXXLARGE -> 34.sp
    }
}

/**
 * Method will return the line height equivalent textUnit.
 */
fun getLineHeight(lineHeight: LineHeight): TextUnit {
    // Like getFontSize, this covers every LineHeight. MEDIUM gives 22.sp, unlike the 20.sp line
    // height of bodyMedium and labelLarge.
    return when (lineHeight) {
        LineHeight.SMALL -> 18.sp
        LineHeight.MEDIUM -> 22.sp
        LineHeight.LARGE -> 24.sp
        LineHeight.XLARGE -> 30.sp
    }
}
