package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import android.widget.ListPopupWindow
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AlertBannerType
import com.daltadex.scf.commonhead.models.BannerActivity
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceHeaderMeetingType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.FragmentMessageBinding
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.ui.views.MentionsPopupAdapter
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.ViewUtils

open class MessageFragment : SendMessageUiManager(),
                        BackPressedListener,
                        HandleTouchEvent,
                        MeetingRecordingActions,
                        ReactionEvent,
                        IMessageScrollMediator {

    protected lateinit var binding: FragmentMessageBinding
    private var isIMCThread = false
    private var isImcClosed = false
    private var mentionAdapter: MentionsPopupAdapter? = null
    private var popup: ListPopupWindow? = null

    private fun handleUserInteractionAndNavigation() {
        messageViewModel.setUserInteraction(false)
        messageActionsViewModel.setUserInteraction(false)

        (activity as? TeamsActivity)?.closePane()

        // Opened from search, leaving returns to the space list instead of popping the back stack.
        // The flag is cleared so a later exit pops normally.
        if (appViewModel.isOpenFromSearch().value == true) {
            NavUtils.getTeamsDefaultNavController(requireActivity()).navigate(R.id.spaceListFragment)
            appViewModel.isOpenFromSearch().value = false
        } else {
            findNavController().popBackStack()
        }
        updateContent(false)
        clearDispatchers()
    }

    private fun setUpToolbarAction() {
        spaceHeaderViewModel.spaceHeaderToolbarAction.observe(viewLifecycleOwner) { info ->
            if (info != null) {
                val meetingButton = info.spaceHeaderMeetingButton
                if (meetingButton != null) {
                    when (meetingButton.type) {
                        SpaceHeaderMeetingType.AudioCall -> handleCallWithPermissions(true)
                        SpaceHeaderMeetingType.Device,
                        SpaceHeaderMeetingType.VideoCall -> handleCallWithPermissions(false)
                        SpaceHeaderMeetingType.Meet -> {
                            // Telemetry is sent before the branch, so both meeting paths report
                            // the click.
                            MeetingsTelemetry.sendMeetButtonInSpaceClickedEvent(conversationId.toString())
                            if (spaceHeaderViewModel.isForceSpaceV1AdhocMeeting) {
                                handleForceSpaceV1AdhocMeeting()
                            } else {
                                spaceHeaderViewModel.action(meetingButton.itemId)
                            }
                        }
                        SpaceHeaderMeetingType.ShowMoreMeetings -> handleMoreMeetingsButtonClick(meetingButton)
                        SpaceHeaderMeetingType.ShareContent,
                        SpaceHeaderMeetingType.Deskphone -> {}
                    }
                } else if (info.isAudio) {
                    handleCallWithPermissions(true)
                } else if (info.isOneToOne) {
                    handleCallWithPermissions(false)
                } else {
                    handleForceSpaceV1AdhocMeeting()
                }
            }
            // The action is consumed once handled
            spaceHeaderViewModel.setToolbarAction(null)
        }
    }

    // The floating pill shows the date of the row just above the first visible one
    private fun updateFloatingPill(datePillTop: Int? = null) {
        var firstVisiblePosition = binding.messageList.findFirstVisibleItemPosition()
        val visibility = binding.floatingDatePill.visibility
        // -1 means no row is laid out and 0 has no row above it, so in both cases the pill is
        // hidden.
        if (firstVisiblePosition != -1 && firstVisiblePosition != 0) {
            firstVisiblePosition--
            updateFloatingPillPosition(firstVisiblePosition, datePillTop)
            updateFloatingPillText(firstVisiblePosition, datePillTop)
            // With empty text the pill's visibility is left as it was.
            if (!binding.floatingDatePill.text.isNullOrEmpty()) {
                binding.floatingDatePill.visibility = View.VISIBLE
                // Accessibility traversal is reapplied only when visibility actually changes.
                if (visibility != View.VISIBLE) {
                    applyAccessibilityTraversal()
                }
            }
            return
        }
        binding.floatingDatePill.visibility = View.INVISIBLE
        if (visibility != View.INVISIBLE) {
            applyAccessibilityTraversal()
        }
    }

    // Hides date banners that have scrolled under the floating pill
    private fun updateFloatingPillPosition(firstVisiblePos: Int, datePillTop: Int?) {
        // Callers may pass a known pill top, otherwise it is measured from the view.
        val pillTop = datePillTop ?: ViewUtils.getRelativeTop(binding.floatingDatePill)
        // Scans the row above the first visible one plus the next three, e.g. first visible 10
        // checks positions 9 to 12.
        for (position in firstVisiblePos..firstVisiblePos + 3) {
            val item = messageAdapter.getItem(position)
            if (item?.type == MessagesListRowType.DateBanner) {
                val bannerPill = (binding.messageList.findViewHolderForAdapterPosition(position)
                        as? MessageAdapter.MessageDateBannerViewHolder)?.binding?.bannerPill
                val bannerTop = if (bannerPill != null) ViewUtils.getRelativeTop(bannerPill) else Int.MIN_VALUE
                // A banner at or above the pill's top is hidden so the same date does not appear
                // twice under the floating pill.
                bannerPill?.visibility = if (bannerTop > pillTop) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun updateFloatingPillText(firstVisiblePos: Int, datePillTop: Int?) {
        val pillTop = datePillTop ?: ViewUtils.getRelativeTop(binding.floatingDatePill)
        for (position in firstVisiblePos..firstVisiblePos + 3) {
            val holder = binding.messageList.findViewHolderForAdapterPosition(position)
            // Positions without a bound view holder cannot be measured and are skipped.
            val itemView = holder?.itemView ?: continue
            val item = messageAdapter.getItem(position)
            // A missing item is treated as an ordinary message row.
            val type = item?.type ?: MessagesListRowType.Message
            // For date banners the inner pill is measured instead of the whole row.
            var itemTop = ViewUtils.getRelativeTop(itemView)
            if (type == MessagesListRowType.DateBanner) {
                val bannerPill = (holder as? MessageAdapter.MessageDateBannerViewHolder)?.binding?.bannerPill
                if (bannerPill != null) {
                    itemTop = ViewUtils.getRelativeTop(bannerPill)
                }
            }
            // Rows are scanned top to bottom, so the lowest row still at or above the pill's top
            // sets the text. New message and new reply banners carry no date and are skipped.
            if (itemTop <= pillTop && type != MessagesListRowType.NewMessageBanner &&
                type != MessagesListRowType.NewReplyBanner
            ) {
                val dateText = if (item?.type == MessagesListRowType.DateBanner) {
                    (holder as? MessageAdapter.MessageDateBannerViewHolder)?.binding?.message?.bannerName()
                } else {
                    item?.dateStringWithoutTime
                }
                // A null date leaves the previous text in place rather than blanking the pill.
                if (dateText != null) {
                    binding.floatingDatePill.text = dateText
                }
            }
        }
    }

    private fun showConversationCloseReason() {
        with(binding) {
            conversationCloseReason.isVisible = true
            announcementLayout.announcementGroup.isVisible = false
            readOnlySpaceGroup.isVisible = false
            imcChatFooterLayout.root.isVisible = false
        }
    }

    private fun setupIMCToolbarNavigationIcon() {
        // && binds tighter than ||, so legacy chats qualify even inside an IMC thread.
        if (isIMC() && !isIMCThread || isLegacyWebexChat()) {
            val parentFragmentCallback = parentFragment?.parentFragment
            val callback = parentFragmentCallback is ParentFragmentCallback
            // The listener is set only if the grandparent implements the callback when this runs.
            if (callback) {
                toolbarBinding.toolbar.setNavigationOnClickListener {
                    (parentFragment?.parentFragment as ParentFragmentCallback).closeEmbeddedPaneContainer()
                }
            }
        }
    }

    private fun setUpClosedIMCLayout() {
        // A valid backing space id means the closed IMC thread has a space to go to

        val conversationInfo = conversationInfoViewModel.conversationInfo.value
        val backingSpaceId = conversationInfo?.roomInfo?.imcRoomInfo?.backingSpaceId

        // Without a valid backing space the closed thread offers no way to go to a space.
        if (backingSpaceId.isInvalidUuid()) {
            messageViewModel.setHasBackingSpace(false)
            setupContinueConversationLayout()
        } else {
            messageViewModel.setHasBackingSpace(true)
            setupGoToSpaceLayout()
        }
    }

    private fun setupContinueConversationLayout() {
        showConversationCloseReason()
    }

    private fun setupGoToSpaceLayout() {
        val params = binding.messageDownArrow.layoutParams as ConstraintLayout.LayoutParams
        params.bottomToTop = R.id.sendMessageBarrier
        showGoToSpaceContent()
    }

    private fun showGoToSpaceContent() {
        // The footer shows only when the IMC is closed and the list is at the bottom.
        val shouldShowFooterGoToSpace = binding.messageList.isScrolledToBottom() &&
                isImcClosed
        with(binding.conversationCloseReason) {
            isVisible = false
        }
        with(binding.imcChatFooterLayout.root) {
            isVisible = shouldShowFooterGoToSpace
        }
        with(binding.imcChatFooterLayout.goToSpaceFooter) {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GoToSpaceContent(shouldShowFooterGoToSpace)
            }
        }
    }

    private fun setConversationId() {
        // With an invalid id none of the view models below are initialized.
        if (conversationId.isInvalidUuid()) {
            return
        }

        val conversationUniqueId = conversationId

        conversationFilesViewModel.initialize(conversationUniqueId, false)
        conversationInfoViewModel.setConversationId(RenderedEntity().also {
            it.id = conversationId
            it.type = RenderedEntityType.Conversation
        })
        messageActionsViewModel.initializeMessageActionsVM(conversationUniqueId, isImcClosed)
        scheduledMessagesActionsViewModel.initialize(conversationUniqueId)
        if (conversationUniqueId.toString().isNotEmpty()) {
            activitiesViewModel.setConversationId(conversationUniqueId.toString())
        }
        // Announcement banners load only for an IMC that is not a thread.
        if (isIMC() && !isIMCThread) {
            bannerViewModel.initialize(conversationUniqueId, BannerActivity.Chat, AlertBannerType.Announcement)
        }
        setupPinningMessageBanner()
    }

    private fun showMentionList(filter: String) {
        // Filtering is ignored while the fragment is not visible.
        if (!isVisible) return
        mentionAdapter?.filter(filter)
        // The popup and adapter are built once and reused until dismissMentionPopup clears them.
        if (popup == null) {
            popup = ListPopupWindow(requireContext())
            popup?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.webex_popup_menu_background_20_rounded
                )
            )
            popup?.setOnDismissListener {
                handleMentionsPopupVisibility(false)
            }
            popup?.anchorView = mentionsPopupAnchor
            // Converts 240 dp to pixels, e.g. density 2.0 gives 480 px.
            popup?.height = (240 * resources.displayMetrics.density).toInt()
            mentionAdapter =
                MentionsPopupAdapter(viewLifecycleOwner, requireContext(), markerViewModel, avatarViewModel)
            mentionAdapter?.filter(filter)
            popup?.setAdapter(mentionAdapter)
            popup?.setOnItemClickListener { _, _, position, _ ->
                val markerSearchItem = mentionAdapter?.getItem(position) as? MarkerSearchListItem ?: return@setOnItemClickListener
                selectedMentionItem.tryEmit(markerSearchItem)
                dismissMentionPopup()
            }
        }
        // INPUT_METHOD_NEEDED lets the keyboard stay up while the popup is open.
        popup?.inputMethodMode = ListPopupWindow.INPUT_METHOD_NEEDED
    }

    private fun dismissMentionPopup() {
        popup?.dismiss()
        // Clearing both forces a fresh popup and adapter on the next mention.
        popup = null
        mentionAdapter = null
        handleMentionsPopupVisibility(false)
    }

    private fun handleMentionsPopupVisibility(isMentionPopupOpen: Boolean) {
        val isQuoteMessageOpen = messageViewModel.getCurrentQuotedMessage() != null
        // The quoted message UI is refreshed only when the popup closes while a quote is open.
        if (isMentionPopupOpen.not() && isQuoteMessageOpen) {
            refreshQuoteMessageUI(binding.sendMessageLayoutContainer)
        }
        binding.sendMessageLayoutContainer.handleMentionsPopupVisibility(isMentionPopupOpen, isQuoteMessageOpen)
        messageViewModel.mentionListChanged(isMentionPopupOpen)
    }

    override fun setUpClosedConversationLayout() {
        // Any IMC, or a conversation flagged as a closed IMC, takes the IMC layout.
        if (isIMC().not() && isImcClosed.not()) showConversationCloseReason() else setUpClosedIMCLayout()
    }
}
