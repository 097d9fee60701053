/*
 * Callback that passes a group id and new name unchanged to the view model's renameSpaceGroup.
 */
package com.daltadex.teams.ui.groups

import java.util.UUID

internal class SpaceGroupsRenameAction(
    private val viewModel: SpaceGroupsViewModel
) : (UUID, String) -> Unit {

    override fun invoke(groupId: UUID, newGroupName: String) {
        viewModel.renameSpaceGroup(groupId, newGroupName)
    }
}
