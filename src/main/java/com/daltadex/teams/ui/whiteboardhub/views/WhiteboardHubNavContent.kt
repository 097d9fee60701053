/*
 * Draws the share-whiteboard screen for one navigation destination and routes its user actions
 * either to the nav controller or to the fragment's share-to-people view model. The fragment
 * provides the search, avatar and share view models.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.teams.ui.whiteboardhub.WhiteboardShareToPeopleData

internal class WhiteboardHubNavContent(
    private val shareData: WhiteboardShareToPeopleData,
    private val fragment: WhiteboardHubFragment,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The screen is shown from the share-to-people information held in the data captured at
        // construction.
        val data = shareData.whiteboardShareToPeopleInformation
        // Back navigation only pops the nav controller. Selecting, removing and confirming removal
        // each pass just the contact's id to the share view model. Confirmation is tagged
        // RemovePeople, so the plain remove button and the confirmed removal reach different
        // view-model methods. The share action passes its argument through untouched.
        ShareWhiteboardScreen(
            navigationClick = {
                navController.navigateUp()
            },
            data,
            fragment.searchPeopleViewModel,
            fragment.avatarViewModel,
            onPersonSelected = {
                fragment.whiteboardShareToPeopleViewModel.addWhiteboardMember(it.contactId)
            },
            onRemoveButtonClicked = {
                fragment.whiteboardShareToPeopleViewModel.removeWhiteboardMember(it.contactId)
            },
            onConfirmRemove = {
                fragment.whiteboardShareToPeopleViewModel.handleConfirmActionClicked(
                    it.contactId,
                    WhiteboardHubActionConfirmType.RemovePeople
                )
            },
            handleShareToPeopleClicked = {
                fragment.whiteboardShareToPeopleViewModel.handleShareToPeopleClicked(it)
            }
        )
    }
}
