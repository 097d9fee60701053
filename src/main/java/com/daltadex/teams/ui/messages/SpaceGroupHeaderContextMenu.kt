/*
 * Runs the long-press menu for a group header in the space list. showPopUpMenu turns the enabled,
 * visible main-menu items into popup options. Each option sends its item type's ordinal back into
 * handleItemClick, which maps it to a ContextMenuItemType and starts one group action. Creating a
 * group or adding spaces opens a dialog on medium or expanded devices and navigates to a screen on
 * smaller ones. Removing a group and marking it read first check the matching item's
 * requiresConfirmation flag.
 */
package com.daltadex.teams.ui.messages

import android.os.ParcelUuid
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.groups.CreateSectionAndAddSpacesFragment
import com.daltadex.teams.ui.groups.SectionUseCase
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuViewType
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.SpaceGroupHeaderUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch

class SpaceGroupHeaderContextMenu(private val bricklet: Bricklet, fragment: Fragment, brickletsViewModel: BrickletsViewModel, contextMenuItems: List<ContextMenuItem>) :
    SpaceListFragmentContextMenuHelper(fragment, brickletsViewModel, contextMenuItems) {

    override fun handleItemClick(contextMenuId: Int, itemView: View?) {
        // Actions run only for group-header bricklets, because every branch below uses
        // bricklet.groupId or headerText.
        if (bricklet.isGroupHeader) {
            // contextMenuId is treated as an enum ordinal, which is what showPopUpMenu passes. An
            // id outside the enum's range makes the array lookup throw.
            when (enumValues<ContextMenuItemType>()[contextMenuId]) {
                ContextMenuItemType.RenameGroup -> renameGroup()
                ContextMenuItemType.RemoveGroup -> removeGroup()
                ContextMenuItemType.CreateNewGroup -> createNewGroup()
                ContextMenuItemType.MarkGroupAsAllRead -> markSectionAsAllRead()
                ContextMenuItemType.AddSpacesToGroup -> addSpacesToSection(bricklet)
                ContextMenuItemType.MoveGroupUp -> brickletsViewModel.moveGroupUp(bricklet.groupId)
                ContextMenuItemType.MoveGroupDown -> brickletsViewModel.moveGroupDown(bricklet.groupId)
                ContextMenuItemType.CollapseAllGroups -> brickletsViewModel.toggleAllGroupsExpansion(false)
                ContextMenuItemType.ExpandAllGroups -> brickletsViewModel.toggleAllGroupsExpansion(true)
                else -> {}
            }
        } else {
            // A non-header bricklet only logs a warning and runs no action.
            TeamsLogger.warn("SpaceList", "context menu item is invalid: bricklet is not a group header")
        }
    }

    override fun showPopUpMenu(itemView: View, menuType: SpaceListContextMenuType, xLoc: Int) {
        // The popup is built only when the fragment is a BaseFragment. For any other fragment
        // nothing is shown.
        if (fragment is BaseFragment){
            popUpMenu = WebexPopupMenu(fragment.requireContext(), WebexPopupMenuViewType.ICON_TEXT)
            // mapNotNull drops items that are disabled, hidden, or whose type fails
            // isSpaceListMainMenu, so only the remaining items become options.
            val itemsList = contextMenuItems.mapNotNull { item ->
                if(item.isEnabled && item.isVisible && isSpaceListMainMenu(item.type)) {
                    WebexPopupMenuOption(
                        title = item.title,
                        contentDescription = getContentDescription(item.type, item.title)
                    ) {
                        // Passing the ordinal lets handleItemClick's enumValues lookup recover
                        // this same type. The popup is closed after the action starts.
                        handleItemClick(item.type.ordinal, itemView)
                        popUpMenu?.close()
                    }
                }else null
            }
            popUpMenu?.showAtView(itemsList, itemView,0, xLoc)
        }
    }
    private fun renameGroup() {
        SpaceGroupHeaderUtils.renameSpaceGroupDialog(
            bricklet.groupId,
            bricklet.headerText,fragment)
        }

    private fun createNewGroup() {
        val context = fragment.requireContext()

        // On larger screens the flow opens as a dialog on the activity's fragment manager. If no
        // FragmentActivity is found, nothing opens.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let {
                CreateSectionAndAddSpacesFragment.createNewSectionAndSelectSpacesDialogInstance(true)
                    .show(
                        it,
                        "CREATE_SECTION_AND_ADD_SPACES_DIALOG_FRAGMENT"
                    )
            }
        } else {
            // On smaller screens the fragment navigates with CREATE_NEW_SECTION and a null group
            // id, because the section does not exist yet.
            val crossNavigationController = fragment.findNavController()
            val action =
                SpaceListFragmentDirections.actionSpaceListFragmentToCreateSectionAndAddSpacesFragment(
                    SectionUseCase.CREATE_NEW_SECTION,
                    null
                )
            crossNavigationController.navigateOrCatch(context, action)
        }

    }

    private fun removeGroup() {
        // Reads the RemoveGroup menu item only for its requiresConfirmation flag. If no such item
        // exists, nothing happens.
        val contextMenuItem = super.getContextMenuItemFromType(ContextMenuItemType.RemoveGroup)
        contextMenuItem?.apply {
            if (requiresConfirmation) {
                // Hands the dialog the view model's removeGroup as the action to perform, instead
                // of calling it directly.
                SpaceGroupHeaderUtils.removeSpaceGroupDialog(bricklet.groupId, fragment, this, brickletsViewModel::removeGroup)
            } else {
                brickletsViewModel.removeGroup(bricklet.groupId)
            }
        }
    }

    private fun markSectionAsAllRead() {
        // Same pattern as removeGroup: a missing MarkGroupAsAllRead item means no action, and the
        // flag decides between a dialog and a direct call.
        val contextMenuItem = super.getContextMenuItemFromType(ContextMenuItemType.MarkGroupAsAllRead)
        contextMenuItem?.apply {
            if (requiresConfirmation) {
                SpaceGroupHeaderUtils.markSectionAsAllReadDialog(
                    bricklet.groupId,
                    fragment,
                    this,
                    brickletsViewModel::markAllSpacesAsReadByGroupId
                )
            } else {
                brickletsViewModel.markAllSpacesAsReadByGroupId(bricklet.groupId)
            }
        }
    }

    /**
     * The bricklet parameter shadows the property of the same name. handleItemClick passes that
     * same property in.
     */
    private fun addSpacesToSection(bricklet: Bricklet) {
        val context = fragment.requireContext()

        // Same screen-size split as createNewGroup, but both paths carry this group's id so spaces
        // are added to the existing section.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            UIUtils.getFragmentActivity(context)?.supportFragmentManager?.let {
                CreateSectionAndAddSpacesFragment
                    .addSpacesToExistingSectionDialogInstance(bricklet.groupId, true)
                    .show(
                        it,
                        "CREATE_SECTION_AND_ADD_SPACES_DIALOG_FRAGMENT"
                    )
            }
        } else {
            val crossNavigationController = fragment.findNavController()
            val action =
                SpaceListFragmentDirections.actionSpaceListFragmentToCreateSectionAndAddSpacesFragment(
                    SectionUseCase.ADD_SPACES_TO_EXISTING_SECTION,
                    ParcelUuid(bricklet.groupId)
                )
            crossNavigationController.navigateOrCatch(context, action)
        }
    }
}
