/*
 * Builds and handles the bottom-sheet context menu for one bricklet in a space list. show()
 * creates the sheet, passes it the listener, puts the participant id and rendered entity into its
 * arguments, and displays it. initBottomSheetItems fetches the menu from the view model and picks
 * a helper by bricklet kind and entity type. It then turns the visible, enabled items into options
 * and separators. The chosen helper is kept in a field, so content descriptions and later clicks
 * go through that same instance, and initBottomSheetItems must run before either of them.
 */
package com.daltadex.teams.ui.bottomsheet

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.ContextMenu
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheetWithList.BottomSheetItem
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheetWithList.BottomSheetOption
import com.daltadex.teams.ui.bottomsheet.TeamsBottomSheetWithList.BottomSheetSeparator
import com.daltadex.teams.ui.messages.SpaceContextMenu
import com.daltadex.teams.ui.messages.SpaceGroupHeaderContextMenu
import com.daltadex.teams.ui.messages.SpaceListContextMenuHelper
import com.daltadex.teams.ui.messages.SpaceListFragmentContextMenuHelper
import com.daltadex.teams.ui.messages.SpaceListSmsChatContextMenu

class SpaceContextOption(private val bricklet: Bricklet) : SpaceOption() {

    private val dialogTag = "SPACE_OPTION_BOTTOM_SHEET"
    /**
     * Set by initBottomSheetItems; while it is null, clicks do nothing and content descriptions
     * fall back to the title.
     */
    private var optionHelper: SpaceListContextMenuHelper? = null;

    override fun getDialogTag() = dialogTag

    override fun isGroupHeader(): Boolean {
        return bricklet.isGroupHeader
    }

    override fun initBottomSheetItems(): List<BottomSheetItem> {

        var menu = getContextMenu(bricklet)

        // Group headers get their own helper whatever the entity is; other bricklets branch on
        // whether the entity is a conversation.
        val optionHelper = if (bricklet.isGroupHeader) {
            SpaceGroupHeaderContextMenu(
                bricklet = bricklet,
                fragment = this,
                brickletsViewModel = brickletsViewModel,
                contextMenuItems = menu.items
            )
        } else {
            if (entity.type == RenderedEntityType.Conversation) {
                SpaceContextMenu(
                    entity.id,
                    bricklet.groupId,
                    conversationInfoVM,
                    bottomSheetListener,
                    this,
                    brickletsViewModel,
                    contextMenuItems = menu.items
                )
            } else {
                // The call-actions view model is set up with the contact id as a string and the
                // "room_list" source before the helper that receives it is built.
                callActionsViewModel.initialize(requireContext(), contactId.toString(), entity, "room_list")
                SpaceListSmsChatContextMenu(
                    entity.id,
                    contactId,
                    conversationInfoVM,
                    callActionsViewModel,
                    permissionsHelperV2,
                    permissionHandler,
                    scfSettingsViewModel,
                    this,
                    brickletsViewModel,
                    contextMenuItems = menu.items
                )
            }
        }
        // Stored before getBottomSheetItems runs, because getContentDescription reads this field
        // while the options are built.
        this.optionHelper = optionHelper
        TeamsLogger.debug(TAG, "menu= $menu")
        // Separators are dropped for group headers, so their sheet is a flat list of options.
        return getBottomSheetItems(menu, !bricklet.isGroupHeader)
    }

    /**
     * Keeps only enabled and visible items, in menu order. Main-menu and chat-menu types become
     * options, separators are kept only when includeSeparator is true, and other types are
     * skipped. For example, [Separator, main-menu item, hidden item] with includeSeparator false
     * yields one option.
     */
    private fun getBottomSheetItems(menu: ContextMenu, includeSeparator: Boolean = true): List<BottomSheetItem> {
        val optionList = mutableListOf<BottomSheetItem>()
        menu.items.forEach {
            TeamsLogger.debug(TAG, "menuItem= $it")
            if (it.isEnabled && it.isVisible) {
                if (SpaceListFragmentContextMenuHelper.isSpaceListMainMenu(it.type)) {
                    // The enum ordinal becomes the option id, which handleItemClick later hands
                    // back to the helper.
                    optionList.add(BottomSheetOption(it.type.ordinal, it.title, getContentDescription(it.type, it.title)))
                } else if (SpaceListFragmentContextMenuHelper.isSpaceListSmsChatMenu(it.type)) {
                    optionList.add(BottomSheetOption(it.type.ordinal, it.title, getContentDescription(it.type, it.title)))
                } else if (it.type == ContextMenuItemType.Separator) {
                    if (includeSeparator) {
                        optionList.add(BottomSheetSeparator())
                    }
                }
            }
        }
        return optionList
    }

    /**
     * Prefers the helper's description; if there is no helper yet or it returns null, the plain
     * title is used.
     */
    private fun getContentDescription(type: ContextMenuItemType, title: String): String {
        optionHelper?.let {
            val d = it.getContentDescription(type, title)
            if (d != null) {
                return d
            }
        }
        return title
    }

    /**
     * Forwards the option id to the helper, then dismisses the sheet even when no helper is set.
     */
    override fun handleItemClick(item: BottomSheetOption) {
        optionHelper?.handleItemClick(item.id)
        dismiss()
    }

    private fun getContextMenu(bricklet: Bricklet): ContextMenu {
        return brickletsViewModel.getContextMenu(bricklet)
    }

    companion object {

        private const val TAG = "SpaceContextOption"

        fun show(
            fragmentManager: FragmentManager,
            bottomSheetListener: BottomSheetListener,
            bricklet: Bricklet,
            entity: RenderedEntity
        ) {
            // The bricklet goes to the constructor and the listener goes through init, while the
            // contact id and entity travel in the argument bundle.
            val bottomOption = SpaceContextOption(bricklet)
            bottomOption.init(bottomSheetListener)
            bottomOption.arguments = Bundle().also {
                it.putSerializable("CONTACT_ID", bricklet.participantId)
                it.putParcelable("RENDERED_ENTITY", entity)
            }
            bottomOption.show(fragmentManager)
        }
    }
}
