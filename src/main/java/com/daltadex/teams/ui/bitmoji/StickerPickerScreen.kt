/*
 * Renders the sticker picker by reading the view model's status and choosing the matching screen
 * for it. Failure statuses go to dedicated failure screens. The list, no-results, loading and
 * no-recents statuses each route through StickerPickerFrame, which stacks a toolbar, search field,
 * filter row, the supplied content and a terms footer. The filter row is fed from the model's
 * filters LiveData, observed as Compose state, so a new filter list redraws the frame.
 * ErrorMessageBody lays out an image, a title and a message, and the previews wrap empty content
 * in light or dark themes.
 */
package com.daltadex.teams.ui.bitmoji

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun StickerPickerScreen(controller: NavController? = null, viewModel: StickerPickerViewModel) {
    // Each StickerPickerState constant maps to one screen, and a null status draws nothing, so the
    // picker stays blank until the model sets a status.
    when (viewModel.status.value) {
        // The one controller fills both arguments here, and for the 500 screen it serves as both
        // the toolbar and the content controller.
        StickerPickerState.ERROR_401 -> BitmojiScreenFailure401(controller, controller)
        StickerPickerState.ERROR_403 -> BitmojiScreenFailure403(toolbarNavController = controller)
        StickerPickerState.ERROR_500 -> BitmojiScreenFailure500(toolbarController = controller, contentController = controller)
        StickerPickerState.BITMOJI_LIST -> StickerPickerBitmojiListScreen(controller, viewModel)
        StickerPickerState.NO_RESULTS -> StickerPickerNoResultsScreen(controller, viewModel)
        StickerPickerState.LOADING -> StickerPickerLoaderScreen(controller, viewModel)
        StickerPickerState.NO_RECENTS -> StickerPickerNoRecentsScreen(controller, viewModel)
        null -> {}
    }
}

/**
 * With a null model the frame gets no filters and hides the filter row, so this screen can be
 * composed without a view model.
 */
@Composable
fun StickerPickerBitmojiListScreen(
    controller: NavController? = null,
    model: StickerPickerViewModel? = null
) {
    StickerPickerFrame(controller = controller, content = { }, model = model)
}

@Composable
fun StickerPickerNoResultsScreen(
    controller: NavController? = null,
    model: StickerPickerViewModel? = null
) {
    StickerPickerFrame(controller = controller, content = { }, model = model)
}

@Composable
fun StickerPickerLoaderScreen(
    controller: NavController? = null,
    model: StickerPickerViewModel? = null
) {
    StickerPickerFrame(controller = controller, content = { }, model = model)
}

@Composable
fun StickerPickerNoRecentsScreen(
    controller: NavController? = null,
    model: StickerPickerViewModel? = null
) {
    StickerPickerFrame(controller = controller, content = { }, model = model)
}

@Composable
internal fun ErrorMessageBody(@StringRes titleRes: Int, @StringRes messageRes: Int) {
    // The column takes 70% of the available width, so a 360dp-wide parent gives 252dp, and its
    // children are centred within it.
    Column(
        modifier = Modifier.fillMaxWidth(0.7f),
        horizontalAlignment = CenterHorizontally
    ) {
        val configuration = LocalConfiguration.current
        // Config is built from the current Configuration, so the image height below follows
        // configuration changes such as rotation.
        val config = Config(configuration)
        // The image is 80dp tall when config reports a small horizontal size and 100dp otherwise,
        // with 4dp padding on every side.
        Image(
            painter = painterResource(id = R.drawable.ic_desert_open_results_192_cobalt_lime),
            modifier = Modifier
                .padding(4.dp)
                .height(
                    if (config.isSmallHorizontal)
                        80.dp
                    else
                        100.dp
                ),
            contentDescription = ""
        )
        // The title gets 20dp above it to separate it from the image, and 8dp on the sides and
        // below.
        BodyBoldBold(
            id = titleRes,
            align = TextAlign.Center,
            modifier = Modifier.padding(start = 8.dp, top = 20.dp, end = 8.dp, bottom = 8.dp)
        )
        // The message uses the theme's secondary text colour so it reads as less prominent than
        // the title.
        BodySecondaryRegular(
            id = messageRes,
            align = TextAlign.Center,
            color = webexColors.themeTextColors.themeTextSecondaryNormal
        )
    }
}

@Composable
private fun StickerPickerFrame(
    controller: NavController? = null,
    content: @Composable () -> Unit = {},
    model: StickerPickerViewModel? = null
) {

    // A null model, a null filters LiveData or a LiveData with no value yet all give an empty
    // list, which StickerPickerFilter draws as nothing.
    val filters = model?.filters?.observeAsState()?.value ?: listOf()

    // SpaceBetween keeps the header group at the top and the footer at the bottom, and content()
    // takes the space between them.
    Column(
        modifier =
        Modifier
            .testTag("sticker_picker_screen")
            .fillMaxSize()
            .background(getColor(BitmojiColor.BACKGROUND)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = CenterHorizontally
    ) {
        // Toolbar, search and filters sit in their own column so SpaceBetween treats them as one
        // block.
        Column(horizontalAlignment = CenterHorizontally) {
            BitmojiToolbar(navController = controller, onBackClick = {})
            StickerPickerSearch(Modifier.padding(12.dp))
            StickerPickerFilter(filters)
        }
        content()
        TermsAndConditionsFooter()
    }
}

@Composable
fun StickerPickerFilter(list: List<StickerPickerViewModel.Filter>) {
    // An empty list skips the whole row, label included, so no empty filter header appears.
    if (list.isEmpty()) return

    Row(
        modifier =
        Modifier
            .testTag("filters")
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
    ) {
        ListHeaderMedium(
            id = R.string.bitmoji_filters_label,
            modifier = androidx.compose.ui.Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 6.dp)
        )
        // Items are built by index from the list, so each position composes one FilterItem, and
        // only the visible items are composed.
        LazyRow(
            content = {
                items(list.size) {
                    FilterItem(list[it])
                }
            },
            modifier = Modifier
                .testTag("filterList")
                .align(Alignment.CenterVertically)
        )
    }
}

/**
 * Each preview applies a theme to empty content; the landscape ones use a 640 by 360 dp canvas and
 * the dark ones use night mode.
 */
@Preview
@Composable
private fun FailureStickerPickerScreenPortraitLight() {
    WebexTheme(ThemeType.LIGHT) { }
}

@Composable
@Preview(widthDp = 640, heightDp = 360)
private fun FailureStickerPickerScreenLandscapeLight() {
    WebexTheme(ThemeType.LIGHT) { }
}

@Composable
@Preview(uiMode = UI_MODE_NIGHT_YES)
private fun FailureStickerPickerScreenPortraitDark() {
    WebexTheme(ThemeType.DARK) { }
}

@Composable
@Preview(uiMode = UI_MODE_NIGHT_YES, widthDp = 640, heightDp = 360)
private fun FailureStickerPickerScreenLandscapeDark() {
    WebexTheme(ThemeType.DARK) { }
}

@Preview
@Composable
private fun FailureStickerPickerNoResultsScreenPortraitLight() {
    WebexTheme(ThemeType.LIGHT) { }
}

@Preview
@Composable
private fun FailureStickerPickerLoaderScreenPortraitLight() {
    WebexTheme(ThemeType.LIGHT) { }
}
