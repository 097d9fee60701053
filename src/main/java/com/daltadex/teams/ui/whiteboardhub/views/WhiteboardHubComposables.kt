/*
 * Renders the whiteboard hub screen with Jetpack Compose: a tab bar with sort and list/grid toggle
 * buttons sits above a horizontal pager. Each page shows loading, error, not-found or board
 * content, chosen by the content UI state in the passed view data. Data flows one way: the view
 * data is only read, and every user action goes out through the event handlers. Only transient UI
 * state is held locally with remember: the sort menu, the confirm dialog, per-item menus, and the
 * pager and grid positions. Board content is a lazy grid that switches between one column and
 * adaptive columns, and conditional modifiers are added through applyIf and clickableIf.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.*
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.scf.commonhead.models.WhiteboardHubExistingItemMoreOptionType
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentUIState
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentViewData
import com.daltadex.scf.commonhead.models.WhiteboardContentFetchStatus
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubDialogState
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubEventHandlers
import com.daltadex.teams.ui.whiteboardhub.WhiteboardItemWithThumbnail
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.banner.BannerButtonInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerContentInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerIconInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.banner.WebexBannerInfo
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R

/**
 * Hosts the whole screen for the given view data; isPhase2 adds the sort button here and, through
 * GridOrListView, the tap and long-press handling on each item.
 */
@Composable
fun ShowWhiteBoardList(
    paddings: PaddingValues,
    whiteboardHubData: WhiteboardHubContentViewData,
    eventHandlers: WhiteboardHubEventHandlers,
    isPhase2: Boolean,
) {
    // Local only: the sort menu is open while this is true and is closed again through the menu's
    // dismiss callback.
    val showSortMenu = remember { mutableStateOf(false) }
    val showListView = whiteboardHubData.showListView
    // Tab types in tab order; a pager page index maps to a category through this list, so page n
    // stands for categoryList[n].
    val categoryList = whiteboardHubData.whiteBoardHubInfo.whiteboardHubCategoryTab.map {
        it.type
    }
    val initialCategory = whiteboardHubData.currentSelectedCategory
    // indexOf gives -1 when the selected category is not a tab, and coerceAtLeast turns that into
    // page 0; e.g. tabs [A, B, C] with D selected start on A.
    val initialIndex = categoryList.indexOf(initialCategory).coerceAtLeast(0)
    // initialPage is used only when the state is first created, so later changes to the selected
    // category do not move the pager; the page-count lambda is read on demand and follows the
    // current tab count.
    val pagerState = rememberPagerState(initialPage = initialIndex) {
        whiteboardHubData.whiteBoardHubInfo.whiteboardHubCategoryTab.size
    }
    // showDialog gates the alert dialog; currentDialog holds the board and type it was opened for,
    // which the positive button sends back and which keeps the effect below from reopening the
    // same dialog.
    val showDialog = remember { mutableStateOf(false) }
    val currentDialog = remember { mutableStateOf<WhiteboardHubDialogState?>(null) }

    // Hoisted here so the search effect can scroll it and the grid keeps its position across
    // recompositions; every pager page shares this one state.
    val gridState = rememberLazyGridState()

    // Runs at first composition and on every page change, so the initial page's category is
    // reported too; getOrNull skips the call when the page index lies past the end of the list.
    LaunchedEffect(pagerState.currentPage) {
        if (categoryList.isNotEmpty()) {
            val newCategory = categoryList.getOrNull(pagerState.currentPage)
            newCategory?.let { eventHandlers.onNewCategoryClicked.invoke(it) }
        }
    }

    // Keyed on the query, so it runs at launch and on each change; only an empty query, including
    // an empty one at launch, scrolls the grid back to its first item.
    LaunchedEffect(key1 = whiteboardHubData.whiteboardHubConfiguration.searchQuery) {
        if (whiteboardHubData.whiteboardHubConfiguration.searchQuery.isEmpty()) {
            gridState.scrollToItem(0)
        }
    }

    val confirmInfoUI = whiteboardHubData.whiteboardHubActionConfirmInfoUI

    // These three values are captured once at first composition and nothing here reassigns them,
    // so the effect compares against the confirm info seen at launch and that first request opens
    // no dialog outside tests.
    val previousBoard = remember { mutableStateOf(confirmInfoUI.board) }
    val previousType = remember { mutableStateOf(confirmInfoUI.confirmInfo.type) }
    val previousTimestamp = remember { mutableStateOf(confirmInfoUI.timestamp) }

    // Opens the confirmation dialog when a new confirm request of a dialog type arrives
    LaunchedEffect(confirmInfoUI.board, confirmInfoUI.confirmInfo.type, confirmInfoUI.timestamp) {

        // True when board, type or timestamp differ from the launch values, and always true under
        // TestUtils.isTest(); e.g. a second request for the same board and type with only a new
        // timestamp passes this check.
        val shouldShowDialog = when {
            confirmInfoUI.board != previousBoard.value ||
                    confirmInfoUI.confirmInfo.type != previousType.value ||
                    confirmInfoUI.timestamp != previousTimestamp.value ||
                    TestUtils.isTest() -> true
            else -> false
        }

        if (!shouldShowDialog) return@LaunchedEffect

        // Only these five confirm types become dialogs; any other type leaves the dialog state
        // untouched.
        val validDialogTypes = listOf(
            WhiteboardHubActionConfirmType.CloseOnDevice,
            WhiteboardHubActionConfirmType.DeviceNotSupport,
            WhiteboardHubActionConfirmType.DeviceInUse,
            WhiteboardHubActionConfirmType.DeviceOpenFailed,
            WhiteboardHubActionConfirmType.DeleteBoard
        )

        if (confirmInfoUI.confirmInfo.type !in validDialogTypes) return@LaunchedEffect

        // True when a dialog is already open for this same board and type, in which case it is
        // left as it is; a null currentDialog gives false.
        val hasChanged = currentDialog.value?.let { dialog ->
            dialog.board == confirmInfoUI.board &&
                    dialog.type == confirmInfoUI.confirmInfo.type
        } ?: false

        if (hasChanged) return@LaunchedEffect

        // Snapshot of the request that the positive button later sends back; the dialog text
        // itself is read live from confirmInfoUI.
        currentDialog.value = WhiteboardHubDialogState(
            confirmInfoUI.board,
            confirmInfoUI.confirmInfo.type
        )
        showDialog.value = true
    }

    Column(modifier = Modifier.fillMaxSize().padding(paddings)) {


        Column(horizontalAlignment = Alignment.End) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(end = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tab bar takes a 0.8 weight of the row; the fixed 40dp buttons follow it.
                WhiteboardHubTabBar(pagerState, whiteboardHubData, modifier = Modifier.weight(.8f))

                // The sort button exists only in phase 2.
                if (isPhase2)
                    IconButton(
                        onClick = { showSortMenu.value = true },
                        modifier = Modifier.size(40.dp)
                    ) {
                        sortMenuIcon()
                    }

                // Sends the opposite of the current mode; the icon and layout switch only once the
                // view data comes back with the new showListView.
                IconButton(
                    onClick = { eventHandlers.onShowListViewClicked.invoke(!showListView) },
                    modifier = Modifier.size(40.dp)
                ) {
                    // Shows the icon of the mode a tap switches to: the thumbnail icon while in
                    // list view, the list icon while in grid view.
                    Icon(
                        painterResource(if (showListView) com.daltadex.teams.palette.R.drawable.ic_view_thumbnail_bold else com.daltadex.teams.palette.R.drawable.ic_view_list_bold),
                        contentDescription = if (showListView) stringResource(
                            id = com.daltadex.teams.R.string.accessibility_swtich_to_card_view_whiteboard_button
                        ) else stringResource(
                            id = com.daltadex.teams.R.string.accessibility_swtich_to_list_view_whiteboard_button
                        ),
                        modifier = Modifier.size(20.dp),
                        tint = WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackground
                    )
                }
            }
            // Anchors the sort menu to the end edge, under the button row.
            Box(contentAlignment = Alignment.TopEnd) {
                if (showSortMenu.value) {
                    SortWhiteboardMenu(
                        onDismissRequest = { showSortMenu.value = false },
                        whiteboardHubData = whiteboardHubData,
                        handleSortMenuItemClicked = {
                            eventHandlers.handleSortMenuItemClicked.invoke(it)
                        }
                    )
                }
            }
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxSize()) {
            // The page lambda ignores its page index: every page renders the same view data, so
            // what is shown follows the category only after onNewCategoryClicked leads to new
            // data.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) {

                // UnKnown matches no drawing branch below and leaves the page empty.
                val contentUIState = whiteboardHubData.whiteboardHubContentUIState
                when(contentUIState){
                    WhiteboardHubContentUIState.Loading ->  ShowCardViewLoadingState(
                        Modifier.testTag("WhiteboardHub_Loading_State"),
                        onNewWhiteboardClicked = eventHandlers.onNewWhiteboardClicked
                    )

                    WhiteboardHubContentUIState.Normal, WhiteboardHubContentUIState.Success ->{
                        Column {
                            // One warning banner per board that is open on a device, stacked above
                            // the grid so it does not scroll with it.
                            whiteboardHubData.whiteboards.forEach { whiteboard ->
                                if (whiteboard.whiteboardItem.openBoardOnDeviceContent.isNotEmpty()){
                                    // The primary label and the device text joined by a space; it
                                    // serves both as the banner text and as the banner's
                                    // accessibility description.
                                    val accessibilityContent = "${whiteboard.whiteboardItem.primaryLabel} ${whiteboard.whiteboardItem.openBoardOnDeviceContent}"
                                    val bannerInfo = WebexBannerInfo(BannerType.WARNING).apply {
                                        leadingIcon = BannerIconInfo(
                                            iconId = com.daltadex.teams.palette.R.drawable.ic_share_content_on_device,
                                            color = colorResource(id = com.daltadex.teams.R.color.theme_text_warning_normal_ldt)
                                        )
                                        content = BannerContentInfo(accessibilityContent, 2)
                                        // The banner's Close button passes the board id with
                                        // CloseOnDevice to onCloseButtonActionClicked.
                                        trailingIcon = BannerButtonInfo(
                                            buttonText = stringResource(com.daltadex.teams.R.string.close),
                                            isVisible = true,
                                            onClick = { eventHandlers.onCloseButtonActionClicked.invoke(whiteboard.whiteboardItem.id,
                                                WhiteboardHubExistingItemMoreOptionType.CloseOnDevice) }
                                        )
                                    }
                                    // The test tag is built from the board id, so each banner can
                                    // be found per board.
                                    WebexBanner.IconBanner(
                                        modifier = Modifier
                                            .semantics {
                                                contentDescription = accessibilityContent
                                            }
                                            .fillMaxWidth()
                                            .height(IntrinsicSize.Min)
                                            .padding(start = 16.dp, end = 16.dp, top = 8.dp)
                                            .testTag("Banner_${whiteboard.whiteboardItem.id.boardId}"),
                                        bannerInfo = bannerInfo
                                    )
                                }
                            }

                            // The dialog sits inside the content branch, so it is composed only
                            // while the state is Normal or Success.
                            if (showDialog.value) {
                                val type = confirmInfoUI.confirmInfo.type

                                // For DeviceNotSupport the primary label is the message and there
                                // is no title; for every other type the primary label is the title
                                // and the secondary label the message. The !! throws if the chosen
                                // label is null.
                                val content = (if (type == WhiteboardHubActionConfirmType.DeviceNotSupport)
                                    confirmInfoUI.confirmInfo.primaryLabel
                                else confirmInfoUI.confirmInfo.secondaryLabel)!!

                                val title = if (type == WhiteboardHubActionConfirmType.DeviceNotSupport)
                                        null else confirmInfoUI.confirmInfo.primaryLabel

                                // Only DeleteBoard also parses the secondary label as HTML into
                                // styled text, passed alongside the plain message.
                                val annotatedContent = if (type == WhiteboardHubActionConfirmType.DeleteBoard)
                                    AnnotatedString.fromHtml(confirmInfoUI.confirmInfo.secondaryLabel)
                                else null

                                val primaryButton = confirmInfoUI.confirmInfo.primaryButton
                                val secondaryButton = confirmInfoUI.confirmInfo.secondaryButton

                                // All three callbacks clear currentDialog as well as showDialog,
                                // so a later request for the same board and type is not treated as
                                // already open; only the positive button forwards the stored board
                                // and type to onConfirmActionClicked.
                                WebexAlertDialog.showWebexAlertDialog(
                                    isVisible = showDialog.value,
                                    title = title,
                                    message = content,
                                    annotatedMessage = annotatedContent,
                                    positiveButtonLabel = primaryButton,
                                    negativeButtonLabel = secondaryButton,
                                    onDismissRequest = {
                                        currentDialog.value = null
                                        showDialog.value = false
                              },
                                    onPositiveButtonClick = {
                                        currentDialog.value?.let { dialogState ->
                                            eventHandlers.onConfirmActionClicked.invoke(dialogState.board, dialogState.type)
                                        }
                                        currentDialog.value = null
                                        showDialog.value = false
                                    },
                                    onNegativeButtonClick = {
                                        currentDialog.value = null
                                        showDialog.value = false
                                    }
                                )
                            }

                            // Receives the same gridState the search effect scrolls, so a scroll
                            // to the top there acts on this grid.
                            GridOrListView(
                                whiteboardHubData = whiteboardHubData,
                                eventHandlers = eventHandlers,
                                showListView = showListView,
                                isPhase2 = isPhase2,
                                gridState = gridState
                            )
                        }
                    }

                    is WhiteboardHubContentUIState.Error->{
                        // The title, text, button icon and button label all come from the Error
                        // state, and the button calls onAdditionalButtonClick.
                        ShowEmptyOrErrorState(
                            modifier = Modifier.testTag("WhiteboardHub_Error_State"),
                            resId = com.daltadex.teams.palette.R.drawable.ic_warning_bold, tint = WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal,
                            title = contentUIState.additionInfoTitle,
                            description = contentUIState.additionInfoContent,
                            isShowButtonIcon = contentUIState.additionButtonVisible,
                            buttonIcon = contentUIState.additionButtonContent,
                            buttonString = contentUIState.accessibilityContent,
                            onClickButton = eventHandlers.onAdditionalButtonClick
                        )
                    }

                    is WhiteboardHubContentUIState.NotFound ->{
                        // Same layout as the error case, with the whiteboard icon in the secondary
                        // text colour.
                        ShowEmptyOrErrorState(
                            modifier = Modifier.testTag("WhiteboardHub_Not_Found_State"),
                            resId = com.daltadex.teams.palette.R.drawable.ic_whiteboard_content_bold, tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                            title = contentUIState.additionInfoTitle, description = contentUIState.additionInfoContent,
                            isShowButtonIcon = contentUIState.additionButtonVisible, buttonIcon = contentUIState.additionButtonContent,
                            buttonString = contentUIState.accessibilityContent,
                            onClickButton = eventHandlers.onAdditionalButtonClick
                        )
                    }

                    WhiteboardHubContentUIState.UnKnown ->{
                    }
                }
            }
        }
    }
}

/**
 * Lays the boards out in one column (list) or adaptive columns (grid) inside a single lazy grid,
 * followed by a full-width loading footer; the modifier parameter goes to each item, not to the
 * grid.
 */
@Composable
fun GridOrListView(
    whiteboardHubData: WhiteboardHubContentViewData,
    modifier: Modifier = Modifier,
    eventHandlers: WhiteboardHubEventHandlers,
    showListView: Boolean = false,
    isPhase2: Boolean,
    gridState: LazyGridState,
) {
    // Shares the grid state with the grid below.
    HandleEndOfListReached(
        state = gridState,
        eventHandlers = eventHandlers
    )


    // Adaptive fits as many columns of at least 160dp as the width allows and shares out the rest;
    // e.g. 360dp minus 16dp padding leaves 344dp, which gives 2 columns of 172dp.
    val gridCells = if (showListView) GridCells.Fixed(1) else GridCells.Adaptive(160.dp)

    // List view leaves out the end padding; grid view pads all four sides by 8dp.
    val padding = if (showListView) {
        PaddingValues(start = 8.dp, top = 8.dp, bottom = 8.dp)
    } else {
        PaddingValues(all = 8.dp)
    }
    LazyVerticalGrid(
        columns = gridCells,
        state = gridState,
        contentPadding = padding,
        modifier = Modifier.testTag("WhiteboardHub_Success_State")
    ) {
        // Keeps the first entry for each boardId; lazy layouts throw on duplicate keys, so a board
        // listed twice would otherwise crash the grid.
        val distinctItems = whiteboardHubData.whiteboards.distinctBy { it.whiteboardItem.id.boardId }
        // The board id key keeps each item's remembered state, such as its menu flag, attached to
        // its board as items move. Items share a content type by id type, so compositions are
        // reused only between boards of the same type.
        items(
            count = distinctItems.size,
            key = {
                distinctItems[it].whiteboardItem.id.boardId
            },
            contentType = {
                distinctItems[it].whiteboardItem.id.type
            }) { index ->
            val whiteboardHubItem = distinctItems[index]
            // Both item kinds receive the same modifier, handlers and phase flag; only the layout
            // differs.
            if (showListView) {
                ShowListViewItem(whiteboardHubItem, whiteboardHubData, modifier, eventHandlers, isPhase2)
            } else {
                ShowGridViewItem(whiteboardHubItem, whiteboardHubData, modifier, eventHandlers, isPhase2)
            }
        }
        // maxCurrentLineSpan is the full column count in grid mode, so the footer always takes its
        // own whole row.
        item(span = {
            GridItemSpan(maxCurrentLineSpan)
        }) {
            gridOrListFooter(
                data = whiteboardHubData
            )
        }
    }
}





/**
 * A card with the thumbnail on top, the more-options menu over its top-end corner and the title
 * below; a board open on a device gets an outline and an extra sentence in the phase 2
 * description.
 */
@Composable
fun ShowGridViewItem(
    whiteboardHubItem: WhiteboardItemWithThumbnail,
    whiteboardHubData: WhiteboardHubContentViewData,
    modifier: Modifier = Modifier,
    eventHandlers: WhiteboardHubEventHandlers,
    isPhase2: Boolean = false,
) {
    // Shared by the long-press gesture and the popup menu, so a long press opens the same menu the
    // menu itself closes; remembered per item.
    val showMenu = remember { mutableStateOf(false) }
    val isOpenedOnDevice = whiteboardHubItem.whiteboardItem.openBoardOnDeviceContent.isNotEmpty()

    // The description is read in order: the whiteboard word, " - ", the primary label, ", ", the
    // secondary label, ". ", then the opened-on-device sentence when it applies, and finally the
    // more-menu hint.
    val gridItemContentDescriptionPhase2 = buildString {
        append(stringResource(R.string.LS_Whiteboard))
        append(" - ${whiteboardHubItem.whiteboardItem.primaryLabel}, ${whiteboardHubItem.whiteboardItem.secondaryLabel}. ")
        if (isOpenedOnDevice) {
            append("${stringResource(com.daltadex.teams.R.string.accessibility_whiteboard_hub_opened_on_device)}. ")
        }
        append(stringResource(com.daltadex.teams.R.string.accessibility_whiteboard_hub_more_menu))
    }

    // The device outline is applied first, then either the phase 2 gestures with their semantics
    // or, in phase 1, a plain clickable.
    Column(
        modifier = modifier
            .applyIf(isOpenedOnDevice) {
                showGridViewItemModifier()
            }
            .applyIf(isPhase2) {
                // Keyed on the item and the handlers, so the gesture detector restarts with fresh
                // lambdas when either changes instead of invoking a stale item.
                pointerInput(whiteboardHubItem, eventHandlers) {
                    detectTapGestures(
                        onTap = { eventHandlers.onItemClicked.invoke(whiteboardHubItem) },
                        onLongPress = { showMenu.value = true }
                    )
                }
                    .semantics {
                        // pointerInput adds no accessibility semantics, so the role, description
                        // and click action are set here by hand. The clickable branch supplies its
                        // own click action.
                        role = Role.Button
                        contentDescription = gridItemContentDescriptionPhase2
                        onClick {
                            eventHandlers.onItemClicked.invoke(whiteboardHubItem)
                            true
                        }
                    }
            }.clickableIf(!isPhase2) {
                eventHandlers.onItemClicked.invoke(whiteboardHubItem)
            },
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // Thumbnail frame: full card width, fixed 90dp height, 8dp rounded border over the
            // common background.
            Box(
                modifier = Modifier
                    .border(
                        BorderStroke(1.dp, WebexTeamsTheme.colors.buttonOverlayColors.buttonOverlayBorder),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = webexColors.themeBackgroundColors.themeBackgroundCommonNormal,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .fillMaxWidth()
                    .height(90.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Runs on every composition of this box.
                TeamsLogger.debug(
                    "WhiteboardHub",
                    "ShowThumbnail whiteboardHubItemWithThumbnail: ${whiteboardHubItem.whiteboardItem.openBoardOnDeviceContent}"
                )
                ShowThumbnail(
                    whiteboardHubItem,
                    onRequestThumbnail = eventHandlers.onRequestThumbnail
                )
            }

            // Places the menu over the thumbnail's top-end corner, 8dp in from each edge.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 8.dp)
            ) {
                // The menu's visibility is driven by this item's showMenu, which the menu sets
                // back through onShowMenuChange.
                WhiteboardHubPopupMenu(whiteboardHubItem = whiteboardHubItem, whiteboardHubData = whiteboardHubData, eventHandlers = eventHandlers, showMenu = showMenu.value, onShowMenuChange = { showMenu.value = it})
            }
        }

        ShowWhiteboardTitle(
            whiteboardHubItem = whiteboardHubItem,
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * A row with an 80x44dp thumbnail, the title filling the middle and the menu at the end; unlike
 * the card it has no device outline, and its phase 2 description leaves out the opened-on-device
 * sentence.
 */
@Composable
fun ShowListViewItem(
    whiteboardHubItem: WhiteboardItemWithThumbnail,
    whiteboardHubData: WhiteboardHubContentViewData,
    modifier: Modifier = Modifier,
    eventHandlers: WhiteboardHubEventHandlers,
    isPhase2: Boolean,
) {
    TeamsLogger.debug("WhiteboardHub", "ShowListViewItem whiteboardHubItem: $whiteboardHubItem")
    val showMenu = remember { mutableStateOf(false) }
    val gridItemContentDescriptionPhase2 =
        "${stringResource(R.string.LS_Whiteboard)} - ${whiteboardHubItem.whiteboardItem.primaryLabel}, ${whiteboardHubItem.whiteboardItem.secondaryLabel}. " +
                stringResource(com.daltadex.teams.R.string.accessibility_whiteboard_hub_more_menu)
    Row(
        modifier = modifier
            .applyIf(isPhase2) {
                // The same gesture keys and hand-set semantics as the grid card, with the same
                // phase split.
                pointerInput(whiteboardHubItem, eventHandlers) {
                    detectTapGestures(
                        onTap = { eventHandlers.onItemClicked.invoke(whiteboardHubItem) },
                        onLongPress = { showMenu.value = true }
                    )
                }
                    .semantics {
                        role = Role.Button
                        contentDescription = gridItemContentDescriptionPhase2
                        onClick {
                            eventHandlers.onItemClicked.invoke(whiteboardHubItem)
                            true
                        }
                    }
            }.clickableIf(!isPhase2) {
                eventHandlers.onItemClicked.invoke(whiteboardHubItem)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .border(
                    BorderStroke(1.dp, WebexTeamsTheme.colors.buttonOverlayColors.buttonOverlayBorder),
                    shape = RoundedCornerShape(8.dp)
                )
                .background(
                    color = webexColors.themeBackgroundColors.themeBackgroundCommonNormal,
                    shape = RoundedCornerShape(8.dp)
                )
                .height(44.dp)
                .width(80.dp),
            contentAlignment = Alignment.TopStart
        ) {
            TeamsLogger.debug("WhiteboardHub", "ShowThumbnail whiteboardHubItemWithThumbnail: $whiteboardHubItem")
            ShowThumbnail(
                whiteboardHubItem,
                onRequestThumbnail = eventHandlers.onRequestThumbnail
            )
        }
        // weight(1f) gives the title all the width left after the thumbnail and menu, so the menu
        // stays pinned to the row's end.
        ShowWhiteboardTitle(
            whiteboardHubItem = whiteboardHubItem,
            modifier = Modifier
                .padding(start = 16.dp, end = 8.dp)
                .weight(1f)
        )

        Box(contentAlignment = Alignment.TopStart) {
            WhiteboardHubPopupMenu(whiteboardHubItem = whiteboardHubItem, whiteboardHubData = whiteboardHubData, eventHandlers = eventHandlers, showMenu = showMenu.value, onShowMenuChange = { showMenu.value = it})
        }
    }
}

/**
 * Appends the modifier built by the lambda only when condition is true; otherwise it returns the
 * receiver unchanged. It is composable so the lambda can read theme values, as the device outline
 * does.
 */
@Composable
fun Modifier.applyIf(
    condition: Boolean,
    modifier: @Composable Modifier.() -> Modifier
): Modifier {
    return if (condition) this.modifier() else this
}
/**
 * Non-composable counterpart: adds clickable, with its click semantics, only when condition is
 * true, and otherwise returns the receiver as is.
 */
fun Modifier.clickableIf(
    condition: Boolean,
    onClick: () -> Unit
): Modifier {
    return if (condition) {
        this.clickable(onClick = onClick)
    } else {
        this
    }
}

/** The sort button's icon in the tab bar row. */
@Composable
private fun sortMenuIcon() {
    Icon(
        painterResource(com.daltadex.teams.palette.R.drawable.ic_unsorted_bold),
        contentDescription = stringResource(id = com.daltadex.teams.R.string.accessibility_sort_whiteboard_button),
        modifier = Modifier.size(20.dp),
        tint = WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackground
    )
}

/** Below the last board: a spinner while the next page is loading, nothing otherwise. */
@Composable
private fun gridOrListFooter(data: WhiteboardHubContentViewData) {
    // Any status other than Loading draws nothing, so the footer then takes no height.
    if (data.currentFetchStatus == WhiteboardContentFetchStatus.Loading) {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            WebexProgressBar.WebexIndeterminateCircularProgressBar(modifier = Modifier.size(28.dp))
        }
    }
}

/** The card of a board that is open on a device is outlined in the accent colour. */
@Composable
private fun Modifier.showGridViewItemModifier(): Modifier =
    border(
        BorderStroke(2.dp, WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackground),
        shape = RoundedCornerShape(8.dp)
    )
