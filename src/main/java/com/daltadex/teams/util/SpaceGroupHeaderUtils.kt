/*
 * Wires space group header actions to dialogs. Marking a group read and removing a group show an
 * alert and then call back. The create and rename dialogs return their results through the
 * fragment result API. The request key joins both ends, so registerResultListener and the dialog
 * openers must be given the same fragment. Results are delivered according to that fragment's view
 * lifecycle.
 */
package com.daltadex.teams.util

import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.groups.SpaceGroupDialogFragment
import java.util.UUID

object SpaceGroupHeaderUtils {

    fun markSectionAsAllReadDialog(
        groupId: UUID,
        fragment: Fragment,
        contextMenuItem: ContextMenuItem,
        callback: (UUID) -> Unit
    ) {
        // Does nothing unless the menu item is the mark-as-read type; the callback gets the
        // groupId passed here, not a value taken from the alert.
        if (contextMenuItem.type == ContextMenuItemType.MarkGroupAsAllRead) {
            fragment.showAlertMessageDialog(contextMenuItem.alert, {
                callback(groupId)
            })
        }
    }

    fun removeSpaceGroupDialog(
        groupId: UUID,
        fragment: Fragment,
        contextMenuItem: ContextMenuItem,
        callback: (UUID) -> Unit
    ) {
        if (contextMenuItem.type == ContextMenuItemType.RemoveGroup) {
            fragment.showAlertMessageDialog(contextMenuItem.alert, {
                callback(groupId)
            })
        }
    }

    /**
     * The key is the tag, or the class simple name when there is no tag, so two fragments with the
     * same tag or class under one parent manager share a key.
     */
    private fun requestKeyFor(fragment: Fragment): String {
        val key = fragment.tag ?: fragment.javaClass.simpleName
        return SpaceGroupDialogFragment.resultKeyFor(key)
    }

    /**
     * Listens for the results of the create and rename space group dialogs opened for [fragment].
     */
    fun registerResultListener(
        fragment: Fragment,
        onCreated: ((name: String) -> Unit)? = null,
        onRenamed: ((groupId: UUID, newName: String) -> Unit)? = null
    ) {
        fragment.parentFragmentManager.setFragmentResultListener(
            requestKeyFor(fragment),
            fragment.viewLifecycleOwner
        ) { _, args ->
            if (args.getBoolean("IS_RENAME", false)) {
                // A rename result needs both GROUP_ID and SECTION_NAME. A missing value drops the
                // result silently, and a malformed id makes UUID.fromString throw.
                val id = args.getString("GROUP_ID")
                val name = args.getString("SECTION_NAME")

                if (id != null && name != null) {
                    onRenamed?.invoke(UUID.fromString(id), name)
                }
            } else {
                val name = args.getString("SECTION_NAME")
                if (name != null) {
                    onCreated?.invoke(name)
                }
            }
        }
    }

    fun createNewSpaceGroupDialog(fragment: Fragment) {
        SpaceGroupDialogFragment.showCreateDialog(fragment.parentFragmentManager, requestKeyFor(fragment))
    }

    fun renameSpaceGroupDialog(groupId: UUID, currentGroupName: String, fragment: Fragment) {
        SpaceGroupDialogFragment.showRenameDialog(
            fragment.parentFragmentManager,
            groupId.toString(),
            currentGroupName,
            requestKeyFor(fragment)
        )
    }
}
