/*
 * Shows the user's reminders as a Compose list inside a view-based screen that also has a toolbar,
 * a filter header and an empty-state container. onCreateView inflates the binding and wires the
 * header and the empty view. onViewCreated then hosts RemindersListContent in the ComposeView,
 * observes the view model's navigation and failure LiveData, and calls initialize. Rows flow from
 * the view model through RemindersListContent and RemindersList into ReminderItem, where a tap
 * opens the target message and a long press opens a popup menu or a bottom sheet.
 * lastClickedReminderKey is written by the tap and edit handlers and read by ReminderItem to
 * choose the row that gets a focus request.
 */
package com.daltadex.teams.ui.filters

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.FileContentType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.ReminderActionType
import com.daltadex.scf.commonhead.models.ReminderContextMenuItem
import com.daltadex.scf.commonhead.models.ReminderRow
import com.daltadex.scf.commonhead.models.ReminderRowType
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.FragmentRemindersListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.messages.SpaceListEmpty
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.EmptyViewUtils
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.wrapper.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemindersListFragment : BaseFilterFragment() {

    /**
     * Fragment-scoped view model from Koin; it supplies rows, banner text, paging state and the
     * navigation and failure events.
     */
    private val remindersListViewModel: RemindersListViewModel by viewModel()
    /**
     * Assigned in onCreateView; handleEmptyList and the Compose code read it, so they must not run
     * before the view is created.
     */
    private lateinit var binding: FragmentRemindersListBinding
    private val deviceInfoManager: DeviceInfoManager by inject()
    /**
     * Key of the row last opened or edited. It stays null until the first click and outlives view
     * recreation for as long as this fragment instance lives.
     */
    @VisibleForTesting
    internal var lastClickedReminderKey: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class runs first; its return value is ignored because the returned view is
        // viewWithTeamsToolbar.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRemindersListBinding.inflate(inflater, container, false)
        val rootView: View = binding.root
        injectToolbar(inflater, rootView)
        // When the navigation rail is shown, the avatar is hidden in the global header; nothing
        // happens if globalHeader is null.
        if (deviceInfoManager.isNavigationRailVisible(requireActivity())) {
            globalHeader?.hideAvatar()
        }

        showFabButton()

        // The filter header is bound to the filter item currently held by brickletsViewModel.
        binding.filterTypeHeaderView.sf = SpaceFilter(
            binding.root.context,
            brickletsViewModel.filterItem
        )

        // Clearing the filter leaves this screen through goBack, which also notifies the filter
        // state.
        binding.filterTypeHeaderView.btnFilterClear.setOnClickListener {
            goBack()
        }

        // handleEmptyList later reads the illustration from this SpaceListEmpty through the sle
        // property.
        binding.emptyRemindersListContainer.sle = SpaceListEmpty(
            brickletsViewModel,
            filtersViewModel
        )

        // Returns the toolbar-wrapped view prepared after injectToolbar, not rootView itself.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val composeView: ComposeView = binding.remindersComposeView
        // Ties disposal of the composition to the view lifecycle, so the composition ends with the
        // view rather than with the fragment.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {
            WebexTeamsTheme(
                toolkitThemeType
            ) {
                RemindersListContent()
            }
        }

        // Navigation requests from the view model go through the same id check that taps use.
        remindersListViewModel.goToReminder.observe(viewLifecycleOwner) { reminderNavigationData ->
            goToReminderContent(reminderNavigationData)
        }

        // Each failure event is shown as a one-button alert dialog.
        remindersListViewModel.reminderActionFailureLiveData.observe(viewLifecycleOwner) { dialogMessage ->
            showErrorDialog(dialogMessage)
        }

        // Called after the Compose content and both observers are in place.
        remindersListViewModel.initialize()
    }

    @Composable
    fun RemindersListContent() {
        // The empty initial value keeps the banner hidden until the first emission arrives.
        val bannerText by remindersListViewModel.getRemindersListBannerText().observeAsState("")
        val reminderRows by remindersListViewModel.reminderRows.observeAsState(emptyList())

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner needs both non-blank text and at least one row; with an empty list, only
            // the empty-state view is shown. Its close icon only calls dismissBanner.
            if (bannerText.isNotEmptyOrBlank() && reminderRows.isNotEmpty()) {
                WebexBanner.AnnouncementBanner(
                    modifier = Modifier
                        .padding(horizontal = 9.dp)
                        .align(Alignment.CenterHorizontally),
                    label = bannerText,
                    showIcon = true,
                    onIconClick = {
                        remindersListViewModel.dismissBanner()
                    },
                    iconContentDescription = getString(com.daltadex.teams.R.string.imc_banner_close_banner_accessibility),
                    maxLines = 2,
                )
            }
            // The list is drawn below the optional banner.
            RemindersList(remindersList = reminderRows)
        }
    }

    @Composable
    fun RemindersList(remindersList: List<ReminderRow>) {
        // Scroll state survives recomposition and feeds the last-item check below.
        val listState = rememberLazyListState()

        // Runs on each recomposition of RemindersList, so the view-based empty container follows
        // the latest row count.
        handleEmptyList(remindersList.isEmpty())

        LazyColumn(
            Modifier.testTag("reminders_list"),
            state = listState,
        ) {
            // Row keys identify items across updates. They must be unique, because LazyColumn
            // rejects duplicate keys.
            items(remindersList, key = { it.key }) { reminderRow ->
                ReminderItem(reminderRow)
            }
        }

        // True when the last visible index equals the last index. With 20 items and index 19
        // visible, 19 == 19 gives true. With no items, 0 == -1 gives false, so an empty list never
        // triggers paging. With one item, 0 == 0 gives true.
        val isVisibleLastItem = remember {
            derivedStateOf {
                (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) == listState.layoutInfo.totalItemsCount - 1
            }
        }
        // Load the next page once the last item is visible
        LaunchedEffect(isVisibleLastItem.value) {
            // The effect is keyed on the boolean, so fetchMore runs once each time it turns true.
            // If hasMoreReminders is false at that moment, nothing is retried until the value
            // flips again.
            if (isVisibleLastItem.value && remindersListViewModel.hasMoreReminders) {
                remindersListViewModel.fetchMore()
            }
        }
    }

    @Composable
    fun ReminderItem(reminderRow: ReminderRow) {
        // Each row requests its contact avatar at the small size, using avatarId converted to a
        // string.
        val contactAvatar = avatarViewModel.getContactAvatar(
            reminderRow.avatarId.toString(),
            ImageSize.Small
        )

        // Menu visibility and position are per row and are remembered under that row's lazy-list
        // key.
        val showOptionsMenu = remember { mutableStateOf(false) }
        val popupMenuOffset = remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }

        // These items feed the popup menu only; the bottom sheet receives the whole row.
        val moreMenuItems = reminderRow.reminderMoreButton.moreMenuItems

        // Lets the row itself take focus when it is the last clicked row, as handled at the end of
        // this method.
        val requester = remember { FocusRequester() }

        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The popup is anchored to the top-start of the row's Box and shifted by
            // popupMenuOffset. Dismissing it only resets the visibility flag.
            WebexPopupMenu.PrimaryPopupMenu(
                expanded = showOptionsMenu.value,
                onDismissRequest = {
                    showOptionsMenu.value = false
                },
                modifier = Modifier
                    .width(280.dp)
                    .background(
                        color = webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal,
                        shape = RoundedCornerShape(
                            (10.dp)
                        )
                    ),
                offset = popupMenuOffset.value
            ) {
                // Builds the menu content from the row's items and invokes it with the current
                // scope. It receives the fragment and the showOptionsMenu state.
                ReminderPopupMenuContent(
                    moreMenuItems,
                    this@RemindersListFragment,
                    reminderRow,
                    showOptionsMenu
                )(this)
            }

            Row(
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .fillMaxWidth()
                    .pointerInput(Unit) { // Long press opens the options menu, tap opens the reminder
                        // Both gestures are handled in one detector, so a long press does not also
                        // fire onTap.
                        detectTapGestures(
                            onLongPress = {
                                if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
                                    // The press y value is negated, halved, reduced by 8 and then
                                    // used as dp. A press at y = 60 gives -30, then -38, so the
                                    // menu is placed at (8.dp, -38.dp) and moves up from the row's
                                    // top.
                                    val halfHeight = -(it.y) / 2
                                    val bottomPadding = 8f
                                    val yOffset = (halfHeight - bottomPadding).dp
                                    popupMenuOffset.value = DpOffset(8.dp, yOffset)
                                    showOptionsMenu.value = true
                                } else {
                                    showBottomSheet(reminderRow)
                                }
                            },
                            onTap = {
                                onReminderItemClick(reminderRow)
                            }
                        )
                    }.focusRequester(requester)
                    .focusable()
                    // Merges the row's children into one accessibility node
                    .semantics(
                        true
                    ) {

                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // A fixed 40dp avatar with 16dp padding on each side.
                AvatarImage(
                    avatar = contactAvatar,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .size(40.dp),
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Weight 1 lets the title take the leftover width and end with an
                        // ellipsis, while the date keeps its own width.
                        WebexText.PrimaryText(
                            text = reminderRow.title,
                            modifier = Modifier.weight(1f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The date is shown in the error color only for Overdue_Reminder rows;
                        // every other row type uses the secondary color.
                        WebexText.SecondaryText(
                            text = reminderRow.date,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            fontSize = FontSize.MEDIUM,
                            textAlign = TextAlign.End,
                            maxLines = 1,
                            color = if (reminderRow.rowType == ReminderRowType.Overdue_Reminder) {
                                webexColors.themeTextColors.themeTextErrorNormal
                            } else {
                                webexColors.themeTextColors.themeTextSecondaryNormal
                            }
                        )
                    }
                    // The reminder text may wrap up to five lines, unlike the single-line title.
                    WebexText.SecondaryText(
                        text = reminderRow.text,
                        modifier = Modifier.padding(end = 16.dp),
                        fontSize = FontSize.MEDIUM,
                        maxLines = 5
                    )

                    // The shared-content line appears only for non-Message types with non-blank
                    // text.
                    if (reminderRow.sharedFileType != FileContentType.Message &&
                        reminderRow.sharedFileText.isNotEmptyOrBlank()
                    ) {
                        // Meeting content gets a 12dp meeting icon, a 5dp start gap, small upright
                        // text. Any other shared type gets no icon, a 0dp gap and medium italic
                        // text.
                        val isDecisionContent =
                            reminderRow.sharedFileType == FileContentType.MeetingContent
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("reminder_content"),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            if (isDecisionContent) {
                                Image(
                                    painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_meetings_bold),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .width(12.dp)
                                        .height(12.dp),
                                    colorFilter = ColorFilter.tint(WebexTeamsTheme.colors.listItemColors.listItemIcon)
                                )
                            }
                            WebexText.SecondaryText(
                                text = reminderRow.sharedFileText,
                                modifier = Modifier.padding(
                                    start = if (isDecisionContent) 5.dp else {
                                        0.dp
                                    },
                                    end = 16.dp
                                ),
                                fontSize = if (isDecisionContent) {
                                    FontSize.SMALL
                                } else {
                                    FontSize.MEDIUM
                                },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                fontStyle = if (isDecisionContent) {
                                    null
                                } else {
                                    FontStyle.Italic
                                },
                            )
                        }
                    }
                }
            }
            // Only the last clicked row, and only while accessibility is enabled, hands its
            // FocusRequester to ReminderFocusRequester. LaunchedEffect(Unit) runs once each time
            // this branch enters the composition.
            if (lastClickedReminderKey == reminderRow.key && AccessibilityUtil.isAccessibilityEnabled(
                    requireContext()
                )
            ) {
                LaunchedEffect(Unit) {
                    ReminderFocusRequester(requester, this@RemindersListFragment)(this)
                }
            }
        }
    }

    @Composable
    fun ReminderHeader(headerText: String) {
        WebexText.SecondaryText(
            text = headerText,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .semantics {
                    heading()
                },
            fontSize = FontSize.MEDIUM
        )
    }

    @Composable
    fun ReminderOptionsMenuItem(
        itemText: String,
        isCritical: Boolean = false,
        onClickAction: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClickAction() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (isCritical) {
                WebexText.ErrorText(
                    text = itemText,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .semantics {
                            role = Role.Button
                            contentDescription =
                                getString(com.daltadex.teams.R.string.accessibility_button, itemText)
                        }.testTag("reminder_list_item_critical"),
                )
            } else {
                WebexText.PrimaryText(
                    text = itemText,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .semantics {
                            role = Role.Button
                            this.contentDescription =
                                getString(com.daltadex.teams.R.string.accessibility_button, itemText)
                        },
                )
            }
        }
    }

    /**
     * Records the key before navigating, so that the row can be matched when this list is composed
     * again.
     */
    private fun onReminderItemClick(reminderRow: ReminderRow) {
        TeamsLogger.debug("RemindersList", "reminder row clicked: ${reminderRow.key}")
        lastClickedReminderKey = reminderRow.key
        val conversationId = reminderRow.targetContainerId
        val messageId = reminderRow.targetContentId
        // The container id is used as the conversation id and the content id as the message id.
        // Both go through the UUID check in goToReminderContent.
        goToReminderContent(ReminderNavigationData(conversationId, messageId))
    }

    /**
     * The sheet sends the user's choice back through onOptionMenuClicked, the same dispatcher the
     * menu actions use.
     */
    private fun showBottomSheet(reminderRow: ReminderRow) {
        val bottomSheet = ReminderListBottomSheet(
            reminderRow,
            onItemSelectedCallback = { row, action ->
                onOptionMenuClicked(row, action)
            },
            context = requireContext()
        )
        // Shown with the activity's fragment manager instead of this fragment's child manager.
        bottomSheet.show(requireActivity().supportFragmentManager)
    }

    @VisibleForTesting
    internal fun onOptionMenuClicked(reminderRow: ReminderRow, action: ReminderContextMenuItem) {
        if (action.reminderMenuActionType == ReminderActionType.Edit) {
            onEditClicked(reminderRow)
        } else if (action.reminderMenuActionType == ReminderActionType.Delete) {
            remindersListViewModel.onDeleteReminderClicked(reminderRow.key)
        }
    }

    /**
     * Records the key, tells the view model which reminder is being edited, then navigates to the
     * reminder screen.
     */
    private fun onEditClicked(reminderRow: ReminderRow) {
        TeamsLogger.debug("RemindersList", "editing reminder: ${reminderRow.key}")
        lastClickedReminderKey = reminderRow.key
        remindersListViewModel.onEditReminderClicked(reminderRow.key)
        val contentTitle = getString(R.string.LS_EditReminder)
        // The arguments are the localized title, then the content id, then the container id.
        val action = MainNavDirections.actionGlobalReminderFragment(
            contentTitle,
            reminderRow.targetContentId,
            reminderRow.targetContainerId
        )
        findNavController().navigateOrCatch(requireContext(), action)
    }

    private fun goToReminderContent(reminderNavigationData: ReminderNavigationData) {
        // Either id failing the UUID check stops navigation; only a debug line is logged.
        if (isInvalidUuid(reminderNavigationData.conversationId) || isInvalidUuid(
                reminderNavigationData.messageId
            )
        ) {
            TeamsLogger.debug(
                "RemindersList",
                "conversationId or messageId is null, cannot navigate"
            )
            return
        }
        TeamsLogger.debug(
            "RemindersList",
            "navigating to conversation ${reminderNavigationData.conversationId}" +
                ", message: ${reminderNavigationData.messageId}"
        )
        // With both ids valid, opening the message is handed to openMessageFragment.
        openMessageFragment(reminderNavigationData.conversationId, reminderNavigationData.messageId)
    }

    private fun goBack() {
        // The filter is cleared through notifyClearFilter(true) before navigating to the space
        // list.
        notifyClearFilter(true)
        findNavController().navigateOrCatch(
            context,
            RemindersListFragmentDirections.actionRemindersFragmentToSpaceListFragment()
        )
    }

    /**
     * Alert dialog built from the failure's title and description; its only button dismisses it.
     */
    private fun showErrorDialog(dialogMessage: DialogMessage) {
        WebexAlertDialog.Builder(requireContext())
            .setTitle(dialogMessage.title)
            .setMessage(dialogMessage.description)
            .setPositiveButton(com.daltadex.teams.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    /**
     * The empty container is shown only for an empty list, and the progress bar is hidden in every
     * case. If sle is null, updateEmptyView gets a null drawable.
     */
    override fun handleEmptyList(isListEmpty: Boolean) {
        binding.emptyRemindersListContainer.spaceListEmptyContent.visibility =
            if (isListEmpty) View.VISIBLE else View.GONE
        binding.emptyRemindersListProgressBar.visibility = View.GONE
        if (isListEmpty) {
            EmptyViewUtils.updateEmptyView(
                binding.emptyRemindersListContainer.spaceListEmptyContent,
                binding.emptyRemindersListContainer.emptySpaceListImg,
                binding.emptyRemindersListContainer.sle?.let {
                    ImageUtils.getDrawable(
                        binding.root.context,
                        it.illustration
                    )
                }
            )
        }
    }

    override fun onResume() {
        // The search icon is updated before the base class's onResume runs.
        updateSearchIcon()
        super.onResume()
    }

    /**
     * Navigation targets used by the base class's create and send actions, all defined from this
     * fragment's destination.
     */
    override fun createSpaceAction(): NavDirections =
        RemindersListFragmentDirections.actionRemindersFragmentToCreateSpaceFragment()

    override fun sendMessageAction(): NavDirections =
        RemindersListFragmentDirections.actionRemindersFragmentToContactPersonFragment()

    override fun explorePublicSpacesAction(): NavDirections =
        RemindersListFragmentDirections.actionRemindersFragmentToExplorePublicSpacesFragment()

    /**
     * The add-people destination is reused for SMS by setting isSendSms to true.
     */
    override fun sendSmsAction(): NavDirections =
        RemindersListFragmentDirections.actionRemindersFragmentToAddPeopleFragment().setIsSendSms(true)

    override fun createTeam(): NavDirections =
        RemindersListFragmentDirections.actionRemindersFragmentToCreateTeamFragment()
    override fun createSectionAction(): NavDirections =
        RemindersListFragmentDirections.actionRemindersFragmentToCreateSectionAndAddSpacesFragment()
}
