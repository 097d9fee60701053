/*
 * Bridges the encryption-info LiveData into Compose, so each new value recomposes the content, and
 * the fragment's content is drawn only once a value exists. Three remembered handlers send UI
 * events back to the fragment: popups go through its parent callback, copying goes to the
 * fragment, and the learn-more link opens in a browser and dismisses the dialog.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.PopupDialogType
import com.daltadex.teams.util.openLinkWithBrowser

/**
 * Observes the meeting encryption info and renders its content once it is available.
 */
internal class MeetingEncryptionInfoContentHost(
    private val fragment: MeetingEncryptionInfoFragment
) {
    @Composable
    fun Content() {
        // observeAsState starts as null, so nothing renders until the LiveData first holds a
        // value.
        val info by fragment.meetingEncryptionInfoViewModel.meetingEncryptionInfoLiveData.observeAsState()

        info?.let { meetingEncryptionInfo ->
            val onShowPopup: (PopupDialogType) -> Unit = remember(fragment) {
                { popupDialogType: PopupDialogType ->
                    TeamsLogger.debug("Meetings", "show security info with type:$popupDialogType")
                    // With no parent callback attached, the click is logged but no popup appears.
                    fragment.parentFragmentCallback?.showPopupDialog(popupDialogType)
                }
            }
            val onCopySecurityCode = remember(fragment) {
                { fragment.copySecurityCode() }
            }
            // Keyed on the info, so a newer update's link replaces the one captured earlier.
            val onLearnMore = remember(meetingEncryptionInfo, fragment) {
                {
                    val link = meetingEncryptionInfo.encryptedConnections.link
                    TeamsLogger.debug(
                        "Meetings",
                        "show encrypted connection learn more link, isEmpty: ${link.isEmpty()}"
                    )
                    // An empty link does nothing beyond the log and leaves the dialog open.
                    if (link.isNotEmpty()) {
                        fragment.openLinkWithBrowser(link)
                        fragment.dismiss()
                    }
                }
            }

            fragment.MeetingEncryptionInfoContent(
                meetingEncryptionInfo = meetingEncryptionInfo,
                onPopupDialogClick = onShowPopup,
                onCopyClick = onCopySecurityCode,
                onLinkClick = onLearnMore
            )
        }
    }
}
