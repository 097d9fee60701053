/*
 * Shows meeting information for one call as a tabbed pager inside a dialog, with a title header, a
 * security badge on one tab and a share button. show() stores the call id and a services-tab flag
 * as arguments. onCreateView reads them and initializes the activity-scoped view model.
 * onViewCreated builds the pager from the live data's current value and then observes it, so each
 * update rebuilds the tab list and header through updateView. The parent fragment must implement
 * ParentFragmentCallback: it is told to pin the control bar on start and to start hiding it on
 * dismiss, and it supplies the toolbar used to position the dialog.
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
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.MeetingInfoHeader
import com.daltadex.scf.commonhead.models.SecurityType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentMeetingInfoPagerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.restrictMeetingInfoPopupDialogPosition
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MeetingInfoPopupDialogFragment : DialogFragment() {
    companion object {
        /**
         * Values go into the fragment's arguments Bundle rather than fields, so they are restored
         * when the fragment is recreated; the dialog is added under TAG.
         */
        fun show(
            fragmentManager: FragmentManager,
            callId: String,
            showServiceTab: Boolean
        ) {
            val fragment = MeetingInfoPopupDialogFragment()
            val args = Bundle()
            args.putString(CALL_ID, callId)
            args.putBoolean(SHOW_SERVICE_TAB, showServiceTab)
            fragment.arguments = args
            fragment.show(fragmentManager, TAG)
        }

        const val TAG = "MEETING_INFO_POPUP_WINDOW_FRAGMENT"
        const val CALL_ID = "callId"
        const val SHOW_SERVICE_TAB = "show_service_tab"
    }

    private lateinit var binding: FragmentMeetingInfoPagerBinding
    private lateinit var callId: String
    private val meetingInfoViewModel: MeetingInfoViewModel by activityViewModel()
    /**
     * Pager positions index into this list, for the tab mediator's labels and for the Services and
     * Security lookups, so it is replaced whenever a new header arrives.
     */
    private var meetingInfoTabs: List<MeetingInfoTab> = emptyList()
    private var goToServicesTab: Boolean = false
    /**
     * Assigned in onAttach; because it is lateinit, any use before attach throws.
     */
    lateinit var parentFragmentCallback: ParentFragmentCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The unchecked cast requires the parent fragment to implement ParentFragmentCallback; a
        // missing parent or any other type makes attach throw.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments, the call id becomes an empty string and the services flag becomes
        // false.
        callId = arguments?.getString(CALL_ID) ?: ""
        goToServicesTab = arguments?.getBoolean(SHOW_SERVICE_TAB) ?: false
        binding = FragmentMeetingInfoPagerBinding.inflate(inflater, container, false)
        meetingInfoViewModel.initialize(callId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The live data may have no value yet, in which case a null header is passed to
        // getMeetingInfoTabs to build the first tab list.
        val meetingInfoData = meetingInfoViewModel.meetingInfoLiveData.value
        val meetingHeaderInfo = meetingInfoData?.meetingInfoHeader
        meetingInfoTabs = meetingInfoViewModel.getMeetingInfoTabs(meetingHeaderInfo)
        TeamsLogger.debug("Meetings", "meeting info tabs: $meetingInfoTabs")
        binding.meetingInfoViewPager.adapter = MeetingInfoPagerAdapter(
            childFragmentManager,
            this, meetingInfoTabs, callId
        )
        // The mediator reads the meetingInfoTabs field at the time each tab is configured. Every
        // tab except Security hides its image and platform label, which updateMeetingInfoTab fills
        // in later.
        TabLayoutMediator(binding.meetingInfoTabs, binding.meetingInfoViewPager) { tab, position ->
            tab.setCustomView(R.layout.meeting_info_tab)
            tab.customView?.findViewById<TextView>(R.id.title)?.text =
                getString(meetingInfoTabs[position].tabName)
            if (meetingInfoTabs[position] != MeetingInfoTab.Security) {
                tab.customView?.findViewById<ImageView>(R.id.image)?.visibility = View.GONE
                tab.customView?.findViewById<TextView>(R.id.platformLabel)?.visibility = View.GONE
            }
        }.attach()
        binding.meetingInfoContainer.setBackgroundResource(R.drawable.meeting_info_popup_background)
        // indexOf returns -1 when Services is not in the list, so a tab list without it leaves the
        // pager on position 0 even when the jump was requested.
        if (goToServicesTab) {
            val servicesTabIndex = meetingInfoTabs.indexOf(MeetingInfoTab.Services)
            if (servicesTabIndex > -1) {
                binding.meetingInfoViewPager.setCurrentItem(servicesTabIndex, true)
            }
        }

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed, and
        // every emission reruns updateView.
        meetingInfoViewModel.meetingInfoLiveData.observe(viewLifecycleOwner, { meetingInfo ->
            updateView(meetingInfo.meetingInfoHeader)
        })

        // This covers dismissal from the dialog itself, such as back or an outside touch. The
        // parent starts hiding the control bar, and commitAllowingStateLoss removes this fragment
        // without throwing if state was already saved.
        dialog?.setOnDismissListener {
            TeamsLogger.debug("Meetings", "start hide control bar visibility")
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
            parentFragmentManager.beginTransaction().remove(this)
                .commitAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
        // Positioning is skipped when the fragment is not shown as a dialog or the dialog has not
        // been created.
        if (showsDialog && dialog != null) {
            val toolbarView = parentFragmentCallback.toolbarView
            // A toolbar with zero width or height has not been laid out yet, so its size cannot be
            // used for positioning.
            if (toolbarView.width > 0 && toolbarView.height > 0) {
                restrictMeetingInfoPopupDialogPosition(toolbarView)
            } else {
                // Position the dialog once the toolbar has been measured
                OneShotPreDrawListener.add(toolbarView) {
                    restrictMeetingInfoPopupDialogPosition(toolbarView)
                }
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // Only entering picture-in-picture dismisses the dialog; leaving it does nothing. The
        // state-loss variant avoids an exception when this happens after state is saved.
        if (isInPictureInPictureMode) {
            dismissAllowingStateLoss()
        }
    }

    private fun updateView(meetingHeaderInfo: MeetingInfoHeader) {
        binding.arrowIcon.visibility = View.VISIBLE
        val title = meetingHeaderInfo.meetingTitle
        binding.meetingInfoTitle.text = title
        // One empty-title check drives the title, the header and, together with showGeneralTab,
        // the share button. For example, an empty title hides all three.
        binding.meetingInfoTitle.isVisible = title.isNotEmpty()
        binding.meetingInfoHeader.isVisible = title.isNotEmpty()
        binding.meetingInfoShare.isVisible =
            meetingHeaderInfo.showGeneralTab && title.isNotEmpty()
        // The listener is reassigned on every emission, replacing the earlier one. Clicking marks
        // the call through InCallActivity.markAsLeave before the share intent starts, and then
        // closes the dialog.
        binding.meetingInfoShare.setOnClickListener {
            InCallActivity.markAsLeave(this)
            shareMeetingInfo()
            dismiss()
        }

        // The adapter is updated in place. The safe cast skips the update if the pager holds any
        // other adapter type.
        meetingInfoTabs = meetingInfoViewModel.getMeetingInfoTabs(meetingHeaderInfo)
        (binding.meetingInfoViewPager.adapter as? MeetingInfoPagerAdapter)?.updateInfoTabs(
            meetingInfoTabs
        )
        updateMeetingInfoTab(meetingHeaderInfo)
    }

    /**
     * Closing the dialog in code also tells the parent to start hiding the control bar.
     */
    override fun dismiss() {
        super.dismiss()
        TeamsLogger.debug("Meetings", "start hide control bar visibility")
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
    }

    private fun updateMeetingInfoTab(meetingHeaderInfo: MeetingInfoHeader) {
        TeamsLogger.debug("Meetings", "meeting info tabs: $meetingInfoTabs")
        // A single tab hides the tab strip and skips the security badge update, because the badge
        // lives only in a visible tab's custom view.
        binding.meetingInfoTabs.isVisible = meetingInfoTabs.size > 1
        if (binding.meetingInfoTabs.visibility == View.VISIBLE) {
            val securityTabIndex = meetingInfoTabs.indexOf(MeetingInfoTab.Security)
            if (securityTabIndex > -1) {
                binding.meetingInfoTabs.getTabAt(securityTabIndex)?.apply {
                    customView?.findViewById<TextView>(R.id.platformLabel)?.apply {
                        // The platform label is shown only when the header supplies non-empty
                        // badge text.
                        this.isVisible = meetingHeaderInfo.meetingPlatformBadgeLabel.isNotEmpty()
                        text = meetingHeaderInfo.meetingPlatformBadgeLabel
                    }

                    val imageView = customView?.findViewById<ImageView>(R.id.image)
                    // The icon is shown first and None hides it again. Only Strong and
                    // ZeroTrust set a tint; the adaptive branches leave backgroundTintList as it
                    // was.
                    imageView?.visibility = View.VISIBLE
                    when (meetingHeaderInfo.securityType) {
                        SecurityType.None -> {
                            imageView?.visibility = View.GONE
                        }
                        SecurityType.Strong -> {
                            imageView?.setBackgroundResource(com.daltadex.teams.palette.R.drawable.ic_encryption)
                            imageView?.backgroundTintList = ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.theme_text_accent_normal_ldt
                            )
                        }
                        SecurityType.ZeroTrust -> {
                            imageView?.setBackgroundResource(com.daltadex.teams.palette.R.drawable.ic_end_to_end_encryption)
                            imageView?.backgroundTintList = ContextCompat.getColorStateList(
                                requireContext(),
                                R.color.theme_text_accent_normal_ldt
                            )
                        }
                        SecurityType.AdaptiveStrong -> {
                            imageView?.setBackgroundResource(com.daltadex.teams.palette.R.drawable.ic_encryption_adaptive)
                        }
                        SecurityType.AdaptiveZeroTrust -> {
                            imageView?.setBackgroundResource(com.daltadex.teams.palette.R.drawable.ic_encryption_adaptive_secure)
                        }
                    }
                }
            }
        }
    }

    /**
     * This is reached only from the share button, and the dialog is dismissed right after it
     * returns.
     */
    private fun shareMeetingInfo() {
        TeamsLogger.debug("Meetings", "share meeting info")
        val shareContent: String = meetingInfoViewModel.getMeetingShareContent()
        val intent = IntentUtils.getTextShareIntent(shareContent)
        startActivitySafely(intent)
    }
}
