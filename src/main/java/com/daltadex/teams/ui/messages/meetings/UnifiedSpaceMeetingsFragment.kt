/*
 * Shows a space's meetings as two swipeable tabs, a calendar page and a meeting-content page,
 * inside the shared toolbar. onCreateView stores the nav-arg conversation id on the base class,
 * then wires a ViewPager2 adapter and a TabLayoutMediator that both index the same tab list, so
 * titles and pages stay matched by position. The pager adapter builds each child fragment with the
 * conversation id as a string; the content page is chosen by a settings flag. Back presses pop the
 * navigation stack through a callback added when the view is created and re-added on every resume.
 */
package com.daltadex.teams.ui.messages.meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.databinding.FragmentUnifiedSpaceMeetingsBinding
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapRecordingsFragment
import com.daltadex.teams.ui.meetings.SpaceMeetingsFragment
import com.daltadex.teams.ui.messages.recordings.MessagesRecordingsFragment
import com.daltadex.teams.ui.messages.recordings.MessagesRecordingsFragmentArgs
import com.daltadex.teams.wrapper.R.string

class UnifiedSpaceMeetingsFragment : BaseSpaceballFragment() {
    private val args: UnifiedSpaceMeetingsFragmentArgs by navArgs()
    private lateinit var binding: FragmentUnifiedSpaceMeetingsBinding
    private lateinit var pagerAdapter: MeetingsPagerAdapter

    enum class MeetingsTabType {
        CALENDAR, MEETING_CONTENT
    }

    /**
     * Enabled from the start, so while registered it takes back presses from the default handling
     * and pops the nav back stack instead.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    /**
     * Sets tab order, with position 0 as calendar and 1 as meeting content; the mediator and the
     * adapter both read it, so reordering moves titles and pages together.
     */
    private val spaceMeetingsTabs = listOf(MeetingsTabType.CALENDAR, MeetingsTabType.MEETING_CONTENT)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUnifiedSpaceMeetingsBinding.inflate(inflater, container, false)
        val contentView = binding.root
        injectToolbar(inflater, contentView)
        binding.lifecycleOwner = viewLifecycleOwner

        // Must be set before the pager adapter is created, because createFragment reads
        // conversationId to build each page's arguments.
        conversationId = args.conversationId
        spaceTabActivityType = SpaceTabActivityType.MeetingsList

        // Set pager and tabs adapter
        pagerAdapter = MeetingsPagerAdapter(this)
        // The adapter has to be in place before attach below, since TabLayoutMediator.attach
        // throws if the pager has no adapter.
        binding.spaceMeetingsPager.adapter = pagerAdapter

        // With two list entries and itemCount of 2, only positions 0 and 1 occur; any other
        // position hits the throwing branch.
        TabLayoutMediator(binding.spaceMeetingsTabs, binding.spaceMeetingsPager) { tab, position ->
            when (spaceMeetingsTabs.getOrNull(position)) {
                MeetingsTabType.CALENDAR -> tab.text =
                    getString(R.string.space_meetings_calendar_tab_title)
                MeetingsTabType.MEETING_CONTENT -> tab.text =
                    getString(R.string.space_meetings_meeting_content_tab_title)
                else -> throw IllegalArgumentException("Create fragment for position=$position, but Meetings pager has only ${spaceMeetingsTabs.size} pages")
            }
        }.attach()

        // Returns the base class's toolbar-wrapped view rather than binding.root, which was passed
        // to injectToolbar as content.
        return viewWithTeamsToolbar
    }

    /**
     * Sets the fixed Meetings title, hides the team subtitle and announces the title to
     * accessibility services.
     */
    override fun setupToolbar() {
        updateSpaceActivityView(spaceActivityView)
        toolbarBinding.root.apply {
            findViewById<AppCompatTextView>(R.id.spaceTitle)
                .text = resources.getString(string.LS_Meetings)
            findViewById<View>(R.id.spaceTeamTitle)
                .let {
                    it.visibility = View.GONE
                }
            AccessibilityUtil.announceForAccessibilityCompat(
                toolbarBinding.root,
                string.LS_Meetings
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing and re-adding puts this callback last in the dispatcher, which calls the most
        // recently added enabled callback first, so it regains priority after each resume.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }


    /**
     * Page fragments live in the child fragment manager and follow the view lifecycle, so they are
     * torn down with this fragment's view.
     */
    inner class MeetingsPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment.childFragmentManager, viewLifecycleOwner.lifecycle) {

        override fun getItemCount(): Int = spaceMeetingsTabs.size

        /**
         * Unlike the mediator, any non-calendar position, including one out of range, falls
         * through to the content page.
         */
        override fun createFragment(position: Int): Fragment {
            return when(spaceMeetingsTabs.getOrNull(position)) {
                MeetingsTabType.CALENDAR -> createSpaceCalenderMeetings()
                else -> createMeetingContentFragment()
            }
        }

        private fun createSpaceCalenderMeetings(): Fragment {
            val spaceCalendarMeetingsFragment = SpaceMeetingsFragment()
            val bundle = Bundle()
            bundle.putString("conversationId", conversationId.toString())
            spaceCalendarMeetingsFragment.arguments = bundle
            return spaceCalendarMeetingsFragment
        }

        private fun createMeetingContentFragment(): Fragment {
            // Read each time the page is created, so recap recordings appear only when the flag is
            // on; otherwise message recordings are shown.
            return if (mobileSettingsViewModel.isMeetingRecapEnabled) {
                val meetingContentFragment = MeetingRecapRecordingsFragment()
                val bundle = Bundle()
                bundle.putString("conversationId", conversationId.toString())
                bundle.putBoolean("isSpaceMeeting", true)
                meetingContentFragment.arguments = bundle
                meetingContentFragment
            } else {
                val messagesRecordingsFragment = MessagesRecordingsFragment()
                val argsBuilder = MessagesRecordingsFragmentArgs.Builder(conversationId.toString())
                // Turns off the child's toolbar handling, since this parent sets the toolbar in
                // setupToolbar.
                argsBuilder.setHandleToolbar(false)
                messagesRecordingsFragment.arguments = argsBuilder.build().toBundle()
                messagesRecordingsFragment
            }
        }

    }
}
