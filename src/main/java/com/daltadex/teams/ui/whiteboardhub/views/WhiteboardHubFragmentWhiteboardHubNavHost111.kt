package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentViewData
import com.daltadex.teams.ui.whiteboardhub.WhiteboardShareToPeopleData

/**
 * Dialog visibility lives in caller-owned state, so it survives this object being recreated.
 */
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
        // The hub screen is always drawn. Its callback writes the given boolean straight into
        // showShareAsDialog, so it can open or close the dialog.
        fragment.WhiteboardHubScreen(
            navController = navController,
            data = whiteboardHubData,
            onShareToPeopleClicked = {
                showShareAsDialog.value = it
            }
        )

        // The dialog shows shareData as it was passed at construction.
        if (showShareAsDialog.value) {
            ShareWhiteboardScreenDialog(
                onDismiss = {
                    showShareAsDialog.value = false
                },
                whiteboardInfo = shareData.whiteboardShareToPeopleInformation,
                searchModel = fragment.searchPeopleViewModel,
                avatarModel = fragment.avatarViewModel,
                onAddPeople = {
                    fragment.whiteboardShareToPeopleViewModel.addWhiteboardMember(it.contactId)
                },
                onRemovePeople = {
                    fragment.whiteboardShareToPeopleViewModel.removeWhiteboardMember(it.contactId)
                },
                onForceRemovePeople = {
                    fragment.whiteboardShareToPeopleViewModel.handleConfirmActionClicked(
                        contactId = it.contactId,
                        type = WhiteboardHubActionConfirmType.RemovePeople
                    )
                },
                onShareToPeopleClicked = { shareType ->
                    fragment.whiteboardShareToPeopleViewModel.handleShareToPeopleClicked(
                        shareType
                    )
                }
            )
        }
    }
}
