/*
 * Shows the participant list of a meeting container in a RecyclerView, under a toolbar carrying
 * the meeting and tab titles, with a Compose banner above it for anonymized meetings. onCreateView
 * inflates the layout and wraps it with the toolbar. onViewCreated then registers back handling,
 * builds the adapter, initializes the participant view model with the container id, and fills the
 * adapter both at once and on each change signal. The banner observes a second LiveData from the
 * same view model. The back callback is bound to the view lifecycle and is also removed explicitly
 * in onDestroyView.
 */
package com.daltadex.teams.ui.meetingcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltadex.scf.commonhead.models.ParticipantListInGroupActionType
import com.daltadex.scf.commonhead.models.ParticipantListViewInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentMeetingContainerParticipantsBinding
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.callparticipants.CallParticipantListViewModel
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.banner.BannerContentInfo
import com.daltadex.teams.uitoolkit.components.banner.BannerType
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.banner.WebexBannerInfo
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeetingContainerParticipantsFragment : BaseFragment() {

    private lateinit var binding: FragmentMeetingContainerParticipantsBinding

    private val callParticipantListViewModel: CallParticipantListViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()

    private val args: MeetingContainerParticipantsFragmentArgs by navArgs()

    private lateinit var adapter: MeetingContainerParticipantsAdapter
    /**
     * Enabled from construction, so while registered it takes every back press and routes it to
     * handleBackNavigation.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_meeting_content_information)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the root is handed back to the fragment rather than added
        // to the container here.
        binding = FragmentMeetingContainerParticipantsBinding.inflate(inflater, container, false)
        val view = binding.root
        // setupToolbarAccessibility reads toolbarBinding, so it must run after injectToolbar has
        // wrapped the view with the toolbar.
        injectToolbar(inflater, view)
        setupToolbarAccessibility()
        // Returns the toolbar-wrapped view rather than binding.root, so the toolbar becomes part
        // of the fragment's hierarchy.
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so the callback is dropped when the view is destroyed, not
        // when the fragment is.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarTitle).text =
            args.meetingTitle
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarSubtitle).text =
            args.tabTitle
        // Built anew on each view creation, taking the cobranding and settings view models from
        // the Koin scope.
        val cobrandingColorsHelper = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            getKoinScope().get<MobileSettingsViewModel>()
        )
        adapter = MeetingContainerParticipantsAdapter(
            avatarViewModel,
            viewLifecycleOwner,
            cobrandingColorsHelper,
            {
                // Row action from the adapter; it asks the view model to start the meeting for the
                // whole participant group.
                callParticipantListViewModel.invokeParticipantListInGroupAction(
                    ParticipantListInGroupActionType.StartMeeting
                )
            }
        )
        binding.participants.adapter = adapter
        binding.participants.layoutManager = LinearLayoutManager(requireContext())
        // Must run before the change observer and the first getParticipantsListGroup call; the
        // container id is passed as a string.
        callParticipantListViewModel.initialize(meetingContainerId = args.containerId.toString())
        callParticipantListViewModel.participantChangedLiveData.observe(viewLifecycleOwner) {
            // The LiveData only signals that something changed; true re-reads the full group,
            // false is ignored.
            if (it) {
                adapter.setData(callParticipantListViewModel.getParticipantsListGroup())
            }
        }
        // Fills the list at once instead of waiting for a signal; if the LiveData already holds
        // true, the observer has also called setData with the same source.
        adapter.setData(callParticipantListViewModel.getParticipantsListGroup())
        // Sends a focus event on the app bar so accessibility services announce the toolbar first.
        toolbarBinding.appbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        initParticipantsBannerView()
    }

    private fun initParticipantsBannerView() {
        // Disposes the composition when the view tree's lifecycle is destroyed, matching the
        // fragment's view rather than the fragment itself.
        binding.bannerComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.bannerComposeView.setContent {
            WebexTheme {
                ParticipantListBannerView()
            }
        }
    }

    @Composable
    internal fun ParticipantListBannerView() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AnonymizedMeetingBannerView()
        }
    }

    @Composable
    private fun AnonymizedMeetingBannerView() {
        // observeAsState recomposes on each new value; before the first value it is null and
        // nothing is drawn.
        val contentInfo: ParticipantListViewInfo? =
            callParticipantListViewModel.participantListViewInfoData.observeAsState().value
        if (contentInfo != null) {
            // The banner is drawn only when it is not hidden and its body has text; for example
            // isHidden false with an empty body draws nothing.
            if (!contentInfo.anonymousMeetingBanner.isHidden) {
                if (contentInfo.anonymousMeetingBanner.body.isNotEmpty()) {
                    // A toast-style banner whose body is capped at two lines, laid full width with
                    // 16dp side padding.
                    val bannerInfo = WebexBannerInfo(BannerType.TOAST)
                    bannerInfo.content =
                        BannerContentInfo(
                            contentInfo.anonymousMeetingBanner.body,
                            maxLines = 2
                        )
                    WebexBanner.IconBanner(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        bannerInfo = bannerInfo,
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback right away, so back presses stop being intercepted as soon as the
        // view is torn down.
        onBackPressedCallback.remove()
    }

    private fun setupToolbarAccessibility() {
        // The title layout gets one combined description of the participants view and the meeting
        // title, while the title and subtitle texts are hidden from accessibility, so a screen
        // reader announces the toolbar once instead of text by text.
        toolbarBinding.root.findViewById<ConstraintLayout>(R.id.titleLayout).contentDescription =
            getString(
                R.string.meeting_container_accessibility_go_to_meeting_content_view,
                getString(R.string.meeting_container_accessibility_participants_view),
                args.meetingTitle
            )
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarTitle)
            .importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.toolbarSubtitle)
            .importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
}
