/*
 * Hosts a Compose GIF picker in a fragment that can show as a dialog or as a navigation
 * destination. The top bar's text field is the search input, the body shows either a two-column
 * grid of dashboard categories or paged search results, and a footer links to the terms.
 * GiphyRoute keeps the saved TextFieldValue, pushes its trimmed text into the activity-scoped view
 * model, and collects the dashboard list and paging flow back as state. Tapping a category writes
 * its text into the field, which switches to results when online; tapping a result stores it as
 * selectedGiphy and leaves through navigateBack.
 */
package com.daltadex.teams.ui.messages.giphy

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.annotation.VisibleForTesting
import com.daltadex.scf.commonhead.models.GiphyFile
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Passes the trimmed query on only when it differs from the query last passed.
 */
internal fun syncSearchQuery(trimmedQuery: String, currentQuery: String, onQueryChanged: (String) -> Unit) {
    // Equal strings call nothing, so recompositions with an unchanged query leave the caller's
    // state untouched; "cats" against "cats" is a no-op, while "cats" against "cat" calls
    // onQueryChanged("cats").
    if (trimmedQuery != currentQuery) {
        onQueryChanged(trimmedQuery)
    }
}

/**
 * Key for a grid item: the first non-blank id or URL, else a source-index fallback.
 */
internal fun composeGridKey(giphyFile: GiphyFile?, source: String, index: Int): String {
    // List order is the priority order: giphyId wins over previewUrl, then url, then stillUrl; a
    // null giphyFile (a paging placeholder) makes every candidate null.
    val candidates = listOf(
        giphyFile?.giphyId,
        giphyFile?.previewUrl,
        giphyFile?.url,
        giphyFile?.stillUrl,
    )

    // Non-local return from composeGridKey; with a blank giphyId and previewUrl "p.gif" the key is
    // "p.gif".
    candidates.firstOrNull { !it.isNullOrBlank() }?.let { return it }

    // Example: source "grid", index 3, category "Cats" and a blank name give "grid-3-Cats"; blank
    // or null parts are skipped.
    return buildString {
        append(source)
        append('-')
        // The index keeps fallback keys apart when two items share category and name, and the
        // source prefix keeps dashboard and search keys from overlapping.
        append(index)
        giphyFile?.categoryString?.takeIf { it.isNotBlank() }?.let {
            append('-')
            append(it)
        }
        giphyFile?.displayName?.takeIf { it.isNotBlank() }?.let {
            append('-')
            append(it)
        }
    }
}

@VisibleForTesting
internal fun previewGiphyFile(
    id: String = "preview-giphy",
    category: String = "High Five",
) = GiphyFile().apply {
    giphyId = id
    displayName = "Preview GIF"
    url = "https://media.giphy.com/media/l0HlBO7eyXzSZkJri/giphy.gif"
    width = 240
    height = 120
    size = 1_024
    stillUrl = "https://media.giphy.com/media/l0HlBO7eyXzSZkJri/giphy_s.gif"
    previewUrl = "https://media.giphy.com/media/l0HlBO7eyXzSZkJri/giphy-preview.gif"
    previewSize = 512
    categoryString = category
}

/**
 * GIPHY browser for searching and picking a GIF.
 */
class GiphyFragment : DialogableFragment() {
    /**
     * Resolved against the host activity, so the selectedGiphy written here and the paging source
     * live past this fragment's view.
     */
    private val giphyViewModel: GiphyViewModel by activityViewModel()
    /**
     * Queried directly on every recomposition of GiphyRoute and on each text edit rather than
     * observed as state.
     */
    private val networkConnection: NetworkConnection by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so Compose state is disposed
            // when the view is destroyed even if the fragment instance remains.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The theme type comes from the base fragment, so the toolkit colors used below
                // follow it.
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    GiphyRoute()
                }
            }
        }

    override fun handleNavigateUp() {
        // Toolbar up uses the same exit path as back and GIF selection.
        navigateBack()
    }

    override fun handleBackPressed(callback: OnBackPressedCallback?) {
        // Disabling the callback before leaving stops the dispatcher from routing further back
        // presses to this screen.
        callback?.isEnabled = false
        navigateBack()
    }

    internal fun navigateBack() {
        // Runs on every exit path (up, back and GIF pick) before the screen goes away, since the
        // activity-scoped view model outlives it.
        clearPagingSources()

        // The same fragment can be shown as a dialog or pushed on the navigation graph, so the
        // exit must match how it was shown.
        if (isShowAsDialog) {
            dismiss()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun clearPagingSources() {
        giphyViewModel.clearPagingSource()
    }

    @Composable
    internal fun GiphyRoute() {
        val giphyDashboardItems by giphyViewModel.giphyDashboard.collectAsStateWithLifecycle()
        // TextFieldValue.Saver keeps both text and cursor selection across configuration changes
        // and saved-state restoration.
        var searchTextField by rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(""))
        }
        // Last query passed through syncSearchQuery; only the toast effect reads it, as a guard.
        var searchQuery by rememberSaveable { mutableStateOf("") }
        // Trimming means "  cats " and "cats" are the same key for the effects below, so adding or
        // removing surrounding spaces restarts nothing.
        val trimmedSearchQuery = searchTextField.text.trim()
        // Chooses search results over the dashboard; blank text or no connection keeps the
        // dashboard visible.
        val canRequestSearchResults = trimmedSearchQuery.isNotBlank() && networkConnection.isConnected()

        // Reruns only when the trimmed text changes, including when it becomes blank after the
        // field is cleared.
        LaunchedEffect(trimmedSearchQuery) {
            giphyViewModel.updateSearchQuery(trimmedSearchQuery)
        }

        val giphySearchItems = giphyViewModel.pagingDataFlow.collectAsLazyPagingItems()
        val context = LocalContext.current

        // Keyed on emptiness rather than the list, so it runs on first composition and again only
        // when the list turns empty, and loads only in that case.
        LaunchedEffect(giphyDashboardItems.isEmpty()) {
            if (giphyDashboardItems.isEmpty()) {
                giphyViewModel.loadGiphyDashboard()
            }
        }

        LaunchedEffect(trimmedSearchQuery) {
            // Mirrors the trimmed text into the saved searchQuery, which the toast effect checks
            // before reporting.
            syncSearchQuery(trimmedSearchQuery, searchQuery) { newQuery ->
                searchQuery = newQuery
            }
        }

        // Show explicit errors for empty-but-expected result states only when no rows are rendered.
        LaunchedEffect(
            canRequestSearchResults,
            giphySearchItems.loadState.refresh,
        ) {
            // No toast when nothing was searched, when the dashboard is shown instead of results,
            // or when rows already exist; searchQuery is not a key and is read as it stands at
            // launch.
            if (searchQuery.isBlank() || !canRequestSearchResults || giphySearchItems.itemCount > 0) {
                return@LaunchedEffect
            }

            // A finished refresh with zero items means no results, an error state gets the generic
            // message, and Loading waits, because refresh is a key and the effect reruns when it
            // settles.
            when (giphySearchItems.loadState.refresh) {
                is LoadState.NotLoading -> {
                    Toaster.showShort(context, R.string.no_results)
                }
                is LoadState.Error -> {
                    Toaster.showShort(context, R.string.error_loading_generic_text)
                }
                else -> Unit
            }
        }

        // Category taps only rewrite the field with the cursor at the end, so the search follows
        // through the trimmed-query effects; GIF taps set selectedGiphy before navigateBack clears
        // paging and leaves.
        GiphyScreen(
            searchTextField = searchTextField,
            giphyDashboards = giphyDashboardItems,
            canRequestSearchResults = canRequestSearchResults,
            giphySearchItems = giphySearchItems,
            onNavigateBack = ::navigateBack,
            onSearchTextChanged = { newTextFieldValue: TextFieldValue ->
                searchTextField = newTextFieldValue
                if (newTextFieldValue.text.isNotBlank() && !networkConnection.isConnected()) {
                    // Shown on each non-blank edit while offline; the text is still stored, and
                    // the body stays on the dashboard because canRequestSearchResults is false.
                    Toaster.showShort(context, R.string.giphy_no_connectivity)
                }
            },
            onCategoryClick = { giphyFile: GiphyFile ->
                val categoryText = giphyFile.categoryString
                searchTextField =
                    TextFieldValue(
                        text = categoryText,
                        selection = TextRange(categoryText.length),
                    )
            },
            onGiphyClick = { giphyFile: GiphyFile ->
                giphyViewModel.selectedGiphy = giphyFile
                navigateBack()
            },
            onViewTermsClick = {
                openLinkWithBrowser(giphyViewModel.getGiphyTermsOfService())
            },
        )
    }

    /**
     * Stateless layout: every value and event comes from GiphyRoute, so this only arranges the
     * search bar, body and footer.
     */
    @Composable
    private fun GiphyScreen(
        searchTextField: TextFieldValue,
        giphyDashboards: List<GiphyFile>,
        canRequestSearchResults: Boolean,
        giphySearchItems: LazyPagingItems<GiphyFile>,
        onNavigateBack: () -> Unit,
        onSearchTextChanged: (TextFieldValue) -> Unit,
        onCategoryClick: (GiphyFile) -> Unit,
        onGiphyClick: (GiphyFile) -> Unit,
        onViewTermsClick: () -> Unit,
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                GiphySearchBar(
                    searchTextField = searchTextField,
                    onSearchTextChanged = onSearchTextChanged,
                    onBackClick = onNavigateBack,
                )
            },
            bottomBar = {
                GiphyFooter(
                    onViewTermsClick = onViewTermsClick,
                )
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
        ) { paddingValues ->
            when {
                // The body is recomputed from canRequestSearchResults on each recomposition, so
                // clearing the text or going offline returns to the dashboard.
                canRequestSearchResults -> {
                    GiphySearchResultsGrid(
                        paddingValues = paddingValues,
                        giphySearchItems = giphySearchItems,
                        onGiphyClick = onGiphyClick,
                    )
                }

                else -> {
                    // Dashboard taps go to onCategoryClick, so a tap starts a search for that
                    // category instead of picking the GIF.
                    GiphyDashboardGrid(
                        paddingValues = paddingValues,
                        giphyDashboards = giphyDashboards,
                        onGiphyClick = onCategoryClick,
                    )
                }
            }
        }
    }

    @Composable
    private fun GiphySearchBar(
        searchTextField: TextFieldValue,
        onSearchTextChanged: (TextFieldValue) -> Unit,
        onBackClick: () -> Unit,
    ) {
        // Remembered so the same requester stays attached to the search field across
        // recompositions.
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        // Local focus flag; it is not saved, so it starts false whenever the bar enters
        // composition.
        var isSearchable by remember { mutableStateOf(false) }

        // Runs once each time the bar enters composition; the keyboard controller may be null
        // where no soft keyboard is available.
        LaunchedEffect(Unit) {
            giphySearchBarFocus(focusRequester = focusRequester, keyboardController = keyboardController)
        }

        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The trailing icon clears through onSearchTextChanged like any edit, so the query
            // becomes blank and the dashboard returns; onSearch only hides the keyboard because
            // results already follow each edit.
            WebexSearch.Search(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                focusRequester = focusRequester,
                hasFocus = isSearchable,
                onFocusUpdate = { isSearchable = it },
                textFieldValue = searchTextField,
                onTextChange = onSearchTextChanged,
                onLeadingIconClicked = onBackClick,
                onTrailingIconClicked = { onSearchTextChanged(TextFieldValue("")) },
                onSearch = {
                    keyboardController?.hide()
                },
                placeholder = {
                    WebexText.PrimaryText(
                        text = stringResource(R.string.search),
                        textAlign = TextAlign.Start,
                        color = colorResource(R.color.gray),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                iconEnabled = true,
            )
        }
    }

    @Composable
    internal fun GiphyDashboardGrid(
        paddingValues: PaddingValues,
        giphyDashboards: List<GiphyFile>,
        onGiphyClick: (GiphyFile) -> Unit,
    ) {
        // Two fixed columns with 8dp gaps; the Scaffold's padding is applied before the grid's own
        // content padding.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier =
                Modifier
                    .testTag("giphy-dashboard-grid")
                    .fillMaxSize()
                    .padding(paddingValues),
            contentPadding =
                PaddingValues(
                    horizontal = 8.dp,
                    vertical = 8.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Lazy grids need unique keys; the "dashboard" source and the index keep entries
            // without an id or URL distinct.
            itemsIndexed(
                giphyDashboards,
                key = { index, item -> composeGridKey(giphyFile = item, source = "dashboard", index = index) },
            ) { index, giphyDashboard ->
                GiphyGridItem(
                    giphyFile = giphyDashboard,
                    sourceTag = "giphy-dashboard-item",
                ) {
                    // Hands the tapped dashboard entry to the caller, which GiphyScreen wires to
                    // the category search.
                    onGiphyClick(giphyDashboard)
                }
            }
        }
    }

    @Composable
    internal fun GiphySearchResultsGrid(
        paddingValues: PaddingValues,
        giphySearchItems: LazyPagingItems<GiphyFile>,
        onGiphyClick: (GiphyFile) -> Unit,
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier =
                Modifier
                    .testTag("giphy-search-results-grid")
                    .fillMaxSize()
                    .padding(paddingValues),
            contentPadding =
                PaddingValues(
                    horizontal = 8.dp,
                    vertical = 8.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The count includes unloaded placeholders; peek reads an item without triggering a
            // page load, and a null there gives a fallback key such as "search-5".
            items(
                count = giphySearchItems.itemCount,
                key = { index ->
                    composeGridKey(
                        giphyFile = giphySearchItems.peek(index),
                        source = "search",
                        index = index,
                    )
                },
            ) { index ->
                val searchItem = giphySearchItems[index]
                // Indexing the paging items can trigger loading near this position; a null
                // placeholder leaves its cell empty until the page arrives.
                if (searchItem != null) {
                    GiphyGridItem(
                        giphyFile = searchItem,
                        sourceTag = "giphy-search-item",
                    ) {
                        onGiphyClick(searchItem)
                    }
                }
            }
        }
    }

    @Composable
    internal fun GiphyGridItem(
        giphyFile: GiphyFile,
        sourceTag: String,
        onClick: () -> Unit,
    ) {
        // Needed outside Compose's scope to build the Coil ImageRequest.
        val context = LocalContext.current
        val interactionSource = remember { MutableInteractionSource() }
        // Rounded clip comes before the background, so the placeholder color follows the rounded
        // corners.
        val itemShape = RoundedCornerShape(6.dp)
        // Clickable with a null indication shows no ripple; Role.Button still announces the tile
        // as a button.
        Box(
            modifier =
                Modifier
                    .testTag(sourceTag)
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.giphy_gif_height))
                    .clip(itemShape)
                    .background(colorResource(R.color.giphy_item_background))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        role = Role.Button,
                        onClick = onClick,
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            // previewUrl serves as both the request data and the memory-cache key, so the same
            // preview shown in both grids can reuse one cached image.
            AsyncImage(
                model =
                    ImageRequest
                        .Builder(context)
                        .data(giphyFile.previewUrl)
                        .crossfade(true)
                        .memoryCacheKey(giphyFile.previewUrl)
                        .build(),
                contentDescription =
                    stringResource(
                        R.string.giphy_content_description,
                        giphyFile.categoryString,
                        giphyFile.displayName,
                    ),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )

            // The category label is drawn over the image in white at the top start, cut to one
            // line.
            WebexText.PrimaryText(
                text = giphyFile.categoryString,
                modifier =
                    Modifier
                        .align(Alignment.TopStart)
                        .padding(12.dp),
                fontSize = FontSize.MEDIUM,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = colorResource(android.R.color.white),
            )
        }
    }

    @Composable
    private fun GiphyFooter(onViewTermsClick: () -> Unit) {
        // Read here because stringResource is composable and cannot be called inside the semantics
        // block below.
        val footerDescription = stringResource(R.string.powered_by_gyphy_content_description)

        Row(
            modifier =
                Modifier
                    .testTag("giphy-footer")
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal)
                    .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weighted spacers on both sides center the logo in the width left beside the terms
            // text.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.ic_giphy_logo),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(R.color.giphy_powered_tint)),
            )
            Spacer(modifier = Modifier.weight(1f))

            // The tap opens the terms link through onViewTermsClick; its accessibility description
            // is replaced with the footer description.
            WebexText.SecondaryText(
                text = stringResource(R.string.view_terms),
                modifier =
                    Modifier
                        .testTag("giphy-view-terms")
                        .semantics {
                            contentDescription = footerDescription
                        },
                fontSize = FontSize.SMALL,
                onClick = onViewTermsClick,
            )
        }
    }

    @Preview(name = "giphy_search_bar_compact", showBackground = true)
    @Composable
    private fun GiphySearchBarPreview() {
        WebexTeamsTheme {
            GiphySearchBar(
                searchTextField = TextFieldValue("cats"),
                onSearchTextChanged = {},
                onBackClick = {},
            )
        }
    }

    @Preview(name = "giphy_grid_item_loaded", showBackground = true, widthDp = 180, heightDp = 120)
    @Composable
    private fun GiphyGridItemPreview() {
        WebexTeamsTheme {
            GiphyGridItem(
                giphyFile = previewGiphyFile(),
                sourceTag = "giphy-dashboard-item",
                onClick = {},
            )
        }
    }

    @Preview(name = "giphy_grid_loaded", showBackground = true, widthDp = 420, heightDp = 760)
    @Composable
    private fun GiphyDashboardGridPreview() {
        // This preview forces the light theme; the other previews use the theme's defaults.
        WebexTeamsTheme(themeType = ThemeType.LIGHT) {
            // Distinct ids give the four sample tiles distinct grid keys, because they share the
            // same URLs.
            GiphyDashboardGrid(
                paddingValues = PaddingValues(8.dp),
                giphyDashboards =
                    listOf(
                        previewGiphyFile(id = "1", category = "High Five"),
                        previewGiphyFile(id = "2", category = "Celebration"),
                        previewGiphyFile(id = "3", category = "Applause"),
                        previewGiphyFile(id = "4", category = "Party"),
                    ),
                onGiphyClick = {},
            )
        }
    }

    @Preview(name = "giphy_footer_compact", showBackground = true)
    @Composable
    private fun GiphyFooterPreview() {
        WebexTeamsTheme {
            GiphyFooter(onViewTermsClick = {})
        }
    }
}
