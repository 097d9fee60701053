/*
 * Shows the general information of an in-call meeting (host, meeting link, number, video address,
 * audio call-in, access code, attendee ID and host key) as a scrolling Compose column inside a
 * fragment. onCreate reads the call id from the arguments and hands it to a view model scoped to
 * the activity. The UI observes that model's meeting LiveData and draws nothing until the first
 * non-null value arrives. Each section is skipped entirely when its show flag is false. Two
 * callbacks reach back into the fragment: the copy icon puts the link on the clipboard and shows a
 * toast, and the global call-in link opens a browser and then closes an enclosing dialog.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.AudioCallInNumber
import com.daltadex.scf.commonhead.models.MeetingGeneralInfo
import com.daltadex.scf.commonhead.models.MeetingInformation
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MeetingGeneralInfoFragment : Fragment() {

    companion object {
        /**
         * Used only as the tag for the debug log in openGlobalCallInNumbers.
         */
        private const val TAG = "Meetings"
    }

    /**
     * Scoped to the activity, so other fragments in the same activity get the same instance;
     * initialize(callId) must run before its LiveData is read.
     */
    private val meetingInfoViewModel: MeetingInfoViewModel by activityViewModel()
    /**
     * Assigned in onCreate, before onCreateView reads anything from the view model.
     */
    private lateinit var callId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without a Bundle; a missing "callId"
        // key yields an empty string instead.
        callId = requireArguments().getString("callId", "")
        meetingInfoViewModel.initialize(callId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so a fresh
            // composition is built on each onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // observeAsState with no initial value gives null until the LiveData emits,
                    // which is why the result is null-checked below.
                    val meetingInfoLiveData =
                        meetingInfoViewModel.meetingInfoLiveData.observeAsState().value
                    // While the value is null, only the theme wrapper is composed and the screen
                    // stays blank.
                    meetingInfoLiveData?.let {
                        MeetingGeneralInfoContent(it, { text ->
                            copyToClipBoard(text)
                            // The toast is shown after the copy, on every tap, including repeated
                            // copies of the same link.
                            Toaster.showShort(requireContext(), R.string.content_copied)
                        }, ::openGlobalCallInNumbers)
                    }
                }
            }
        }

    /**
     * Only called from the copy callback passed into the composition, so it runs while the
     * fragment is attached to its activity.
     */
    private fun copyToClipBoard(copyText: CharSequence) {
        val clipboard: ClipboardManager =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Copy To ClipBoard" is the ClipData's description label; the copied content is copyText.
        val clip = ClipData.newPlainText("Copy To ClipBoard", copyText)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Receives the whole general-info model from the audio section's click, and reads the URL from
     * it here.
     */
    private fun openGlobalCallInNumbers(meetingGeneralInfo: MeetingGeneralInfo) {
        val globalCallInNumberUrl = meetingGeneralInfo.globalCallInNumberUrl
        val emptyLink = globalCallInNumberUrl.isEmpty()
        // Logs on every click, whether or not a browser is opened.
        TeamsLogger.debug(TAG, "show global call-in numbers, is link empty: $emptyLink")
        // An empty URL does nothing beyond the log, and the dialog stays open.
        if (!emptyLink) {
            openLinkWithBrowser(globalCallInNumberUrl)
            // Dismisses only after the browser has been asked to open the link.
            dismiss()
        }
    }

    /**
     * The safe cast makes this a no-op when the parent is absent or is not a DialogFragment.
     */
    private fun dismiss() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    /**
     * Lays out the sections in a fixed order from the header model and the general-info model; the
     * two callbacks are forwarded to the link and audio sections.
     */
    @Composable
    internal fun MeetingGeneralInfoContent(
        information: MeetingInformation,
        onCopyText: (String) -> Unit,
        onGlobalCallInClick: (MeetingGeneralInfo) -> Unit
    ) {
        val dataHeaderUiModel = information.meetingInfoHeader
        val dataUiModel = information.meetingGeneralInfo

        // heightIn sets a minimum height from a dimension resource. Padding comes after
        // verticalScroll, so it pads the scrolled content rather than the viewport.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = dimensionResource(id = R.dimen.meeting_info_bottom_sheet_min_height))
                .verticalScroll(state = rememberScrollState())
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The host row comes from the header model; every later section reads from the
            // general-info model.
            InfoSection(
                label = dataHeaderUiModel.hostText,
                value = dataHeaderUiModel.hostName,
                show = dataHeaderUiModel.showHost
            )
            MeetingLinkSection(
                label = dataUiModel.meetingLinkLabel,
                link = dataUiModel.meetingLink,
                show = dataUiModel.showMeetingLink,
                copyAccessibilityText = dataUiModel.copyMeetingLinkButtonAccText,
                onCopyText = onCopyText
            )
            InfoSection(
                label = dataUiModel.meetingNumberLabel,
                value = dataUiModel.meetingNumber,
                show = dataUiModel.showMeetingNumber
            )
            InfoSection(
                label = dataUiModel.videoAddressLabel,
                value = dataUiModel.videoAddress,
                show = dataUiModel.showVideoAddress
            )
            // Each call-in number's showText becomes one line. For the two preview entries, the
            // result is "US Toll +1-425-555-0101\nUS Toll 2 +1-206-555-0100". An empty list gives
            // an empty string, and the section still shows if its flag is set.
            val audioCallInNumbers: String = dataUiModel.audioCallInNumbers.joinToString("\n") {
                it.showText
            }
            AudioConnectionSection(
                label = dataUiModel.audioConnectionLabel,
                value = audioCallInNumbers,
                show = dataUiModel.showAudioConnection,
                showGlobalCallInNumberUrl = dataUiModel.showGlobalCallInNumberUrl,
                linkText = dataUiModel.globalCallInNumberLabel,
                onGlobalCallInClick = { onGlobalCallInClick(dataUiModel) }
            )
            InfoSection(
                label = dataUiModel.accessCodeLabel,
                value = dataUiModel.accessCode,
                show = dataUiModel.showAccessCode
            )
            InfoSection(
                label = dataUiModel.attendeeIDLabel,
                value = dataUiModel.attendeeID,
                show = dataUiModel.showAttendeeID
            )
            InfoSection(
                label = dataUiModel.hostKeyLabel,
                value = dataUiModel.hostKey,
                show = dataUiModel.showHostKey
            )
        }
    }

    @Composable
    private fun InfoSection(label: String, value: String, show: Boolean) {
        // Returning before the Column means a hidden section also leaves no 24dp bottom gap.
        if (!show) return

        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            WebexText.SecondaryText(
                text = label,
                fontSize = FontSize.MEDIUM
            )

            // Value
            WebexText.PrimaryText(
                text = value,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }

    @Composable
    private fun MeetingLinkSection(
        label: String,
        link: String,
        show: Boolean,
        copyAccessibilityText: String,
        onCopyText: (String) -> Unit
    ) {
        // Same early return as InfoSection: when hidden, neither the link nor the copy icon is
        // emitted.
        if (!show) return

        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            WebexText.SecondaryText(
                text = label,
                fontSize = FontSize.MEDIUM
            )

            // Value, with copy button
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Links longer than three lines are cut with an ellipsis. The full link is still
                // what gets copied.
                WebexText.PrimaryText(
                    text = link,
                    fontSize = FontSize.LARGE,
                    // Ensure the link doesn't push the copy icon off-screen
                    modifier = Modifier.weight(1f),
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis
                )

                // The first 12dp start padding sits outside the clickable area. The inner padding
                // enlarges the touch target around the 16dp icon to 40dp wide (12+16+12) and 28dp
                // tall (6+16+6).
                Icon(
                    painter = painterResource(id = R.drawable.ic_copy_16),
                    contentDescription = copyAccessibilityText,
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .clickable { onCopyText(link) }
                        .padding(start = 12.dp, top = 6.dp, end = 12.dp, bottom = 6.dp)
                        .size(16.dp),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                )
            }
        }
    }

    @Composable
    private fun AudioConnectionSection(
        label: String,
        value: String,
        show: Boolean,
        showGlobalCallInNumberUrl: Boolean,
        linkText: String,
        onGlobalCallInClick: () -> Unit
    ) {
        // The global call-in link belongs to this section, so hiding the audio connection also
        // hides that link.
        if (!show) return

        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // header of audio connection
            WebexText.SecondaryText(
                text = label,
                fontSize = FontSize.MEDIUM
            )

            // body of audio connection
            WebexText.PrimaryText(
                text = value,
                modifier = Modifier.padding(top = 8.dp),
            )

            // show global call-in numbers
            if (showGlobalCallInNumberUrl) {
                // Resolves the accessibility_link string with linkText as its argument; this label
                // replaces the visible text for screen readers.
                val accessibilityLabel = stringResource(R.string.accessibility_link, linkText)
                // Rendered only when showGlobalCallInNumberUrl is true. A click forwards to the
                // fragment, which still ignores an empty URL.
                WebexText.PrimaryText(
                    text = linkText,
                    isLink = true,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .semantics { contentDescription = accessibilityLabel }
                        .clickable { onGlobalCallInClick() }
                )
            }
        }
    }

    /**
     * Renders the content with sample data, no-op callbacks and the theme's default arguments
     * rather than toolkitThemeType.
     */
    @Composable
    private fun MeetingGeneralInfoContentPreview() {
        WebexTeamsTheme {
            MeetingGeneralInfoContent(previewMeetingInformation(), {}, {})
        }
    }

    /**
     * Builds a fresh MeetingInformation and fills its nested header and general-info objects in
     * place through apply. This relies on those nested objects being mutable and non-null after
     * construction.
     */
    private fun previewMeetingInformation(): MeetingInformation {
        val model = MeetingInformation()

        model.meetingInfoHeader.apply {
            hostText = "Host"
            hostName = "Test Host"
            showHost = true
        }

        model.meetingGeneralInfo.apply {
            // Every show flag is set to true, so the preview exercises every section, including
            // the global call-in link.
            showMeetingLink = true
            meetingLinkLabel = "Meeting Link"
            meetingLink = "https://meetings.example/meet/test-room"
            copyMeetingLinkButtonAccText = "Copy meeting link"

            showMeetingNumber = true
            meetingNumberLabel = "Meeting Number"
            meetingNumber = "209 415 220"

            showVideoAddress = true
            videoAddressLabel = "Video Address"
            videoAddress = "209415220@meetings.example"

            showAudioConnection = true
            audioConnectionLabel = "Audio Connection"
            // Two entries give the audio section a two-line value once joined with newlines.
            audioCallInNumbers = listOf(
                AudioCallInNumber().apply { showText = "US Toll +1-425-555-0101" },
                AudioCallInNumber().apply { showText = "US Toll 2 +1-206-555-0100" }
            )

            showGlobalCallInNumberUrl = true
            globalCallInNumberLabel = "Show all global call-in numbers"
            globalCallInNumberUrl = "https://meetings.example/globalcallin"

            showAccessCode = true
            accessCodeLabel = "Access Code"
            accessCode = "209 035 0635"

            showAttendeeID = true
            attendeeIDLabel = "Attendee ID"
            attendeeID = "729 064 91"

            showHostKey = true
            hostKeyLabel = "Host Key"
            hostKey = "319611"
        }

        return model
    }
}
