/*
 * Shows a full-screen dialog with a toolbar and either a single invite button or a tab bar over a
 * pager of invite and remind pages. On view creation it reads the header from the activity-scoped
 * InvitePeopleViewModel and picks button or tabs. It then wires the pager and tab labels and
 * observes LiveData for button state, title, toasts and accessibility announcements. Tab text, tab
 * type and page fragment all map from position the same way: from header.tabItems when
 * isMeetingInviteFlowEnhancementEnabled is true, otherwise position 0 is invite and any other
 * position is remind.
 */
package com.daltadex.teams.ui.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.ParticipantListInviteAndRemindHeader
import com.daltadex.scf.commonhead.models.ParticipantListInviteRemindTabType
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.InviteAndRemindFragmentBinding
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.setToolBarAccessibilityHeading
import com.daltadex.teams.wrapper.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InviteAndRemindFragment : FullScreenDialogFragment() {

    companion object {
        const val TAG = "InviteAndRemindFragment"

        /**
         * INVITE is the invite page's position when the enhancement is off, and the two counts are
         * the page totals getItemCount returns in that mode.
         */
        const val INVITE = 0
        const val INVITE_COUNTS = 1
        const val INVITE_REMIND_PAGE_COUNTS = 2

        fun newInstance(): InviteAndRemindFragment {
            return InviteAndRemindFragment()
        }
    }

    private lateinit var binding: InviteAndRemindFragmentBinding
    private lateinit var header: ParticipantListInviteAndRemindHeader

    /**
     * Read once on first access and cached for the fragment's life, so every position mapping uses
     * the same mode.
     */
    private val isMeetingInviteFlowEnhancementEnabled by lazy {
        getMobileSettingsViewModel().isMeetingInviteFlowEnhancementEnabled()
    }

    // Get a reference to the shared view model
    private val invitePeopleViewModel: InvitePeopleViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InviteAndRemindFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        subscribeUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skipped during a configuration change so the activity-scoped view model keeps its state
        // for the recreated fragment; a null activity also skips the clear, since null == false is
        // false.
        if (activity?.isChangingConfigurations == false) {
            invitePeopleViewModel.clearInviteAndRemindInfo()
        }
    }

    private fun initUI() {
        // Must run before the adapter and mediator are set up, because getTabText and
        // createFragment read header.
        header = invitePeopleViewModel.getInviteAndRemindHeader()

        // With the enhancement on, tabs are shown when any tab item is not Invite: items [Invite,
        // Remind] give true, while [Invite] gives false and the single button is shown instead.
        val supportMultipleInvite = if (isMeetingInviteFlowEnhancementEnabled) {
            header.tabItems.any { it.type != ParticipantListInviteRemindTabType.Invite }
        } else {
            invitePeopleViewModel.supportRemindInvitee()
        }

        binding.apply {
            inviteButton.visibility = if (supportMultipleInvite) View.GONE else View.VISIBLE
            inviteAndRemindTab.visibility = if (supportMultipleInvite) View.VISIBLE else View.GONE
            toolbar.toolbar.title = this@InviteAndRemindFragment.header.title.text
            setToolBarAccessibilityHeading(toolbar.toolbar)
            toolbar.toolbar.setNavigationOnClickListener { handleNavigateUp() }
        }

        binding.inviteButton.setOnClickListener {
            invitePeopleViewModel.inviteGuests()
            handleNavigateUp()
        }

        val pagerAdapter = InviteAndRemindPageAdapter(childFragmentManager)
        binding.inviteAndRemindViewpager.apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Passes the selected page's tab type to the view model so it tracks the
                    // active tab.
                    val item = getCurrentTabType(position)
                    invitePeopleViewModel.selectInviteRemindTabType(item)
                }
            })
        }

        // attach labels each tab through getTabText, which takes the same position as the pager.
        TabLayoutMediator(binding.inviteAndRemindTab, binding.inviteAndRemindViewpager) { tab, position ->
            tab.text = getTabText(position)
        }.attach()
    }

    private fun getTabText(position: Int) =
        if (isMeetingInviteFlowEnhancementEnabled) {
            // Position stays within header.tabItems because getItemCount uses that list's size in
            // this mode.
            header.tabItems[position].text
        } else {
            if (position == INVITE) {
                resources.getString(R.string.LS_Invite)
            } else {
                resources.getString(R.string.LS_Remind)
            }
        }

    private  fun getCurrentTabType(position: Int) =
        if (isMeetingInviteFlowEnhancementEnabled) {
            header.tabItems[position].type
        } else {
            if (position == INVITE)
                ParticipantListInviteRemindTabType.Invite
            else
                ParticipantListInviteRemindTabType.Remind
        }

    private fun subscribeUI() {
        invitePeopleViewModel.inviteGuestToast.observe(viewLifecycleOwner) {
            Toaster.showShort(context, it)
        }

        // Both this source and invitePeopleLiveData set the invite button's enabled state, so
        // whichever emits last decides it.
        invitePeopleViewModel.inviteInfoLiveData.observe(viewLifecycleOwner) {
            binding.inviteButton.isEnabled = it.addButton.isEnabled
        }

        invitePeopleViewModel.invitePeopleLiveData.observe(viewLifecycleOwner) {
            binding.inviteButton.isEnabled = it.inviteButton.isEnabled
        }

        invitePeopleViewModel.headerInfoLiveData.observe(viewLifecycleOwner) {
            binding.toolbar.toolbar.title = it.title.text
        }

        invitePeopleViewModel.accessibilityLiveEvent.observe(viewLifecycleOwner) {
            AccessibilityUtil.announceForAccessibilityCompat(requireContext(), it)
        }
    }

    /**
     * Inner, so it reads the fragment's header, flag and view model, and its pages follow the
     * fragment's view lifecycle rather than the fragment's own.
     */
    private inner class InviteAndRemindPageAdapter(fm: FragmentManager) :
        FragmentStateAdapter(fm, viewLifecycleOwner.lifecycle) {

        override fun getItemCount(): Int {
            return if (isMeetingInviteFlowEnhancementEnabled) {
                // Reads the header again from the view model rather than from the header field;
                // both values come from getInviteAndRemindHeader.
                invitePeopleViewModel.getInviteAndRemindHeader().tabItems.size
            } else {
                if (invitePeopleViewModel.supportRemindInvitee()) {
                    INVITE_REMIND_PAGE_COUNTS
                } else {
                    INVITE_COUNTS
                }
            }
        }

        override fun createFragment(position: Int): Fragment {
            return if (isMeetingInviteFlowEnhancementEnabled) {
                // People maps to InvitePeopleFragment and Remind to RemindFragment, while every
                // other type, Invite included, maps to InviteDeviceFragment.
                when(header.tabItems[position].type) {
                    ParticipantListInviteRemindTabType.People ->  InvitePeopleFragment()
                    ParticipantListInviteRemindTabType.Remind ->  RemindFragment()
                    else -> InviteDeviceFragment()
                }
            } else {
                // With INVITE_REMIND_PAGE_COUNTS pages, position 0 is the invite page and position
                // 1 the remind page.
                if (position == INVITE) {
                    InviteFragment()
                } else {
                    RemindFragment()
                }
            }
        }
    }
}
