package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.NewButton
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.ui.whiteboard.WhiteboardCallOrigin
import com.daltadex.teams.ui.whiteboard.WhiteboardWebFragment
import com.daltadex.teams.ui.whiteboard.WhiteboardWebFragmentArgs
import com.daltadex.teams.util.FragmentDialogUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.wrapper.R.string
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent, MeetingRecordingActions,
    ReactionEvent, IMessageScrollMediator {

    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    /**
     * Tracks whether shared content has already been dispatched to the compose box in this fragment instance.
     */
    private var didHandleSharedContent = false

    private var smartReplyGenerationJob: Job? = null

    private fun observeSmartReplyTrigger() {
        messageViewModel.shouldGenerateSmartReplies.observe(viewLifecycleOwner) {
            TeamsLogger.debug("SmartReplies", "Smart Reply: shouldShowQuickReplyOptions detected, scheduling generation")
            // Cancel the earlier generation so only the latest trigger produces replies. The job
            // runs in the view lifecycle scope, so it also stops when the view is destroyed.
            smartReplyGenerationJob?.cancel()
            smartReplyGenerationJob = viewLifecycleOwner.lifecycleScope.launch {
                generateSmartReplies()
            }
        }
    }

    private fun navigateToWhiteboardWeb(channelUrl: String) {
        val boardName = getString(string.LS_Whiteboard)
        val bundle = WhiteboardWebFragmentArgs.Builder("00000000-0000-0000-0000-000000000000", Strings.empty())
            .setOrigin(WhiteboardCallOrigin.MessageView)
            .apply {
                setChannelUrl(channelUrl)
                setBoardName(boardName)
            }
            .build()
            .toBundle()
        // In dialog mode a full-screen dialog is shown instead of navigating. If there is no
        // context or activity, nothing is shown, and the return still skips navigation.
        if (isShowAsDialog()) {
            val fragmentActivity = context?.let { UIUtils.getFragmentActivity(it) }
            fragmentActivity?.supportFragmentManager?.let { fragmentManager ->
                WhiteboardWebFragment.newInstance(
                    "00000000-0000-0000-0000-000000000000",
                    Strings.empty(),
                    WhiteboardCallOrigin.MessageView,
                    channelUrl,
                    boardName,
                    FragmentDialogUtils.DialogSize.FULL_SCREEN
                ).show(fragmentManager, "WHITEBOARD_WEB_DIALOG_FRAGMENT")
            }
            return
        }
        findNavController().navigateOrCatch(R.id.action_messageFragment_to_whiteboardWebFragment, bundle)
    }

    /**
     * Depth-first and post-order: each nested ViewGroup's descendants are processed before the
     * group itself. The root passed in is never given to the processor.
     */
    private fun processViewGroupItems(viewGroup: ViewGroup, processor: (View) -> Unit) {
        viewGroup.children.forEach { child ->
            if (child is ViewGroup) {
                processViewGroupItems(child, processor)
            }
            processor(child)
        }
    }

    private fun isMessageViewOnChromeOSDevice() =
        OSUtils.isChromeOS() && isValidUuid(conversationId) && binding.sendMessageLayoutContainer.isMessageViewVisible()

    private fun setRecyclerViewAccessibility() {
        // The delegates are installed only if accessibility is enabled when this runs. Toolbar
        // views are collected once here, so views added to the toolbar later are not tracked.
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            val viewsInToolbar = mutableListOf<View>()
            processViewGroupItems(toolbarBinding.root as ViewGroup) {
                viewsInToolbar.add(it)
            }

            val customAccessibilityDelegate = object : View.AccessibilityDelegate() {
                private var lastFocusedViewInToolbar: View? = null

                private fun canFocusOnMostRecentMessage(): Boolean {
                    val mostRecentMessagePosition = messageAdapter.getMessagePositionToFocusOn()
                    // This is null when the target position is not laid out. In that case the
                    // caller falls back to the default focus action.
                    val mostRecentView = binding.messageList.findViewByPosition(mostRecentMessagePosition)
                    mostRecentView?.let {
                        performAccessibilityAction(it, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, bundleOf())
                        return true
                    }
                    return false
                }

                private fun isViewInMessageList(view: View): Boolean {
                    val visibleItemsRange = binding.messageList.layoutManager

                    visibleItemsRange?.let {
                        // Only the item views currently attached to the layout manager are
                        // compared. A view nested inside an item does not match.
                        for (i in 0 until visibleItemsRange.childCount) {
                            val child = visibleItemsRange.getChildAt(i)
                            if (view == child) {
                                return true
                            }
                        }
                    }
                    return false
                }

                private fun isNavigatingFromToolbar() = (lastFocusedViewInToolbar != null)

                // Called when a child requests to send an accessibility event up the hierarchy.
                // Here we track the last focused view in toolbar.
                override fun onRequestSendAccessibilityEvent(
                    host: ViewGroup,
                    child: View,
                    event: AccessibilityEvent
                ): Boolean {
                    // Any focusable child in the toolbar gets accessibility focus
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED &&
                        viewsInToolbar.contains(child) &&
                        lastFocusedViewInToolbar == null
                    ) {
                        // Only the first toolbar view to gain focus is recorded. Later toolbar
                        // focus leaves the value unchanged while it is set.
                        lastFocusedViewInToolbar = child
                    }

                    // Accessibility focus is cleared from a child in the toolbar
                    if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED &&
                        viewsInToolbar.contains(child) &&
                        isNavigatingFromToolbar()
                    ) {
                        // Clearing focus on a toolbar view keeps the state non-null, so the next
                        // focus request outside the toolbar still counts as coming from the
                        // toolbar.
                        lastFocusedViewInToolbar = child
                    }
                    return super.onRequestSendAccessibilityEvent(host, child, event)
                }

                // This is called before the view performs any defined action on its own.
                // Here we apply custom actions for various events
                override fun performAccessibilityAction(
                    host: View,
                    action: Int,
                    args: Bundle?
                ): Boolean {
                    // This is when we consider specific actions for ACCESSIBILITY_FOCUS
                    if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                        val requestToFocusFromToolbar = !viewsInToolbar.contains(host) && isNavigatingFromToolbar()
                        val requestToFocusOnMessageList = host == binding.messageList || isViewInMessageList(host)

                        // When focus changes from a toolbar view to the message list
                        if (requestToFocusFromToolbar && requestToFocusOnMessageList) {
                            // Reset before redirecting. canFocusOnMostRecentMessage calls back
                            // into this method with a message-list host, and a null value stops
                            // that call from redirecting again.
                            lastFocusedViewInToolbar = null
                            val isFocusedOnMostRecentMessage = canFocusOnMostRecentMessage()
                            // Focus has already been moved, so false reports the requested action
                            // as not performed.
                            if (isFocusedOnMostRecentMessage) {
                                // Focus was moved to the most recent message, skip the default action
                                return false
                            }
                        }
                    }
                    return super.performAccessibilityAction(host, action, args)
                }
            }

            toolbarBinding.root.accessibilityDelegate = customAccessibilityDelegate

            // Only leaf views get the delegate here. The toolbar root got it above, and nested
            // groups keep their own delegates.
            processViewGroupItems(toolbarBinding.root as ViewGroup) {
                if (it !is ViewGroup)
                    it.accessibilityDelegate = customAccessibilityDelegate
            }
            binding.messageList.accessibilityDelegate = customAccessibilityDelegate
            messageAdapter.accessibilityDelegate = customAccessibilityDelegate
        }
    }

    private fun checkNewItemCapsuleVisibility() {
        // Nothing to check unless a capsule for unseen items exists.
        if (!messageViewModel.newMessagesOrReplyCapsuleTracker.hasUnseenItemButton()) return
        val firstCompletelyVisibleItemPosition = binding.messageList.findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisibleItemPosition = binding.messageList.findLastCompletelyVisibleItemPosition()

        messageViewModel.checkNewItemCapsuleVisibility(
            firstCompletelyVisibleItemPosition,
            lastCompletelyVisibleItemPosition
        )?.let {
            val capsule = if (it.isReply()) {
                binding.newReplyCapsule
            } else {
                binding.newMessageCapsule
            }
            onNewItemCapsuleClick(it, capsule)
        }
        messageViewModel.updateNewReplyCapsule()
        messageViewModel.updateNewMessagesCapsule()
    }

    private fun dismissNewItemCapsule(newCapsuleItem: NewButtonTracker, capsule: AppCompatButton) {
        // Hide the capsule before telling the view model, then recompute traversal because the set
        // of visible views changed.
        capsule.visibility = View.GONE
        when (capsule.id) {
            R.id.newMessageCapsule -> {
                messageViewModel.dismissNewMessageCapsule(newCapsuleItem)
            }
            R.id.newReplyCapsule -> {
                messageViewModel.dismissNewReplyCapsule(newCapsuleItem)
            }
        }
        applyAccessibilityTraversal()
    }

    private fun showNewItemCapsule(button: NewButtonTracker, capsule: AppCompatButton) {
        val messageId = button.button.messageIdAfterBanner
        capsule.visibility = View.VISIBLE
        // The listener is replaced on every show, so a tap always uses the latest tracker.
        capsule.setOnClickListener {
            onNewItemCapsuleClick(button, capsule)
        }

        capsule.backgroundTintList = cobrandingColorsHelper.buttonAccentColorStates
        updateNewItemCapsuleIcon(button.button, capsule)
        applyAccessibilityTraversal()
    }

    private fun onNewItemCapsuleClick(button: NewButtonTracker, capsule: AppCompatButton) {
        resetInitialSpaceOpenState()
        val telemetry = when (capsule.id) {
            R.id.newReplyCapsule -> {
                ScrollingActionTelemetry.GO_TO_NEW_REPLY
            }
            R.id.newMessageCapsule -> {
                ScrollingActionTelemetry.GO_TO_NEW_MESSAGE
            }
            else -> {
                // Fallback for a capsule id matching neither capsule. The log and scroll still
                // run.
                ScrollingActionTelemetry.GO_TO_GOD_KNOWS_WHERE
            }
        }

        TeamsLogger.debug(
            "NativeMessage",
            "clicked on ${telemetry.name} capsule: for messageId = " +
                button.button.messageIdAfterBanner
        )
        // Scroll first, then dismiss. Dismissing also recomputes accessibility traversal.
        goToSpecificMessage(
            messageId = button.button.messageIdAfterBanner.toUuid(),
            telemetry = telemetry
        )
        dismissNewItemCapsule(button, capsule)
    }

    private fun observeNewMessageCapsuleFound() {
        TeamsLogger.debug("NativeMessage", "New Message Capsule just arrived")
        messageViewModel.onNewMessageButtonFound.observe(viewLifecycleOwner) { newMessageCapsule ->
            val messageId = newMessageCapsule.button.messageIdAfterBanner
            val messagePosition = messageViewModel.getMessagePositionById(messageId)
            // The new-message capsule appears only if its message is not completely visible. The
            // reply capsule below is always shown.
            if (!binding.messageList.isItemViewCompletelyVisible(messagePosition)) {
                showNewItemCapsule(newMessageCapsule, binding.newMessageCapsule)
            }
        }
    }

    private fun observeNewRepliesCapsuleFound() {
        messageViewModel.onNewReplyButtonFound.observe(viewLifecycleOwner) { newReplyCapsule ->
            TeamsLogger.debug("NativeMessage", "observeNewRepliesButtonFound() called with: button = $newReplyCapsule")
            showNewItemCapsule(newReplyCapsule, binding.newReplyCapsule)
        }
    }

    private fun updateNewItemCapsuleIcon(button: NewButton, newItemCapsule: AppCompatButton) {
        newItemCapsule.setCompoundDrawablesWithIntrinsicBounds(
            getNewButtonCaretIcon(button),
            0,
            0,
            0
        )
    }

    /**
     * get the newReply/newMessages button caret icon depending on whether the message after the banner
     * is scrolled past the top of the list or not
     */
    private fun getNewButtonCaretIcon(button: NewButton): Int {
        // An up arrow means the message is above the viewport; otherwise a down arrow is used.
        return if (binding.messageList.isItemScrolledPastTop(messageViewModel.getMessagePositionById(button.messageIdAfterBanner))
        ) {
            R.drawable.ic_message_arrow_up
        } else {
            R.drawable.ic_arrow_down_16_white
        }
    }

    private fun handleExternalShare() {
        val content = dualPaneViewModel.pendingSharedContent
        if (content != null) {
            // Consume the content so it is not dispatched again
            dualPaneViewModel.pendingSharedContent = null
            didHandleSharedContent = true
            updateExternalShare(content)
        }
    }

    /**
     * Still true after the pending content has been consumed by handleExternalShare.
     */
    private fun hasOrHadSharedContent(): Boolean =
        didHandleSharedContent || dualPaneViewModel.pendingSharedContent != null

    private fun initMessageToolbarButtons() {
        resetMessageToolbarButtons()
        // The popup menu is not set up while in edit mode.
        if (!isInEditMode()) {
            initPopupMenu()
        }
    }

    private fun resetMessageToolbarButtons() {
        // The toolbar must contain spaceActivity. A missing view fails here because the result is
        // typed non-null.
        val activityButton: View = toolbarBinding.root.findViewById(R.id.spaceActivity)
        if (activityButton.visibility == View.VISIBLE) {
            activityButton.visibility = View.GONE
        }
    }
}
