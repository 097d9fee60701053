/*
 * Bridges a Compose-style screen to two shared whiteboard hub view models and mirrors their
 * callbacks into one immutable state flow. User actions are forwarded to the hub or content view
 * model, while list, thumbnail, option and confirmation results come back through the callback
 * interfaces this class implements and registers in init. Each state change goes through
 * _uiState.update with a copy, so readers of uiState only ever see whole snapshots. List fetches,
 * list reloads and snapshot requests run on the I/O dispatcher in viewModelScope. Both
 * registrations are undone in onCleared.
 */
package com.daltadex.teams.ui.whiteboardhub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.commonhead.models.WhiteboardContentFetchStatus
import com.daltadex.scf.commonhead.models.WhiteboardHubActionButton
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.scf.commonhead.models.WhiteboardHubCategory
import com.daltadex.scf.commonhead.models.WhiteboardHubCategoryTab
import com.daltadex.scf.commonhead.models.WhiteboardHubContentStatus
import com.daltadex.scf.commonhead.models.WhiteboardHubExistingItemMoreOption
import com.daltadex.scf.commonhead.models.WhiteboardHubExistingItemMoreOptionType
import com.daltadex.scf.commonhead.models.WhiteboardHubFetchConfiguration
import com.daltadex.scf.commonhead.models.WhiteboardHubInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubItem
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.scf.commonhead.models.WhiteboardHubSortMenuItem
import com.daltadex.scf.commonhead.models.WhiteboardHubViewType
import com.daltadex.scf.commonhead.models.WhiteboardThumbnailInfo
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardHubContentViewModel
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardHubContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardHubViewModel
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardHubViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardShareToPeopleViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Implements all three callback interfaces itself, so the hub and content view models report
 * straight into this object. ioDispatcher defaults to Dispatchers.IO and can be replaced with
 * another dispatcher when built.
 */
class WhiteboardHubContentViewModel(
    private val scfWhiteboardHubContentViewModel: IWhiteboardHubContentViewModel,
    private val scfWhiteBoardHubViewModel: IWhiteboardHubViewModel,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel(),
    IWhiteboardHubContentViewModelCallback,
    IWhiteboardHubViewModelCallback,
    IWhiteboardShareToPeopleViewModelCallback {
    /**
     * Single source of truth for the screen. Every method below replaces it through update with a
     * copied WhiteboardHubContentViewData rather than mutating fields.
     */
    private val _uiState = MutableStateFlow(WhiteboardHubContentViewData())
    /**
     * Read-only view of the same flow, so only this class can change the state.
     */
    val uiState: StateFlow<WhiteboardHubContentViewData> = _uiState.asStateFlow()

    /**
     * Forwards the tab click and also sets the selected category locally at once, without waiting
     * for a callback. The paging guard in fetchNextPageWhiteboardList then sees the new category
     * immediately.
     */
    fun handleCategoryTabClicked(category: WhiteboardHubCategoryTab) {
        scfWhiteBoardHubViewModel.handleCategoryTabClicked(category)
        _uiState.update {
            it.copy(
                currentSelectedCategory = category.type,
            )
        }
    }

    /**
     * Only forwards. Any resulting configuration change comes back through
     * onWhiteboardFetchConfigurationChanged or a later list fetch.
     */
    fun handleSortMenuItemClicked(sortMenu: WhiteboardHubSortMenuItem) {
        scfWhiteBoardHubViewModel.handleSortMenuItemClicked(sortMenu)
    }

    /**
     * Both callbacks are registered before initialize and the first fetch run, so any callback
     * those calls raise already finds this object registered. Hub info is read synchronously
     * before the fetch is launched.
     */
    init {
        TeamsLogger.debug("WhiteboardHub", "WhiteboardHubContentViewModel init")
        this.scfWhiteBoardHubViewModel.register(this as IWhiteboardHubViewModelCallback)
        scfWhiteboardHubContentViewModel.register(this as IWhiteboardHubContentViewModelCallback)
        scfWhiteboardHubContentViewModel.initialize()
        // 获取 whiteboard hub info
        getWhiteboardHubInfo()

        fetchWhiteBoardList()
    }

    /**
     * Reads the hub view model's current fetch configuration each time it is called, so callers
     * always get the latest value instead of a cached copy.
     */
    private fun fetchWhiteBoardConfiguration(): WhiteboardHubFetchConfiguration = scfWhiteBoardHubViewModel.whiteboardFetchConfiguration

    /**
     * With a null argument it falls back to the hub view model's configuration. For example, the
     * plain fetchWhiteBoardList() call from init fetches with whatever configuration the hub
     * currently holds.
     */
    fun fetchWhiteBoardList(
        fetchWhiteBoardConfiguration: WhiteboardHubFetchConfiguration? = null,
        isRefresh: Boolean = false,
    ) {
        viewModelScope.launch(ioDispatcher) {
            val configuration = fetchWhiteBoardConfiguration ?: fetchWhiteBoardConfiguration()
            // Clears the list and shows Loading before the request goes out, so the old boards
            // never appear under the new configuration. Resetting currentFetchStatus to Unknown
            // also means a next-page load left marked Loading cannot block paging for the new
            // list.
            _uiState.update {
                it.copy(
                    whiteboardHubContentUIState = WhiteboardHubContentUIState.Loading,
                    whiteboards = listOf(),
                    whiteboardHubConfiguration = WhiteboardHubConfiguration(
                        configuration.category,
                        configuration.sortType,
                        configuration.orderType,
                        configuration.filter,
                    ),
                    currentSelectedCategory = configuration.category,
                    currentFetchStatus = WhiteboardContentFetchStatus.Unknown,
                )
            }
            // The result arrives later through onWhiteboardHubContentUpdated, not as a return
            // value.
            scfWhiteboardHubContentViewModel.fetchWhiteboardsList(configuration, isRefresh)
        }
    }

    /**
     * Next-page requests are allowed only when no page load is running, the All Boards tab is
     * selected and the content is in the Normal state.
     */
    fun fetchNextPageWhiteboardList() {
        viewModelScope.launch(Dispatchers.IO) {
            val value = (_uiState.value)
            if (value.currentFetchStatus == WhiteboardContentFetchStatus.Loading || value.currentSelectedCategory != WhiteboardHubCategory.AllBoards || value.whiteboardHubContentUIState != WhiteboardHubContentUIState.Normal) {
                return@launch
            }
            // A list with fewer than 50 items never asks for another page. For example, 30 loaded
            // boards log a warning and return, while 50 or more go on to the fetch.
            if (value.whiteboards.size < 50) {
                TeamsLogger.warn("WhiteboardHub", "No need to fetch more because still in 2 pages.")
                return@launch
            }
            scfWhiteboardHubContentViewModel.fetchNextPageWhiteboardsList()
        }
    }

    /**
     * Passes the configuration straight to the content view model. Unlike fetchWhiteBoardList, it
     * leaves the local loading state and list untouched.
     */
    fun refreshWhiteboardsList(whiteboardHubFetchConfiguration: WhiteboardHubFetchConfiguration) {
        scfWhiteboardHubContentViewModel.refreshWhiteboardsList(whiteboardHubFetchConfiguration)
    }

    /**
     * Copies only the category tabs, sort menu and header out of the hub info into the UI model.
     * It is called once from init; later changes come through onWhiteboardHubInfoChanged.
     */
    private fun getWhiteboardHubInfo() {
        val whiteboardHubInfo = scfWhiteBoardHubViewModel.whiteboardHubInfo
        _uiState.update {
            it.copy(
                whiteBoardHubInfo = WhiteBoardHubInfo(
                    whiteboardHubInfo.content.categoryTabs,
                    whiteboardHubInfo.content.sortMenu,
                    whiteboardHubInfo.header,
                ),
            )
        }
    }

    /**
     * Changes what is displayed without starting a fetch. It tells the content view model first,
     * then writes the same configuration into both the display copy and
     * whiteboardHubFetchConfiguration, and sets the selected tab to the configuration's category.
     */
    fun updateDisplayConfiguration(fetchWhiteBoardConfiguration: WhiteboardHubFetchConfiguration) {
        val configuration = fetchWhiteBoardConfiguration
        scfWhiteboardHubContentViewModel.updateDisplayConfiguration(fetchWhiteBoardConfiguration)
        _uiState.update {
            it.copy(
                whiteboardHubConfiguration = WhiteboardHubConfiguration(
                    configuration.category,
                    configuration.sortType,
                    configuration.orderType,
                    configuration.filter,
                ),
                currentSelectedCategory = configuration.category,
                whiteboardHubFetchConfiguration = configuration,
            )
        }
    }

    /**
     * After storing the new tabs, sort menu and header, it re-reads the hub's fetch configuration
     * and applies it. This keeps the selected tab and display settings in line with the new hub
     * info.
     */
    override fun onWhiteboardHubInfoChanged(hubInfo: WhiteboardHubInfo) {
        _uiState.update {
            it.copy(
                whiteBoardHubInfo = WhiteBoardHubInfo(
                    hubInfo.content.categoryTabs,
                    hubInfo.content.sortMenu,
                    hubInfo.header,
                ),
            )
        }
        // updateDisplayConfiguration also forwards this configuration to the content view model,
        // so a hub info change reaches both sides.
        val whiteboardFetchConfiguration = fetchWhiteBoardConfiguration()
        updateDisplayConfiguration(whiteboardFetchConfiguration)
    }

    /**
     * Stores only the fetch configuration. whiteboardHubConfiguration and currentSelectedCategory
     * keep their old values until updateDisplayConfiguration or a fetch rewrites them.
     */
    override fun onWhiteboardFetchConfigurationChanged(configuration: WhiteboardHubFetchConfiguration) {
        _uiState.update {
            it.copy(
                whiteboardHubFetchConfiguration = configuration,
            )
        }
    }

    /**
     * A purely local toggle between list and grid display; nothing is forwarded.
     */
    fun onShowListViewClicked(showListView: Boolean) {
        _uiState.update {
            it.copy(showListView = showListView)
        }
    }

    /**
     * Asks the hub view model for the options of this board. The answer arrives through
     * onWhiteboardHubItemMoreOption.
     */
    fun onMoreButtonClicked(whiteboardHubItemID: WhiteboardHubItemID) {
        scfWhiteBoardHubViewModel.handleMoreButtonClicked(whiteboardHubItemID)
    }

    /**
     * renameTitle is passed through unchanged, and the default is used for option types other than
     * rename.
     */
    fun handleMoreButtonOptionClicked(boardID: WhiteboardHubItemID, type: WhiteboardHubExistingItemMoreOptionType, renameTitle: String = "") {
        scfWhiteBoardHubViewModel.handleMoreButtonOptionClicked(boardID, type, renameTitle)
    }

    /**
     * Keeps the options together with the board they belong to, so the UI can show the menu for
     * that board. A newer call replaces the earlier pair.
     */
    override fun onWhiteboardHubItemMoreOption(
        board: WhiteboardHubItemID,
        options: List<WhiteboardHubExistingItemMoreOption>,
    ) {
        _uiState.update {
            it.copy(
                whiteboardHubExistingItemMoreOption = WhiteboardHubExistingItemMoreUIOption(
                    whiteboardHubItemID = board,
                    whiteboardHubExistingItemMoreOption = options,
                ),
            )
        }
    }

    /**
     * Only forwards. Any confirmation step comes back through
     * onWhiteboardHubActionConfirmInfoArrived.
     */
    fun handleActionButtonClicked(actionButton: WhiteboardHubActionButton) {
        scfWhiteBoardHubViewModel.handleActionButtonClicked(actionButton)
    }

    /**
     * The search text goes to the hub view model. Results reach this class as content updates,
     * including the NoSearchResult case.
     */
    fun searchBoards(filter: String) {
        scfWhiteBoardHubViewModel.searchBoards(filter)
    }

    /**
     * Turns the hub's view type into a UI state. Only Normal keeps a list; every other branch
     * empties whiteboards.
     */
    override fun onWhiteboardHubContentUpdated(status: WhiteboardHubContentStatus) {
        TeamsLogger.debug("WhiteboardHub", "onWhiteboardHubContentUpdated status: $status  size: ${status.whiteboards.size}")
        when (status.type) {
            // The list is merged with the current entries so that thumbnails already fetched are
            // not lost.
            WhiteboardHubViewType.Normal -> {
                _uiState.update {
                    it.copy(
                        whiteboardHubContentUIState = WhiteboardHubContentUIState.Normal,
                        whiteboards = getUpdatedWhiteboards(status),
                    )
                }
            }
            // Clears the boards so stale items are not shown under a loading indicator.
            WhiteboardHubViewType.Loading -> {
                _uiState.update {
                    it.copy(
                        whiteboardHubContentUIState = WhiteboardHubContentUIState.Loading,
                        whiteboards = emptyList(),
                    )
                }
            }
            // The title, content, button and accessibility texts come from the status as they are
            // and are shown in place of the list.
            WhiteboardHubViewType.NotFound -> {
                _uiState.update {
                    it.copy(
                        whiteboardHubContentUIState = WhiteboardHubContentUIState.NotFound(
                            additionInfoTitle = status.additionInfoTitle,
                            additionInfoContent = status.additionInfoContent,
                            additionButtonVisible = status.additionButtonVisible,
                            additionButtonContent = status.additionButtionContent,
                            accessibilityContent = status.accessibilityContent,
                        ),
                        whiteboards = emptyList(),
                    )
                }
            }
            // Exception and NoSearchResult build the same Error state from the status texts.
            WhiteboardHubViewType.Exception -> {
                _uiState.update {
                    it.copy(
                        whiteboardHubContentUIState = WhiteboardHubContentUIState.Error(
                            additionInfoTitle = status.additionInfoTitle,
                            additionInfoContent = status.additionInfoContent,
                            additionButtonVisible = status.additionButtonVisible,
                            additionButtonContent = status.additionButtionContent,
                            accessibilityContent = status.accessibilityContent,
                        ),
                        whiteboards = emptyList(),
                    )
                }
            }
            // No search results are shown as an Error state, not NotFound, using the status's own
            // texts.
            WhiteboardHubViewType.NoSearchResult -> {
                _uiState.update {
                    it.copy(
                        whiteboardHubContentUIState = WhiteboardHubContentUIState.Error(
                            additionInfoTitle = status.additionInfoTitle,
                            additionInfoContent = status.additionInfoContent,
                            additionButtonVisible = status.additionButtonVisible,
                            additionButtonContent = status.additionButtionContent,
                            accessibilityContent = status.accessibilityContent,
                        ),
                        whiteboards = emptyList(),
                    )
                }
            }
            // An unknown view type also clears the list, so no old boards stay visible.
            WhiteboardHubViewType.Unknown -> {
                _uiState.update {
                    it.copy(
                        whiteboardHubContentUIState = WhiteboardHubContentUIState.UnKnown,
                        whiteboards = emptyList(),
                    )
                }
            }
        }
    }

    /**
     * Builds the new list in the order of status.whiteboards. Each item is matched by id against
     * the current state with a linear find, and entries whose id is not in the status are dropped.
     */
    private fun getUpdatedWhiteboards(status: WhiteboardHubContentStatus): List<WhiteboardItemWithThumbnail> =
        status.whiteboards.map { item ->
            val existingThumbnailStatus = _uiState.value.whiteboards.find { it.whiteboardItem.id == item.id }
            // An item not yet in the list starts with no snapshot fetched and a Loading thumbnail.
            var existingThumbnail = existingThumbnailStatus?.thumbnailStatus ?: ThumbnailStatus(
                hasFetchSnapShort = false,
                whiteboardItemThumbnailStatus = WhiteboardItemThumbnailStatus.Loading,
            )
            // A thumbnail status is carried over only if a snapshot was already fetched. Otherwise
            // it is reset to unfetched Loading, so None or FetchFailed without a fetch go back to
            // Loading.
            if (!existingThumbnail.hasFetchSnapShort) {
                existingThumbnail = ThumbnailStatus(
                    hasFetchSnapShort = false,
                    whiteboardItemThumbnailStatus = WhiteboardItemThumbnailStatus.Loading,
                )
            }
            TeamsLogger.debug("WhiteboardHub", "existingThumbnailStatus ${item.id.boardId} ${existingThumbnail.hasFetchSnapShort} ${existingThumbnail.whiteboardItemThumbnailStatus} ${item.thumbnailInfo.image}")
            // When the item or its thumbnail info has changed, a new entry is built with the
            // status chosen above. Example: an entry marked fetched with LoadSuccess whose title
            // changed keeps LoadSuccess but takes the new item.
            val whiteboardItemWithThumbnail =
                if (existingThumbnailStatus == null || existingThumbnailStatus.whiteboardThumbnailInfo != item.thumbnailInfo || existingThumbnailStatus.whiteboardItem != item) {
                    WhiteboardItemWithThumbnail(
                        whiteboardItem = item,
                        whiteboardThumbnailInfo = item.thumbnailInfo,
                        thumbnailStatus = existingThumbnail,
                    )
                } else {
                    // When both item and thumbnail info are equal, the old entry is kept whole,
                    // including its own thumbnail status.
                    existingThumbnailStatus
                }
            whiteboardItemWithThumbnail
        }

    /**
     * fetchNextPageWhiteboardList reads this value and returns early while it is Loading.
     */
    override fun onWhiteboardNexPageFetchStateChanged(fetchStatus: WhiteboardContentFetchStatus) {
        _uiState.update {
            it.copy(currentFetchStatus = fetchStatus)
        }
    }

    /**
     * The added items are only logged. The whole list is reloaded from the content view model
     * instead of applying the change.
     */
    override fun onWhiteboardItemsAdded(whiteboards: List<WhiteboardHubItem>) {
        TeamsLogger.debug("WhiteboardHub", "onWhiteboardItemsAdded ${whiteboards.size}")
        onWhiteboardListItemsUpdated()
    }

    /**
     * As with additions, deleted items are logged and the full list is reloaded. Entries missing
     * from the reloaded list disappear.
     */
    override fun onWhiteboardItemsDeleted(whiteboards: List<WhiteboardHubItem>) {
        TeamsLogger.debug("WhiteboardHub", "onWhiteboardItemsDeleted ${whiteboards.size}")
        onWhiteboardListItemsUpdated()
    }

    /**
     * itemsOrderChanged is not read. The reload takes its order from the content view model's
     * list.
     */
    override fun onWhiteboardItemsUpdated(whiteboards: List<WhiteboardHubItem>, itemsOrderChanged: Boolean) {
        TeamsLogger.debug("WhiteboardHub", "onWhiteboardItemsUpdated ${whiteboards.size}")
        onWhiteboardListItemsUpdated()
    }

    /**
     * Turns fetched thumbnail info into a display status and marks the matching entry as fetched.
     */
    override fun onThumbnailInfoFetched(
        id: WhiteboardHubItemID,
        info: WhiteboardThumbnailInfo,
    ) {
        // Non-empty text wins over an image. Text "x" with an image gives NotExist, an empty text
        // with an image gives LoadSuccess, and an empty text with no image gives FetchFailed.
        val status = when {
            info.text.isNotEmpty() -> WhiteboardItemThumbnailStatus.NotExist
            info.image != null -> WhiteboardItemThumbnailStatus.LoadSuccess
            else -> WhiteboardItemThumbnailStatus.FetchFailed
        }
        TeamsLogger.debug("WhiteboardHub", "WhiteboardHubItemID ${id.boardId} status $status WhiteboardThumbnailInfo ${info.image}")
        // Only the entry whose id matches is replaced. If no entry matches, for example because
        // the list was cleared meanwhile, the list comes back unchanged.
        _uiState.update { currentState ->
            val newList = currentState.whiteboards.map {
                if (it.whiteboardItem.id == id) {
                    val thumbnailStatus = ThumbnailStatus(
                        hasFetchSnapShort = true,
                        whiteboardItemThumbnailStatus = status,
                    )
                    TeamsLogger.debug("WhiteboardHub", "WhiteboardHubItemID ${id.boardId} hasFetchSnapShort ${thumbnailStatus.hasFetchSnapShort}ThumbnailStatus: ${thumbnailStatus.whiteboardItemThumbnailStatus}")
                    it.copy(
                        whiteboardThumbnailInfo = info,
                        thumbnailStatus = thumbnailStatus,
                    )
                } else {
                    it
                }
            }
            currentState.copy(whiteboards = newList)
        }
    }

    /**
     * Unregisters from both shared view models before the base cleanup, so no callback reaches a
     * cleared view model.
     */
    override fun onCleared() {
        TeamsLogger.debug("WhiteboardHub", "onCleared")
        scfWhiteBoardHubViewModel.unregister()
        scfWhiteboardHubContentViewModel.unregister()
        super.onCleared()
    }

    // cleanup 直接所有存在的，然后更新一遍
    private fun onWhiteboardListItemsUpdated() {
        // Reads the list on the I/O dispatcher, then merges it in one update. The new list follows
        // the order and contents of the fetched list.
        viewModelScope.launch(ioDispatcher) {
            val baseList = fetchWhiteboardHubItem()
            _uiState.update { currentState ->
                val newList = baseList.map { item ->
                    val existWhiteboard = currentState.whiteboards.find { it.whiteboardItem.id == item.id }
                    // An item not yet shown starts with no snapshot fetched and a Loading
                    // thumbnail.
                    val whiteboardItemWithThumbnail = if (existWhiteboard == null) {
                        TeamsLogger.debug("WhiteboardHub", "Adding new item: ${item.id.boardId} name: ${item.primaryLabel} image: ${item.thumbnailInfo.image}")
                        val thumbnailStatus = ThumbnailStatus(
                            hasFetchSnapShort = false,
                            whiteboardItemThumbnailStatus = WhiteboardItemThumbnailStatus.Loading,
                        )
                        WhiteboardItemWithThumbnail(
                            whiteboardItem = item,
                            whiteboardThumbnailInfo = item.thumbnailInfo,
                            thumbnailStatus = thumbnailStatus,
                        )
                    } else if (existWhiteboard.whiteboardItem != item || existWhiteboard.whiteboardThumbnailInfo != item.thumbnailInfo || existWhiteboard.whiteboardThumbnailInfo.image == null || existWhiteboard.whiteboardThumbnailInfo.image != item.thumbnailInfo.image) { // 可能是标题变了，也可能是缩略图变了
                        val thumbnailStatus = ThumbnailStatus(
                            hasFetchSnapShort = false,
                            whiteboardItemThumbnailStatus = WhiteboardItemThumbnailStatus.Loading,
                        )
                        WhiteboardItemWithThumbnail(
                            whiteboardItem = item,
                            whiteboardThumbnailInfo = item.thumbnailInfo,
                            thumbnailStatus = thumbnailStatus,
                        )
                    } else {
                        // Only an entry that is unchanged and already has an image keeps its
                        // thumbnail status.
                        existWhiteboard
                    }
                    whiteboardItemWithThumbnail
                }
                currentState.copy(whiteboards = newList)
            }
        }
    }

    /**
     * Stores the confirmation together with the current time. The timestamp makes repeated
     * arrivals for the same board and info differ from one another, so the UI can tell them apart.
     */
    override fun onWhiteboardHubActionConfirmInfoArrived(
        board: WhiteboardHubItemID,
        confirmInfo: WhiteboardHubActionConfirmInfo,
    ) {
        TeamsLogger.debug("WhiteboardHub", "onWhiteboardHubActionConfirmInfoArrived $board $confirmInfo")
        _uiState.update {
            it.copy(whiteboardHubActionConfirmInfoUI = WhiteboardHubActionConfirmInfoUI(board, confirmInfo, System.currentTimeMillis()))
        }
    }

    /**
     * Forwards the user's choice for the confirmation shown earlier.
     */
    fun handleConfirmActionClicked(board: WhiteboardHubItemID, type: WhiteboardHubActionConfirmType) {
        scfWhiteBoardHubViewModel.handleConfirmActionClicked(board, type)
    }

    /**
     * Returns the content view model's full current list. onWhiteboardListItemsUpdated uses it to
     * rebuild the state.
     */
    private suspend fun fetchWhiteboardHubItem(): List<WhiteboardHubItem> = withContext(ioDispatcher) {
        scfWhiteboardHubContentViewModel.getWhiteboardList()
    }

    /**
     * Requests a snapshot, then updates only the matching entry. onThumbnailInfoFetched is the
     * method that later sets hasFetchSnapShort to true.
     */
    fun getWhiteboardSnapshot(whiteboardHubItemID: WhiteboardHubItemID) {
        viewModelScope.launch(ioDispatcher) {
            scfWhiteboardHubContentViewModel.getWhiteboardSnapshot(whiteboardHubItemID)
            TeamsLogger.debug("WhiteboardHub", "board: ${whiteboardHubItemID.boardId} boardId: ${whiteboardHubItemID.boardId}")
            _uiState.update {
                val updatedWhiteboards = it.whiteboards.map { it ->
                    if (it.whiteboardItem.id == whiteboardHubItemID) {
                        var existingThumbnail = it.thumbnailStatus
                        // An unfetched entry in None or Loading is set to Loading. Fetched entries
                        // and statuses such as FetchFailed keep their value.
                        if (!existingThumbnail.hasFetchSnapShort && listOf(WhiteboardItemThumbnailStatus.Loading, WhiteboardItemThumbnailStatus.None).contains(existingThumbnail.whiteboardItemThumbnailStatus)) {
                            existingThumbnail = ThumbnailStatus(
                                hasFetchSnapShort = false,
                                whiteboardItemThumbnailStatus = WhiteboardItemThumbnailStatus.Loading,
                            )
                        }
                        TeamsLogger.debug(
                            "WhiteboardHub",
                            "existingThumbnailStatus ${it.whiteboardItem.id.boardId}hasFetchSnapShort: ${existingThumbnail.hasFetchSnapShort}  ThumbnailStatus: ${existingThumbnail.whiteboardItemThumbnailStatus} image:${it.whiteboardItem.thumbnailInfo.image}",
                        )
                        // The entry's thumbnail info is replaced by a default
                        // WhiteboardThumbnailInfo(), while whiteboardItem keeps the item's own
                        // thumbnail info.
                        it.copy(
                            whiteboardThumbnailInfo = WhiteboardThumbnailInfo(),
                            thumbnailStatus = existingThumbnail,
                        )
                    } else {
                        it
                    }
                }
                it.copy(whiteboards = updatedWhiteboards)
            }
        }
    }
}
