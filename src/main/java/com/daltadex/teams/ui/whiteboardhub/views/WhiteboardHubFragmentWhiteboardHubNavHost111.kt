/*
 * Supplies the content for one navigation destination: the fragment's hub screen, plus the share
 * dialog drawn while showShareAsDialog is true. The hub screen opens the dialog through a setter
 * callback and the dialog's dismiss clears the same flag, so the two only talk through that shared
 * state. Each person action in the dialog passes only the person's contactId to the fragment's
 * share-to-people view model. Share clicks forward the share type unchanged. The scope and
 * backStackEntry parameters are not read.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentViewData
import com.daltadex.teams.ui.whiteboardhub.WhiteboardShareToPeopleData

class WhiteboardHubFragmentWhiteboardHubNavHost111(
    val fragment: WhiteboardHubFragment,
    val navController: NavHostController,
    val whiteboardHubData: WhiteboardHubContentViewData,
    val showShareAsDialog: MutableState<Boolean>,
    val shareData: WhiteboardShareToPeopleData
) {
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The setter writes the flag that the check below reads, so asking for the dialog shows it
        // on the next recomposition.
        fragment.WhiteboardHubScreen(
            navController = navController,
            whiteboardHubData = whiteboardHubData,
            setShowShareAsDialog = {
                showShareAsDialog.value = it
            }
        )

        // The dialog is emitted only while the flag is true; a false value removes it from
        // composition.
        if (showShareAsDialog.value) {
            // The remove button calls removeWhiteboardMember directly, while the confirm path goes
            // through handleConfirmActionClicked with the RemovePeople type.
            ShareWhiteboardScreenDialog(
                onDismiss = {
                    showShareAsDialog.value = false
                },
                shareToPeopleInformation = shareData.whiteboardShareToPeopleInformation,
                searchPeopleViewModel = fragment.searchPeopleViewModel,
                avatarViewModel = fragment.avatarViewModel,
                onPersonSelected = {
                    fragment.whiteboardShareToPeopleViewModel.addWhiteboardMember(it.contactId)
                },
                onRemoveButtonClicked = {
                    fragment.whiteboardShareToPeopleViewModel.removeWhiteboardMember(it.contactId)
                },
                onConfirmRemove = {
                    fragment.whiteboardShareToPeopleViewModel.handleConfirmActionClicked(
                        contactId = it.contactId,
                        type = WhiteboardHubActionConfirmType.RemovePeople
                    )
                },
                handleShareToPeopleClicked = { shareType ->
                    fragment.whiteboardShareToPeopleViewModel.handleShareToPeopleClicked(
                        shareType
                    )
                }
            )
        }
    }
}
