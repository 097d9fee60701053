/*
 * Shows a conversation's manual meeting invite in a data-bound layout, and lets the user copy the
 * invite emails or meeting summary and open the call-in links in a browser. onCreateView inflates
 * the binding, injects the toolbar, hooks up the avatar row and then calls subscribeUi.
 * subscribeUi takes the conversation id from the arguments, passes it to the invite and
 * conversation info view models, registers this fragment as the layout's click handler and
 * observes the invite data. Each successful update is stored in manualMeetingInviteData, which all
 * four click handlers read, so taps before the first update copy empty text or do nothing.
 */
package com.daltadex.teams.ui.spaceball

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.ManualMeetingInvite
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentManualMeetingInviteBinding
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManualMeetingInviteFragment : BaseSpaceballFragment(), ManualMeetingInviteHandler {
    /**
     * Resolved lazily through Koin and scoped to this fragment, so it is created on first use in
     * subscribeUi.
     */
    private val manualMeetingInviteViewModel: ManualMeetingInviteViewModel by viewModel()

    private lateinit var binding: FragmentManualMeetingInviteBinding
    /**
     * Holds the last invite with success set, and stays null until the observer receives one.
     */
    private var manualMeetingInviteData: ManualMeetingInvite? = null

    private lateinit var avatarList: ShrunkenHeadsView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentManualMeetingInviteBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout refresh only while the fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        val rootView = binding.root
        injectToolbar(inflater, rootView)

        avatarList = binding.shrunkenHeadsView
        avatarList.avatarViewModel = avatarViewModel

        spaceTabActivityType = SpaceTabActivityType.Schedule

        // Must run after binding and avatarList are assigned, because it writes to the binding and
        // the observer feeds avatarList.
        subscribeUi()

        updateCobrandingColors()
        return viewWithTeamsToolbar
    }

    /**
     * Posts a runnable that sends a focus accessibility event to the copy email button shortly after resuming
     */
    override fun onResume() {
        super.onResume()
        binding.copyEmailAddress.postDelayed({ binding.copyEmailAddress.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }, 100)
    }

    /*********************************************************************************
     * Handlers
     *********************************************************************************/

    override fun clickCopiedEmails(view: View) {
        // With no invite loaded yet, an empty string is copied and the copied label is still
        // shown.
        val copied = manualMeetingInviteData?.emails ?: ""
        copyToClipboard(copied)
        binding.emailAddressCopied.copiedLabel.visibility = View.VISIBLE
        binding.copyEmailAddress.visibility = View.INVISIBLE
        AccessibilityUtil.announceForAccessibilityCompat(binding.emailAddressCopied.copiedLabel, getString(R.string.copied))

        // After HIDE_COPY_BUTTON_TIMEOUT (3000 ms) the label is hidden and the button comes back;
        // repeated taps queue one restore per tap.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.emailAddressCopied.copiedLabel.visibility = View.INVISIBLE
            binding.copyEmailAddress.visibility = View.VISIBLE
        }, HIDE_COPY_BUTTON_TIMEOUT)
    }


    override fun clickCopiedMeetingInfo(view: View) {
        // Works like clickCopiedEmails but copies the meeting info summary and toggles the meeting
        // link views.
        val copied = manualMeetingInviteData?.meetingInfoSummary ?: ""
        copyToClipboard(copied)
        binding.meetingLinkCopied.copiedLabel.visibility = View.VISIBLE
        binding.copyMeetingLink.visibility = View.INVISIBLE
        AccessibilityUtil.announceForAccessibilityCompat(binding.meetingLinkCopied.copiedLabel, getString(R.string.copied))

        Handler(Looper.getMainLooper()).postDelayed({
            binding.meetingLinkCopied.copiedLabel.visibility = View.INVISIBLE
            binding.copyMeetingLink.visibility = View.VISIBLE
        }, HIDE_COPY_BUTTON_TIMEOUT)
    }

    override fun clickGlobalCallInNum(view: View) {
        // Does nothing until invite data has arrived.
        manualMeetingInviteData?.let { this.openLinkWithBrowser(it.globalCallInNumberUrl) }
    }

    override fun clickTollFreeCallingRestrictions(view: View) {
        manualMeetingInviteData?.let { this.openLinkWithBrowser(it.tollFreeCallingRestrictionsUrl) }
    }

    /*********************************************************************************
     * Private helper methods
     *********************************************************************************/

    private fun subscribeUi() {
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        val args = ManualMeetingInviteFragmentArgs.fromBundle(requireArguments())
        // The argument is parsed to a UUID, so the view model receives the UUID's string form, not
        // the raw argument.
        conversationId = args.conversationId.toUuid()
        manualMeetingInviteViewModel.setConversationId(conversationId.toString())

        // Wraps the same id as a Conversation entity, which is the form conversationInfoViewModel
        // takes.
        val spaceInfo = RenderedEntity()
        spaceInfo.id = this.conversationId
        spaceInfo.type = RenderedEntityType.Conversation
        conversationInfoViewModel.setConversationId(spaceInfo)

        // Points the layout's click bindings at the four handler methods below.
        binding.manualMeetingInviteHandler = this

        // Null or unsuccessful results are ignored, so the screen keeps the last good invite
        // instead of being cleared.
        manualMeetingInviteViewModel.manualMeetingInviteInfo.observe(viewLifecycleOwner, Observer { manualMeetingInviteInfo ->
            if (manualMeetingInviteInfo != null && manualMeetingInviteInfo.success) {
                binding.item = manualMeetingInviteInfo
                manualMeetingInviteData = manualMeetingInviteInfo
                // Only contact ids are passed to the avatar row, in participant order.
                avatarList.setParticipantIds(manualMeetingInviteInfo.participants.map { it.contactId }.toList())
            }
        })
    }

    private fun updateCobrandingColors() {
        // The Cobranding and MobileSettings view models are fetched directly from the Koin scope,
        // not through delegates.
        val colorsHelper = CobrandingColorsHelper(requireContext(), getKoinScope().get(CobrandingViewModel::class), getKoinScope().get(MobileSettingsViewModel::class))
        // One ColorStateList is applied to all seven link-style text views, so they share accent
        // and state colors.
        val colorStateList = colorsHelper.textAccentColorStates

        binding.meetingLink.setTextColor(colorStateList)
        binding.videoAddress.setTextColor(colorStateList)
        binding.meetingPstnTollFree.setTextColor(colorStateList)
        binding.meetingPstnToll.setTextColor(colorStateList)
        binding.meetingNumber.setTextColor(colorStateList)
        binding.meetingGlobalCallinLabel.setTextColor(colorStateList)
        binding.meetingTollFreeRestrictionLabel.setTextColor(colorStateList)

    }

    override fun setupToolbar() {
        val container: View = toolbarBinding.root
        val titleText: AppCompatTextView? = container.findViewById(R.id.spaceTitle)
        // The safe calls skip updates when the toolbar layout has no view with this id.
        titleText?.let { it.text = getString(R.string.meeting_spaceball_schedule_title) }

        val teamText: AppCompatTextView? = container.findViewById(R.id.spaceTeamTitle)
        teamText?.let {
            // The team subtitle is cleared and removed from layout, leaving only the schedule
            // title.
            it.text = ""
            it.visibility = View.GONE
        }

        updateSpaceActivityView(spaceActivityView)
        updateBackNavigationIcon()
    }


    private fun copyToClipboard(copied: String) {
        context?.let {
            // Skipped when the fragment has no context, for example when it is detached;
            // COPIED_TEXT is the label passed with the text.
            UIUtils.copyToClipboard(it, copied, COPIED_TEXT);
        }
    }


    companion object {
        const val TAG = "ManualMeetingInviteFragment"
        const val HIDE_COPY_BUTTON_TIMEOUT = 3000L
        const val COPIED_TEXT = "copied_text"
    }
}
