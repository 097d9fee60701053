/*
 * Shows the meeting's services information for one call as a Compose screen inside a fragment. The
 * call id comes from the fragment arguments in onCreate and is passed to an activity-scoped view
 * model. That view model's LiveData feeds the Compose content, which draws an optional banner and
 * two tappable items. A tap opens the participants/services screen on the tab the item names,
 * either as a dialog on medium or expanded devices or through the navigation graph otherwise.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.BannerType
import com.daltadex.scf.commonhead.models.MeetingEncryptionInfo
import com.daltadex.scf.commonhead.models.ServicesInfo
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.CallingListFragmentDirections
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.banner.BannerContentInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerType as WebexBannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.banner.WebexBannerInfo
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ServicesInfoFragment : BaseFragment() {

    /**
     * Set in onCreate; if the "callId" argument is absent it becomes an empty string rather than
     * failing. Both navigation paths read it, so it must be set before any tap.
     */
    private lateinit var callId: String
    /**
     * Resolved in onAttach from the grandparent fragment; it stays null when there is no
     * grandparent or it does not implement the callback.
     */
    private var parentFragmentCallback: ParentFragmentCallback? = null

    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance and
     * its state.
     */
    private val meetingEncryptionInfoViewModel: MeetingEncryptionInfoViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callId = requireArguments().getString("callId", "")
        // Runs on every onCreate, including after recreation, so initialize is called again with
        // the same id.
        meetingEncryptionInfoViewModel.initialize(callId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragmentCallback = parentFragment?.parentFragment as? ParentFragmentCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, so recreating the view
            // builds fresh content instead of keeping the old one.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // The default MeetingEncryptionInfo() gives a non-null value before the LiveData's
                // first emission; each later emission recomposes with the new servicesInfo.
                val serviceInfo =
                    meetingEncryptionInfoViewModel.meetingEncryptionInfoLiveData
                        .observeAsState(MeetingEncryptionInfo())
                        .value
                        .servicesInfo

                WebexTheme { ContentView(serviceInfo) }
            }
        }
    }

    @Composable
    fun ContentView(servicesInfo: ServicesInfo) {
        // The minimum height of 400dp keeps the layout at that size even when the banner and both
        // items are hidden.
        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .heightIn(min = 400.dp)
                    .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ServiceInfoBannerView(servicesInfo)
            // The string passed to the click handler is the tab that the participants/services
            // screen opens on.
            ServiceInfoItem(servicesInfo.participantsLabel, servicesInfo.participantsText) {
                navigateToServiceParticipantsInfo("participants")
            }
            ServiceInfoItem(
                servicesInfo.serviceDetailsLabel,
                servicesInfo.serviceDetailsText
            ) {
                navigateToServiceParticipantsInfo("services")
            }
        }
    }

    @Composable
    private fun ServiceInfoBannerView(serviceInfo: ServicesInfo) {
        // Three cases: None draws nothing, Warning uses the warning style, and any other type
        // falls back to the announcement style.
        if (serviceInfo.bannerType == BannerType.None) return
        val bannerInfo =
            WebexBannerInfo(
                if (serviceInfo.bannerType == BannerType.Warning) {
                    WebexBannerType.WARNING
                } else {
                    WebexBannerType.ANNOUNCEMENT
                }
            )
        bannerInfo.content =
            BannerContentInfo(serviceInfo.highlightText, 2, false)
        WebexBanner.IconBanner(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            bannerInfo = bannerInfo,
            showDismissIcon = true
        )
    }

    @Composable
    private fun ServiceInfoItem(label: String, info: String, onClick: () -> Unit) {
        // An item appears only when both strings are non-empty; if either is empty, neither the
        // label nor the text is drawn.
        if (label.isNotEmpty() && info.isNotEmpty()) {
            WebexText.SecondaryText(
                text = label,
                modifier = Modifier.padding(horizontal = 4.dp).padding(top = 16.dp),
                fontSize = FontSize.MEDIUM
            )
            // The text is parsed as HTML, and a tap on it runs the item's onClick.
            WebexText.PrimaryText(
                text = info,
                modifier =
                    Modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 8.dp),
                isHtml = true,
                isClickable = true,
                onClick = onClick
            )
        }
    }

    private fun navigateToServiceParticipantsInfo(initialTab: String) {
        // The device size class picks the path: a dialog on top of this screen, or a
        // navigation-graph destination.
        val isMediumExpandedDevice = OSUtils.isMediumOrExpandedDevice(requireContext())
        if (isMediumExpandedDevice) {
            // Shown through parentFragmentManager under a fixed tag; this fragment is not
            // dismissed in this branch.
            ServiceParticipantsInfoFragment.newInstance(callId, initialTab)
                .show(parentFragmentManager, "service_participants_info_fragment")
        } else {
            val navDirections =
                CallingListFragmentDirections
                    .actionCallingListFragmentToServiceParticipantsInfoFragment(callId)
                    .setInitialTab(initialTab)
            // navigateOrCatch handles the navigation call, and dismiss() is then called only on
            // this small-device path.
            findNavController().navigateOrCatch(requireContext(), navDirections)
            dismiss()
        }
    }

    @Composable
    fun ServicePagePreview() {
        // Fills every field with sample text and a Warning banner, so the banner and both items
        // render in the dark theme.
        val mockServiceInfo = ServicesInfo()
        mockServiceInfo.highlightText =
            "Active services in this call are listed below, which has impacted your security level."
        mockServiceInfo.bannerType = BannerType.Warning
        mockServiceInfo.participantsLabel = "Participants"
        mockServiceInfo.participantsText = "View participants"
        mockServiceInfo.serviceDetailsLabel =
            "Secure services - On-Premises: Encryption interworking"
        mockServiceInfo.serviceDetailsText = "View participants and services"

        WebexTheme(themeType = ThemeType.DARK) { ContentView(mockServiceInfo) }
    }
}
