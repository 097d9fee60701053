/*
 * Provides text-style composables: each public function pairs text with one fixed TextStyleType
 * and renders it through the private TextStyleToken. Overloads that take a @StringRes id resolve
 * the string with stringResource and forward everything else unchanged to the String overload of
 * the same name, so both entry points render identically. TextStyleToken takes line height, font
 * size and weight from the chosen type, always uses robotoFontFamily, and hands the result to
 * Material Text. Two private previews render six of the styles, one per Storybook card, under the
 * dark and the light theme.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily

/**
 * Resource-id entry point for the default body style. The string is looked up during composition,
 * so it follows the current configuration's locale. The lookup goes through stringResource, so an
 * id that does not exist throws rather than falling back to empty text.
 */
@Composable
fun BodyDefaultRegular(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
) {
    // Delegating here instead of calling TextStyleToken directly keeps one place where the String
    // and resource paths meet, so a change to the String overload covers both.
    BodyDefaultRegular(
        text = stringResource(id = id),
        modifier = modifier,
        align = align,
        color = color,
    )
}

/**
 * The color default is evaluated on each call from WebexTeamsTheme.colors, so callers that omit it
 * get the theme's primary text color.
 */
@Composable
fun BodyDefaultRegular(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
) {
    TextStyleToken(
        text = text,
        modifier = modifier,
        type = TextStyleType.BODY_DEFAULT_REGULAR,
        align = align,
        color = color,
    )
}

/**
 * Offered only with a String; unlike its siblings there is no resource-id or AnnotatedString
 * overload for this style.
 */
@Composable
fun BodyLargeMedium(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
) {
    TextStyleToken(
        text = text,
        modifier = modifier,
        type = TextStyleType.BODY_LARGE_MEDIUM,
        align = align,
        color = color,
    )
}

/**
 * Besides the usual parameters this overload accepts textDirection and forwards it untouched, so
 * the resource path supports the same direction override as the String path.
 */
@Composable
fun BodyBoldBold(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
    textDirection: TextDirection? = null,
) {
    BodyBoldBold(
        text = stringResource(id = id),
        modifier = modifier,
        align = align,
        color = color,
        textDirection = textDirection,
    )
}

/**
 * A null textDirection is not an error. TextStyleToken replaces it with TextDirection.Unspecified,
 * leaving direction to be resolved from the text and locale.
 */
@Composable
fun BodyBoldBold(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
    textDirection: TextDirection? = null,
) {
    // BodyBoldBold's two overloads are the only public functions that pass textDirection on. Every
    // other style relies on the null default, which becomes Unspecified.
    TextStyleToken(
        text = text,
        modifier = modifier,
        type = TextStyleType.BODY_BOLD_BOLD,
        align = align,
        color = color,
        textDirection = textDirection,
    )
}

/**
 * Resource-id variant of the secondary body style. It resolves to a plain String, so it cannot
 * carry span styling; callers that need spans use the AnnotatedString overload.
 */
@Composable
fun BodySecondaryRegular(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
) {
    BodySecondaryRegular(
        text = stringResource(id = id),
        modifier = modifier,
        align = align,
        color = color,
    )
}

@Composable
fun BodySecondaryRegular(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
) {
    TextStyleToken(
        text = text,
        modifier = modifier,
        type = TextStyleType.BODY_SECONDARY_REGULAR,
        align = align,
        color = color,
    )
}

/**
 * This is the only public function that takes an AnnotatedString. It goes to the AnnotatedString
 * overload of TextStyleToken, where spans inside the text are drawn on top of the base style built
 * there.
 */
@Composable
fun BodySecondaryRegular(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
) {
    // The same type, align and color defaults as the String overload are used, so annotated and
    // plain secondary text share a base appearance.
    TextStyleToken(
        text = text,
        modifier = modifier,
        type = TextStyleType.BODY_SECONDARY_REGULAR,
        align = align,
        color = color,
    )
}

/**
 * Caption style, resource-id path. Behavior matches the String overload once stringResource has
 * produced the text.
 */
@Composable
fun CaptionRegular(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
) {
    CaptionRegular(
        text = stringResource(id = id),
        modifier = modifier,
        align = align,
        color = color,
    )
}

@Composable
fun CaptionRegular(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
) {
    TextStyleToken(
        text = text,
        modifier = modifier,
        type = TextStyleType.CAPTION_REGULAR,
        align = align,
        color = color,
    )
}

/**
 * List header style, resource-id path. It forwards to the String overload below without altering
 * any argument.
 */
@Composable
fun ListHeaderMedium(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
) {
    ListHeaderMedium(
        text = stringResource(id = id),
        modifier = modifier,
        align = align,
        color = color,
    )
}

@Composable
fun ListHeaderMedium(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
) {
    TextStyleToken(
        text = text,
        modifier = modifier,
        type = TextStyleType.LIST_HEADER_MEDIUM,
        align = align,
        color = color,
    )
}

/**
 * Here the String overload is declared before the resource-id one. Kotlin resolves the overload by
 * parameter type, so declaration order has no effect.
 */
@Composable
fun AppBarHeaderBold(
    text: String,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
) {
    TextStyleToken(
        text = text,
        modifier = modifier,
        type = TextStyleType.APP_BAR_HEADER_BOLD,
        align = align,
        color = color,
    )
}

@Composable
fun AppBarHeaderBold(
    @StringRes id: Int,
    modifier: Modifier = Modifier,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
) {
    AppBarHeaderBold(
        text = stringResource(id = id),
        modifier = modifier,
        align = align,
        color = color,
    )
}

/**
 * Builds the style for one token. Because an explicit style is passed to Text, the ambient
 * LocalTextStyle default of Material Text is not used, so surrounding text styles do not leak into
 * these tokens. Any change here has to be repeated in the AnnotatedString overload below, or the
 * two text kinds will drift apart.
 */
@Composable
private fun TextStyleToken(
    text: String,
    modifier: Modifier = Modifier,
    type: TextStyleType,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
    textDirection: TextDirection? = null,
) {
    // The type's raw lineHeight and fontSize values are passed through getLineHeight and
    // getFontSize to get the sizes given to Text; fontWeight is taken from the type as is.
    val lineHeight = getLineHeight(type.lineHeight)
    val fontFamily = robotoFontFamily
    val fontWeight = type.fontWeight
    val fontSize = getFontSize(type.fontSize)
    // color is passed both as Text's own parameter and inside the TextStyle. Text's parameter wins
    // when it is specified, so both must be kept in sync to avoid surprises if one is removed.
    // lineHeight and textAlign go only as Text parameters; a null align leaves alignment to the
    // style.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = align,
        lineHeight = lineHeight,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textDirection = textDirection ?: TextDirection.Unspecified,
        ),
    )
}

/**
 * Twin of the String version with identical style logic; only the text type differs, which lets
 * annotated spans override parts of this base style.
 */
@Composable
private fun TextStyleToken(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    type: TextStyleType,
    align: TextAlign? = null,
    color: Color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
    textDirection: TextDirection? = null,
) {
    val lineHeight = getLineHeight(type.lineHeight)
    val fontFamily = robotoFontFamily
    val fontWeight = type.fontWeight
    val fontSize = getFontSize(type.fontSize)
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = align,
        lineHeight = lineHeight,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            textDirection = textDirection ?: TextDirection.Unspecified,
        ),
    )
}

/**
 * Dark-theme preview. Each Storybook card holds one token with sample text, on the theme's
 * secondary background for the container and primary background for the card.
 */
@Composable
@Preview
private fun WebexTextTokens() {
    // The theme wrapper must enclose the cards so that the WebexTeamsTheme.colors reads, including
    // the tokens' default text color, resolve to the dark palette.
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        Storybook(
            entryName = BODY_DEFAULT_REGULAR,
            cardCount = 1,
            containerBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            cardBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        ) {
            BodyDefaultRegular(text = "Text style token Body Default Regular")
        }
        Storybook(
            entryName = BODY_BOLD_BOLD,
            cardCount = 1,
            containerBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            cardBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        ) {
            BodyBoldBold(text = "Text style token Body Bold Bold")
        }
        Storybook(
            entryName = BODY_SECONDARY_REGULAR,
            cardCount = 1,
            containerBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            cardBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        ) {
            BodySecondaryRegular(text = "Text style token Body Secondary Regular")
        }
        Storybook(
            entryName = CAPTION_REGULAR,
            cardCount = 1,
            containerBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            cardBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        ) {
            CaptionRegular(text = "Text style token Caption Regular")
        }
        Storybook(
            entryName = LIST_HEADER_MEDIUM,
            cardCount = 1,
            containerBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            cardBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        ) {
            ListHeaderMedium(text = "Text style token List Header Medium")
        }
        Storybook(
            entryName = APP_BAR_HEADER_BOLD,
            cardCount = 1,
            containerBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            cardBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        ) {
            AppBarHeaderBold(text = "Text style token App Bar Header Bold")
        }
    }
}

/**
 * Light-theme counterpart of the preview above with the same cards and order, so the two previews
 * can be compared side by side.
 */
@Composable
@Preview
private fun WebexTextTokensLight() {
    // The light theme changes the colors resolved for the backgrounds and for each token's default
    // text color; sizes and weights come from TextStyleType and do not depend on the theme here.
    WebexTeamsTheme(themeType = ThemeType.LIGHT) {
        Storybook(
            entryName = BODY_DEFAULT_REGULAR,
            cardCount = 1,
            containerBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            cardBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        ) {
            BodyDefaultRegular(text = "Text style token Body Default Regular")
        }
        Storybook(
            entryName = BODY_BOLD_BOLD,
            cardCount = 1,
            containerBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            cardBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        ) {
            BodyBoldBold(text = "Text style token Body Bold Bold")
        }
        Storybook(
            entryName = BODY_SECONDARY_REGULAR,
            cardCount = 1,
            containerBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            cardBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        ) {
            BodySecondaryRegular(text = "Text style token Body Secondary Regular")
        }
        Storybook(
            entryName = CAPTION_REGULAR,
            cardCount = 1,
            containerBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            cardBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        ) {
            CaptionRegular(text = "Text style token Caption Regular")
        }
        Storybook(
            entryName = LIST_HEADER_MEDIUM,
            cardCount = 1,
            containerBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            cardBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        ) {
            ListHeaderMedium(text = "Text style token List Header Medium")
        }
        Storybook(
            entryName = APP_BAR_HEADER_BOLD,
            cardCount = 1,
            containerBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
            cardBackgroundColor = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
        ) {
            AppBarHeaderBold(text = "Text style token App Bar Header Bold")
        }
    }
}
