/*
 * Compose building blocks for the whiteboard hub screen. They cover a pager-driven tab row, a
 * create-whiteboard entry in card or compact button form, empty or error and skeleton loading
 * states, per-item title and thumbnail views, an item options popup with a rename dialog, and a
 * sort menu. Screen data comes in through WhiteboardHubContentViewData and
 * WhiteboardItemWithThumbnail, and user actions leave through WhiteboardHubEventHandlers or
 * lambdas passed in by the caller. Thumbnails follow the item's thumbnail status: a missing
 * snapshot is requested once per item id, and a loaded image is fetched with Glide into Compose
 * state that is dropped when the image changes or the view leaves composition. The options popup
 * keeps its own state for the rename dialog and a pending device action, and closes by toggling
 * the flag it was given.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.scf.commonhead.models.WhiteboardHubExistingItemMoreOptionType
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.scf.commonhead.models.WhiteboardHubOrderType
import com.daltadex.scf.commonhead.models.WhiteboardHubSortMenuItem
import com.daltadex.scf.commonhead.models.WhiteboardHubSortMenuItemType
import com.daltadex.scf.commonhead.models.WhiteboardHubSortType
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentViewData
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubEventHandlers
import com.daltadex.teams.ui.whiteboardhub.WhiteboardItemThumbnailStatus
import com.daltadex.teams.ui.whiteboardhub.WhiteboardItemWithThumbnail
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.DialogUtils
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshotFlow

/**
 * Renders one tab per category title and uses the pager's current page as the selected index, so
 * swiping the pager and tapping a tab stay in step.
 */
@Composable
fun WhiteboardHubTabBar(
    pagerState: PagerState,
    whiteboardHubData: WhiteboardHubContentViewData,
    modifier: Modifier
) {
    // Only the titles are used, and a title's position in this list is the page index handed to
    // the pager, so tab i always scrolls to page i.
    val tabTitles = whiteboardHubData.whiteBoardHubInfo.whiteboardHubCategoryTab.map { it.title }

    if (tabTitles.isNotEmpty()) {
        WebexTabRow.PrimaryTabRow(selectedTabIndex = pagerState.currentPage, modifier) {
            // The scope belongs to this composition, so a page animation still running is
            // cancelled if the tab row leaves composition.
            val coroutineScope = rememberCoroutineScope()
            // For example, with titles A, B, C and currentPage 1, only B is selected; tapping C
            // animates the pager to page 2.
            tabTitles.forEachIndexed { index, title ->
                WebexTab.PrimaryTabWithText(
                    selected = pagerState.currentPage == index,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                    label = title
                )
            }
        }
    } else {
        // With no category tabs, no tab row is composed at all; the empty case is only logged.
        TeamsLogger.debug("WhiteboardHub", "ShowWhiteBoardList tabTitles is empty")
    }
}

/**
 * The same click lambda reaches whichever form is shown, so callers need not know which layout is
 * active.
 */
@Composable
internal fun NewWhiteboardItem(
    modifier: Modifier = Modifier,
    onNewWhiteboardClicked: () -> Unit,
    isCompactMode: Boolean = false
) {
    // Compact mode shows an outlined button instead of the card
    if (isCompactMode) {
        // The caller's modifier is extended with full width and 8dp padding on top, bottom and
        // start, but 16dp at the end.
        WebexButton.SecondaryOutlinedButtonWithIcon(
            onClick = onNewWhiteboardClicked,
            text = stringResource(R.string.LS_WhiteboardHubCreateButtonTooltip),
            icon = com.daltadex.teams.palette.R.drawable.ic_plus_bold,
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp, start = 8.dp, end = 16.dp)
        )
    } else {
        NewWhiteboardCardView(
            onNewWhiteboardClicked = onNewWhiteboardClicked,
            modifier = modifier
        )
    }
}

/**
 * A full-width card, 90dp tall with rounded corners, with a plus icon and a label centred in it;
 * the whole card is one click target announced as a button.
 */
@Composable
internal fun NewWhiteboardCardView(
    modifier: Modifier,
    onNewWhiteboardClicked: () -> Unit
) {
    // Padding comes first in the chain, so the border, the background and the clickable area all
    // sit inside an 8dp margin; taps in that margin do not reach onNewWhiteboardClicked.
    Column(
        modifier = modifier
            .padding(8.dp)
            .border(
                BorderStroke(1.dp, WebexTeamsTheme.colors.buttonOverlayColors.buttonOverlayBorder),
                RoundedCornerShape(8.dp)
            )
            .background(
                webexColors.themeBackgroundColors.themeBackgroundCommonNormal,
                RoundedCornerShape(8.dp)
            )
            .fillMaxWidth()
            .height(90.dp)
            .clickable { onNewWhiteboardClicked() }
            .semantics { role = Role.Button },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description; the label text below it carries the meaning for
        // accessibility.
        Icon(
            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_plus_circle),
            contentDescription = null,
            modifier = Modifier
                .testTag("Whiteboard_New_whiteboard_Icon")
                .size(32.dp),
            tint = webexColors.themeTextColors.themeTextCommonInvertedPrimaryNormal
        )
        Spacer(modifier = Modifier.height(2.dp))
        // The label uses the inverted primary text colour, the same colour as the icon tint, so
        // both read as one element.
        WebexText.PrimaryText(
            modifier = Modifier.testTag("Whiteboard_New_whiteboard_Text"),
            text = stringResource(R.string.LS_NewWhiteboardAlertTitle),
            fontSize = FontSize.MEDIUM,
            color = webexColors.themeTextColors.themeTextCommonInvertedPrimaryNormal
        )
    }
}

/**
 * Centred full-size column with an icon, a title, a description and an optional button, inset 40dp
 * on every side.
 */
@Composable
internal fun ShowEmptyOrErrorState(
    modifier: Modifier,
    @DrawableRes resId: Int,
    tint: Color = Color.Unspecified,
    title: String,
    description: String,
    isShowButton: Boolean = false,
    isShowButtonIcon: Boolean = false,
    buttonIcon: String = "",
    buttonString: String = "",
    onClickButton: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(40.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clearAndSetSemantics removes the icon from the accessibility tree, so its
        // contentDescription is not read out.
        Icon(
            painter = painterResource(id = resId),
            modifier = Modifier
                .size(48.dp)
                .clearAndSetSemantics { },
            contentDescription = buttonString,
            tint = tint
        )
        Spacer(modifier = Modifier.height(12.dp))
        WebexText.PrimaryText(
            text = title,
            modifier = Modifier.testTag("title"),
            lineHeight = getLineHeight(LineHeight.LARGE)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The description is centre-aligned, so multi-line text stays under the centred title.
        WebexText.SecondarySubTitleText(
            text = description,
            modifier = Modifier.testTag("description"),
            textAlign = TextAlign.Center
        )
        // The 20dp gap is emitted whether or not a button follows.
        Spacer(modifier = Modifier.height(20.dp))
        // The button appears only when isShowButtonIcon is true, its label is buttonIcon, and
        // onClickButton defaults to a no-op.
        if (isShowButtonIcon) {
            WebexButton.SecondaryOutlinedButton(
                onClick = onClickButton,
                text = buttonIcon
            )
        }
    }
}

/**
 * Skeleton grid shown while items load: the real create card followed by a fixed set of
 * placeholder tiles.
 */
@Composable
internal fun ShowCardViewLoadingState(
    modifier: Modifier,
    onNewWhiteboardClicked: () -> Unit
) {
    // GridCells.Adaptive fits as many columns of at least 160dp as the width allows. For example,
    // 360dp of width minus 2×16dp of padding leaves 328dp, which gives two columns of 164dp.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = 160.dp),
        modifier = modifier,
        contentPadding = PaddingValues(16.dp)
    ) {
        // The create card stays first and clickable during loading, so a new whiteboard can be
        // started before the list arrives.
        item {
            NewWhiteboardCardView(Modifier, onNewWhiteboardClicked)
        }
        // The placeholder count is fixed at 15 and does not depend on how many items will
        // eventually load.
        items(15) { // Generate 15 placeholder items for the grid
            ShowGridPlaceholderItem()
        }
    }
}

/**
 * One grey skeleton tile: a 160×90 thumbnail block, then a 160×12 bar and a 100×10 bar standing in
 * for title and subtitle, all in the theme's primary active background colour.
 */
@Composable
internal fun ShowGridPlaceholderItem() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Placeholder for thumbnail
        Surface(
            modifier = Modifier.size(160.dp, 90.dp),
            shape = RoundedCornerShape(6.dp),
            color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundPrimaryActive
        ) {}
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(8.dp))
            // Placeholder for text
            Surface(
                modifier = Modifier.size(160.dp, 12.dp),
                shape = RoundedCornerShape(6.dp),
                color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundPrimaryActive
            ) {}
            Spacer(modifier = Modifier.height(8.dp))
            Surface(
                modifier = Modifier.size(100.dp, 10.dp),
                shape = RoundedCornerShape(6.dp),
                color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundPrimaryActive
            ) {}
        }
        // The 16dp bottom spacer separates one grid row of placeholders from the next.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Watches the grid's layout and hands every change of a near-end flag to
 * EndOfListReachedCollector.
 */
@Composable
internal fun HandleEndOfListReached(state: LazyGridState, eventHandlers: WhiteboardHubEventHandlers) {
    // True once the last visible item is within the last three items of the list
    val isEndOfListReached = remember {
        // derivedStateOf re-reads layout info on every layout change but only notifies readers
        // when the boolean result flips, so scrolling inside the list does not cause repeated
        // emissions.
        derivedStateOf {
            // With nothing visible the index falls back to -1.
            val lastVisibleItemIndex = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            val totalItemsCount = state.layoutInfo.totalItemsCount
            // Example: with 20 items and last visible index 17, 17 >= 17 gives true; at index 16
            // it is false. The count check is needed because an empty grid gives -1 >= -3, which
            // would otherwise report the end.
            lastVisibleItemIndex >= totalItemsCount - 3 && totalItemsCount > 0
        }
    }

    // The key is the remembered state object, which stays the same across recompositions, so
    // collection starts once and runs until this composable leaves composition.
    LaunchedEffect(isEndOfListReached) {
        // After distinctUntilChanged, the collector receives the first value and then only the
        // flips between true and false.
        snapshotFlow { isEndOfListReached.value }
            .distinctUntilChanged()
            .collect(EndOfListReachedCollector(eventHandlers))
    }
}

/**
 * Title and subtitle block for one item, with larger fonts in maximized mode.
 */
@Composable
internal fun ShowWhiteboardTitle(
    whiteboardHubItem: WhiteboardItemWithThumbnail,
    modifier: Modifier = Modifier,
    isMaximized: Boolean = false
) {
    Column(
        modifier = modifier.clearAndSetSemantics { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Spoken text is the localized whiteboard label, " - ", the primary label, ", " and the
        // secondary label. For example, labels "Plan" and "Edited today" give "<label> - Plan,
        // Edited today".
        val titleAccessibilityText = stringResource(R.string.LS_Whiteboard) + " - " +
            whiteboardHubItem.whiteboardItem.primaryLabel + ", " + whiteboardHubItem.whiteboardItem.secondaryLabel
        // The test tag carries the board id so each item's title can be found on its own.
        // isMaximized raises both fonts one step (MEDIUM/SMALL to LARGE/MEDIUM), and the text is
        // capped at two lines.
        WebexText.PrimaryTitleWithSubTitle(
            modifier = Modifier.testTag("WhiteboardTitle_" + whiteboardHubItem.whiteboardItem.id.boardId)
                .semantics {
                    contentDescription = titleAccessibilityText
                },
            title = whiteboardHubItem.whiteboardItem.primaryLabel,
            subTitle = whiteboardHubItem.whiteboardItem.secondaryLabel,
            titleFontSize = if (isMaximized) FontSize.LARGE else FontSize.MEDIUM,
            subTitleFontSize = if (isMaximized) FontSize.MEDIUM else FontSize.SMALL,
            maxLines = 2,
        )
    }
}

/**
 * Two independent blocks follow. The first draws a status overlay whenever the status is not
 * LoadSuccess. The second either loads and draws the image when the status is LoadSuccess with a
 * non-null image, or otherwise requests a snapshot.
 */
@Composable
internal fun ShowThumbnail(
    whiteboardHubItem: WhiteboardItemWithThumbnail,
    modifier: Modifier = Modifier,
    onRequestThumbnail: (WhiteboardHubItemID) -> Unit
) {
    // Runs on every recomposition, so it logs each time the item is redrawn, not only when its
    // status changes.
    TeamsLogger.debug(
        "WhiteboardHub",
        "whiteboardHubItem: " + whiteboardHubItem.whiteboardItem.id.boardId + "," +
            " image: " + whiteboardHubItem.whiteboardThumbnailInfo.image + "" +
            " status: " + whiteboardHubItem.thumbnailStatus.whiteboardItemThumbnailStatus +
            " hasFetchSnapShort: " + whiteboardHubItem.thumbnailStatus.hasFetchSnapShort
    )
    // The overlay box uses a fresh Modifier filling the available space with 3dp padding; the
    // caller's modifier is applied only to the loaded image further down.
    if (whiteboardHubItem.thumbnailStatus.whiteboardItemThumbnailStatus != WhiteboardItemThumbnailStatus.LoadSuccess) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(3.dp),
            contentAlignment = Alignment.TopStart
        ) {
            when (whiteboardHubItem.thumbnailStatus.whiteboardItemThumbnailStatus) {
                // Loading and None share a branch: the spinner shows only while no snapshot fetch
                // has been recorded, and once hasFetchSnapShort is true the box stays empty.
                WhiteboardItemThumbnailStatus.Loading, WhiteboardItemThumbnailStatus.None -> {
                    if (whiteboardHubItem.thumbnailStatus.hasFetchSnapShort) {
                        // do nothing
                    } else {
                        // A 28dp spinner centred in the box; its test tag includes the board id.
                        WebexProgressBar.WebexIndeterminateCircularProgressBar(
                            modifier = Modifier
                                .testTag("ThumbnailLoading_" + whiteboardHubItem.whiteboardItem.id.boardId)
                                .size(28.dp)
                                .align(alignment = Alignment.Center)
                        )
                    }
                }

                // NotExist and FetchFailed both show the same static canvas placeholder and differ
                // only in test tag, so tests can tell the two states apart.
                WhiteboardItemThumbnailStatus.NotExist -> {
                    ThumbnailImage(
                        modifier = Modifier
                            .testTag("ThumbnailNotExist_" + whiteboardHubItem.whiteboardItem.id.boardId)
                            .align(alignment = Alignment.Center),
                    )
                }

                WhiteboardItemThumbnailStatus.FetchFailed -> {
                    ThumbnailImage(
                        modifier = Modifier
                            .testTag("ThumbnailFetchFailed_" + whiteboardHubItem.whiteboardItem.id.boardId)
                            .align(alignment = Alignment.Center)
                    )
                }

                else -> {}
            }
        }
    }

    // Both conditions must hold. LoadSuccess with a null image falls to the else branch, where a
    // snapshot is requested again if none has been fetched.
    if (whiteboardHubItem.thumbnailStatus.whiteboardItemThumbnailStatus == WhiteboardItemThumbnailStatus.LoadSuccess &&
        whiteboardHubItem.whiteboardThumbnailInfo.image != null
    ) {
        // Remembered without a key. It is reset to null when the load is cleared, so after the
        // image changes the previous bitmap is dropped before the new one is delivered.
        val (thumbnailImage, setThumbnailImage) = remember { mutableStateOf<Bitmap?>(null) }

        // The target is remembered so that into and clear receive the same instance; a new object
        // on each recomposition would leave clear pointing at a target Glide never loaded into.
        val customTarget = remember {
            object : CustomTarget<Bitmap>() {
                /**
                 * Glide delivers the decoded bitmap here, and setting the state triggers a
                 * recomposition that draws it.
                 */
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setThumbnailImage(resource)
                }

                /**
                 * Called when the request is cleared, for example by glide.clear in onDispose;
                 * dropping the reference stops this view from drawing a bitmap Glide may reuse.
                 */
                override fun onLoadCleared(placeholder: Drawable?) {
                    setThumbnailImage(null)
                }
            }
        }
        // Glide.with on a View ties requests to the lifecycle of the fragment or activity hosting
        // that view.
        val glide = Glide.with(LocalView.current)

        // Keyed on the image value. When it changes, onDispose clears the old request before the
        // body starts the new load, and the same clear happens when the thumbnail leaves
        // composition.
        DisposableEffect(whiteboardHubItem.whiteboardThumbnailInfo.image) {
            // Any exception thrown while starting the load is caught and ignored, so composition
            // continues and no image is shown.
            try {
                TeamsLogger.debug("WhiteboardHub", "Loading thumbnailImage: " + whiteboardHubItem.whiteboardThumbnailInfo.image)
                glide.asBitmap()
                    .load(whiteboardHubItem.whiteboardThumbnailInfo.image)
                    .placeholder(com.daltadex.teams.R.drawable.ic_file_image)
                    .into(customTarget)
            } catch (exception: Throwable) {
                // do nothing
            }
            // glide.clear on the remembered target cancels a pending load and leads to
            // onLoadCleared, which resets the bitmap state.
            onDispose { glide.clear(customTarget) }
        }

        // Display Image when successfully loaded
        thumbnailImage?.let { image ->
            Image(
                painter = BitmapPainter(image.asImageBitmap()),
                modifier = modifier
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth(),
                contentDescription = null
            )
        }
    } else {
        // This branch is reached when the status is not LoadSuccess or the image is null; a
        // request is made only if no snapshot fetch is recorded for the item.
        if (!whiteboardHubItem.thumbnailStatus.hasFetchSnapShort) {
            // Keyed on the item id, so the request fires once while this item stays composed.
            // Recompositions with the same id do not repeat it, but a different id or a fresh
            // entry into composition fires it again.
            LaunchedEffect(whiteboardHubItem.whiteboardItem.id) {
                TeamsLogger.info("WhiteboardHub", "Request snapshot for id: " + whiteboardHubItem.whiteboardItem.id.boardId)
                onRequestThumbnail(whiteboardHubItem.whiteboardItem.id)
            }
        }
    }
}

/**
 * Static canvas drawable clipped to 8dp rounded corners, used as the placeholder for missing or
 * failed thumbnails.
 */
@Composable
private fun ThumbnailImage(modifier: Modifier = Modifier) {
    Image(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .wrapContentWidth(),
        painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_canvas_white_320),
        contentDescription = null
    )
}

/**
 * Options popup for one item. It closes by calling onShowMenuChange(!showMenu), which is false
 * while the menu is open.
 */
@Composable
internal fun WhiteboardHubPopupMenu(
    whiteboardHubItem: WhiteboardItemWithThumbnail,
    whiteboardHubData: WhiteboardHubContentViewData,
    eventHandlers: WhiteboardHubEventHandlers,
    showMenu: Boolean,
    onShowMenuChange: (Boolean) -> Unit
) {
    // The device flag uses plain remember and is lost on a configuration change, while the rename
    // flag uses rememberSaveable so an open rename dialog survives rotation.
    var deviceMenuDialogShow by remember {
        mutableStateOf(false)
    }
    val renameDialogState = rememberSaveable { mutableStateOf(false) }
    // Dismissing outside the menu toggles the flag the caller passed in.
    WebexPopupMenu.PrimaryPopupMenu(
        expanded = showMenu,
        onDismissRequest = {
            onShowMenuChange(!showMenu)
        }
    ) {
        // Invoked from the menu's content lambda, so it runs each time the menu content is
        // composed while open, not once per option click.
        eventHandlers.onMoreMenuItemClicked(whiteboardHubItem)
        // OpenWhiteboard and Separator entries are removed; the rest are listed in the order the
        // view data gives them.
        val menuItems = whiteboardHubData.whiteboardHubExistingItemMoreOption.whiteboardHubExistingItemMoreOption
            .filter { option -> option.type != WhiteboardHubExistingItemMoreOptionType.OpenWhiteboard && option.type != WhiteboardHubExistingItemMoreOptionType.Separator }
        for (option in menuItems) {
            // After any branch runs, the click ends with onShowMenuChange(!showMenu), so choosing
            // an option closes the menu.
            WebexPopupMenuItem.PrimaryPopupMenuItem(
                onClick = {
                    when (option.type) {
                        WhiteboardHubExistingItemMoreOptionType.OpenWhiteboard -> {
                            eventHandlers.onItemClicked(whiteboardHubItem)
                        }

                        // The third argument of handleMoreButtonOptionClicked carries text only
                        // for renames, so this and the other actions pass an empty string.
                        WhiteboardHubExistingItemMoreOptionType.ReloadPreview -> {
                            eventHandlers.handleMoreButtonOptionClicked(
                                whiteboardHubItem.whiteboardItem.id,
                                WhiteboardHubExistingItemMoreOptionType.ReloadPreview,
                                ""
                            )
                            onShowMenuChange(!showMenu)
                        }

                        // Rename does not notify the handlers here; it only opens the dialog. The
                        // rename call is made by the dialog's Save button.
                        WhiteboardHubExistingItemMoreOptionType.RenameWhiteboard -> {
                            renameDialogState.value = true
                        }

                        // Delete is forwarded directly, with no confirmation step in this
                        // composable.
                        WhiteboardHubExistingItemMoreOptionType.DeleteWhiteboard -> {
                            eventHandlers.handleMoreButtonOptionClicked(
                                whiteboardHubItem.whiteboardItem.id,
                                WhiteboardHubExistingItemMoreOptionType.DeleteWhiteboard,
                                ""
                            )
                        }

                        // After forwarding, the pending flag is set so the check below can act on
                        // the confirm info that comes back in the view data.
                        WhiteboardHubExistingItemMoreOptionType.OpenOnDevice -> {
                            eventHandlers.handleMoreButtonOptionClicked(
                                whiteboardHubItem.whiteboardItem.id,
                                WhiteboardHubExistingItemMoreOptionType.OpenOnDevice,
                                ""
                            )
                            deviceMenuDialogShow = true
                        }

                        WhiteboardHubExistingItemMoreOptionType.CloseOnDevice -> {
                            eventHandlers.handleMoreButtonOptionClicked(
                                whiteboardHubItem.whiteboardItem.id,
                                WhiteboardHubExistingItemMoreOptionType.CloseOnDevice,
                                ""
                            )
                        }

                        // Forwarded first, then the app navigates to the share screen for the same
                        // id.
                        WhiteboardHubExistingItemMoreOptionType.ShareToPeople -> {
                            eventHandlers.handleMoreButtonOptionClicked(
                                whiteboardHubItem.whiteboardItem.id,
                                WhiteboardHubExistingItemMoreOptionType.ShareToPeople,
                                ""
                            )
                            eventHandlers.onNavigateToShareWhiteboard(whiteboardHubItem.whiteboardItem.id)
                        }

                        else -> {}
                    }

                    onShowMenuChange(!showMenu)
                },
                modifier = Modifier.testTag("WhiteboardHubItemOption_" + option.content),
                text = { WebexText.PrimaryText(text = option.content) }
            )
        }
    }

    // Evaluated during composition: while the flag is set, each recomposition checks the confirm
    // type. Only DeviceNotPaired navigates to the device router and clears the flag; any other
    // type leaves it set.
    if (deviceMenuDialogShow) {
        if (whiteboardHubData.whiteboardHubActionConfirmInfoUI.confirmInfo.type == WhiteboardHubActionConfirmType.DeviceNotPaired) {
            eventHandlers.onNavigateToDeviceRouter(whiteboardHubItem.whiteboardItem.id)
            deviceMenuDialogShow = false
        }
    }

    // The dialog stays open while the saveable flag is true. Its own dismiss, and both Cancel and
    // Save in the content, set the flag back to false.
    if (renameDialogState.value) {
        // The dialog is clipped to 28dp corners, and its test tag carries the board id.
        WebexDialog.showCustomWebexDialog(
            modifier = Modifier
                .wrapContentWidth()
                .clip(RoundedCornerShape(28.dp))
                .background(webexColors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
                .testTag("RenameDialogOpened_" + whiteboardHubItem.whiteboardItem.id.boardId),
            content = { RenameDialogContent(whiteboardHubItem, eventHandlers, { renameDialogState.value = false }) },
            onDismiss = { renameDialogState.value = false }
        )
    }
}

/**
 * Rename form with the current name prefilled. Cancel only closes it; Save forwards the typed text
 * under RenameWhiteboard and then closes.
 */
@Composable
internal fun RenameDialogContent(
    whiteboardHubItem: WhiteboardItemWithThumbnail,
    eventHandlers: WhiteboardHubEventHandlers,
    onDismiss: () -> Unit
) {
    // The caret starts at the end of the current name, for example "Plan" gives TextRange(4). The
    // value is remembered without a key, so later changes to primaryLabel do not reset an edit in
    // progress.
    val textFieldValue = remember {
        mutableStateOf(
            TextFieldValue(
                whiteboardHubItem.whiteboardItem.primaryLabel,
                selection = TextRange(whiteboardHubItem.whiteboardItem.primaryLabel.length)
            )
        )
    }
    // Two focus targets; the delayed effect at the end picks which one gets focus.
    val titleFocusRequester = remember { FocusRequester() }
    val editFocusRequester = remember { FocusRequester() }
    // Save is disabled only for empty text; whitespace-only names count as non-empty.
    val positiveEnabled = textFieldValue.value.text.isNotEmpty()
    // The context is read during composition so the effect below can check accessibility state
    // without reading composition locals.
    val context = LocalView.current.context
    val contentDesc = stringResource(com.daltadex.teams.R.string.accessibility_whiteboard_hub_dialog)
    val title = stringResource(com.daltadex.teams.R.string.whiteboard_hub_rename_whiteboard)
    Column(
        modifier = Modifier
            .semantics {
                // The pane title joins the two strings directly, with no separator between them.
                paneTitle = contentDesc + title
            }
            .width(360.dp)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            textAlign = TextAlign.Start,
            style = DialogUtils.getDialogTitleTextStyle(WebexTeamsTheme.colors),
            modifier = Modifier
                .focusRequester(titleFocusRequester)
                .padding(bottom = 24.dp)
                .testTag("WhiteboardHub_Rename_Dialog_Title")
        )
        // onClear resets the field to an empty TextFieldValue, which disables Save.
        WebexEditText.PrimaryEditText(
            modifier = Modifier
                .focusRequester(editFocusRequester)
                .fillMaxWidth(),
            value = textFieldValue.value,
            onValueChange = { newTextFiled -> textFieldValue.value = newTextFiled },
            onClear = { textFieldValue.value = TextFieldValue("") },
            hint = stringResource(id = com.daltadex.teams.R.string.whiteboard_hub_whiteboard_name),
            testTag = "WhiteboardHub_Rename_Dialog_Text_Field"
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            WebexButton.GhostAccentButton(
                onClick = onDismiss,
                modifier = Modifier.padding(end = 8.dp),
                text = stringResource(id = com.daltadex.teams.R.string.cancel),
            )
            // Save sends the text exactly as typed, with no trimming, and closes the dialog after
            // forwarding it.
            WebexButton.GhostAccentButton(
                onClick = {
                    eventHandlers.handleMoreButtonOptionClicked(
                        whiteboardHubItem.whiteboardItem.id,
                        WhiteboardHubExistingItemMoreOptionType.RenameWhiteboard,
                        textFieldValue.value.text
                    )
                    onDismiss()
                },
                text = stringResource(com.daltadex.teams.R.string.save),
                enabled = positiveEnabled
            )
        }
    }
    // Runs once when the content enters composition. It waits 200ms, then focuses the title when
    // accessibility is enabled and the text field otherwise.
    LaunchedEffect(Unit) {
        delay(200)
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            titleFocusRequester.requestFocus()
        } else {
            editFocusRequester.requestFocus()
        }
    }
}

/**
 * The sort menu is always expanded while composed; the caller removes it through onDismissRequest,
 * which also runs after each item click.
 */
@Composable
internal fun SortWhiteboardMenu(
    onDismissRequest: () -> Unit,
    whiteboardHubData: WhiteboardHubContentViewData,
    handleSortMenuItemClicked: (WhiteboardHubSortMenuItem) -> Unit
) {
    // Local lookup table from menu item type to sort type, order type and icon. The order entries
    // set only orderType, the sort entries only sortType, and Header and None set neither and use
    // icon id 0.
    val sortMenuItems = listOf(
        SortMenuItem(
            WhiteboardHubSortMenuItemType.OrderByAsc,
            sortType = null,
            orderType = WhiteboardHubOrderType.Ascending,
            iconResId = com.daltadex.teams.palette.R.drawable.ic_sort_ascending_bold
        ),
        SortMenuItem(
            menuItemType = WhiteboardHubSortMenuItemType.OrderByDesc,
            sortType = null,
            orderType = WhiteboardHubOrderType.Descending,
            iconResId = com.daltadex.teams.palette.R.drawable.ic_sort_descending_bold
        ),
        SortMenuItem(
            menuItemType = WhiteboardHubSortMenuItemType.SortByAlphabet,
            sortType = WhiteboardHubSortType.Alphabetical,
            orderType = null,
            iconResId = com.daltadex.teams.palette.R.drawable.ic_family_font_bold
        ),
        SortMenuItem(
            menuItemType = WhiteboardHubSortMenuItemType.SortByDate,
            sortType = WhiteboardHubSortType.RecentlyCreated,
            orderType = null,
            iconResId = com.daltadex.teams.palette.R.drawable.ic_recents_bold
        ),
        SortMenuItem(
            menuItemType = WhiteboardHubSortMenuItemType.SortByEdit,
            sortType = WhiteboardHubSortType.RecentlyModified,
            orderType = null,
            iconResId = com.daltadex.teams.palette.R.drawable.ic_edit_bold
        ),
        SortMenuItem(
            menuItemType = WhiteboardHubSortMenuItemType.Header,
            sortType = null,
            orderType = null,
            iconResId = 0
        ),
        SortMenuItem(
            menuItemType = WhiteboardHubSortMenuItemType.None,
            sortType = null,
            orderType = null,
            iconResId = 0
        )
    )
    WebexPopupMenu.PrimaryPopupMenu(expanded = true, onDismissRequest = onDismissRequest) {
        // Which items appear, and in what order, comes from the view data, not from this table.
        val sortMenuSate = whiteboardHubData.whiteBoardHubInfo.whiteboardHubSortMenu
        sortMenuSate.items.forEachIndexed { index, menuItem ->
            val isHeaderOrEmpty = menuItem.type == WhiteboardHubSortMenuItemType.Header ||
                menuItem.type == WhiteboardHubSortMenuItemType.None
            // The current configured sort and order types are read for each item and handed to the
            // row content together with the matched table entry.
            val sortType = whiteboardHubData.whiteboardHubConfiguration.sortType
            val orderType = whiteboardHubData.whiteboardHubConfiguration.orderType
            // firstOrNull gives null for any type missing from the table, and the row content then
            // receives null.
            val sortMenuItem = sortMenuItems.firstOrNull { it.menuItemType == menuItem.type }
            // A divider goes before every Header except one at position 0. For example, Header,
            // OrderByAsc, OrderByDesc, Header, SortByAlphabet gets one divider, between
            // OrderByDesc and the second Header.
            if (index > 0 && menuItem.type == WhiteboardHubSortMenuItemType.Header) {
                WebexDivider.PrimaryDivider(modifier = Modifier.padding(top = 8.dp, bottom = 8.dp))
            }
            // Header and None rows are disabled and marked as headings. A click on any other row
            // passes the data item, not the table entry, to the handler and then dismisses the
            // menu.
            WebexPopupMenuItem.PrimaryPopupMenuItem(
                onClick = {
                    handleSortMenuItemClicked(menuItem)
                    onDismissRequest()
                },
                enabled = !isHeaderOrEmpty,
                isHeading = isHeaderOrEmpty,
                text = {
                    SortMenuRowContent(sortMenuItem, isHeaderOrEmpty, menuItem, sortType, orderType).Content()
                }
            )
        }
    }
}
