/*
 * Shows a list of space groups that the user can edit, inside a ComposeView. The screen has a
 * close toolbar, an add-group button, a popup menu on each row for adding spaces, renaming and
 * removing, and long-press drag reordering when the view model allows it. The group list comes
 * from the view model's LiveData, which is requested in onCreateView and observed in ContentView.
 * The add button and the menu actions open a dialog fragment on medium or larger devices and
 * navigate to another screen otherwise. Reordering has three steps: dragToReorder turns vertical
 * finger travel into a count of passed rows and marks those rows UP, SpaceGroupItemView animates
 * each row by its slide state, and on release the list is changed and the view model is told which
 * group now follows the moved one.
 */
package com.daltadex.teams.ui.groups

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.os.ParcelUuid
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AddToSpaceGroupSelectionItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.SlideState.DOWN
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.SlideState.NONE
import com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.SlideState.UP
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SpaceGroupHeaderUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.UUID

class SpaceGroupsManagementFragment : BaseFragment() {
    /**
     * Resolved lazily through Koin with this fragment as owner. Every composable and click handler
     * below goes through this one instance.
     */
    private val spaceGroupsViewModel: SpaceGroupsViewModel by viewModel<SpaceGroupsViewModel>()

    /**
     * Horizontal inset for the add-group row in the bottom bar.
     */
    private val startEndPadding = 16.dp
    /**
     * Copied from the view model in onCreateView and read during composition. It decides whether
     * rows get the drag modifier, and it sets the handle icon's tint and description.
     */
    private var isSectionReorderingEnabled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Read before setContent, so the first composition already sees the value.
        isSectionReorderingEnabled = spaceGroupsViewModel.isSectionsReorderingEnabled
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view tree's lifecycle is destroyed, instead of
            // disposing it when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Requests the groups each time the view is created, before any content is set. The
            // result arrives through spaceGroupsLiveData, which ContentView observes.
            loadSpaceGroups()
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    ContentView()
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registered once the fragment's view exists. The onRenamed callback forwards to the view
        // model's renameSpaceGroup, and this is the only rename call into the view model in this
        // class.
        SpaceGroupHeaderUtils.registerResultListener(this, onRenamed = spaceGroupsViewModel::renameSpaceGroup)
    }

    @Composable
    private fun ToolBarContent(title: String, onClick: () -> Unit) = CloseableToolbar(title = title, onNavigate = onClick)

    @Composable
    private fun BottomBarContent(title: String, @DrawableRes iconId: Int, onClick: () -> Unit) {
        // A fixed 70 dp bar with a divider along its top edge and the add-group row centred
        // vertically at its start.
        Box(
            modifier = Modifier
                .height(70.dp)
                .fillMaxWidth(),
        ) {
            WebexDivider.PrimaryDivider(modifier = Modifier.align(Alignment.TopStart))
            CreateNewGroupItem(
                modifier = Modifier.padding(start = startEndPadding, end = startEndPadding)
                    .align(Alignment.CenterStart),
                title = title,
                iconId = iconId,
                onClick = onClick,
            )
        }
    }

    /**
     * Builds the screen scaffold. It also holds the slide-state map and the two callbacks that
     * SpaceGroupList passes down to every row.
     */
    @Composable
    @VisibleForTesting
    fun ContentView() {
        Scaffold(
            containerColor = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
            topBar = {
                ToolBarContent(
                    title = getString(R.string.group_management_fragment_title),
                    onClick = ::handleNavigateUp,
                )
            },
            bottomBar = {
                BottomBarContent(
                    title = getString(R.string.group_management_fragment_add_group_button_title),
                    iconId = PaletteR.drawable.ic_plus_bold,
                    onClick = ::onAddGroupClick,
                )
            },
        ) { paddingValues ->
            val spaceGroups =
                spaceGroupsViewModel.spaceGroupsLiveData.observeAsState(arrayListOf())
            // Seeded only once, from the list observeAsState yields on the first composition,
            // because remember has no key. That list is the empty initial value until the LiveData
            // has one. Groups that arrive later get no entry until updateItemPosition refills the
            // map, and SpaceGroupList treats a missing entry as NONE.
            val spaceGroupsState = remember {
                mutableStateMapOf<UUID, SlideState>().also { state ->
                    state.putAll(spaceGroups.value.associate { it.groupId to NONE })
                }
            }
            // Maps a row index to its group id. getOrNull ignores indexes past the end, which
            // dragToReorder produces when a drag runs beyond the last row.
            val updateSlideState: (Int, SlideState) -> Unit = { spaceGroupIndex, slideState ->
                spaceGroups.value.getOrNull(spaceGroupIndex)?.let { spaceGroupsState[it.groupId] = slideState }
            }

            // Runs once per drop, from the row's LaunchedEffect. The target is clamped to the last
            // index because the drag count is not bounded by the list size. The LiveData's list is
            // edited in place, and every slide state is reset to NONE so shifted rows snap back.
            // Example with [A, B, C, D]: from 0 to 2 gives [B, C, A, D] and reorderSpaceGroup(A,
            // D, false). From 0 to 5 clamps to 3, which gives [B, C, D, A] and
            // reorderSpaceGroup(A, NULL_UUID, true).
            val updateItemPosition: (Int, Int) -> Unit = { from, to ->
                val target = to.coerceAtMost(spaceGroups.value.size - 1)
                val movedItem = spaceGroups.value[from]
                spaceGroups.value.removeAt(from)
                spaceGroups.value.add(target, movedItem)
                spaceGroupsState.putAll(spaceGroups.value.associate { it.groupId to NONE })
                val followingItemIndex = target + 1
                val followingId = if (followingItemIndex < spaceGroups.value.size) {
                    spaceGroups.value[followingItemIndex].groupId
                } else {
                    // Used only when no row follows the target, which is also the case where the
                    // third argument below is true.
                    NULL_UUID
                }
                spaceGroupsViewModel.reorderSpaceGroup(
                    movedItem.groupId,
                    followingId,
                    followingItemIndex >= spaceGroups.value.size,
                )
            }
            // Receives the Scaffold's inner padding, so the list sits between the toolbar and the
            // bottom bar.
            SpaceGroupList(
                spaceGroups = spaceGroups.value,
                slideStates = spaceGroupsState,
                updateSlideState = updateSlideState,
                updateItemPosition = updateItemPosition,
                padding = paddingValues,
            )
        }
    }

    /**
     * The modifier parameter goes to the LazyColumn, while the scaffold padding goes to the
     * surrounding Box.
     */
    @Composable
    fun SpaceGroupList(
        modifier: Modifier = Modifier,
        spaceGroups: List<AddToSpaceGroupSelectionItem>,
        slideStates: Map<UUID, SlideState>,
        updateSlideState: (spaceGroupIndex: Int, slideState: SlideState) -> Unit,
        updateItemPosition: (from: Int, to: Int) -> Unit,
        padding: PaddingValues,
    ) {
        val lazyListState: LazyListState = rememberLazyListState()
        Box(
            modifier = Modifier.padding(padding),
        ) {
            LazyColumn(
                modifier = modifier
                    .fillMaxWidth()
                    .testTag("space_group_management_list"),
                state = lazyListState,
            ) {
                // Items have no key, so each row's remembered state belongs to its position in the
                // list, not to a group. A group missing from slideStates is drawn with NONE.
                items(spaceGroups.size) {
                    SpaceGroupItemView(
                        item = spaceGroups[it],
                        index = it,
                        slideState = slideStates[spaceGroups[it].groupId] ?: NONE,
                        updateSlideState = updateSlideState,
                        updateItemPosition = updateItemPosition,
                    )
                }
            }
        }
    }

    @Composable
    private fun CreateNewGroupItem(
        modifier: Modifier = Modifier,
        title: String,
        @DrawableRes iconId: Int,
        onClick: () -> Unit,
    ) {
        // The click area and the semantics cover the whole row. clearAndSetSemantics replaces the
        // children's semantics, so accessibility services announce a single button named by the
        // title, and the icon needs no description of its own.
        Row(
            modifier = modifier
                .testTag("space_group_management_add_section")
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clickable(enabled = true, onClick = { onClick() })
                .clearAndSetSemantics {
                    role = Role.Button
                    contentDescription = title
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier.size(24.dp, 24.dp),
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
            )
            WebexText.PrimaryText(title, modifier = Modifier.padding(start = 20.dp))
        }
    }

    /**
     * The drag callbacks only set remembered flags. The list change itself happens in the
     * LaunchedEffect below. The row's vertical offset follows its slideState, animated between 0
     * and plus or minus one measured row height.
     */
    @Composable
    fun SpaceGroupItemView(
        item: AddToSpaceGroupSelectionItem,
        index: Int,
        slideState: SlideState,
        updateSlideState: (spaceGroupIndex: Int, slideState: SlideState) -> Unit,
        updateItemPosition: (from: Int, to: Int) -> Unit,
    ) {
        // One menu state per row, so opening one row's menu leaves the others closed.
        val isExpandedState = remember { GroupMenuState() }
        // True while this row is being dragged. It raises the row above its neighbours and changes
        // its background.
        val isSelected = remember { mutableStateOf(false) }
        // Set on drop to launch the effect below; the effect sets it back to false.
        val isReordered = remember { mutableStateOf(false) }
        // Start and end indexes of the last drop, read by the effect.
        val from = remember { mutableStateOf(0) }
        val to = remember { mutableStateOf(0) }
        // Used as the z-index: 1 for the dragged row and 0 for the rest, so the dragged row draws
        // over the rows that slide under it.
        val alphaAnim = if (isSelected.value) 1f else 0f
        val surfaceColor =
            if (isSelected.value) {
                WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSecondaryNormal
            } else {
                WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
            }
        // Pixel height used for both the slide distance and the drag thresholds. It stays 154
        // until onGloballyPositioned reports the measured height, and that happens only when
        // reordering is enabled.
        val itemHeight = remember { mutableStateOf(154) }

        // Animates the y offset in pixels. A row marked UP moves up one row height to fill the
        // dragged row's place, DOWN moves a row down by the same amount, and NONE returns it to 0.
        val height by animateIntAsState(
            when (slideState) {
                UP -> -itemHeight.value

                DOWN -> itemHeight.value

                NONE -> 0
            },
        )

        // Keyed on the flag, so the effect relaunches on every change. Resetting it to false lets
        // the next drop, which sets it to true again, relaunch the update. from and to are written
        // in the same drag callback that sets the flag, so they already hold the drop's indexes
        // when the effect runs.
        LaunchedEffect(isReordered.value) {
            if (isReordered.value) {
                updateItemPosition(from.value, to.value)
                isReordered.value = false
            }
        }

        // With reordering disabled the whole chain is skipped, including measurement, offset and
        // background, and the row is a plain Box.
        Box(
            modifier = Modifier
                .modifyIf(isSectionReorderingEnabled) {
                    // Only the drop's indexes come back through onStopDrag. Neighbours' slide
                    // states are changed by dragToReorder through updateSlideState while the drag
                    // is in progress.
                    dragToReorder(index, itemHeight.value, updateSlideState, onStartDrag = {
                        isSelected.value = true
                    }, onStopDrag = { fromIndex, toIndex ->
                        isSelected.value = false
                        isReordered.value = true
                        from.value = fromIndex
                        to.value = toIndex
                    })
                        .offset { IntOffset(0, height) }
                        .zIndex(alphaAnim)
                        .background(surfaceColor)
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates -> itemHeight.value = coordinates.size.height }
                },
        ) {
            Row(
                modifier = Modifier
                    .testTag("space_group_management_list_item")
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                WebexText.PrimaryText(
                    item.title,
                    modifier = Modifier.semantics {
                        // The spoken description is a formatted string that carries the title, not
                        // the bare title.
                        this.contentDescription =
                            getString(
                                R.string.accessibility_space_section_name,
                                item.title,
                            )
                    },
                    fontSize = FontSize.LARGE,
                )
                // Fills the remaining width and aligns to the end, so the menu and the handle sit
                // at the trailing edge whatever the title's length.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.End) {
                    // The entries are fetched from the view model for this group on every
                    // recomposition of the row.
                    SpaceGroupPopUpMenu(
                        item = item,
                        contextMenu = getContextMenu(item.groupId),
                        isExpandedState = isExpandedState,
                    )
                    Spacer(modifier = Modifier.width(24.dp))
                    // Only an indicator: the drag is detected on the whole row Box, not on this
                    // icon. Its tint and description just show whether reordering is enabled.
                    Icon(
                        painter = painterResource(id = PaletteR.drawable.ic_handler_horizontal_regular),
                        contentDescription = if (isSectionReorderingEnabled) {
                            getString(
                                R.string.accessibility_space_section_reorder,
                                item.title,
                            )
                        } else {
                            getString(R.string.accessibility_space_section_reorder_disabled)
                        },
                        modifier = Modifier.size(24.dp, 24.dp),
                        tint = if (isSectionReorderingEnabled) {
                            WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                        } else {
                            WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryDisabled
                        },
                    )
                }
            }
        }
    }

    /**
     * Clicking the icon always sets expanded, even when the entry list is empty and the icon has
     * the disabled tint. In that case the popup has no entries.
     */
    @Composable
    private fun SpaceGroupPopUpMenu(
        item: AddToSpaceGroupSelectionItem,
        contextMenu: List<ContextMenuItem>,
        isExpandedState: GroupMenuState,
    ) {
        val painter = painterResource(id = PaletteR.drawable.ic_more_adr_bold)
        val description =
            stringResource(R.string.accessibility_space_group_more_menu, item.title)
        Icon(
            painter = painter,
            contentDescription = description,
            modifier = Modifier
                .testTag("space_group_item_popup_menu_icon")
                .size(24.dp, 24.dp)
                .clickable(onClick = { isExpandedState.isExpanded = true }),
            tint = if (contextMenu.isEmpty()) {
                WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryDisabled
            } else {
                WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            },
        )
        Box(
            modifier = Modifier.border(
                BorderStroke(0.dp, WebexTeamsTheme.colors.themeOutlineColors.themeOutlineSecondaryNormal),
                RoundedCornerShape(8.dp),
            ),
        ) {
            // Reads the row's GroupMenuState, so a dismiss or a chosen entry closes the popup by
            // writing false.
            WebexPopupMenu.PrimaryPopupMenu(
                expanded = isExpandedState.isExpanded,
                onDismissRequest = {
                    isExpandedState.isExpanded = false
                },
            ) {
                // AddSpacesToGroup gets the plus icon and RenameGroup the edit icon. Every other
                // type, RemoveGroup included, gets the delete icon.
                contextMenu.forEach { contextMenuItem ->
                    SpaceGroupMenuAction(
                        iconID = when (contextMenuItem.type) {
                            ContextMenuItemType.AddSpacesToGroup -> PaletteR.drawable.ic_plus_regular
                            ContextMenuItemType.RenameGroup -> PaletteR.drawable.ic_edit_regular
                            else -> PaletteR.drawable.ic_delete_regular
                        },
                        menuTitle = contextMenuItem.title,
                        onClick = {
                            handleSpaceGroupMenuActionClick(isExpandedState) {
                                // Dispatches on the same type used for the icon. RemoveGroup
                                // passes the whole menu item so removeGroup can read its
                                // confirmation flag. Any other type is only logged.
                                when (contextMenuItem.type) {
                                    ContextMenuItemType.AddSpacesToGroup -> {
                                        navigateToAddSpaces(item)
                                    }

                                    ContextMenuItemType.RenameGroup -> {
                                        renameGroup(item.groupId, item.title)
                                    }

                                    ContextMenuItemType.RemoveGroup -> {
                                        removeGroup(item.groupId, contextMenuItem)
                                    }

                                    else -> {
                                        Timber.d("Wrong fragment handling warning")
                                    }
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Closes the menu before running the action, so the menu state is already closed when the
     * action opens a dialog or navigates away.
     */
    private fun handleSpaceGroupMenuActionClick(menuOpenState: GroupMenuState, onClick: () -> Unit) =
        with(menuOpenState) {
            this.isExpanded = false
            onClick.invoke()
        }

    /**
     * The entry's semantics are replaced by a button role and its title, so the icon, which has no
     * description, is not announced separately.
     */
    @Composable
    fun SpaceGroupMenuAction(
        @DrawableRes iconID: Int,
        menuTitle: String,
        onClick: () -> Unit,
    ) = WebexPopupMenuItem.PrimaryPopupMenuItem(
        onClick = onClick,
        modifier = Modifier.clearAndSetSemantics {
            role = Role.Button
            contentDescription = menuTitle
        },
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painter = painterResource(id = iconID), contentDescription = null)
                WebexText.PrimaryText(menuTitle)
            }
        },
    )

    companion object {
        // Holds the expanded flag as snapshot state, so writing isExpanded from click handlers
        // recomposes the icon and popup that read it.
        class GroupMenuState {
            var isExpanded by mutableStateOf(false)
        }
    }

    /**
     * On medium or larger devices the flow opens as a dialog on the activity's fragment manager.
     * Otherwise it navigates with CREATE_NEW_SECTION and no group id. The dialog branch shows
     * nothing when no fragment manager can be obtained.
     */
    private fun onAddGroupClick() {
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            val fragmentManager = context?.let { UIUtils.getFragmentActivity(it) }?.supportFragmentManager
            fragmentManager?.let {
                CreateSectionAndAddSpacesFragment.createNewSectionAndSelectSpacesDialogInstance(true)
                    .show(it, "CREATE_SECTION_AND_ADD_SPACES_DIALOG_FRAGMENT")
            }
        } else {
            findNavController().navigateOrCatch(
                context,
                SpaceGroupsManagementFragmentDirections.actionSpaceGroupsManagementFragmentToCreateSectionAndAddSpacesFragment(
                    SectionUseCase.CREATE_NEW_SECTION,
                    null,
                ),
            )
        }
    }

    /**
     * Queried per group, so groups can have different entries. An empty result gives the menu icon
     * its disabled tint.
     */
    private fun getContextMenu(groupId: UUID): List<ContextMenuItem> = spaceGroupsViewModel.contextMenu(groupId)

    /**
     * Splits between dialog and navigation the same way as onAddGroupClick, with the same dialog
     * tag. The group id goes to the dialog as is and is wrapped in ParcelUuid for the navigation
     * argument.
     */
    fun navigateToAddSpaces(section: AddToSpaceGroupSelectionItem) {
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            context?.let { UIUtils.getFragmentActivity(it) }?.supportFragmentManager?.let {
                CreateSectionAndAddSpacesFragment.addSpacesToExistingSectionDialogInstance(section.groupId, true)
                    .show(it, "CREATE_SECTION_AND_ADD_SPACES_DIALOG_FRAGMENT")
            }
        } else {
            findNavController().navigateOrCatch(
                context,
                SpaceGroupsManagementFragmentDirections.actionSpaceGroupsManagementFragmentToCreateSectionAndAddSpacesFragment(
                    SectionUseCase.ADD_SPACES_TO_EXISTING_SECTION,
                    ParcelUuid(section.groupId),
                ),
            )
        }
    }

    /**
     * Items marked requiresConfirmation go through a dialog that is given removeSpaceGroup as its
     * callback. Other items are removed at once.
     */
    fun removeGroup(groupId: UUID, contextMenuItem: ContextMenuItem) {
        if (contextMenuItem.requiresConfirmation) {
            SpaceGroupHeaderUtils.removeSpaceGroupDialog(
                groupId,
                this,
                contextMenuItem,
                spaceGroupsViewModel::removeSpaceGroup,
            )
        } else {
            spaceGroupsViewModel.removeSpaceGroup(groupId)
        }
    }

    private fun loadSpaceGroups() {
        spaceGroupsViewModel.getCreateSpaceGroupInfo(true)
    }

    /**
     * Only opens the dialog, with this fragment passed to it. The view model is not called here.
     */
    fun renameGroup(groupId: UUID, existingGroupName: String) {
        SpaceGroupHeaderUtils.renameSpaceGroupDialog(
            groupId,
            existingGroupName,
            this,
        )
    }

    /**
     * Turns a downward drag offset into the number of rows below the dragged one that it has
     * passed, with a dead band between thresholds. With padding at a quarter row, the result
     * becomes k while the offset is in [k·h, k·h + padding + 1), and k + 1 while it is within
     * padding below (k + 1)·h. Between those bands the previous count is kept, and any offset
     * below padding + 1 gives 0, upward drags included. Example with itemHeight 100 and padding
     * 25: 20 gives 0, 80 gives 1, 110 gives 1, 130 keeps the previous value, and 180 gives 2.
     */
    @VisibleForTesting
    fun calculateNumberOfSlidItems(offset: Float, itemHeight: Int, previousNumberOfItems: Int): Int {
        // Integer division, so a height of 154 gives a padding of 38.
        val padding = itemHeight / 4
        val positionInt = (offset / itemHeight).toInt()
        val changeUpCheckInt = ((offset + padding) / itemHeight).toInt()
        val changeDownCheckInt = ((offset - padding - 1) / itemHeight).toInt()
        // Checked first, so negative offsets never reach the divisions below, where toInt
        // truncates toward zero.
        return if (offset - padding - 1 < 0) {
            0
        } else if (changeUpCheckInt > positionInt) {
            // Reached when the offset is within padding below the next multiple of itemHeight, for
            // example 80 with height 100, so that row counts as passed early.
            changeUpCheckInt
        } else if (changeDownCheckInt < positionInt) {
            // Reached just past a boundary, within padding + 1 of it, for example 110 with height
            // 100.
            positionInt
        } else {
            // The dead band keeps the last count, so small movements near a threshold do not flip
            // rows back and forth.
            previousNumberOfItems
        }
    }

    /**
     * Slide mark for each group, kept in the map built in ContentView and read by
     * SpaceGroupItemView to choose its offset.
     */
    enum class SlideState {
        NONE,
        UP,
        DOWN,
    }

    /**
     * composed gives every row its own remembered drag state. During a drag, the accumulated y
     * travel becomes a count of passed rows. Rows entering the count are marked UP and rows
     * leaving it are marked NONE. On end, the start index and the start index plus the count are
     * reported through onStopDrag. A cancel only resets the local state and reports nothing.
     */
    private fun Modifier.dragToReorder(
        spaceGroupIndex: Int,
        itemHeight: Int,
        updateSlideState: (spaceGroupIndex: Int, slideState: SlideState) -> Unit,
        onStartDrag: () -> Unit,
        onStopDrag: (from: Int, to: Int) -> Unit,
    ) = composed {
        var itemPosition by remember { mutableStateOf(0) }
        // Guards onDragEnd, so a drop is reported only after onDragStart has run.
        var selected by remember { mutableStateOf(false) }
        // Sum of the vertical drag deltas since the drag started, in pixels. It is negative when
        // moving up.
        var drag by remember { mutableFloatStateOf(0f) }
        // The count already applied to neighbours' slide states. Comparing it with the new count
        // means only the rows in between are updated.
        var checkedNumberOfSlidItems by remember { mutableIntStateOf(0) }
        var numberOfSlidItems by remember { mutableIntStateOf(0) }
        // Restarts the gesture detector when the index or the measured height changes, so the
        // callbacks use the current values of those parameters.
        pointerInput(spaceGroupIndex, itemHeight, onStartDrag) {
            detectDragGesturesAfterLongPress(
                onDragStart = {
                    onStartDrag()
                    itemPosition = spaceGroupIndex
                    selected = true
                },
                onDragEnd = {
                    if (selected) {
                        // The end index is not clamped here, and slide states are not reset here
                        // either. updateItemPosition clamps the index to the last row and resets
                        // every state to NONE.
                        onStopDrag(spaceGroupIndex, spaceGroupIndex + numberOfSlidItems)
                    }
                    selected = false
                    drag = 0F
                    checkedNumberOfSlidItems = 0
                    numberOfSlidItems = 0
                },
                onDragCancel = {
                    selected = false
                    drag = 0F
                    checkedNumberOfSlidItems = 0
                    numberOfSlidItems = 0
                },
                onDrag = { change, dragAmount ->
                    change.consume()
                    drag += dragAmount.y

                    numberOfSlidItems =
                        calculateNumberOfSlidItems(drag, itemHeight, numberOfSlidItems)

                    if (checkedNumberOfSlidItems != numberOfSlidItems) {
                        // Example: at index 3, a count rising from 0 to 2 marks rows 4 and 5 UP.
                        // Falling back to 1 then marks only row 5 NONE.
                        if (checkedNumberOfSlidItems < numberOfSlidItems) {
                            // Every row now passed is moved up one row height to fill the gap
                            // left by the dragged item.
                            for (slid in checkedNumberOfSlidItems + 1..numberOfSlidItems) {
                                updateSlideState(spaceGroupIndex + slid, UP)
                            }
                        } else {
                            // Every row no longer passed goes back to its place; the dragged row
                            // itself is never marked.
                            for (slid in numberOfSlidItems + 1..checkedNumberOfSlidItems) {
                                updateSlideState(spaceGroupIndex + slid, NONE)
                            }
                        }
                        // Recording the applied count means the next change touches only the rows
                        // between the old and new counts.
                        checkedNumberOfSlidItems = numberOfSlidItems
                    }
                },
            )
        }
    }

    // Applies the given modifier chain only when the condition holds.
    private fun Modifier.modifyIf(condition: Boolean, modify: Modifier.() -> Modifier): Modifier = if (condition) {
        modify()
    } else {
        this
    }

    /**
     * The previews render in the dark theme with click handlers that do nothing.
     */
    @Preview(showBackground = true)
    @Composable
    fun ToolbarPreview() {
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            ToolBarContent(title = "Edit sections", onClick = {})
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun BottomBarContentPreview() {
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            BottomBarContent(
                title = getString(R.string.group_management_fragment_add_group_button_title),
                iconId = PaletteR.drawable.ic_plus_bold,
                onClick = {},
            )
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun SpaceGroupMenuActionPreview() =
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            SpaceGroupMenuAction(
                PaletteR.drawable.ic_delete_regular,
                "Remove",
                onClick = {},
            )
        }
}
