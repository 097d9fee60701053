package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.scf.commonhead.models.MessageState
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.PinnedMessageBanner
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.ecm.ECMTelemetryUtils
import com.daltadex.teams.ui.ecm.EcmConnectionSource
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.wrapper.R
import java.util.UUID

open class MessageFragment : SendMessageUiManager(),
    BackPressedListener, HandleTouchEvent,
    MeetingRecordingActions, ReactionEvent, IMessageScrollMediator {

    private var isIMCThread: Boolean = false
    private var isAvailableHeightTooSmall: Boolean = false
    private var isOpenSpaceWithUri: Boolean = false
    private var rootMessageId: UUID? = null

    /**
     * Persistent Chat Banner

     */

    private fun setPersistentChatBanner() {
        val persistentChatBanner = binding.persistentChatBanner

        // The composition lives with the view, not the fragment, so it is disposed when the view
        // is destroyed.
        persistentChatBanner.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )

        persistentChatBanner.setContent {
            WebexTeamsTheme(toolkitThemeType = toolkitThemeType) {
                PersistentChatBannerContent(
                    messageFragment = this
                )
            }
        }
        setPersistentChatBannerAccessibility()
    }

    private fun setPersistentChatBannerAccessibility() {
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            // The banner is read before the message list.
            binding.persistentChatBanner.accessibilityTraversalBefore =
                binding.messageList.id
            binding.messageList.accessibilityTraversalAfter =
                binding.persistentChatBanner.id
        }
    }

    private fun dismissPersistentChatBanner() {
        val persistentChatBanner = binding.persistentChatBanner
        persistentChatBanner.visibility = View.GONE
        bannerViewModel.dismissBanner()

        // The pinned banner is now gone, so the traversal order is rebuilt around the unsent
        // banner's current state.
        val unsentBannerVisible = binding.unsentMessagesSummaryBanner.visibility == View.VISIBLE
        updateUnsentBannerAccessibilityTraversal(unsentBannerVisible)
    }

    /**
     * Accessibility traversal order:
     * 1. Pinned banner
     * 2. Unsent banner
     * 3. Message list
     */
    private fun updateUnsentBannerAccessibilityTraversal(visible: Boolean) {
        // This returns early when the fragment is detached, because requireContext would throw.
        if (!isAdded || !AccessibilityUtil.isAccessibilityEnabled(requireContext())) return

        // The pinned banner takes part in the order only in IMC spaces outside a thread.
        val pinnedBannerIsVisible =
            if (isIMC() && !isIMCThread) binding.persistentChatBanner.visibility == View.VISIBLE
            else false
        if (visible) {
            binding.messageList.accessibilityTraversalAfter = binding.unsentMessagesSummaryBanner.id
            if (pinnedBannerIsVisible) {
                binding.persistentChatBanner.accessibilityTraversalBefore =
                    binding.unsentMessagesSummaryBanner.id
                binding.unsentMessagesSummaryBanner.accessibilityTraversalAfter =
                    binding.persistentChatBanner.id
            } else {
                // A stale link is cleared so a hidden pinned banner is not reached first.
                binding.unsentMessagesSummaryBanner.accessibilityTraversalAfter = View.NO_ID
            }
        } else {
            // The unsent banner is gone, so its link is removed and the order falls back to pinned
            // banner, then list.
            binding.unsentMessagesSummaryBanner.accessibilityTraversalAfter = View.NO_ID
            if (pinnedBannerIsVisible) {
                binding.persistentChatBanner.accessibilityTraversalBefore =
                    binding.messageList.id
                binding.messageList.accessibilityTraversalAfter =
                    binding.persistentChatBanner.id
            } else {
                binding.messageList.accessibilityTraversalAfter = View.NO_ID
            }
        }
        applyAccessibilityTraversal()
    }

    /**
     * Unsent Messages Summary Banner
     */

    private fun setupUnsentMessagesSummaryBanner() {
        val unsentBanner = binding.unsentMessagesSummaryBanner
        unsentBanner.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        updateUnsentMessagesSummaryBanner()
    }

    private fun updateUnsentMessagesSummaryBanner() {
        val messages = messageViewModel.messageListRow
        val failedIndices = messages.indices.filter {
            // Only message rows in Failure state with a non-empty send-state message count as
            // unsent.
            messages[it].type == MessagesListRowType.Message && messages[it].messageDetails.state == MessageState.Failure && messages[it].messageDetails.sendStateMessage.length > 0
        }
        val unsentCount = failedIndices.size
        if (unsentCount >= 1) {
            val bannerLabel: String = if (unsentCount == 1) {
                getString(R.string.LS_singleMessageFailedBanner)
            } else {
                // The "{{0}}" placeholder takes the count, so three failures put "3" into the
                // text.
                getString(R.string.LSP_multipleMessagesFailedBanner).replace("{{0}}", unsentCount.toString())
            }

            binding.unsentMessagesSummaryBanner.visibility = View.VISIBLE
            binding.unsentMessagesSummaryBanner.setContent {
                WebexTeamsTheme(toolkitThemeType = toolkitThemeType) {
                    UnsentMessagesSummaryBannerContent(
                        messageFragment = this,
                        message = bannerLabel,
                        failedIndices = failedIndices
                    )
                }
            }
            updateUnsentBannerAccessibilityTraversal(true)
        } else {
            binding.unsentMessagesSummaryBanner.visibility = View.GONE
            updateUnsentBannerAccessibilityTraversal(false)
        }
    }


    internal fun scrollToFirstUnsentMessage(failedIndices: List<Int>) {
        if (failedIndices.isNotEmpty()) {
            val first = failedIndices.first()
            // The first index is the oldest failed row in list order.
            binding.messageList.scrollAndHighlight(first)
        }
    }

    fun redirectToContentFragment(
        provider: ECMProvider,
        ecmConnectionSource: EcmConnectionSource
    ) {
        navigateOrCatch(
            findNavController(),
            context,
            MessageFragmentDirections.actionMessageFragmentToEcmContentFragment(
                ecmConnectionSource,
                ECMTelemetryUtils.getContentType(provider)
            ).apply {
                setConversationId(this@MessageFragment.conversationId.toString())
                setSharedLink(ecmOptionsViewModel.sharedLink)
                setMessageId(this@MessageFragment.messageId.toString())
            }
        )
    }

    private fun handlePinnedMessageBannerVisibility() {
        val pinnedMessageBanner: PinnedMessageBanner? = pinnedMessageBannerViewModel.pinnedMessageBanner.value
        if (pinnedMessageBanner == null) return
        // The banner is shown only when the model asks for it, no thread root is open, and the
        // list sits at its newest message.
        val isBannerVisible =
            pinnedMessageBanner.showBanner && isInvalidUuid(rootMessageId) && binding.messageList.isScrolledToBottom
        when (isBannerVisible) {
            true -> showPinningBanner()
            false -> hidePinningBanner()
        }
    }

    private fun showPinningBanner() {
        // A cramped layout keeps the banner gone instead of animating it in.
        if (isAvailableHeightTooSmall) {
            binding.pinningMessageBanner.visibility = View.GONE
            return
        }
        // An already visible banner is not slid in again.
        if (binding.pinningMessageBanner.visibility == View.VISIBLE) {
            return
        }

        val animation = AnimationUtils.loadAnimation(requireContext(), com.daltadex.teams.R.anim.slide_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The toolbar shadow is dropped while the banner slides in under it. Hiding
                // restores toolbarElevation.
                getToolbarBinding().appbar.elevation = 0.0f
            }

            override fun onAnimationEnd(animation: Animation) {
                // The height may have become too small while the slide ran, so it is checked again
                // before showing the banner.
                if (!isAvailableHeightTooSmall) {
                    binding.pinningMessageBanner.visibility = View.VISIBLE
                }
                binding.pinningMessageBanner.clearAnimation()
                val datePillTop = ViewUtils.getRelativeTop(binding.floatingDatePill)
                val messageTop = ViewUtils.getRelativeTop(binding.pinningMessageBanner)
                val messageBottom = messageTop + binding.pinningMessageBanner.measuredHeight
                // The date pill keeps its distance from the banner top and moves down by the
                // banner height. With banner top 100, height 48 and pill top 110, the offset is 10
                // and the pill goes to 148 + 10 = 158.
                val datePillOffset = datePillTop - messageTop
                updateFloatingPill(messageBottom + datePillOffset)
            }

            override fun onAnimationRepeat(animation: Animation) {
                // NO-OP
            }
        })
        // A new slide starts only when no animation is attached. The end callback clears the
        // animation, which lets the next slide run.
        if (binding.pinningMessageBanner.animation == null) {
            binding.pinningMessageBanner.startAnimation(animation)
        }
    }

    private fun hidePinningBanner() {
        // An already hidden banner is left alone.
        if (binding.pinningMessageBanner.visibility == View.GONE) {
            return
        }
        val animation = AnimationUtils.loadAnimation(requireContext(), com.daltadex.teams.R.anim.slide_up)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // NO-OP
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.pinningMessageBanner.visibility = View.GONE
                getToolbarBinding().appbar.elevation = toolbarElevation
                binding.pinningMessageBanner.clearAnimation()

                val datePillTop = ViewUtils.getRelativeTop(binding.floatingDatePill)
                val messageTop = ViewUtils.getRelativeTop(binding.pinningMessageBanner)
                val messageBottom = messageTop + binding.pinningMessageBanner.measuredHeight
                // This reverses the shift made on show: the distance is measured from the banner
                // bottom and re-applied from the banner top. With banner top 100, height 48 and
                // pill top 158, the offset is 10 and the pill goes to 110.
                val datePillOffset = datePillTop - messageBottom
                updateFloatingPill(messageTop + datePillOffset)
            }

            override fun onAnimationRepeat(animation: Animation) {
                // NO-OP
            }
        })
        // As on show, a running animation is not replaced.
        if (binding.pinningMessageBanner.animation == null) {
            binding.pinningMessageBanner.startAnimation(animation)
        }
    }

    private fun toggleLogoView() {
        // The pane is closed when there is no valid conversation or SMS chat and the space was not
        // opened by URI.
        if (isInvalidUuid(conversationId) && isInvalidUuid(smsChatId) && !isOpenSpaceWithUri) {
            (activity as? TeamsActivity)?.closePane()
        }

        (isConversationIdSet() && isValidUuid(conversationId) || isValidUuid(smsChatId))
            .let(::updateContent)
    }

    private fun updateContent(showContent: Boolean) {
        viewWithTeamsToolbar.findViewById<View?>(com.daltadex.teams.R.id.appbar)?.let { view ->
            view.visibility =
                if (TestUtils.isInstrumentation() || showContent) View.VISIBLE else View.GONE
        }

        // The logo is hidden when content shows or on compact devices.
        binding.hideLogoView = (showContent || deviceInfoManager.isCompactDevice(requireActivity()))
    }
}
