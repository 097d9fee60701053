/*
 * Builds the personal-room info screen as a top-to-bottom run of Compose rows, reading each value
 * and show flag from the fragment's personalRoomMeetingDetails and its PIN argument. The order is:
 * the start-meeting row, the meeting link, the meeting number, a video-system block with URI and
 * PIN, then a phone block with toll, toll-free and global call-in entries. Each row gets its own
 * visibility flag, and the spacer after it drops to zero height when that flag is false, so hidden
 * rows leave no gaps. Taps copy text to the clipboard, dial a number, join the room or open a link
 * through fragment methods. The caller's isMeetingLinkCopied state is set here and read back to
 * mark the link as copied.
 */
package com.daltadex.teams.ui.personalroom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.wrapper.R as WrapperR

/**
 * Holds the fragment, which supplies the details, strings and actions for every row; the
 * ComposeView, used only for its context in device-size checks; and a copied flag that lives
 * outside this content.
 */
internal class PmrInfoContent(
    private val fragment: PersonalRoomInfoFragment,
    private val view: ComposeView,
    private val isMeetingLinkCopied: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(columnScope: FlowRowScope) {
        // Large layouts read the PIN from the "PIN" bundle key, while compact devices replace it
        // with args.pin. A null or empty result means quick start, which hides the PIN row further
        // down.
        var pin: String? = fragment.arguments?.getString("PIN")
        if (!OSUtils.isMediumOrExpandedDevice(view.context)) {
            pin = fragment.args.pin
        }
        // 1、height补充
        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))

        // 2、start meeting
        val displayMeetingLink =
            fragment.personalRoomMeetingDetails?.showWebExMeetingLink ?: false
        val meetingLink = fragment.personalRoomMeetingDetails?.webExMeetingLink

        // The link shows only when the flag is true and the link is non-empty. For example, a true
        // flag with a null link hides it. The start row below gets the raw flag instead.
        val showMeetingLink = displayMeetingLink && !meetingLink.isNullOrEmpty()
        // With a null label the row has no start button. The click lambda is remembered on view
        // and fragment, so recomposition keeps the same instance.
        PmrInfoStartMeetingRow(fragment.getString(R.string.pmr_info_personal_room_meeting),
            displayMeetingLink,
            if (fragment.shouldShowPmrStartButton()) stringResource(WrapperR.string.LS_Start) else null,
            remember(view, fragment) {
                {
                    // On medium or expanded devices the fragment is dismissed before joining. On
                    // compact devices it only joins.
                    if (OSUtils.isMediumOrExpandedDevice(view.context)) {
                        fragment.dismiss()
                    }
                    fragment.joinSelfPMR()
                }
            })

        // 3、上部分line间距
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(if (showMeetingLink) 24.dp else 0.dp))

        // 3—1、meeting link
        PmrInfoItemMeetingLink(
            fragment.getString(R.string.pmr_info_meeting_link),
            meetingLink ?: "",
            showMeetingLink,
            isMeetingLinkCopied.value,
            remember(fragment, meetingLink, isMeetingLinkCopied) {
                {
                    // The lambda captures meetingLink, so it is also a remember key; a changed
                    // link produces a fresh lambda that copies the new value.
                    UIUtils.copyToClipboard(
                        fragment.requireContext(),
                        meetingLink,
                        fragment.getString(R.string.pmr_info_meeting_link)
                    )
                    // Set only after the copy, and nothing here clears it, so the link row stays
                    // marked as copied for as long as the caller keeps the state.
                    isMeetingLinkCopied.value = true
                }
            }
        )

        // The spacer right below is sized by showMeetingLink, not by this flag. It closes the link
        // row, not the number row.
        val isShowMeetingNumber =
            fragment.personalRoomMeetingDetails?.showMeetingNumber ?: false

        // 4、space
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (showMeetingLink) 24.dp else 0.dp)
        )

        // 5.1、meeting number
        val metringNumberContent = remember(fragment) {
            {
                // Keyed only on fragment, but it reads meetingNumber when clicked, so the current
                // value is always copied.
                UIUtils.copyToClipboard(
                    fragment.requireContext(),
                    fragment.personalRoomMeetingDetails?.meetingNumber,
                    fragment.getString(R.string.pmr_info_meeting_number)
                )
            }
        }

        // The shown text comes from toString(), so it is never null. Visibility depends only on
        // isShowMeetingNumber, not on whether a number exists.
        PmrInfoItem(
            modifier = Modifier.clickable(onClick = metringNumberContent),
            fragment.getString(R.string.pmr_info_meeting_number),
            fragment.personalRoomMeetingDetails?.meetingNumber.toString(),
            isShowMeetingNumber
        )

        // 6、space
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isShowMeetingNumber) 14.dp else 0.dp)
        )

        // 7、meeting uri
        val quickStart = pin.isNullOrEmpty()
        // pinVisible and showRoomSystem are both just "a PIN exists". They are named separately
        // for the row and the block.
        val pinVisible = !quickStart
        // 根据业务平台返回来动态显示PMR原始号码
        val showUri = fragment.personalRoomMeetingDetails?.showMeetingUri ?: false
        // 有PIN时也显示
        val showRoomSystem = !quickStart
        // The block appears if the URI flag is set or a PIN exists. For example, showUri false
        // with PIN "1234" shows the header with only the PIN row.
        if (showUri or showRoomSystem) {

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Top gap that separates this block from the meeting-number row.
                Spacer(modifier = Modifier.height(32.dp))

                // title
                ListHeaderMedium(
                    id = R.string.pmr_join_from_video_system,
                    modifier = Modifier.padding(start = 24.dp),
                    color = webexColors.themeTextColors.themeTextSecondaryNormal
                )
                // Gap between the section header and the first row.
                Spacer(modifier = Modifier.height(height = 24.dp))

                // meeting Uri
                PmrInfoItem(
                    modifier = Modifier.clickable(onClick = remember(fragment) {
                        {
                            // Reads meetingUri at click time, so a later details update is copied
                            // without a new lambda.
                            UIUtils.copyToClipboard(
                                fragment.requireContext(),
                                fragment.personalRoomMeetingDetails?.meetingUri,
                                fragment.getString(R.string.pmr_info_dial)
                            )
                        }
                    }),
                    fragment.getString(R.string.pmr_info_dial),
                    fragment.personalRoomMeetingDetails?.meetingUri.toString(),
                    showUri
                )
                // Collapses to zero when the URI row is hidden, so the PIN row sits straight under
                // the header.
                Spacer(modifier = Modifier.height(height = if (showUri) 24.dp else 0.dp))

                // Pin
                PmrInfoItem(
                    modifier = Modifier.clickable(onClick = {
                        UIUtils.copyToClipboard(
                            fragment.requireContext(),
                            pin,
                            fragment.getString(R.string.pmr_info_pin)
                        )
                    }),
                    fragment.getString(R.string.pmr_info_pin),
                    pin.toString(),
                    pinVisible
                )
                // Trailing gap only when the PIN row is shown.
                Spacer(modifier = Modifier.height(height = if (!quickStart) 14.dp else 0.dp))

            }
        }


        // 9、语音接入
        val url = fragment.personalRoomMeetingDetails?.globalCallInNumbersUrl
        // True only when the URL is non-null and passes isNotEmptyOrBlank. It gates the global
        // call-in entry below.
        val urlIsSuccess = if (url != null) url.isNotEmptyOrBlank() else false
        // Debug log under the "Calling" tag with the check result and the raw URL.
        TeamsLogger.debug("Calling", "$urlIsSuccess url-${fragment.personalRoomMeetingDetails?.globalCallInNumbersUrl}")
        // Elvis binds tighter than ||, so each flag defaults to false on its own. With no details
        // at all, the phone section is hidden.
        val showLanguage = fragment.personalRoomMeetingDetails?.showTollNumber ?: false
                || (fragment.personalRoomMeetingDetails?.showTollFreeNumber ?: false)
                || (fragment.personalRoomMeetingDetails?.showGlobalCallInNumbersUrl ?: false)
        if (showLanguage) {

            // Used for both the toll row's visibility and its trailing spacer.
            val showLandLine =
                fragment.personalRoomMeetingDetails?.showTollNumber ?: false
            // Used for both the toll-free row's visibility and its trailing spacer.
            val showTollFree =
                fragment.personalRoomMeetingDetails?.showTollFreeNumber ?: false

            // Here the start padding is on the whole column, while the video-system block pads
            // only its header.
            Column(
                modifier = Modifier.padding(start = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(height = 32.dp))

                // title
                ListHeaderMedium(
                    id = R.string.pmr_join_by_phone,
                    color = webexColors.themeTextColors.themeTextSecondaryNormal
                )
                Spacer(modifier = Modifier.height(height = 24.dp))

                // landLine
                PmrInfoItemCall(
                    modifier = Modifier.testTag("pmr_info_toll_number"),
                    fragment.getString(R.string.pmr_info_call_in_toll_number),
                    fragment.personalRoomMeetingDetails?.tollNumber.toString(),
                    showLandLine,
                    remember(fragment) {
                        {
                            // When the fragment has no activity, the tap does nothing. The number
                            // is read and stringified at click time.
                            fragment.activity?.let {
                                fragment.openNativeDialer(
                                    it,
                                    fragment.personalRoomMeetingDetails?.tollNumber.toString()
                                )
                            }
                        }
                    }
                )

                // Collapses with a hidden toll row, so the toll-free row moves up under the
                // header.
                Spacer(modifier = Modifier.height(height = if (showLandLine) 24.dp else 0.dp))

                // telLine
                PmrInfoItemCall(
                    modifier = Modifier.testTag("pmr_info_toll_free_number"),
                    fragment.getString(R.string.pmr_info_call_in_toll_free_number),
                    fragment.personalRoomMeetingDetails?.tollFreeNumber.toString(),
                    showTollFree,
                    remember(fragment) {
                        {
                            // Same activity guard as the toll row, dialing the toll-free number
                            // instead.
                            fragment.activity?.let {
                                fragment.openNativeDialer(
                                    it,
                                    fragment.personalRoomMeetingDetails?.tollFreeNumber.toString()
                                )
                            }
                        }
                    }
                )
                // Trailing gap only when the toll-free row is shown.
                Spacer(modifier = Modifier.height(height = if (showTollFree) 24.dp else 0.dp))

                // ListMenuItem
                if ((fragment.personalRoomMeetingDetails?.showGlobalCallInNumbersUrl == true) && urlIsSuccess) {
                    ListMenuItemWithAction(
                        fragment.getString(R.string.pmr_global_call_in_numbers),
                        fragment.getString(R.string.accessibility_pmr_global_call_in_numbers),
                        remember(fragment) {
                            {
                                // The URL is read again at click time and passed as text to the
                                // fragment, which opens it.
                                fragment.openGlobalCallInNumbersLink(
                                    fragment.personalRoomMeetingDetails?.globalCallInNumbersUrl.toString()
                                )
                            }
                        }
                    )
                    // Bottom gap, present only with the global call-in entry.
                    Spacer(modifier = Modifier.height(height = 24.dp))
                }
            }
        }

    }
}
