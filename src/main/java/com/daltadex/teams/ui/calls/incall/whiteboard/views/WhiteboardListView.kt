/*
 * Compose views for a call's whiteboard picker: a grid and a list of whiteboard entries, plus
 * loading, empty, error and alert-banner screens. Both collection views hand each entry to a
 * per-item composable, which draws a thumbnail through ImageView, two text labels and an overflow
 * button that opens PopupMenu. Each item keeps its own menu-open flag, and every menu selection
 * closes the menu before calling the owner back with the entry and the chosen
 * WhiteboardMoreMenuItemType. ImageView draws a thumbnail in one of two ways: it loads a bitmap
 * with Glide when the entry has a thumbnail URL, or otherwise asks the owner to fetch one and
 * shows a status message.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.scf.commonhead.models.WhiteboardItemThumbnailStatus
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardMoreMenuItemType
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.blackAlpha07
import com.daltadex.teams.uitoolkit.theme.blackAlpha100

object WhiteboardListView {

    /**
     * Lays entries out in an adaptive grid that fits as many columns of at least 172dp as the
     * width allows. For example, 360dp fits 2 columns and 520dp fits 3. The caller's modifier goes
     * to every item, not to the grid itself.
     */
    @Composable
    fun GridView(
        modifier: Modifier = Modifier,
        whiteboards: List<WhiteboardItemEx>,
        onItemClick: (WhiteboardItemEx) -> Unit = {},
        onMoreMenuClick: (WhiteboardItemEx, WhiteboardMoreMenuItemType) -> Unit = { _, _ -> },
        onThumbnailClick: (WhiteboardItemEx) -> Unit = {},
    ) {
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 172.dp)
        ) {
            // Items are keyed by WhiteboardItemEx.key, so each item keeps its remembered menu
            // state when the list reorders. Compose's lazy layouts reject duplicate keys, so keys
            // must be unique within the list.
            items(whiteboards, key = { it.key }) { item ->
                GridViewItem(
                    ex = item,
                    modifier = modifier,
                    onClick = onItemClick,
                    onMoreMenuClick = onMoreMenuClick,
                    onThumbnailClick = onThumbnailClick
                )
            }
        }
    }

    /**
     * Draws one grid cell: a 160x90dp thumbnail with an overflow button over its top-end corner,
     * and a 160dp-wide label block underneath. A tap anywhere on the cell outside the button calls
     * onClick with this entry.
     */
    @Composable
    fun GridViewItem(
        ex: WhiteboardItemEx,
        modifier: Modifier = Modifier,
        onClick: (WhiteboardItemEx) -> Unit = {},
        onMoreMenuClick: (WhiteboardItemEx, WhiteboardMoreMenuItemType) -> Unit = { _, _ -> },
        onThumbnailClick: (WhiteboardItemEx) -> Unit = {},
    ) {
        // The value is read and then thrown away. Any effect comes from the read itself, for
        // example a state subscription that recomposes this item when the value changes.
        ex.uiUpdatedIndication
        // The menu-open flag is local to this item, so opening one item's menu does not affect the
        // others.
        var showMenu by remember { mutableStateOf(false) }
        Column(
            modifier = modifier.padding(bottom = 14.dp).clickable { onClick(ex) },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // item background
            Box(
                modifier = Modifier
            ) {
                Surface(
                    modifier = Modifier.then(
                        Modifier.size(160.dp, 90.dp)
                    ),
                    shape = RoundedCornerShape(6.dp),
                    border = BorderStroke(
                        1.dp, color = WebexTeamsTheme.colors.buttonOverlayColors.buttonOverlayBorder
                    )
                ) {
                    // ImageView is called with compact left at its default of true, so status text
                    // here uses the 10sp size.
                    ImageView(ex, onThumbnailFetch = onThumbnailClick)
                }

                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 8.dp, end = 8.dp)
                ) {
                    // Each tap flips the flag, so a second tap on the button closes a menu that is
                    // already open.
                    IconButton(
                        onClick = { showMenu = !showMenu },
                        modifier = Modifier.border(
                            1.dp,
                            color = WebexTeamsTheme.colors.themeOutlineColors.themeOutlineButtonNormal,
                            RoundedCornerShape(14.dp)
                        ).background(
                            color = WebexTeamsTheme.colors.bottomNavigationColors.bottomNavigationBackground,
                            RoundedCornerShape(14.dp)
                        ).size(28.dp)
                    ) {
                        // GridViewItemMoreIcon returns a composable, and the trailing () invokes
                        // it here to draw the icon.
                        GridViewItemMoreIcon(ex)()
                    }
                    // The menu sits in the same Box as the button, so it is anchored to the
                    // button. The flag is reset before the callback runs, so the menu closes even
                    // if the callback navigates away.
                    PopupMenu(
                        expanded = showMenu,
                        onMenuItemClick = { menuItem ->
                            showMenu = false
                            onMoreMenuClick(ex, menuItem)
                        },
                        onDismiss = { showMenu = false }
                    )
                }
            }

            // primary & secondary labels
            Column(modifier = modifier.width(160.dp).padding(top = 6.dp)) {
                WebexText.PrimaryTitleWithSubTitle(
                    title = ex.item.primaryLabel,
                    subTitle = ex.item.secondaryLabel,
                    titleFontSize = FontSize.SMALL,
                    subTitleFontSize = FontSize.SMALL,
                    maxLines = 2
                )
            }
        }
    }

    /**
     * Vertical list version of GridView. The column fills the width with 16dp side padding, and
     * the caller's modifier goes to each row.
     */
    @Composable
    fun ListView(
        modifier: Modifier = Modifier,
        whiteboards: List<WhiteboardItemEx>,
        onItemClick: (WhiteboardItemEx) -> Unit = {},
        onMoreMenuClick: (WhiteboardItemEx, WhiteboardMoreMenuItemType) -> Unit = { _, _ -> },
        onThumbnailClick: (WhiteboardItemEx) -> Unit = {},
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        ) {
            // Uses the same key rule as GridView: the keys must be unique.
            items(whiteboards, key = { it.key }) { item ->
                ListViewItem(
                    ex = item,
                    modifier = modifier,
                    onClick = onItemClick,
                    onMoreMenuClick = onMoreMenuClick,
                    onThumbnailClick = onThumbnailClick
                )
            }
        }
    }

    /**
     * Draws a 60dp-high row: an 80x46dp thumbnail, single-line labels that end with an ellipsis,
     * and a 22dp overflow button. Unlike GridViewItem, the caller must supply onClick and
     * onMoreMenuClick.
     */
    @Composable
    fun ListViewItem(
        ex: WhiteboardItemEx,
        modifier: Modifier = Modifier,
        onClick: (WhiteboardItemEx) -> Unit,
        onMoreMenuClick: (WhiteboardItemEx, WhiteboardMoreMenuItemType) -> Unit,
        onThumbnailClick: (WhiteboardItemEx) -> Unit = {},
    ) {
        // As in GridViewItem, this value is read only for the effect of reading it.
        ex.uiUpdatedIndication
        var showMenu by remember { mutableStateOf(false) }
        Row(
            modifier = modifier.height(60.dp).clickable { onClick(ex) },
            horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                modifier = Modifier.then(
                    Modifier.size(80.dp, 46.dp)
                ),
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(
                    1.dp, color = WebexTeamsTheme.colors.buttonOverlayColors.buttonOverlayBorder
                )
            ) {
                // ItemImageContent returns a composable, and the trailing () invokes it inside the
                // thumbnail frame.
                ItemImageContent(ex, onThumbnailClick)()
            }
            // weight(1f) gives the labels all the width left over after the thumbnail and the
            // button, which keeps the button at the row's end. The caller's modifier is applied
            // here as well as to the row.
            Column(
                modifier = modifier.padding(start = 16.dp).weight(1f)
            ) {
                WebexText.PrimaryTitleWithSubTitle(
                    title = ex.item.primaryLabel,
                    subTitle = ex.item.secondaryLabel,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The Box anchors the popup menu to the overflow button.
            Box {
                IconButton(
                    onClick = { showMenu = !showMenu }, modifier = Modifier.size(22.dp)
                ) {
                    MoreOptionIcon(ex)()
                }
                PopupMenu(
                    expanded = showMenu,
                    onMenuItemClick = { menuItem ->
                        showMenu = false
                        onMoreMenuClick(ex, menuItem)
                    },
                    onDismiss = { showMenu = false }
                )
            }

        }
    }

    /**
     * Wraps the shared primary popup menu and fills it with the whiteboard menu entries. The
     * offset defaults to zero, so the menu opens at its anchor.
     */
    @Composable
    private fun PopupMenu(
        expanded: Boolean,
        offset: DpOffset = DpOffset(0.dp, 0.dp),
        onMenuItemClick: (WhiteboardMoreMenuItemType) -> Unit = { },
        onDismiss: () -> Unit = {},
    ) {
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = expanded, onDismissRequest = onDismiss, modifier = Modifier, offset = offset
        ) {
            // Builds the menu content for the given click handler and invokes it inside the
            // popup's content scope.
            with(PopupMenuContent(onMenuItemClick)) { invoke() }
        }
    }

    /**
     * Shown while the whiteboard list is loading. It uses the same adaptive 172dp column rule as
     * GridView, so the placeholders line up with the real grid.
     */
    @Composable
    fun LoadingView() {

        // render a grid of 20 placeholder items
        LazyVerticalGrid(
            columns = GridCells.Adaptive(minSize = 172.dp),
            horizontalArrangement = Arrangement.Center,
            verticalArrangement = Arrangement.Center
        ) {
            // Adds one grid item per iteration, 20 in total, without keys.
            repeat(20) {
                item {

                }
            }
        }
    }

    /**
     * Shared layout for the empty and error screens: an image, a title, body text and an optional
     * extra slot, stacked in a centered column. The column fills the height, is fixed at 295dp
     * wide and scrolls vertically, so on short screens the content scrolls instead of being cut
     * off.
     */
    @Composable
    private fun EmptyOrErrorItem(
        @DrawableRes painterId: Int,
        title: String,
        content: String,
        body: @Composable () -> Unit = {}
    ) {
        Column(
            modifier = Modifier.fillMaxHeight().width(295.dp).padding(10.dp)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title doubles as the image's content description for accessibility.
            Image(
                painter = painterResource(painterId),
                contentDescription = title,
                modifier = Modifier.padding(8.dp).size(120.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            WebexText.PrimaryText(text = title)
            Spacer(modifier = Modifier.height(8.dp))
            WebexText.SecondarySubTitleText(text = content, textAlign = TextAlign.Center)
            // The extra content comes after the text. It defaults to nothing, so EmptyView shows
            // no button.
            body()
        }
    }

    /**
     * The caller supplies the text. The image is a fixed drawable.
     */
    @Composable
    fun EmptyView(title: String, content: String) {
        EmptyOrErrorItem(
            painterId = R.drawable.ic_transcript_captured, title = title, content = content
        )
    }

    /**
     * Uses fixed failure strings, and puts a Retry text button in the body slot that calls
     * onRetry.
     */
    @Composable
    fun ErrorView(onRetry: () -> Unit = {}) {
        EmptyOrErrorItem(
            painterId = com.daltadex.teams.palette.R.drawable.ic_empty_meeting_content,
            title = stringResource(com.daltadex.teams.wrapper.R.string.LS_FetchWhiteboardListFailTitle),
            content = stringResource(com.daltadex.teams.wrapper.R.string.LS_FetchWhiteboardListFailContent)
        ) {
            TextButton(onClick = onRetry) {
                Text(text = stringResource(R.string.retry))
            }
        }
    }

    /**
     * Draws a dismissible info banner across the full width.
     */
    @Composable
    fun AlertBannerView(bannerInfo: String, onDismiss: () -> Unit = {}) {
        // An empty string renders nothing, so callers can pass "" to hide the banner without a
        // separate flag.
        if (bannerInfo.isEmpty()) {
            return
        }
        // Padding comes before background in the modifier chain, so the tinted rounded background
        // is inset 12dp at the sides and 4dp at the top and bottom, much like an outer margin.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp).background(
                    color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAlertThemeNormal,
                    shape = RoundedCornerShape(4.dp)
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is aligned to the top of the row with an 8dp top pad, so it stays
                // beside the first line when long text wraps.
                Icon(
                    painter = painterResource(id = com.daltadex.teams.uitoolkit.R.drawable.info_circle_filled),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 4.dp).align(Alignment.Top)
                        .size(16.dp),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                )
                // weight(1f) lets the text take all the space between the two icons and wrap
                // inside it.
                Text(
                    modifier = Modifier.weight(1f).padding(4.dp),
                    fontSize = 14.sp,
                    text = bannerInfo,
                    fontWeight = FontWeight.Medium,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal,
                    textAlign = TextAlign.Start
                )
                // clickable comes after size in the modifier chain, so only the 16x16dp icon
                // responds to taps, not its padding.
                Icon(
                    painter = painterResource(id = R.drawable.ic_content_close),
                    contentDescription = stringResource(id = R.string.dismiss),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 4.dp, end = 12.dp)
                        .size(16.dp)
                        .clickable { onDismiss() })
            }
        }
    }

    /**
     * Draws an entry's thumbnail. When the entry has a thumbnail URL, it loads a bitmap with
     * Glide. Otherwise it may ask the owner to fetch a snapshot, then shows a spinner or a message
     * based on the thumbnail status. compact picks 10sp text when true and 12sp when false.
     */
    @Composable
    fun ImageView(
        whiteboardItemEx: WhiteboardItemEx,
        onThumbnailFetch: (WhiteboardItemEx) -> Unit = {},
        compact: Boolean = true,
        modifier: Modifier = Modifier,
    ) {
        val ex = whiteboardItemEx
        val urlThumbnail = ex.item.thumbnail

        if (urlThumbnail != null) {
            // Holds the loaded bitmap. Setting it triggers recomposition. The state is not keyed
            // on the URL, so when the URL changes, the old bitmap stays on screen until the new
            // one arrives.
            val (urlThumbnailSource, setUrlThumbnailSource) = remember { mutableStateOf<Bitmap?>(null) }
            // The target is remembered, so the same instance is used both to start the load and to
            // clear it on dispose.
            val customTarget = remember {
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        setUrlThumbnailSource(resource)
                    }

                    /**
                     * Left empty, so a bitmap that has already been shown stays in state after
                     * Glide clears the target.
                     */
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                }
            }

            // Glide is bound to the hosting View, which ties requests to that view's lifecycle.
            val requestManager = Glide.with(LocalView.current)
            // Keyed on the URL: a new URL disposes the previous effect, which clears the old
            // request, and then starts a new load.
            DisposableEffect(key1 = urlThumbnail) {
                // Anything thrown while starting the request is caught and ignored, and nothing is
                // drawn in that case.
                try {
                    requestManager.asBitmap().load(ex.item.thumbnail)
                        .placeholder(R.drawable.ic_file_image).into(customTarget)
                } catch (ignore: Throwable) {
                }
                // Clearing the target on dispose cancels a load that is still running when the
                // item leaves composition, for example when it scrolls out of the lazy list.
                onDispose {
                    requestManager.clear(customTarget)
                }
            }
            // Nothing is drawn until the first bitmap arrives.
            urlThumbnailSource?.let {
                Image(
                    painter = BitmapPainter(it.asImageBitmap()),
                    contentDescription = null,
                    modifier = modifier
                )
            }
            // Returning here skips the status UI below, so entries that have a URL never show the
            // spinner or the message.
            return
        }

        // fetch thumbnail
        if (!ex.hasFetchSnapShort) {
            // Keyed on the board id, this fetch runs once each time the item enters composition
            // while the flag is false, not on every recomposition. A board id change starts it
            // again.
            LaunchedEffect(key1 = ex.item.identityData.boardId) {
                onThumbnailFetch(ex)
            }
        }

        // thumbnail: 3dp empty space, then actual content to display
        Box(modifier = Modifier.padding(3.dp)) {
            // The entry reaches this point only with a null thumbnail, which is why LoadSuccess
            // shows the same "not exist" text as NotExist.
            when (ex.thumbnailUpdateInfo.thumbnailStatus) {
                // None is treated like Loading, so the spinner already shows before the fetch
                // requested above has reported any status.
                WhiteboardItemThumbnailStatus.Loading, WhiteboardItemThumbnailStatus.None -> {
                    CircularProgressIndicator(
                        modifier = Modifier.size(28.dp).align(Alignment.Center),
                        color = blackAlpha100,
                        strokeWidth = 2.dp,
                        trackColor = blackAlpha07
                    )
                }
                WhiteboardItemThumbnailStatus.LoadSuccess, WhiteboardItemThumbnailStatus.NotExist -> {
                    Text(
                        text = stringResource(com.daltadex.teams.wrapper.R.string.LS_FetchWhiteboardThumbnailNotExistContent),
                        fontSize = if (compact) 10.sp else 12.sp,
                        fontWeight = FontWeight.Medium,
                        color = colorResource(id = R.color.label_secondary_text_ldt),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                // A failed fetch gets its own message. No retry is offered from here.
                WhiteboardItemThumbnailStatus.FetchFailed -> {
                    Text(
                        text = stringResource(com.daltadex.teams.wrapper.R.string.LS_FetchWhiteboardThumbnailFailContent),
                        fontSize = if (compact) 10.sp else 12.sp,
                        fontWeight = FontWeight.Medium,
                        color = colorResource(id = R.color.label_secondary_text_ldt),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }


}
