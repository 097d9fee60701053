/*
 * Shows a scheduled meeting's details as a tab pager whose tabs are rebuilt from the meeting
 * details that the activity-scoped MeetingDetailsViewModel emits. onCreateView reads the IDs from
 * the arguments, initializes both view models, and observes the UI state. Any change to the
 * details rebuilds the tabs, and a change to canEdit, canDelete or showBookRoom invalidates the
 * options menu so that onPrepareMenu re-reads the current state. Menu actions either raise a
 * delete confirmation drawn in a Compose view or navigate to scheduling or room booking, through
 * the master-detail layout on dual pane and through the nav controller otherwise. Rooms picked on
 * the add-room screen come back as a fragment result that marks the meeting as forwarded and
 * forwards it.
 */
package com.daltadex.teams.ui.meetings.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.R
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNullUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentMeetingDetailsBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.meetings.scheduling.AddRoomFragmentArgs
import com.daltadex.teams.ui.meetings.scheduling.MeetingScheduleViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.resolveAttribute
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 *
 * The Meeting Details fragment gives users details regarding the scheduled meeting.
 * This is the container fragment that atleast gives Meeting Overview.
 * Depending on the specific elements of the meeting, this screen adds other screens in the form of
 * tabs that may show Meeting Link or Meeting Description.
 *
 */

class MeetingDetailsFragment : BaseFragment(), FragmentResultListener {

    /**
     * Assigned in onCreateView; onDestroyView and toggleLogoView check isInitialized before
     * touching it.
     */
    private lateinit var binding: FragmentMeetingDetailsBinding

    /**
     * Parsed from the argument string on first access and then cached, so the arguments must
     * already be set by the time any member reads it.
     */
    private val conversationId: UUID by lazy {
        (requireArguments().getString(CONVERSATION_ID)).toUuid()
    }
    private val meetingId: UUID by lazy {
        (requireArguments().getString(MEETING_ID)).toUuid()
    }
    /**
     * Falls back to an empty string when the argument is absent; the value is passed unchanged to
     * both view models and to both navigation targets.
     */
    private val eventId: String by lazy {
        requireArguments().getString(EVENT_ID, "")
    }

    /**
     * Scoped to the hosting activity, so its state outlives this fragment's view; this is why
     * onDestroyView resets hasMeetingForwarded.
     */
    internal val meetingDetailsViewModel: MeetingDetailsViewModel by activityViewModel()
    private val meetingSchedulerViewModel: MeetingScheduleViewModel by viewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    /**
     * The adapter uses each constant's ordinal as a page item ID, so reordering these constants
     * changes the IDs of existing pages.
     */
    enum class MeetingInfoTabType {
        OVERVIEW,
        LINK,
        DESCRIPTION;

        companion object {
            /**
             * Indexes by enum ordinal, not by adapter position: getType(1) returns LINK even when
             * the adapter currently holds [OVERVIEW, DESCRIPTION]. A position outside 0..2 throws.
             */
            fun getType(position: Int): MeetingInfoTabType {
                return MeetingInfoTabType.values()[position]
            }
        }
    }

    /**
     * Registered in onViewCreated against the view lifecycle, so it contributes items only while
     * the view is at least RESUMED.
     */
    private val internalMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.meeting_edit_delete_menu, menu)
            menu.findItem(R.id.meeting_delete)?.let {
                ImageUtils.resizeMenuIcon(resources, it)
            }
            menu.findItem(R.id.meeting_edit)?.let {
                ImageUtils.resizeMenuIcon(resources, it)
            }
            menu.findItem(R.id.meeting_location)?.let {
                ImageUtils.resizeMenuIcon(resources, it)
            }
        }

        override fun onPrepareMenu(menu: Menu) {
            // Until details arrive the state holds an empty MeetingDetails, which grants nothing.
            menu.findItem(R.id.meeting_edit)?.isVisible = meetingDetailsViewModel.meetingDetailsUiState.value.meetingDetails.canEdit
            menu.findItem(R.id.meeting_delete)?.isVisible = meetingDetailsViewModel.meetingDetailsUiState.value.meetingDetails.canDelete
            menu.findItem(R.id.meeting_location)?.let {
                // Updating the location books a room, so it needs the room-forward setting and the
                // meeting's book-room flag.
                it.isVisible = mobileSettingsViewModel.isAndroidRoomForwardEnabled &&
                    meetingDetailsViewModel.meetingDetailsUiState.value.meetingDetails.showBookRoom
            }
        }

        // Returns true for the three items it handles and false otherwise, which leaves other
        // items to other menu providers.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.meeting_delete -> {
                    // Only raises the flag; the Compose block in onCreateView then shows
                    // DeleteMeetingDialog, and the dialog does the deletion.
                    meetingDetailsViewModel.onShowDeleteMeetingConfirmation(true)
                }
                R.id.meeting_edit -> {
                    startScheduleMeeting(meetingId)
                }
                R.id.meeting_location -> {
                    startUpdateMeetingLocation(
                        conversationId,
                        meetingId,
                        eventId
                    )
                }
                else -> {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Lazy, so the same listener instance is added in onCreateView and removed in onDestroyView.
     */
    private val tabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabAppearance(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabAppearance(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewPagerAdapter = MeetingInfoPagerAdapter()
        binding = FragmentMeetingDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter starts with no tabs, so the pager is empty until the first details emission
        // reaches updateUI.
        binding.meetingInfoViewPager.adapter = viewPagerAdapter

        // The mediator calls this block for each position whenever the tabs are built or the
        // adapter reports a change. Titles come from supportedTabs[position], not from getType.
        TabLayoutMediator(binding.meetingInfoTabLayout, binding.meetingInfoViewPager) { tab, position ->

            when (viewPagerAdapter.supportedTabs[position]) {
                MeetingInfoTabType.OVERVIEW -> {
                    tab.text = getString(R.string.meeting_info_tab_overview)
                }
                MeetingInfoTabType.LINK -> {
                    tab.text = getString(R.string.meeting_info_tab_link)
                }
                MeetingInfoTabType.DESCRIPTION -> {
                    tab.text = getString(R.string.meeting_info_tab_description)
                }
            }

            // Each rebuild gives the selected style only to position 0; later selection changes
            // restyle tabs through tabSelectedListener.
            updateTabAppearance(tab, position == 0)
        }.attach()

        binding.meetingInfoTabLayout.addOnTabSelectedListener(tabSelectedListener)

        // DeleteMeetingDialog is composed only while showDeleteMeetingDialog is true. The delete
        // menu item sets the flag, and every dialog outcome clears it.
        binding.composeView.setContent {
            WebexTeamsTheme {
                if (meetingDetailsViewModel.showDeleteMeetingDialog.value) {
                    DeleteMeetingDialog()
                }
            }
        }

        meetingSchedulerViewModel.initialize(conversationId, meetingId, eventId)
        meetingDetailsViewModel.initialize(meetingId, NULL_UUID, eventId)

        // One LiveData is shared by four observers. Each observer maps out one value and skips
        // repeats. For example, a canDelete change from false to true invalidates the menu once,
        // while an emission that changes only the agenda rebuilds the tabs but leaves the menu
        // alone.
        val meetingDetailsState = meetingDetailsViewModel.meetingDetailsUiState.asLiveData()
        meetingDetailsState.map { it.meetingDetails }.distinctUntilChanged().observe(viewLifecycleOwner) { meetingDetails ->
            updateUI(meetingDetails, viewPagerAdapter)
        }

        meetingDetailsState.map { it.meetingDetails.canDelete }.distinctUntilChanged().observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }

        meetingDetailsState.map { it.meetingDetails.canEdit }.distinctUntilChanged().observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }

        meetingDetailsState.map { it.meetingDetails.showBookRoom }.distinctUntilChanged().observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }

        // The fragment returns the view wrapped with the toolbar, not binding.root. toggleLogoView
        // must run after injection because it looks up views inside viewWithTeamsToolbar.
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = getString(R.string.meeting_info)
        toggleLogoView()
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key literal must match the one tested in onFragmentResult. The listener is tied to
        // the view lifecycle, so results are delivered only while the view exists.
        parentFragmentManager.setFragmentResultListener(
            "addRoomFragmentKey", viewLifecycleOwner, this
        )
        requireActivity().addMenuProvider(
            internalMenuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "addRoomFragmentKey" -> {
                // From API 33 the typed overload is used. Older releases fall back to the untyped
                // call, whose element type is only inferred.
                val rooms = if (hasAndroid13()) {
                    result.getParcelableArrayList(
                        "roomsSelectedBundleKey",
                        MeetingInvitee::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    result.getParcelableArrayList("roomsSelectedBundleKey")
                }
                // A null or empty list records nothing. Because the list is non-empty past this
                // check, reduce cannot throw.
                if (!rooms.isNullOrEmpty()) {
                    // Joins the display names with a comma and a space: rooms named A, B and C
                    // give "A, B, C".
                    val roomNames = rooms.map { it.displayName }.reduce { allNames, name -> "$allNames, $name" }
                    // The forwarded text and flag live on the shared details view model, while the
                    // forwarding request goes through the fragment-scoped scheduler view model.
                    meetingDetailsViewModel.meetingForwardedInfo.set(getString(R.string.meeting_forwarded_status, roomNames))
                    meetingDetailsViewModel.hasMeetingForwarded.set(true)
                    meetingSchedulerViewModel.forwardMeeting(rooms)
                }
            }
        }
        // Clear the handled result.
        parentFragmentManager.clearFragmentResult(requestKey)
    }

    /**
     * Dual pane passes a bundle keyed by MEETING_ID and EVENT_ID to the master-detail layout.
     * Single pane uses the generated navigation action with the same two values.
     */
    private fun startScheduleMeeting(meetingId: UUID) {
        if (OSUtils.isDualPane(context)) {
            displayMasterDetailLayout(
                R.id.nav_meeting_scheduler,
                bundleOf(
                    MEETING_ID to meetingId,
                    EVENT_ID to eventId
                )
            )
        } else {
            findNavController().navigateOrCatch(
                this@MeetingDetailsFragment.context,
                MeetingDetailsFragmentDirections.actionToMeetingSchedulerFragment(
                    meetingId,
                    eventId
                )
            )
        }
    }

    /**
     * The add-room screen is opened with empty arrays for its two required array arguments. Both
     * branches then set the same conversation, meeting and event IDs.
     */
    private fun startUpdateMeetingLocation(conversationId: UUID, meetingId: UUID, eventId: String) {
        if (OSUtils.isDualPane(context)) {
            displayMasterDetailLayout(
                R.id.addRoomFragment,
                AddRoomFragmentArgs.Builder(emptyArray(), emptyArray()).apply {
                    this.conversationId = conversationId
                    this.meetingId = meetingId
                    this.eventId = eventId
                }.build().toBundle()
            )
        } else {
            findNavController().navigateOrCatch(
                this@MeetingDetailsFragment.context,
                MeetingDetailsFragmentDirections.actionToAddRoomFragment(emptyArray(), emptyArray()).also {
                    it.conversationId = conversationId
                    it.meetingId = meetingId
                    it.eventId = eventId
                }
            )
        }
    }

    /**
     * hasMeetingForwarded lives in the activity-scoped view model, so it is cleared here to keep a
     * stale forwarded status from showing on the next details view.
     */
    override fun onDestroyView() {
        if (::binding.isInitialized) {
            binding.meetingInfoTabLayout.removeOnTabSelectedListener(tabSelectedListener)
        }
        meetingDetailsViewModel.hasMeetingForwarded.set(false)
        super.onDestroyView()
    }

    /**
     * Declared inner so it can reach childFragmentManager, meetingId and conversationId. Its
     * fragments follow the view lifecycle, not the fragment lifecycle.
     */
    private inner class MeetingInfoPagerAdapter(
        var supportedTabs: List<MeetingInfoTabType> = emptyList()
    ) : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {

        override fun getItemCount(): Int {
            return supportedTabs.size
        }

        // Pages are keyed by tab type, not position, so a changed tab set gets the right fragments.
        override fun getItemId(position: Int): Long = supportedTabs[position].ordinal.toLong()

        /**
         * Must agree with getItemId so that FragmentStateAdapter drops pages for removed tabs. For
         * example, going from [OVERVIEW, LINK, DESCRIPTION] to [OVERVIEW, DESCRIPTION] keeps IDs 0
         * and 2, discards the page with ID 1, and keeps the existing description fragment.
         */
        override fun containsItem(itemId: Long): Boolean = supportedTabs.any { it.ordinal.toLong() == itemId }

        /**
         * Each page gets its generated arguments bundle. Only the overview page also receives the
         * conversation ID.
         */
        override fun createFragment(position: Int): Fragment {
            return when (supportedTabs[position]) {
                MeetingInfoTabType.OVERVIEW -> {
                    val overviewFragment = MeetingOverviewFragment()
                    overviewFragment.arguments = MeetingOverviewFragmentArgs.Builder(
                        meetingId,
                        conversationId
                    ).build().toBundle()

                    overviewFragment
                }
                MeetingInfoTabType.LINK -> {
                    val linkFragment = MeetingLinkFragment()
                    linkFragment.arguments = MeetingLinkFragmentArgs.Builder(meetingId).build().toBundle()
                    linkFragment
                }
                MeetingInfoTabType.DESCRIPTION -> {
                    val descriptionFragment = MeetingDescriptionFragment()
                    descriptionFragment.arguments = MeetingDescriptionFragmentArgs.Builder(meetingId).build().toBundle()
                    descriptionFragment
                }
            }
        }
    }

    /**
     * Styling takes one of two paths. A tab with a custom view that isn't a TextView has it
     * replaced by a new TextView styled with styleId and carrying the tab's text. A tab without a
     * custom view gets styleId applied to every direct TextView child of its tab view.
     */
    internal fun updateTabAppearance(tab: TabLayout.Tab, isSelected: Boolean) {
        val styleId =
            if (isSelected) R.style.TabTextStyle_Selected else R.style.TabTextStyle
        val textView: TextView

        if (tab.customView != null) {
            textView = tab.customView as? TextView ?: TextView(requireContext()).apply {
                setTextAppearance(styleId)
                text = tab.text
            }
            tab.customView = textView
        } else {
            val tabLayout = tab.view as ViewGroup
            tabLayout.children.forEach { child ->
                (child as? TextView)?.setTextAppearance(styleId)
            }
        }
    }

    /**
     * Tabs always come out in enum order. For example, a link without a scheme recognised by
     * URLUtil.isValidUrl, together with a non-blank agenda, gives [OVERVIEW, DESCRIPTION].
     */
    private fun getSupportedTabs(meetingDetails: MeetingDetails): List<MeetingInfoTabType> {
        val tabs = mutableListOf<MeetingInfoTabType>()

        // The overview tab is always visible
        tabs.add(MeetingInfoTabType.OVERVIEW)

        val meetingLink = meetingDetails.meetingLink
        if (meetingLink.isNotEmptyOrBlank() && URLUtil.isValidUrl(meetingLink)) {
            tabs.add(MeetingInfoTabType.LINK)
        }

        val description = meetingDetails.htmlAgenda
        if (description.isNotEmptyOrBlank()) {
            tabs.add(MeetingInfoTabType.DESCRIPTION)
        }

        return tabs
    }

    /**
     * After the list is replaced, notifyDataSetChanged makes the adapter reconcile its pages
     * through getItemId and containsItem, and makes the mediator rebuild the tab titles.
     */
    private fun updateUI(
        meetingDetails: MeetingDetails,
        viewPagerAdapter: MeetingInfoPagerAdapter
    ) {
        viewPagerAdapter.supportedTabs = getSupportedTabs(meetingDetails)
        viewPagerAdapter.notifyDataSetChanged()
    }

    /**
     * This acts only on dual pane with a bound view. A meeting ID equal to the null UUID hides the
     * app bar and the details content and shows the logo layout instead; any other ID does the
     * reverse.
     */
    private fun toggleLogoView() {
        if (OSUtils.isDualPane(requireContext()) && ::binding.isInitialized) {
            val shouldEnableToolbar = !meetingId.isNullUuid()
            viewWithTeamsToolbar.apply {
                findViewById<View?>(R.id.appbar)?.visibility =
                    if (shouldEnableToolbar) View.VISIBLE else View.GONE
                findViewById<View?>(R.id.meeting_info_content)?.visibility =
                    if (shouldEnableToolbar) View.VISIBLE else View.GONE
                findViewById<View?>(R.id.logo_layout)?.visibility =
                    if (shouldEnableToolbar) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * On dual pane the toolbar uses the secondary grouped background and shows no up navigation.
     * On single pane it uses the app background, shows the navigation icon, and navigates up.
     */
    override fun buildToolbar(): TeamsToolbar {
        val backgroundColor = if (OSUtils.isDualPane(context)) {
            this.resolveAttribute(R.attr.theme_grouped_background_secondary_normal)
        } else {
            this.resolveAttribute(R.attr.teams_background)
        }

        return getToolbarBuilder(true)
            .withBackgroundColor(backgroundColor)
            .withShowTitle(true)
            .withNavigateUp(!OSUtils.isDualPane(context))
            .withShowNavigationIcon(!OSUtils.isDualPane(context))
            .build()
    }

    /**
     * Only the positive button deletes the meeting and leaves the screen. Cancel and dismiss just
     * clear the flag, so the dialog is not composed again.
     */
    @Composable
    internal fun DeleteMeetingDialog() {
        WebexAlertDialog.showWebexAlertDialog(
            title = getString(R.string.LS_DeleteMeetingTitle),
            message = getString(R.string.LS_DeleteMeetingText),
            positiveButtonLabel = getString(R.string.delete),
            negativeButtonLabel = getString(R.string.cancel),
            onPositiveButtonClick = {
                meetingDetailsViewModel.onShowDeleteMeetingConfirmation(false)
                meetingDetailsViewModel.deleteMeeting()
                handleBackNavigation()
            },
            onNegativeButtonClick = {
                meetingDetailsViewModel.onShowDeleteMeetingConfirmation(false)
            },
            onDismissRequest = {
                meetingDetailsViewModel.onShowDeleteMeetingConfirmation(false)
            }
        )
    }

    /**
     * These keys name this fragment's arguments and are also the keys of the bundle that
     * startScheduleMeeting passes to the master-detail layout.
     */
    companion object {
        private const val CONVERSATION_ID = "conversationId"
        private const val MEETING_ID = "meetingId"
        private const val EVENT_ID = "eventId"
    }
}
