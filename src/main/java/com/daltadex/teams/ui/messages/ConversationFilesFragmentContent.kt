/*
 * Renders the conversation files screen's placeholder states from four flags held by the fragment:
 * no permission, not connected, unable to identify and unable to connect. Each flag is checked on
 * its own, so more than one view is composed if several are set. Each button action is a lambda
 * that calls back into the fragment or its files view model, and it is remembered per fragment
 * instance.
 */
package com.daltadex.teams.ui.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.daltadex.teams.R
import com.daltadex.teams.ui.ecm.ShowNoPermissionView
import com.daltadex.teams.ui.ecm.ShowNotConnectedView
import com.daltadex.teams.ui.ecm.ShowUnableToConnect
import com.daltadex.teams.ui.ecm.ShowUnableToIdentifyView
import com.daltadex.teams.util.openLinkWithBrowser

/**
 * Holds no state of its own, and everything it shows is read from the fragment on each
 * composition.
 */
internal class ConversationFilesFragmentContent(
    private val fragment: ConversationFilesFragment
) {

    @Composable
    fun Content() {
        if (fragment.showNoPermissionView.value) {
            // Keying remember on the fragment keeps the same lambda across recompositions and
            // builds a new one only if a different fragment is passed.
            val showNoPermissionFun: () -> Unit = remember(fragment) {
                {
                    // With no folders the button does nothing; otherwise only the first folder's
                    // URL is opened, so with three folders index 0 is still the one used.
                    if (fragment.filesModel.ecmFolders.size > 0) {
                        val ecmFolder = fragment.filesModel.ecmFolders[0]
                        fragment.openLinkWithBrowser(ecmFolder.url)
                    }
                }
            }
            ShowNoPermissionView(
                imageRes = R.drawable.ic_cloud_services_lime_cobalt,
                heading = R.string.unable_to_view_files,
                information = R.string.need_permission_to_access_folder,
                buttonText = R.string.find_out_more,
                contentDescription = R.string.accessibility_cloud_image_check_mark,
                onButtonClick = showNoPermissionFun
            )
        }
        if (fragment.showNotConnectedView.value) {
            // Sends the user to account management to sign in.
            val connectToFun: () -> Unit = remember(fragment) {
                { fragment.navigateToAccountManagementFragment() }
            }
            ShowNotConnectedView(
                imageRes = R.drawable.ic_cloud_services_lime_cobalt,
                heading = R.string.unable_to_view_files,
                information = R.string.sign_in_to_one_drive,
                buttonText = R.string.connect_to_account,
                contentDescription = R.string.accessibility_cloud_image_check_mark,
                onButtonClick = connectToFun
            )
        }

        if (fragment.showUnableToIdentifyView.value) {
            // These texts are read from the view model on every composition and are not
            // remembered, so they follow its current values.
            val title = fragment.conversationFilesViewModel.getPlaceHolderTitle()
            val subTitle = fragment.conversationFilesViewModel.getPlaceHolderSubTitle()
            val actionButtonText = fragment.conversationFilesViewModel.getButtonActionText()
            val cd = fragment.conversationFilesViewModel.getAccessibilityText()
            val removeFolderFun: () -> Unit = remember(fragment) {
                { fragment.showRemoveFolderDialog() }
            }
            ShowUnableToIdentifyView(
                imageRes = R.drawable.ic_cloud_services_lime_cobalt,
                heading = title,
                information = subTitle,
                buttonText =  actionButtonText,
                contentDescription = cd,
                onClickConnect =  removeFolderFun
            )
        }

        // Uses the same four view model texts as the block above, and only the button action
        // differs.
        if (fragment.showUnableToConnectView.value) {
            val title = fragment.conversationFilesViewModel.getPlaceHolderTitle()
            val subTitle = fragment.conversationFilesViewModel.getPlaceHolderSubTitle()
            val actionButtonText = fragment.conversationFilesViewModel.getButtonActionText()
            val cd = fragment.conversationFilesViewModel.getAccessibilityText()
            // The retry asks the view model to check the folder again.
            val retryVerifyEcmFolderFun: () -> Unit = remember(fragment) {
                { fragment.conversationFilesViewModel.verifyEcmFolder() }
            }
            ShowUnableToConnect(
                imageRes = R.drawable.ic_cloud_services_lime_cobalt,
                heading = title,
                information = subTitle,
                buttonText =  actionButtonText,
                contentDescription = cd,
                onClickConnect =  retryVerifyEcmFolderFun
            )
        }
    }
}
