/*
 * Callback that forwards a group id to the view model's removeSpaceGroup.
 */
package com.daltadex.teams.ui.groups

import java.util.UUID

internal class SpaceGroupsRemoveAction(
    private val viewModel: SpaceGroupsViewModel
) : (UUID) -> Unit {

    override fun invoke(itemId: UUID) {
        viewModel.removeSpaceGroup(itemId)
    }
}
