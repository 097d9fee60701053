/*
 * Shows in-call meeting information as a bottom sheet with a tab pager, fed by the activity-scoped
 * MeetingInfoViewModel for one call id. show() packs the call id and a jump-to-Services flag into
 * the arguments, and onCreateView reads them, initializes the view model and observes its live
 * data. Each update rewrites the header, refreshes the pager adapter's tab list and redraws the
 * Security tab's badge and icon. onViewCreated builds the first tabs from whatever value the live
 * data already holds. Start, dismissal and picture-in-picture changes report control bar events to
 * the parent fragment when it implements ParentFragmentCallback.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.MeetingInfoHeader
import com.daltadex.scf.commonhead.models.MeetingInformation
import com.daltadex.scf.commonhead.models.SecurityType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentMeetingInfoPagerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import com.daltadex.teams.util.startActivitySafely
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MeetingInfoBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentMeetingInfoPagerBinding
    private lateinit var callId: String
    /**
     * Shared by the TabLayoutMediator lambda, which indexes it by position, and by updateView,
     * which replaces it, so it has to stay in step with the adapter's list.
     */
    private var meetingInfoTabs: List<MeetingInfoTab> = emptyList()
    private var goToServicesTab: Boolean = false
    /**
     * Scoped to the hosting activity rather than this fragment, so the same instance outlives this
     * sheet's dismissal.
     */
    private val meetingInfoViewModel: MeetingInfoViewModel by activityViewModel()

    private var parentFragmentCallback: ParentFragmentCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // parentFragment may be null, and the is check fails for null, so the callback stays null
        // and every later callback call does nothing.
        parentFragment.let {
            if (it is ParentFragmentCallback) {
                parentFragmentCallback = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no arguments the call id becomes an empty string, and that value is still passed to
        // initialize.
        callId = arguments?.getString(CALL_ID) ?: ""
        goToServicesTab = arguments?.getBoolean(SHOW_SERVICE_TAB) ?: false
        binding = FragmentMeetingInfoPagerBinding.inflate(inflater, container, false)
        meetingInfoViewModel.initialize(callId)
        val infoObserver = Observer<MeetingInformation> {
            TeamsLogger.debug("Meetings", "meeting info updated: $it")
            updateView(it.meetingInfoHeader)
        }
        // LiveData delivers its latest value once the view lifecycle reaches STARTED, which comes
        // after onViewCreated, so the binding and adapter already exist when updateView first
        // runs.
        meetingInfoViewModel.meetingInfoLiveData.observe(viewLifecycleOwner, infoObserver)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps one page on each side of the current one alive.
        binding.meetingInfoViewPager.offscreenPageLimit = 1
        @Suppress("MagicNumber")
        binding.meetingInfoLayout.setPadding(0, 0, 0, 0)

        // This is null if nothing has been emitted yet, and getMeetingInfoTabs is then called with
        // null.
        val meetingHeaderInfo = meetingInfoViewModel.meetingInfoLiveData.value?.meetingInfoHeader
        meetingInfoTabs = meetingInfoViewModel.getMeetingInfoTabs(meetingHeaderInfo)
        TeamsLogger.debug("Meetings", "meeting info tabs: $meetingInfoTabs")

        binding.meetingInfoViewPager.adapter =
            MeetingInfoPagerAdapter(childFragmentManager, this, meetingInfoTabs, callId)

        // Runs once per tab; only the Security tab keeps its image and platform label, while every
        // other tab hides both.
        TabLayoutMediator(binding.meetingInfoTabs, binding.meetingInfoViewPager) { tab, position ->
            tab.setCustomView(R.layout.meeting_info_tab)
            tab.customView?.findViewById<TextView>(R.id.title)?.text =
                meetingInfoTabs[position].name
            if (meetingInfoTabs[position] != MeetingInfoTab.Security) {
                tab.customView?.findViewById<ImageView>(R.id.image)?.visibility = View.GONE
                tab.customView?.findViewById<TextView>(R.id.platformLabel)?.visibility = View.GONE
            }
        }.attach()

        if (goToServicesTab) {
            // indexOf gives -1 when Services is absent, so no jump happens; if Services is the
            // third tab it gives 2, and the pager scrolls to page 2 with animation.
            val servicesTabPos = meetingInfoTabs.indexOf(MeetingInfoTab.Services)
            if (servicesTabPos > -1) {
                binding.meetingInfoViewPager.setCurrentItem(servicesTabPos, true)
            }
        }

        dialog?.setOnDismissListener {
            TeamsLogger.debug("Meetings", "dialog dismissed, start hide control bar visibility")
            parentFragmentCallback?.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
            // commitAllowingStateLoss lets the removal go through even if the activity has already
            // saved its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        binding.meetingInfoTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })

        (dialog as BottomSheetDialog).adjustBottomSheetDialogSize()
    }

    /**
     * Pins the control bar each time the sheet starts, and START_HIDE on dismissal releases it.
     */
    override fun onStart() {
        super.onStart()
        parentFragmentCallback?.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // Dismisses with state loss allowed because the activity may be saving state while it
        // enters picture-in-picture.
        if (isInPictureInPictureMode) {
            dismissAllowingStateLoss()
        }
    }

    private fun updateView(meetingHeaderInfo: MeetingInfoHeader) {
        val meetingTitle = meetingHeaderInfo.meetingTitle
        binding.meetingInfoTitle.text = meetingTitle
        // An empty title hides the title and header, and it also hides the share button, which
        // further needs showGeneralTab.
        val meetingTitleValid = meetingTitle.isNotEmpty()
        binding.meetingInfoTitle.visibility = if (meetingTitleValid) View.VISIBLE else View.GONE
        binding.meetingInfoHeader.visibility = if (meetingTitleValid) View.VISIBLE else View.GONE
        binding.meetingInfoShare.visibility =
            if (meetingHeaderInfo.showGeneralTab && meetingTitleValid) View.VISIBLE else View.GONE
        // The listener is set again on every update; a click marks the activity via markAsLeave,
        // launches the share intent, then closes the sheet.
        binding.meetingInfoShare.setOnClickListener {
            InCallActivity.markAsLeave(this)
            shareMeetingInfo()
            dismiss()
        }

        // Recomputes the tabs from the new header and hands them to the adapter; the safe cast
        // makes this a no-op if no adapter of that type is set. updateMeetingInfoTab then reads
        // the new list.
        meetingInfoTabs = meetingInfoViewModel.getMeetingInfoTabs(meetingHeaderInfo)
        (binding.meetingInfoViewPager.adapter as? MeetingInfoPagerAdapter)?.updateInfoTabs(
            meetingInfoTabs
        )
        updateMeetingInfoTab(meetingHeaderInfo)
    }

    override fun dismiss() {
        super.dismiss()
        TeamsLogger.debug("Meetings", "fragment dismissed")
        // Reports START_HIDE after the base dismissal, matching what the dismiss listener reports.
        parentFragmentCallback?.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
    }

    private fun updateMeetingInfoTab(meetingHeaderInfo: MeetingInfoHeader) {
        TeamsLogger.debug("Meetings", "meeting info tabs: $meetingInfoTabs")
        // A single tab hides the tab row, and then the Security badge update below is skipped.
        binding.meetingInfoTabs.visibility =
            if (meetingInfoTabs.size > 1) View.VISIBLE else View.GONE

        if (binding.meetingInfoTabs.visibility == View.VISIBLE) {
            val securityIndex = meetingInfoTabs.indexOf(MeetingInfoTab.Security)
            if (securityIndex > -1) {
                // update security tab info
                val securityTab = binding.meetingInfoTabs.getTabAt(securityIndex) ?: return
                securityTab.customView?.findViewById<TextView>(R.id.platformLabel)?.let {
                    // An empty badge label hides the platform label, and its text is set either
                    // way.
                    it.visibility = if (meetingHeaderInfo.meetingPlatformBadgeLabel.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    it.text = meetingHeaderInfo.meetingPlatformBadgeLabel
                }
                val encryptionImageView = securityTab.customView?.findViewById<ImageView>(R.id.image)
                // The icon is shown first and None hides it again.
                encryptionImageView?.visibility = View.VISIBLE
                // Strong and ZeroTrust set the drawable and an accent tint, the adaptive variants
                // set only the drawable, and None leaves the icon hidden.
                when (meetingHeaderInfo.securityType) {
                    SecurityType.None -> {
                        encryptionImageView?.visibility = View.GONE
                    }
                    SecurityType.Strong -> {
                        encryptionImageView?.setBackgroundResource(com.daltadex.teams.palette.R.drawable.ic_encryption)
                        encryptionImageView?.backgroundTintList = ContextCompat
                            .getColorStateList(requireContext(), R.color.theme_text_accent_normal_ldt)
                    }
                    SecurityType.ZeroTrust -> {
                        encryptionImageView?.setBackgroundResource(com.daltadex.teams.palette.R.drawable.ic_end_to_end_encryption)
                        encryptionImageView?.backgroundTintList = ContextCompat
                            .getColorStateList(requireContext(), R.color.theme_text_accent_normal_ldt)
                    }
                    SecurityType.AdaptiveStrong -> {
                        encryptionImageView?.setBackgroundResource(com.daltadex.teams.palette.R.drawable.ic_encryption_adaptive)
                    }
                    SecurityType.AdaptiveZeroTrust -> {
                        encryptionImageView?.setBackgroundResource(com.daltadex.teams.palette.R.drawable.ic_encryption_adaptive_secure)
                    }
                }
            }
        }
    }

    private fun shareMeetingInfo() {
        TeamsLogger.debug("Meetings", "share meeting info")
        // The share text comes from the view model and is wrapped in a text share intent;
        // startActivitySafely launches it.
        val shareContent = meetingInfoViewModel.getMeetingShareContent()
        val shareIntent = IntentUtils.getTextShareIntent(shareContent)
        startActivitySafely(shareIntent)
    }

    companion object {
        const val TAG = "MEETING_INFO_BOTTOM_SHEET_FRAGMENT"
        const val CALL_ID = "callId"
        const val SHOW_SERVICE_TAB = "show_service_tab"

        /**
         * The call id and flag travel in the arguments bundle, and TAG is the tag under which the
         * sheet is shown in the given FragmentManager.
         */
        fun show(fragmentManager: FragmentManager, callId: String, showServiceTab: Boolean) {
            val frag = MeetingInfoBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString(CALL_ID, callId)
            bundle.putBoolean(SHOW_SERVICE_TAB, showServiceTab)
            frag.arguments = bundle
            frag.show(fragmentManager, TAG)
        }
    }
}
