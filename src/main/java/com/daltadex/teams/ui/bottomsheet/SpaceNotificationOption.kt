/*
 * Shows a bottom sheet of radio-button notification choices for one space and hands the chosen one
 * to a context-menu helper. The companion show builds the sheet, gives it the listener and puts
 * the entity into its arguments. When the list is built, initBottomSheetItems fetches the
 * notification context menu, creates optionHelper from the same items and keeps only notification
 * types. Each option's id is the ordinal of its ContextMenuItemType. The view holder turns that id
 * back into a type to tick the current setting, and a click passes it to the helper before the
 * sheet closes.
 */
package com.daltadex.teams.ui.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.ListItemBottomSheetRadioBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.SpaceContextMenu
import com.daltadex.teams.ui.messages.SpaceListContextMenuHelper
import com.daltadex.teams.ui.messages.SpaceListFragmentContextMenuHelper

@Suppress("DEPRECATION")
open class SpaceNotificationOption: SpaceOption() {

    private var optionHelper : SpaceListContextMenuHelper? = null

    companion object {
        fun show(fragmentManager: FragmentManager, bottomSheetListener: BottomSheetListener, entity: RenderedEntity) {
            val bottomSheet = SpaceNotificationOption()
            bottomSheet.init(bottomSheetListener)
            val bundle = Bundle()
            // The entity is stored under the key RENDERED_ENTITY so it travels with the fragment's
            // arguments.
            bundle.putParcelable("RENDERED_ENTITY", entity)
            bottomSheet.arguments = bundle
            bottomSheet.show(fragmentManager)
        }
    }

    override fun getDialogTag(): String {
        return "SPACE_NOTIFICATION_OPTION_BOTTOM_SHEET"
    }

    override fun initBottomSheetItems(): List<BottomSheetItem> {
        val contextMenu = brickletsViewModel.getContextMenuNotifications(entity.id)
        // optionHelper must be set here, before the loop, because getNotificationTitle and
        // getContentDescription read it. Until this runs they fall back to the menu's own titles,
        // and clicks only dismiss the sheet.
        optionHelper = SpaceContextMenu(entity.id,null, conversationInfoVM, bottomSheetListener,
                this, brickletsViewModel, contextMenu.items)

        val options = mutableListOf<BottomSheetItem>()
        contextMenu.items.forEach { item ->
            if (SpaceListFragmentContextMenuHelper.isSpaceListNotificationMenu(item.type)) {
                // The ordinal becomes the option id. For example, a type with ordinal 3 gives id
                // 3, which isItemChecked maps back with ContextMenuItemType.values()[3] and
                // handleItemClick forwards to the helper.
                options.add(BottomSheetOption(item.type.ordinal,
                        getNotificationTitle(item.type, item.title),
                        getContentDescription(item.type, item.title)))
            }
        }

        return options
    }

    override fun setListAdapter() {
        binding.bottomSheetList.adapter = NotificationOptionsBottomSheetAdapter()
    }

    /**
     * Uses the helper's title when the helper exists and returns one. Otherwise, including before
     * initBottomSheetItems sets optionHelper, it uses the menu item's own title.
     */
    private fun getNotificationTitle(type: ContextMenuItemType, defaultTitle: String): String {
        val titleFromContextMenuHelper =
                optionHelper?.getNotificationTitle(mobileSettingsViewModel, type, defaultTitle)
        if (titleFromContextMenuHelper != null) {
            return titleFromContextMenuHelper
        }
        return defaultTitle
    }

    /**
     * Same fallback as getNotificationTitle, but the helper call here takes no settings view
     * model.
     */
    private fun getContentDescription(type: ContextMenuItemType, defaultTitle: String): String {
        val titleFromContextMenuHelper =
                optionHelper?.getContentDescription(type, defaultTitle)
        if (titleFromContextMenuHelper != null) {
            return titleFromContextMenuHelper
        }
        return defaultTitle
    }

    override fun handleItemClick(item: BottomSheetOption) {
        // With an invalid entity id only a warning is logged. The sheet is dismissed either way.
        if (entity.id.isInvalidUuid()) {
            TeamsLogger.warn("Notifications SpaceOption", "bottom sheet item is invalid")
        } else {
            optionHelper?.handleItemClick(item.id)
        }
        dismiss()
    }

    private inner class NotificationOptionsBottomSheetAdapter :
            CreateBottomSheetOptionAdapter() {

        @SuppressLint("InflateParams")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
            // Inflated with the list's context and not attached, since the RecyclerView attaches
            // the row itself.
            val binding = ListItemBottomSheetRadioBinding.inflate(
                LayoutInflater.from(this@SpaceNotificationOption.binding.bottomSheetList.context),
                parent,
                false
            )
            return NotificationOptionVH(binding)
        }
    }

    private inner class NotificationOptionVH(
            private val binding: ListItemBottomSheetRadioBinding
    ) : BaseRecyclerViewHolder(binding.root) {

        override fun bind(bottomSheetItem: BottomSheetItem) {
            if (bottomSheetItem is BottomSheetOption) {
                // The radio is ticked only for the option whose type equals the space's current
                // notification type.
                binding.bottomSheetItemLabel.isChecked = isItemChecked(bottomSheetItem)

                binding.bottomSheetItemLabel.text = bottomSheetItem.label
                binding.bottomSheetItemLabel.contentDescription = bottomSheetItem.contentDescription
                binding.bottomSheetItemLabel.setOnClickListener {
                    handleItemClick(bottomSheetItem)
                }
            }
        }

        private fun isItemChecked(bottomSheetItem: BottomSheetOption): Boolean {
            // Relies on ids being ContextMenuItemType ordinals. An id outside the enum's range
            // would throw here.
            val selectedType = ContextMenuItemType.values()[bottomSheetItem.id]
            return selectedType == brickletsViewModel.getCurrentNotificationType(entity.id)
        }
    }
}
