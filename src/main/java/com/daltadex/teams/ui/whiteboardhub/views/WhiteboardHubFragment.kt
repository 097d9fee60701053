/*
 * Shows the whiteboard hub as a Jetpack Compose screen inside a fragment that works either as a
 * regular navigation destination or as a dialog. onCreateView mounts a ComposeView, and
 * WhiteboardHubNavHost switches between a landing route and a share route.
 * createWhiteboardHubEventHandlers turns each UI callback into a call on the Koin-provided view
 * models or into a navigation step. Navigation branches on isShowAsDialog or on
 * OSUtils.isMediumOrExpandedDevice, which decide whether a target opens as a dialog on the
 * activity's fragment manager or through findNavController. onCreate sets up the people-search
 * view model before any view or composition exists.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.scf.commonhead.models.WhiteboardHubActionButton
import com.daltadex.scf.commonhead.models.WhiteboardHubActionType
import com.daltadex.scf.commonhead.models.WhiteboardHubCategory
import com.daltadex.scf.commonhead.models.WhiteboardHubCategoryTab
import com.daltadex.scf.commonhead.models.WhiteboardHubExistingItemMoreOptionType
import com.daltadex.scf.commonhead.models.WhiteboardHubFetchConfiguration
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.scf.commonhead.models.WhiteboardHubOrderType
import com.daltadex.scf.commonhead.models.WhiteboardHubSortType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.device.DeviceRouterFragment
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardCallOrigin
import com.daltadex.teams.ui.whiteboard.WhiteboardWebFragment
import com.daltadex.teams.ui.whiteboard.WhiteboardWebFragmentArgs
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentUIState
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentViewData
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentViewModel
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubEventHandlers
import com.daltadex.teams.ui.whiteboardhub.WhiteboardShareToPeopleData
import com.daltadex.teams.ui.whiteboardhub.WhiteboardShareToPeopleViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.FragmentDialogUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

/**
 * Fragment hosting the whiteboard hub list, search, sorting, sharing and device actions; its
 * composables read view-model data passed in as WhiteboardHubContentViewData rather than
 * collecting it themselves.
 */
class WhiteboardHubFragment : BaseFragment() {

    companion object {

        const val DIALOG_TAG = "WHITEBOARD_HUB_DIALOG_FRAGMENT"

        /**
         * Stores only the enum constant's name under the "dialogSize" key, so whatever reads the
         * argument must use the same key and convert the name back to a DialogSize.
         */
        fun newDialogInstance(dialogSize: FragmentDialogUtils.DialogSize): WhiteboardHubFragment {
            val fragment = WhiteboardHubFragment()

            val args = Bundle()
            args.putString("dialogSize", dialogSize.name)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * View models from viewModel() are scoped to this fragment, while the two inject() fields come
     * from Koin directly, so their lifetime is set by their Koin definitions rather than by this
     * fragment.
     */
    internal val whiteboardHubContentViewModel: WhiteboardHubContentViewModel by viewModel()
    internal val whiteboardShareToPeopleViewModel: WhiteboardShareToPeopleViewModel by viewModel()
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val deviceRouter: DevicePairRouter by inject()

    /**
     * conversationId and callId never change and are passed as the first two arguments of every
     * WhiteboardWebFragment launch in navigateToWhiteboardWeb, in both the dialog branch and the
     * navigation branch.
     */
    private val conversationId: String = "00000000-0000-0000-0000-000000000000"
    private val callId = Strings.empty()
    internal val searchPeopleViewModel: SearchViewModel by viewModel()
    internal val avatarViewModel: AvatarViewModel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the search view model is initialised before onCreateView builds any
        // composable that might use it.
        searchPeopleViewModel.initSearchWithQueryType(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is torn down
            // with the fragment's view rather than the fragment, and is rebuilt if the view is
            // recreated while the fragment stays.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    // The content object is built with this fragment so it can reach the
                    // fragment's view models and composable helpers; it is then invoked as the
                    // root composable.
                    WhiteboardHubContentComposable(this@WhiteboardHubFragment)()
                }
            }
        }
    }

    @Composable
    fun WhiteboardHubNavHost(whiteboardHubData: WhiteboardHubContentViewData, shareData: WhiteboardShareToPeopleData) {
        val navController = rememberNavController()
        // Kept with rememberSaveable so an open share dialog survives configuration changes;
        // navigateToShareWhiteboard sets it to true on medium or expanded devices instead of
        // changing routes.
        val showShareBoardDialog = rememberSaveable { mutableStateOf(false) }
        // LandingScreen is the start destination; ShareWhiteboardScreen is reached only through
        // navigateToShareWhiteboard on compact devices.
        NavHost(navController, WhiteboardHubScreen.LandingScreen.route, modifier = Modifier.fillMaxSize()) {
            composable(WhiteboardHubScreen.LandingScreen.route) {
                // The landing screen receives the same navController and dialog flag, so its
                // handlers can either push the share route or raise the dialog.
                WhiteboardHubFragmentWhiteboardHubNavHost111(this@WhiteboardHubFragment, navController, whiteboardHubData, showShareBoardDialog, shareData).Content(this, it)
            }
            composable(WhiteboardHubScreen.ShareWhiteboardScreen.route) {
                WhiteboardHubNavContent(shareData, this@WhiteboardHubFragment, navController)(this, it)
            }
        }
    }

    @Composable
    fun WhiteboardHubScreen(
        navController: NavController,
        whiteboardHubData: WhiteboardHubContentViewData,
        setShowShareAsDialog: (Boolean) -> Unit
    ) {
        ShowWhiteboardHubContent(whiteboardHubData, createWhiteboardHubEventHandlers(whiteboardHubData, navController, setShowShareAsDialog))
    }

    /**
     * Builds a new handler set from the current data and navController each time it is called;
     * handlers that capture whiteboardHubData, such as refresh and the additional button, act on
     * the snapshot passed in here.
     */
    private fun createWhiteboardHubEventHandlers(whiteboardHubData: WhiteboardHubContentViewData, navController: NavController, setShowShareAsDialog: (Boolean) -> Unit): WhiteboardHubEventHandlers {
        return WhiteboardHubEventHandlers(
            onNavigateUp = {
                navigateBackHandler()
            },
            onItemClicked = {
                navigateToWhiteboardWeb(it.whiteboardItem.id.boardId, it.whiteboardItem.primaryLabel)
                handleMoreButtonOptionClicked(it.whiteboardItem.id, WhiteboardHubExistingItemMoreOptionType.OpenWhiteboard)
            },
            onMoreMenuItemClicked = {
                whiteboardHubContentViewModel.onMoreButtonClicked(it.whiteboardItem.id)
            },
            onRequestThumbnail = whiteboardHubContentViewModel::getWhiteboardSnapshot,
            handleMoreButtonOptionClicked = { itemID, optionType, rename ->
                handleMoreButtonOptionClicked(itemID, optionType, rename ?: "")
            },
            onNewWhiteboardClicked = {
                navigateToWhiteboardWeb()
                whiteboardHubContentViewModel.handleActionButtonClicked(WhiteboardHubActionButton().apply {
                    // A new action button object is built for each click, with only its type set
                    // before it is handed to the view model; Search and CancelSearch below follow
                    // the same pattern.
                    type = WhiteboardHubActionType.CreateBoard
                })
            },
            onSearchClicked = {
                whiteboardHubContentViewModel.handleActionButtonClicked(WhiteboardHubActionButton().apply {
                    type = WhiteboardHubActionType.Search
                })
            },
            onCancelSearchClicked = {
                whiteboardHubContentViewModel.handleActionButtonClicked(WhiteboardHubActionButton().apply {
                    type = WhiteboardHubActionType.CancelSearch
                })
            },
            onSearchQueryChanged = {
                whiteboardHubContentViewModel.searchBoards(it ?: "")
            },
            onEndOfListReached = whiteboardHubContentViewModel::fetchNextPageWhiteboardList,
            onNewCategoryClicked = {
                handleOnNewCategoryClicked(it)
            },
            onAdditionalButtonClick = {
                handleAdditionalButtonClick(whiteboardHubData)
            },
            onRefreshClicked = {
                whiteboardHubContentViewModel.fetchWhiteBoardList(whiteboardHubData.whiteboardHubFetchConfiguration, true)
            },
            handleSortMenuItemClicked = {
                whiteboardHubContentViewModel.handleSortMenuItemClicked(it)
            },
            onShowListViewClicked = {
                whiteboardHubContentViewModel.onShowListViewClicked(it)
            },
            onCloseButtonActionClicked = {
                itemID, optionType ->
                handleMoreButtonOptionClicked(itemID, optionType)
            },
            onConfirmActionClicked = {
                itemID, type -> whiteboardHubContentViewModel.handleConfirmActionClicked(itemID, type)
            },
            onNavigateToDeviceRouter = {
                itemID ->
                navigateToDeviceRouter(itemID)
            },
            onNavigateToShareWhiteboard = {
                itemID ->
                val boardId = itemID.boardId
                navigateToShareWhiteboard(navController, setShowShareAsDialog)
                whiteboardShareToPeopleViewModel.initializeWhiteboardShareToPeople(NULL_UUID, boardId)
                whiteboardShareToPeopleViewModel.getWhiteboardShareToPeopleInfo()
            }
        )
    }

    /**
     * Medium or expanded screens only flip the Compose flag that the landing screen reads; compact
     * screens push the share route onto the local NavHost.
     */
    private fun navigateToShareWhiteboard(navController: NavController, setShowShareAsDialog: (Boolean) -> Unit) {
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            // Share as Dialog
            setShowShareAsDialog(true)
        } else {
            // share as Page
            navController.navigate(WhiteboardHubScreen.ShareWhiteboardScreen.route)
        }
    }
    /**
     * In dialog mode the hub closes itself; otherwise handleNavigateUp leaves the hub through
     * normal navigation.
     */
    private fun navigateBackHandler() {
        if (isShowAsDialog) {
            dismiss()
        } else {
            handleNavigateUp()
        }
    }
    /**
     * The view model takes a tab object, so the bare category is wrapped in a new
     * WhiteboardHubCategoryTab with only its type set.
     */
    private fun handleOnNewCategoryClicked(item: WhiteboardHubCategory) {
        val categoryItem = WhiteboardHubCategoryTab().apply {
            type = item
        }
        whiteboardHubContentViewModel.handleCategoryTabClicked(categoryItem)
    }
    /**
     * Forwards the rename text only for ShareToPeople and RenameWhiteboard. For example,
     * RenameWhiteboard with "Roadmap" reaches the view model with "Roadmap", while
     * DeleteWhiteboard with the same text is forwarded without it. Unknow, Separator and
     * ReloadPreview are only logged and change nothing.
     */
    private fun handleMoreButtonOptionClicked(
        itemID: WhiteboardHubItemID,
        it: WhiteboardHubExistingItemMoreOptionType,
        rename: String = ""
    ) {
        when (it) {
            WhiteboardHubExistingItemMoreOptionType.OpenWhiteboard,
            WhiteboardHubExistingItemMoreOptionType.DeleteWhiteboard -> {
                whiteboardHubContentViewModel.handleMoreButtonOptionClicked(itemID, it)
            }
            WhiteboardHubExistingItemMoreOptionType.ShareToPeople,
            WhiteboardHubExistingItemMoreOptionType.RenameWhiteboard -> {
                whiteboardHubContentViewModel.handleMoreButtonOptionClicked(itemID, it, rename)
            }
            WhiteboardHubExistingItemMoreOptionType.CloseOnDevice -> {
                whiteboardHubContentViewModel.handleMoreButtonOptionClicked(itemID, it)
            }
            WhiteboardHubExistingItemMoreOptionType.OpenOnDevice -> {
                whiteboardHubContentViewModel.handleMoreButtonOptionClicked(itemID, it)
            }
            WhiteboardHubExistingItemMoreOptionType.Unknow,
            WhiteboardHubExistingItemMoreOptionType.Separator,
            WhiteboardHubExistingItemMoreOptionType.ReloadPreview -> {
                TeamsLogger.debug("WhiteboardHub", "None is not supported for more button option click")
            }
        }
    }

    /**
     * The board id is sent as the device router's channel URL in both branches, and the origin is
     * set to WhiteboardHub after either branch has run.
     */
    private fun navigateToDeviceRouter(itemID: WhiteboardHubItemID) {
        val channelUrl = itemID.boardId
        val context = context
        // On larger screens the router opens as a dialog tagged "Device" on the activity's
        // fragment manager; if there is no context or no activity, nothing is shown, but the
        // origin is still set.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            // Open DeviceRouterFragment in a dialog
            context?.let { context ->
                UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let { fragmentManager ->
                    DeviceRouterFragment.newInstance(channelUrl = channelUrl).show(fragmentManager, "Device")
                }
            }
        } else {
            // Navigate to DeviceRouterFragment
            findNavController().navigate(
                R.id.deviceRouterFragment,
                Bundle().apply {
                    putString("channelUrl", channelUrl)
                }
            )
        }
        deviceRouter.setOrigin(DeviceSceneOrigin.WhiteboardHub)
    }

    /**
     * The action depends on the current UI state: Error retries the list fetch with the view
     * model's default arguments, NotFound may open a new board, and every other state is only
     * logged.
     */
    private fun handleAdditionalButtonClick(whiteboardHubData: WhiteboardHubContentViewData) {
        val viewData = whiteboardHubData.whiteboardHubContentUIState
        when (viewData) {
            is WhiteboardHubContentUIState.Error -> {
                whiteboardHubContentViewModel.fetchWhiteBoardList()
            }
            is WhiteboardHubContentUIState.NotFound -> {
                val category = whiteboardHubData.currentSelectedCategory
                // Only the AllBoards and SharedBoards categories open a blank whiteboard from the
                // not-found state; on other categories the button does nothing.
                val needNavigate = setOf(WhiteboardHubCategory.AllBoards, WhiteboardHubCategory.SharedBoards)
                if (needNavigate.contains(category)) {
                    navigateToWhiteboardWeb()
                }
            }
            else -> {
                TeamsLogger.debug("WhiteboardHub", "${viewData::class.simpleName ?: "UnknownType"} is not supported for additional button click")
            }
        }
    }

    /**
     * The navigation args are always built, but only the non-dialog branch uses them; the dialog
     * branch passes the same values directly to newInstance.
     */
    private fun navigateToWhiteboardWeb(boardId: String = "", boardName: String = getString(com.daltadex.teams.wrapper.R.string.LS_Whiteboard)) {
        val args = WhiteboardWebFragmentArgs.Builder(
            conversationId,
            callId
        ).setOrigin(WhiteboardCallOrigin.WhiteboardHub).apply {
            setChannelUrl(boardId)
            setBoardName(boardName)
        }.build()

        // In dialog mode the board opens as a full-screen dialog on the activity's fragment
        // manager, so it does not depend on this fragment's own navigation; with no context or
        // activity, nothing opens.
        if (isShowAsDialog) {
            getContext()?.let { context ->
                UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let { fragmentManager ->
                    WhiteboardWebFragment.newInstance(conversationId, callId, WhiteboardCallOrigin.WhiteboardHub, boardId, boardName, FragmentDialogUtils.DialogSize.FULL_SCREEN).show(fragmentManager, "WHITEBOARD_WEB_DIALOG_FRAGMENT")
                }
            }
        } else {
            findNavController().navigateOrCatch(R.id.action_whiteboardHubFragment_to_whiteboardWebFragment, args.toBundle())
        }
    }

    /**
     * Each null argument keeps the value from the current configuration. For example, passing only
     * sortType keeps the old category, order and search query and changes just the sort. filter
     * falls back to the old searchQuery, and the merged configuration replaces the display
     * configuration in the view model.
     */
    internal fun updateWhiteboardConfiguration(
        category: WhiteboardHubCategory? = null,
        orderType: WhiteboardHubOrderType? = null,
        sortType: WhiteboardHubSortType? = null,
        filter: String? = null,
        whiteboardHubData: WhiteboardHubContentViewData
    ) {
        val oldConfig = whiteboardHubData.whiteboardHubConfiguration
        val newConfig = WhiteboardHubFetchConfiguration().apply {
            this.category = category ?: oldConfig.category
            this.orderType = orderType ?: oldConfig.orderType
            this.sortType = sortType ?: oldConfig.sortType
            this.filter = filter ?: oldConfig.searchQuery
        }
        whiteboardHubContentViewModel.updateDisplayConfiguration(newConfig)
    }

    @Composable
    fun ShowWhiteboardHubContent(
        whiteboardHubData: WhiteboardHubContentViewData,
        eventHandlers: WhiteboardHubEventHandlers
    ) {
        // showSearchBarLambda uses plain remember and resets on recreation, while showSearchBar
        // and the search text use rememberSaveable and survive configuration changes.
        val showSearchBarLambda = remember { mutableStateOf(false) }
        val showSearchBar = rememberSaveable { mutableStateOf(false) }
        // The search text is seeded from the configuration's searchQuery only when this state is
        // first created; later changes to the configuration do not overwrite what the user has
        // typed.
        val searchBarTextState = rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(whiteboardHubData.whiteboardHubConfiguration.searchQuery))
        }
        val focusRequester = remember {
            FocusRequester()
        }

        val shouldRequestFocus = remember { mutableStateOf(false) }

        // Keyed on the visibility value, so the effect runs on first composition and again each
        // time the search bar is shown or hidden, passing the state so the helper can check
        // visibility before requesting focus.
        LaunchedEffect(showSearchBar.value) {
            requestSearchBarFocus(focusRequester = focusRequester, isSearchBarVisible = showSearchBar)
        }

        // Status-bar padding is applied only in dialog mode, where the top bar would otherwise
        // draw under the status bar.
        val modifier = if (isShowAsDialog) {
            Modifier.statusBarsPadding()
        } else {
            Modifier
        }
        val bgColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        // The top bar receives both the plain and the saveable search-bar states, the focus
        // requester and the text state, so search visibility and focus are driven from the top
        // bar. The body receives the Scaffold's padding so its content sits below the top bar.
        Scaffold(
            topBar = {
                WhiteboardHubFragmentShowWhiteboardHubContent2(
                    modifier,
                    focusRequester,
                    searchBarTextState,
                    eventHandlers,
                    this@WhiteboardHubFragment,
                    whiteboardHubData,
                    showSearchBar,
                    shouldRequestFocus,
                    showSearchBarLambda
                ).Content()
            },
            containerColor = bgColor
        ) { paddingValues ->
            WhiteboardHubFragmentShowWhiteboardHubContent3(whiteboardHubData, eventHandlers, this@WhiteboardHubFragment).Content(paddingValues)
        }
    }
}
