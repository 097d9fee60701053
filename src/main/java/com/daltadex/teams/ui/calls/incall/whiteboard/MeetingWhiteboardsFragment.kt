/*
 * Lets a user in a call browse, preview and open a whiteboard for all participants, as a fragment
 * that can also be shown as a dialog and hosts a Compose UI. onCreate seeds the picker and source
 * view models with the call, conversation and session ids. onViewCreated wires picker LiveData
 * into the source model's display configuration, into alert dialogs, and into an open-for-all
 * event that marks the call's whiteboard state and closes the fragment. A two-route NavHost moves
 * from the list, which is driven by the source view model, to a preview driven by the picker view
 * model. Pending confirmation info from the picker leads to device pairing, sharing, or a rename
 * or alert dialog, and is cleared once handled.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.DeviceSceneOrigin
import com.daltadex.scf.commonhead.models.SourceViewInitParas
import com.daltadex.scf.commonhead.models.SourceViewType
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.scf.commonhead.models.WhiteboardTab
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel.WhiteboardItemEx
import com.daltadex.teams.ui.calls.incall.whiteboard.views.WhiteboardListView
import com.daltadex.teams.ui.calls.incall.whiteboard.views.WhiteboardWebView
import com.daltadex.teams.ui.device.DeviceRouterFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.whiteboard.WhiteboardShareToPeopleFragment
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.wrapper.R
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Owns no state of its own beyond the view models and injected services below; every screen reads
 * its data from them at composition time.
 */
class MeetingWhiteboardsFragment : BaseFragment() {
    /**
     * Resolved lazily from the fragment's arguments, so it must not be touched before arguments
     * are attached; onCreate is the first reader.
     */
    private val args: MeetingWhiteboardsFragmentArgs by navArgs()
    /**
     * Picker and source view models are scoped to this fragment, so their state is dropped when
     * the fragment is destroyed.
     */
    private val whiteboardPickerViewModel: WhiteboardPickerViewModel by viewModel()
    private val whiteboardSourceViewModel: WhiteboardSourceViewModel by viewModel()
    /**
     * Activity-scoped, so the session and open-for-all updates pushed into it here stay visible to
     * other screens of the same activity after this fragment closes.
     */
    private val whiteboardStarterViewModel: WhiteboardStarterViewModel by activityViewModel()

    private val callManager: CallManager by inject()
    /**
     * Looked up on first access, using the call id from args; the first read happens in the
     * open-for-all observer.
     */
    private val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(args.callId) }

    private val deviceRouter: DevicePairRouter by inject()

    companion object {
        const val TAG = "MeetingWhiteboardsFragment"
        const val CALL_ID = "callId"
        const val CONVERSATION_ID = "conversationId"
        const val SESSION_ID = "sessionId"

        // Builds the dialog form of this fragment: the three ids go under the companion keys, and
        // "showFragmentAsDialog" is always set to true.
        fun newInstance(callId: String, conversationId: String, sessionId: String) = MeetingWhiteboardsFragment().apply {
            arguments = Bundle().apply {
                putString(CALL_ID, callId)
                putString(CONVERSATION_ID, conversationId)
                putString(SESSION_ID, sessionId)
                putBoolean("showFragmentAsDialog", true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback gets a nullable value. When it is non-null it is passed on as the session
        // id to onWhiteboardOpenForAll. Either way, the picker's currentSession is then copied
        // into the starter view model, so the open-for-all report always comes before that copy.
        whiteboardPickerViewModel.initialize(args.conversationId, args.callId, args.sessionId) {
            it?.let { sessionId -> whiteboardStarterViewModel.onWhiteboardOpenForAll(sessionId) }
            whiteboardStarterViewModel.setCurrentSessionFromExter(whiteboardPickerViewModel.currentSession)
        }
        // The call id string is converted to a UUID, and the type is set to Picker, before the
        // source view model is initialized with these params.
        val params = SourceViewInitParas()
        params.callId = args.callId.toUuid()
        params.type = SourceViewType.Picker
        whiteboardSourceViewModel.initialize(params)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       // The UI is pure Compose; the returned ComposeView is the whole fragment view.
       return ComposeView(requireContext()).apply {
           setContent {
               // This runs inside the composition lambda, so it is applied again whenever that
               // lambda recomposes. Only in dialog mode does the root view get the solid secondary
               // background taken from the theme attribute.
               if (showsDialog) {
                   setBackgroundColor(this@MeetingWhiteboardsFragment.getColorFromAttr(com.daltadex.teams.palette.R.attr.theme_background_solid_secondary_normal))
               }

               WebexTeamsTheme(
                   themeType = toolkitThemeType
               ) {
                   ContentView()
               }
           }
       }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer here is bound to viewLifecycleOwner, so none of them fires after the view
        // is destroyed. Each fetched configuration is forwarded unchanged to the source view
        // model.
        whiteboardPickerViewModel.fetchConfiguration.observe(viewLifecycleOwner) {
            whiteboardSourceViewModel.updateDisplayConfiguration(it)
        }
        whiteboardPickerViewModel.actionConfirmationEvent.observe(viewLifecycleOwner) {
            // For a dismiss-only event, a single button closes the alert and nothing else happens.
            // Otherwise the OK button sends the event's identityData back to the picker, and the
            // cancel button only dismisses.
            if (it.isDismiss) {
                WebexAlertDialog.Builder(requireContext())
                    .setTitle(it.caption)
                    .setMessage(it.content)
                    .setPositiveButton(it.okButton.title) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            } else {
                WebexAlertDialog.Builder(requireContext())
                    .setTitle(it.caption)
                    .setMessage(it.content)
                    .setPositiveButton(it.okButton.title) { _, _ ->
                        whiteboardPickerViewModel.handleActionConfirmOKButtonClick(it.identityData)
                    }
                    .setNegativeButton(it.cancelButton.title) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
        // Any emission, whatever its value, sets the call's whiteboard state to true and then
        // closes the picker. This is the only place the lazy callingViewModel is resolved.
        whiteboardPickerViewModel.whiteboardOpenForAll.observe(viewLifecycleOwner) {
            callingViewModel.updateWhiteboardState(true)
            closeFragment()
        }
    }

    @Composable
    fun ContentView() {
        // The nav controller is remembered per composition of ContentView. Back-stack moves
        // between the two routes stay inside this ComposeView and are separate from
        // findNavController used for closing and for compact-screen navigation.
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = WhiteboardNavRouter.WhiteboardList.path
        ) {
            // Both routes are registered on the same builder; the list route is the start
            // destination.
            createListScreen(navController, this)
            createPreviewScreen(navController, this)
        }
    }

    private fun createListScreen(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        // Tapping an item navigates to the bare preview route without passing the item. The
        // preview then renders whatever the picker view model exposes. More-menu clicks are
        // ignored on this screen.
        navGraphBuilder.composable(WhiteboardNavRouter.WhiteboardList.path) {
            Scaffold(
                topBar = {
                    TopBarForList()
                }
            ) { paddings ->
                WhiteboardsSurface(
                    paddings,
                    onClick = {
                        navController.navigate(WhiteboardNavRouter.WhiteboardPreview.path)
                    },
                    onMoreClick = { _, _ -> }
                )
            }
        }
    }

    private fun createPreviewScreen(navController: NavHostController, navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(WhiteboardNavRouter.WhiteboardPreview.path) {
            // Popping waits for the stopPreview callback, so the list reappears only after the
            // preview has been stopped.
            fun onBack() {
                whiteboardPickerViewModel.stopPreview {
                    navController.popBackStack()
                }
            }
            // The handler is enabled, so system back and the toolbar close button both run onBack
            // and stop the preview before popping.
            androidx.activity.compose.BackHandler(true) {
                onBack()
            }
            
            // The preview screen uses the grouped background colour rather than the Scaffold
            // default.
            Scaffold(
                containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
                topBar = {
                    TopBarForPreview(
                        closeClicked = ::onBack
                    )
                },
            ) {
                WhiteboardPreviewSurface(it)
            }
        }
    }

    @Composable
    fun OpenForAllBtn() {
        // Passes the picker's currentPreviewWhiteboard, which can be null, to openPreviewedForAll.
        // The fragment closes only when whiteboardOpenForAll later emits.
        WebexButton.PrimaryButton(
            text = stringResource(id = R.string.LS_WhiteboardPickerWindowOpenForAllButtonTitle),
            onClick = {
                whiteboardPickerViewModel.openPreviewedForAll(whiteboardPickerViewModel.currentPreviewWhiteboard)
            },
            modifier = Modifier.padding(vertical = 12.dp)
        )
    }

    @Composable
    fun TopBarForPreview(closeClicked: () -> Unit) {
        // neverEqualPolicy makes every emission recompose, even one equal to the last. An empty
        // name falls back to the previewed item's primaryLabel, then to the localized picker
        // title. For example, if the name is "" and there is no current item, the title is the
        // space-meeting picker string.
        val title = whiteboardPickerViewModel.whiteboardName.observeAsState("", neverEqualPolicy()).value
            .ifEmpty {
                whiteboardPickerViewModel.currentPreviewWhiteboard?.item?.primaryLabel
                    ?: stringResource(id = R.string.LS_WhiteboardPickerWindowTitleForSpaceMeeting)
            }
        // The back-arrow icon and closeClicked share the same onBack path as system back.
        CloseableToolbar(
            title = title,
            iconRes = com.daltadex.teams.R.drawable.ic_back_arrow_thin,
            onNavigate = closeClicked,
            content = {
                if (UIUtils.isInLandscape()) {
                    OpenForAllBtn()
                }
            },
        )
    }

    @Composable
    fun WhiteboardPreviewSurface(paddings: PaddingValues) {
        DisposableEffect(key1 = Unit) {
            onDispose {
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When getWhiteboardPreview returns null, no preview view is added and only the button
            // (in portrait) shows. The factory hands back the view model's own view with
            // match-parent layout params. With weight 2f it is the only weighted child, so it
            // takes the height left after the button.
            whiteboardPickerViewModel.getWhiteboardPreview()?.let { view ->
                AndroidView(
                    factory = { ctx ->
                        view.also {
                            it.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    },
                    modifier = Modifier
                        .testTag("whiteboardPreview")
                        .weight(2f)
                )
            }

            if (UIUtils.isInPortrait()) {
                OpenForAllBtn()
            }
        }
        // Emitted after the Column, so any confirmation UI is composed alongside the preview
        // rather than inside the column layout.
        WhiteboardConfirmInfoActionView()
    }

    @Composable
    private fun WhiteboardConfirmInfoActionView() {
        // null means nothing is pending. neverEqualPolicy makes re-posting the same object run the
        // handling below again.
        val confirmInfo = whiteboardPickerViewModel.whiteboardConfirmInfoData.observeAsState(null, neverEqualPolicy()).value
        confirmInfo?.let {
            val identityData = it.board
            val confirmOk = it.confirmInfo
            // Every branch, or its dialog callbacks, ends in cleanConfirmInfo so a request is
            // acted on once. Pairing and sharing navigate straight from the composition body and
            // clear right away. Rename and other types stay on screen until confirmed or
            // dismissed.
            when (confirmOk.type) {
                WhiteboardHubActionConfirmType.DeviceNotPaired -> {
                    navigateToDeviceRouter(it.board)
                    cleanConfirmInfo()
                }
                WhiteboardHubActionConfirmType.ShareToPeople -> {
                    // The session id comes from the picker's current session, which may be null
                    // before it is converted to a UUID.
                    val sessionId = whiteboardPickerViewModel.currentSession?.sessionId.toUuid()
                    navigateToShareToPeopleFragment(
                        sessionId,
                        it.board
                    )
                    cleanConfirmInfo()
                }
                WhiteboardHubActionConfirmType.RenameBoard -> {
                    // The rename dialog is seeded with the current whiteboardName, or "" if there
                    // is none. Confirming forwards the board id, confirm type and new name to the
                    // picker and then clears the pending info. Either dismiss path only clears it.
                    WebexDialog.showCustomWebexDialog(
                        modifier = Modifier
                            .wrapContentWidth()
                            .clip(RoundedCornerShape(28.dp))
                            .background(webexColors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
                            .testTag("RenameDialogOpenedWeb"),
                        content = {
                            WhiteboardWebView.RenameDialogWeb(
                                whiteboardPickerViewModel.whiteboardName.value ?: "",
                                identityData,
                                confirmOk,
                                onConfirmActionClicked = { boardId, type, newName ->
                                    whiteboardPickerViewModel.handleConfirmActionClicked(boardId, type, newName)
                                    cleanConfirmInfo()
                                },
                                onDismiss = {
                                    cleanConfirmInfo()
                                }
                            )
                        },
                        onDismiss = {
                            cleanConfirmInfo()
                        }
                    )
                }
                else -> {
                    // All remaining confirm types share one generic alert with the same confirm
                    // and dismiss handling as rename.
                    WhiteboardWebView.WhiteboardOtherConfirmAlertView(
                        identityData,
                        confirmOk,
                        onConfirmActionClicked = { boardId, type, newName ->
                            whiteboardPickerViewModel.handleConfirmActionClicked(boardId, type, newName)
                            cleanConfirmInfo()
                        },
                        onDismiss = { cleanConfirmInfo() }
                    )
                }
            }
        }
    }

    private fun cleanConfirmInfo() {
        whiteboardPickerViewModel.cleanConfirmInfo()
    }

    /**
     * The board id is used as the channel URL. On medium or expanded screens the device router is
     * shown as a dialog on the activity's fragment manager under tag "Device", and nothing is
     * shown if there is no context or activity. Compact screens navigate by destination id with
     * "channelUrl" in the bundle. The origin is set in both cases, after the navigation call.
     */
    private fun navigateToDeviceRouter(id: WhiteboardHubItemID) {
        val channelUrl = id.boardId
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            context?.let { UIUtils.getFragmentActivity(it)?.supportFragmentManager }?.apply {
                DeviceRouterFragment.newInstance(channelUrl = channelUrl)
                    .show(this, "Device")
            }
        } else {
            findNavController().navigate(com.daltadex.teams.R.id.deviceRouterFragment, Bundle().apply { putString("channelUrl", channelUrl) })
        }

        deviceRouter.setOrigin(DeviceSceneOrigin.WhiteboardHub)
    }

    /**
     * Follows the same size split as the device router. Large screens show the share fragment as a
     * dialog tagged "WhiteboardHubShare", with true as the third positional argument. Compact
     * screens pass the session id as a Serializable and the item id as a Parcelable through
     * navigateOrCatch.
     */
    private fun navigateToShareToPeopleFragment(sessionId: UUID, boardId: WhiteboardHubItemID) {
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            val context = context
            if (context != null) {
                UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let {
                    WhiteboardShareToPeopleFragment.newInstance(
                        sessionId = sessionId,
                        whiteboardHubItemID = boardId,
                        true
                    )
                    .show(it, "WhiteboardHubShare")
                }
            }
        } else {
            val extras = Bundle()
            extras.putSerializable("whiteboard_session_id", sessionId)
            extras.putParcelable("whiteboard_item_id", boardId)
            findNavController().navigateOrCatch(com.daltadex.teams.R.id.whiteboardShareToPeopleFragment, extras)
        }
    }

    @Composable
    fun TopBarForList() {
        // pickerInfo.value is force-unwrapped, so the list screen may only compose once the picker
        // has published its info; otherwise this throws. The close icon closes the whole picker,
        // and the plus button starts a new board with no item.
        Toolbar(
            modifier = Modifier.padding(end = 12.dp),
            title = whiteboardPickerViewModel.pickerInfo.value!!.pickerWindowTitle,
            navigationIconRes = com.daltadex.teams.palette.R.drawable.ic_cancel_bold_24,
            navigationDescriptionRes = com.daltadex.teams.R.string.close,
            onNavigate = {
                closeFragment()
            },
            backgroundColor = Color.Transparent,
            content = {
                AppBarButton(
                    iconId = com.daltadex.teams.palette.R.drawable.ic_plus_bold,
                    modifier = Modifier.size(24.dp),
                    contentDescription = stringResource(R.string.LS_NewWhiteboard),
                    onClick = {
                        openNewWhiteboardForAll()
                    }
                )
            },
        )
    }

    @Composable
    fun WhiteboardsSurface(
        paddings: PaddingValues,
        modifier: Modifier = Modifier,
        onClick: (item: WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit = {},
        onMoreClick: (item: WhiteboardSourceViewModel.WhiteboardItemEx, type: WhiteboardMoreMenuItemType) -> Unit = {
            _, _ -> }
    ) {
        // Stacks the banner, then the tabs and layout toggle, then the list, top to bottom.
        Box(
            modifier = modifier.padding(paddings),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AlertBannerInfo()
                FilterToolBar(Modifier
                    .fillMaxWidth()
                    .padding(end = 16.dp))

                WhiteboardsListView(onClick = onClick, onMoreClick = onMoreClick)
            }
        }
    }

    @Composable
    fun WhiteboardsListView(modifier: Modifier = Modifier, onClick: (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit = {}, onMoreClick: (item: WhiteboardSourceViewModel.WhiteboardItemEx, type: WhiteboardMoreMenuItemType) -> Unit = {
            _, _ -> }) {
        // Loading, Error and Empty each get their own view. List and Grid share one branch that
        // only differs in the final renderer. Retry asks the source view model to fetch the list
        // again.
        when(whiteboardSourceViewModel.whiteboardListViewStatus.value) {
            WhiteboardListViewStatus.Loading -> {
                WhiteboardListView.LoadingView()
            }
            WhiteboardListViewStatus.Error -> {
                WhiteboardListView.ErrorView(onRetry = {
                    whiteboardSourceViewModel.tryFetchWhiteboardListAgain()
                })
            }
            WhiteboardListViewStatus.List, WhiteboardListViewStatus.Grid -> {
                val whiteboards = whiteboardSourceViewModel.whiteboards
                // keep only the first entry for each board id
                val hashSet = HashSet<String>()
                val data = mutableListOf<WhiteboardItemEx>().apply {
                    whiteboards.forEach {
                        // HashSet.add returns false for an id already seen. For example, items A,
                        // B, A' where A' has A's boardId give data = [A, B], keeping source order.
                        if (hashSet.add(it.item.identityData.boardId)) {
                            add(it)
                        }
                    }
                }
                // Thumbnail taps ask the source view model to fetch that item's snapshot.
                val fetchImage = { item: WhiteboardItemEx ->
                    whiteboardSourceViewModel.fetchWhiteboardSnapshot(item)
                }
                // The status is read again to pick the renderer. This branch is only reached for
                // List or Grid, so anything other than List renders as Grid.
                val status =  whiteboardSourceViewModel.whiteboardListViewStatus.value
                if (status == WhiteboardListViewStatus.List) {
                    WhiteboardListView.ListView(
                        modifier,
                        data,
                        onItemClick = onClick,
                        onMoreMenuClick = onMoreClick,
                        onThumbnailClick = fetchImage,
                    )
                } else {
                    WhiteboardListView.GridView(
                        modifier,
                        data,
                        onItemClick = onClick,
                        onMoreMenuClick = onMoreClick,
                        onThumbnailClick = fetchImage,
                    )
                }
            }
            WhiteboardListViewStatus.Empty -> {
                // The Empty state requires whiteboardsUpdateResult to hold a value; its mobile
                // title and content fill the empty view.
                WhiteboardListView.EmptyView(title = whiteboardSourceViewModel.whiteboardsUpdateResult.value!!.additionMobileInfoTitle,
                    content = whiteboardSourceViewModel.whiteboardsUpdateResult.value!!.additionMobileInfoContent)
            }
        }
    }

    @Composable
    fun FilterToolBar(modifier: Modifier = Modifier) {
        // Only visible tabs are kept. If none are visible, the whole row, including the layout
        // toggle, is left out. pickerInfo must already hold a value.
        val tabButtons = whiteboardPickerViewModel.pickerInfo.value!!.headInfo.tabButtons.filter { it -> it.visible }

        Row(
            modifier = modifier.padding(top = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (tabButtons.isNotEmpty()) {
                // The selected index is local UI state that starts at 0 and is updated only by the
                // clicked index. Each tab's own highlight still comes from its selected flag, so
                // the two can differ.
                var state by remember {
                    mutableStateOf(0)
                }
                WebexTabRow.PrimaryTabRow(
                    modifier = Modifier
                        .height(56.dp),
                    selectedTabIndex = state
                ) {
                    tabButtons.forEachIndexed { index, tab ->
                        HeadItem(tab = tab, modifier = Modifier, onClick = {
                            state = index
                        })
                    }
                }

                // Flips between Grid and List; in Loading, Error or Empty a tap changes nothing.
                IconButton(
                    modifier = Modifier.size(40.dp),
                    onClick = {
                        if (whiteboardSourceViewModel.whiteboardListViewStatus.value == WhiteboardListViewStatus.Grid) {
                            whiteboardSourceViewModel.setWhiteboardListStatus(WhiteboardListViewStatus.List)
                        } else if (whiteboardSourceViewModel.whiteboardListViewStatus.value == WhiteboardListViewStatus.List) {
                            whiteboardSourceViewModel.setWhiteboardListStatus(WhiteboardListViewStatus.Grid)
                        }
                    },
                ) {
                    Row (
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The description names the current layout, while the icon shows the
                        // layout a tap would switch to: Grid and the non-list states show the list
                        // icon, and List shows the thumbnail icon. Strings come from the
                        // fragment's getString rather than stringResource.
                        val description = when(whiteboardSourceViewModel.whiteboardListViewStatus.value) {
                            WhiteboardListViewStatus.Grid -> getString(com.daltadex.teams.R.string.accessibility_whiteboard_layout_grid)
                            WhiteboardListViewStatus.List -> getString(com.daltadex.teams.R.string.accessibility_whiteboard_layout_list)
                            else -> getString(com.daltadex.teams.R.string.layout)
                        }
                        val icon = when(whiteboardSourceViewModel.whiteboardListViewStatus.value) {
                            WhiteboardListViewStatus.Grid, WhiteboardListViewStatus.Empty, WhiteboardListViewStatus.Error, WhiteboardListViewStatus.Loading -> com.daltadex.teams.palette.R.drawable.ic_view_list_bold
                            WhiteboardListViewStatus.List -> com.daltadex.teams.palette.R.drawable.ic_view_thumbnail_bold
                        }
                        Icon(
                            painter = painterResource(icon),
                            contentDescription = description,
                            modifier = Modifier.size(20.dp),
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun AlertBannerInfo() {
        // Banner content comes from pickerInfo, which must already be set. Dismissing it is
        // delegated to the picker view model.
        WhiteboardListView.AlertBannerView(bannerInfo = whiteboardPickerViewModel.pickerInfo.value!!.pickerAlertBannerInfo, onDismiss = {
            whiteboardPickerViewModel.dismissBannerDescription()
        })
    }

    @Composable
    fun HeadItem(tab: WhiteboardTab, modifier: Modifier, onClick: (WhiteboardTab)-> Unit) {
        // Selection appearance follows tab.selected. The onClick callback receives the tab, but
        // FilterToolBar's handler only uses the index.
        WebexTab.PrimaryTabWithText(selected = tab.selected,
            onClick = {
                onClick(tab)
            },
            modifier = modifier,
            label = tab.title
        )
    }

    @Preview
    @Composable
    fun TopBarPreview() {
        TopBarForList()
    }

    private fun closeFragment() {
        // Callbacks such as the open-for-all observer or the toolbar may arrive when the fragment
        // is no longer attached; in that case this is a no-op. Dialog mode dismisses; otherwise
        // the nav back stack is popped.
        if (!isAdded) {
            return
        }

        if (isShowAsDialog) {
            dismiss()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun openNewWhiteboardForAll(item: WhiteboardSourceViewModel.WhiteboardItemEx? = null) {
        // Only the no-argument case does anything: it asks the picker to open a new whiteboard for
        // all. The toolbar's plus button is the only caller and passes no item.
        TeamsLogger.info("WhiteBoard", "openNewWhiteboardForAll with item:$item")
        if (item == null) {
            whiteboardPickerViewModel.openNewWhiteboardForAll()
        }
    }
}
