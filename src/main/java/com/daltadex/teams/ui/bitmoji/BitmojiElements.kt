/*
 * Compose building blocks for the sticker picker screens and their connect flow, including labels,
 * a search field, toolbars, a logo and a legal footer. Most of these composables hold no state and
 * take their colors from getColor or from WebexTeamsTheme. The search field is the exception: it
 * remembers focus and text, turns them into a SearchFieldState, and looks up a SearchFieldFeature
 * that supplies its colors and icons. Toolbar actions arrive as nullable callbacks, and each
 * optional button is drawn only when its callback is given.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.button.LabelItem
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.WebexHyperlinks
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getFontSize
import com.daltadex.teams.uitoolkit.theme.getLineHeight

/**
 * Draws the screen name as large centered text. When instruction is non-null, it adds a 4dp gap
 * and a second line that prefixes the instruction with a fixed label. A 28dp space always follows,
 * so content below keeps the same offset whether or not an instruction is shown.
 */
@Composable
fun TemporaryScreenLabel(screenName: String, instruction: String? = null) {
    WebexText.PrimaryText(
        screenName,
        fontSize = FontSize.XLARGE,
        textAlign = TextAlign.Center,
        color = Color(0xFF940282)
    )
    instruction?.let {
        Spacer(modifier = Modifier.height(4.dp))
        WebexText.PrimaryText("SPARK-$it", color = Color(0xFFFFEDEC))
    }
    Spacer(modifier = Modifier.height(28.dp))
}

/**
 * Shows a Filter as a LabelItem, using the filter's name as the label and its labelTag as the tag,
 * with 6dp of horizontal padding between neighbouring items.
 */
@Composable
fun FilterItem(item: StickerPickerViewModel.Filter) {
    val name = item.name
    val tag = item.labelTag
    LabelItem(name, tag = tag, modifier = Modifier.padding(horizontal = 6.dp), onClick = {})
}

@Composable
fun StickerPickerSearch(modifier: Modifier = Modifier) {
    // Both values are held with remember, so they persist across recompositions of this field.
    // Together they are the only inputs to searchState.
    var focused by remember { mutableStateOf(false) }
    var text by remember { mutableStateOf("") }
    // The state is derived again on every recomposition from focus and whether any text exists.
    // Typing the first character or clearing the field therefore moves the field to a different
    // state and a different feature set.
    val searchState = SearchFieldState.get(focused, text.isNotEmpty())
    val feature = SearchFieldFeature.get(searchState)

    // The 1000dp corner radius is clamped to half the 30dp height, which is 15dp, so the field is
    // drawn as a pill. The onFocusChanged callback keeps focused in sync, and the border is drawn
    // only while focused.
    Surface(
        modifier = modifier
            .testTag("bitmoji_search")
            .fillMaxWidth()
            .height(30.dp)
            .onFocusChanged { focused = it.isFocused },
        shape = RoundedCornerShape(1000.dp),
        color = feature.background,
        border = if (focused) BorderStroke(1.dp, feature.borderColor) else null
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // The focus manager is read during composition so the Done action can clear focus
            // later. Clearing focus fires onFocusChanged, which sets focused to false and removes
            // the border.
            val focusManager = LocalFocusManager.current
            // A resource id of zero or less means the current feature has no leading icon, so no
            // image is drawn.
            if (feature.leadingIcon > 0) {
                Image(
                    painter = painterResource(id = feature.leadingIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                        .clickable {  },
                    colorFilter = ColorFilter.tint(feature.leadingIconTint)
                )
            }
            // Taking weight(1f) lets the text area fill the space left between the optional icons.
            // Inside this Box the placeholder and the text field are stacked on top of each other.
            Box(modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)) {
                // The placeholder is drawn only in these three states. In any other state the
                // field shows only the typed text.
                if (searchState in listOf(
                        SearchFieldState.NORMAL, SearchFieldState.ACTIVE, SearchFieldState.DISABLED
                    )
                ) {
                    BodySecondaryRegular(
                        R.string.bitmoji_search_placeholder,
                        Modifier.testTag("bitmoji_search_placeholder"),
                        color = feature.textColor
                    )
                }
                // In the DISABLED state no text field is composed at all, so nothing can be typed
                // and only the placeholder appears.
                if (searchState != SearchFieldState.DISABLED) {
                    val robotoRegular =
                        FontFamily(Font(com.daltadex.teams.uitoolkit.R.font.roboto_regular, FontWeight.Normal))
                    // The typed text is the remembered text, so every edit recomposes the field
                    // and can change searchState. The text style and the cursor both use the
                    // feature's text color, so they change together with the state.
                    BasicTextField(
                        value = text,
                        onValueChange = {
                            text = it
                        },
                        modifier = Modifier
                            .testTag("bitmoji_search_text")
                            .padding(0.dp)
                            .fillMaxWidth(),
                        textStyle = TextStyle(
                            color = feature.textColor,
                            fontSize = getFontSize(FontSize.MEDIUM),
                            fontWeight = FontWeight.Normal,
                            fontFamily = robotoRegular,
                            lineHeight = getLineHeight(LineHeight.MEDIUM)
                        ),
                        keyboardActions = KeyboardActions(onDone = {
                            focusManager.clearFocus()
                        }),
                        singleLine = true,
                        cursorBrush = SolidColor(feature.textColor)
                    )
                }
            }
            // The trailing icon is only drawn when the feature supplies one. Tapping it empties
            // text, which makes searchState reflect an empty field again.
            if (feature.trailingIcon > 0) {
                Image(
                    painter = painterResource(id = feature.trailingIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                        .clickable { text = "" },
                    colorFilter = ColorFilter.tint(feature.trailingIconTint)
                )
            }
        }
    }
}

/**
 * Draws the logo drawable tinted with the LOGO color, so the image follows that color rather than
 * its own.
 */
@Composable
fun BitmojiLogo(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.bitmoji_logo), contentDescription = "",
        modifier = modifier,
        colorFilter = ColorFilter.tint(getColor(BitmojiColor.LOGO))
    )
}

/**
 * Wraps a Toolbar that has a fixed title and the toolbar background color. The sign-out button
 * appears only when onSignOut is given, and that same callback is used as the button's action.
 */
@Composable
fun BitmojiToolbar(
    modifier: Modifier = Modifier,
    navController: NavController? = null,
    onSignOut: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null
) {
    Column {
        Toolbar(
            modifier = modifier
                .testTag("bitmoji_toolbar")
                .background(getColor(BitmojiColor.TOOLBAR)),
            title = stringResource(id = R.string.bitmoji_add_sticker),
            onNavigate = {
                // A given back action stands in for popping the controller.
                if (onBackClick != null) onBackClick() else navController?.popBackStack()
            },
            content = {
                onSignOut?.let {
                    // The same string resource is passed for both text arguments of the button.
                    WebexButton.SecondaryOutlinedButton(
                        it,
                        Modifier.padding(4.dp),
                        stringResource(id = R.string.bitmoji_sign_out_button),
                        stringResource(id = R.string.bitmoji_sign_out_button)
                    )
                }
            }
        )
    }
}

/**
 * Draws the connect-flow toolbar. It has a cancel icon and an optional Done button, and a colored
 * spacer sits above it.
 */
@Composable
fun BitmojiAuthToolbar(
    modifier: Modifier = Modifier,
    navController: NavController? = null,
    onDone: (() -> Unit)? = null
) {
    Column {
        val configuration = LocalConfiguration.current
        // The spacer above the toolbar is 16dp on small horizontal configurations and 24dp
        // otherwise. Because it is filled with the toolbar color, it reads as part of the toolbar.
        val isSmall = Config(configuration).isSmallHorizontal
        Spacer(
            modifier = Modifier
                .height(if (isSmall) 16.dp else 24.dp)
                .fillMaxWidth()
                .background(getColor(BitmojiColor.TOOLBAR))
        )
        // Unlike BitmojiToolbar, there is no back override here. Pressing cancel only pops
        // navController, and it does nothing when navController is null.
        Toolbar(
            modifier = modifier
                .testTag("bitmoji_toolbar")
                .background(getColor(BitmojiColor.TOOLBAR)),
            title = stringResource(id = R.string.bitmoji_connect),
            navigationIconRes = R.drawable.ic_cancel_24,
            onNavigate = {
                navController?.popBackStack()
            },
            content = {
                onDone?.let {
                    WebexButton.SecondaryOutlinedButton(
                        it,
                        Modifier.padding(4.dp),
                        stringResource(id = R.string.done),
                        stringResource(id = R.string.done)
                    )
                }
            }
        )
    }
}

/**
 * Pins a full-width legal notice to the bottom of its column. A thin outline divider sits on top,
 * and a band in the alert background color holds the linked text.
 */
@Composable
fun TermsAndConditionsFooter(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .testTag("bitmoji_footer")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalDivider(
            modifier = Modifier,
            thickness = 0.5.dp,
            color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlinePrimaryNormal
        )
        Box {
            Box(
                modifier = Modifier
                    .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAlertDefaultNormal)
                    .fillMaxWidth()
            ) {
                // The footer string is marked as having placeholders. The two links are given in a
                // fixed order, terms of service first and privacy policy second, each pairing a
                // localized label with its target address.
                WebexHyperlinks.HyperlinksInText(
                    fullText = stringResource(id = com.daltadex.teams.wrapper.R.string.LSP_BitmojiFooterText),
                    hasPlaceholders = true,
                    links = listOf(
                        WebexHyperlinks.LinkContent(
                            stringResource(id = com.daltadex.teams.wrapper.R.string.LS_BitmojiTermsofService),
                            "https://snap.com/en-US/terms"
                        ),
                        WebexHyperlinks.LinkContent(
                            stringResource(id = com.daltadex.teams.wrapper.R.string.LS_BitmojiPrivacyPolicy),
                            "https://snap.com/en-US/privacy/privacy-policy"
                        )
                    ),
                    modifier = Modifier
                        .padding(horizontal = 30.dp, vertical = 4.dp)
                        .align(Alignment.Center),
                    size = FontSize.SMALL,
                    height = LineHeight.SMALL
                )
            }
        }
    }
}

/**
 * Renders BitmojiToolbar with default arguments in the light theme. No sign-out button appears,
 * and the back action has nothing to call.
 */
@Preview
@Composable
private fun PreviewPortraitLight() {
    WebexTheme(themeType = ThemeType.LIGHT) {
        BitmojiToolbar()
    }
}

/**
 * Renders the same default toolbar in the dark theme, so the toolbar colors can be compared
 * against the light preview.
 */
@Preview
@Composable
private fun PreviewLandscapeDark() {
    WebexTheme(themeType = ThemeType.DARK) {
        BitmojiToolbar()
    }
}
