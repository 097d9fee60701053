package com.daltadex.teams.ui.messages.nativemessages

import android.os.Bundle
import com.daltadex.scf.commonhead.models.MessagesListScrollReason
import com.daltadex.scf.commonhead.models.ReminderMenuItem
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import com.daltadex.teams.ui.sharing.ForwardRecordingContainerItem
import com.daltadex.teams.ui.views.BackPressedListener

open class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent,
        MeetingRecordingActions, ReactionEvent, IMessageScrollMediator {

    /**
     * Sentinel for "no target row". Any valid adapter index is greater.
     */
    private val noPosition = -1

    /**
     * The defaults describe a hidden sheet with no message selected.
     */
    data class MessageActionsSheetContent(
        val messageItem: MessageItem? = null,
        val showSheet: Boolean = false,
    )

    /**
     * The defaults give a hidden sheet with no reminder options.
     */
    data class EditReminderSheetContent(
        val reminderMenuItems: List<ReminderMenuItem> = emptyList(),
        val messageItem: MessageItem? = null,
        val showSheet: Boolean = false,
    )

    private data class ScrollEvent(
        val dx: Int,
        val dy: Int,
        val timestamp: Long,
    )

    companion object {
        fun makeBundle(
                conversationId: String,
                messageId: String,
                rootMessageId: String,
                isMessagePeek: Boolean,
                isIMC: Boolean,
                isWebinarChat: Boolean,
                isImcClosed: Boolean,
                isSummarizeUnread: Boolean,
                containerId: String,
                smsChatId: String,
                isFromGuestCall: Boolean,
                isOpenSpaceWithUri: Boolean,
                spaceUri: String,
                forwardRecordingContainerItem: ForwardRecordingContainerItem?,
                forwardMessageItem: ForwardMessageItem?
        ): Bundle {
            val args = Bundle()
            // Several keys differ from the parameter names: messageId goes to "activityId", isIMC
            // to "isMeetingContainerChat", isSummarizeUnread to "isSummarizedUnread" and
            // isOpenSpaceWithUri to "isSpaceView". Readers must use these keys.
            args.putSerializable("conversationId", conversationId)
            args.putString("activityId", messageId)
            args.putString("rootMessageId", rootMessageId)
            args.putBoolean("isMessagePeek", isMessagePeek)
            args.putBoolean("isMeetingContainerChat", isIMC)
            args.putBoolean("isWebinarChat", isWebinarChat)
            args.putBoolean("isImcClosed", isImcClosed)
            args.putBoolean("isSummarizedUnread", isSummarizeUnread)
            args.putSerializable("containerId", containerId)
            args.putString("smsChatId", smsChatId)
            args.putBoolean("isFromGuestCall", isFromGuestCall)
            args.putBoolean("isSpaceView", isOpenSpaceWithUri)
            args.putString("spaceUri", spaceUri)
            // Both forward items may be null. The key is still written, with a null value.
            args.putParcelable("forwardRecordingContainerItem", forwardRecordingContainerItem)
            args.putParcelable("forwardMessageItem", forwardMessageItem)
            return args
        }
    }

    // Class encapsulating all the logic to send scroll telemetry for the native messages list
    inner class ScrollingTelemetryTimer {
        private var startTime: Long? = null

        var reason: MessagesListScrollReason? = null
            private set
        var expectedIndex = noPosition
            private set

        /**
         * Reasons rejected by isSupportedReason return before the lock and leave any running timer
         * and its reason unchanged.
         */
        fun startTime(reason: MessagesListScrollReason, expectedIndex: Int = noPosition) {
            if (!isSupportedReason(reason)) return
            synchronized(this) {
                // A second start replaces the running timer's reason, index and start time. The
                // earlier timing is dropped with only this warning.
                if (this.reason != null) {
                    TeamsLogger.warn("NativeScrollTelemetry", "Starting scroll timer for reason $reason but it was already started for reason ${this.reason}.")
                }
                TeamsLogger.debug("NativeScrollTelemetry", "Starting scrolling timer for $reason")
                this.reason = reason
                this.expectedIndex = expectedIndex
                startTime = System.currentTimeMillis()
            }
        }

        /**
         * Reads reason, start time and expected index under the same lock as startTime(), so a
         * restart can't mix two timings. The reads happen before reset() clears them; for example,
         * a start at 1000 ms and a send at 1350 ms report 350.
         */
        fun sendTelemetry() {
            synchronized(this) {
                val reason = this.reason
                if (reason != null) {
                    val startTime = this.startTime
                    if (startTime != null) {
                        val duration = System.currentTimeMillis() - startTime
                        val isUserInitiated = isUserInitiated()
                        val isExpectedResult = isScrollingAtExpectedPosition()
                        TeamsLogger.debug(
                            "NativeScrollTelemetry",
                            "sendTelemetry: duration=$duration, userInit=$isUserInitiated, reason=$reason, isExpectedResult=$isExpectedResult"
                        )
                        messageViewModel.messagesListVM.sendScrollingMetrics(
                            reason,
                            isUserInitiated,
                            false,
                            duration,
                            isExpectedResult
                        )
                    } else {
                        TeamsLogger.warn("NativeScrollTelemetry", "Attempting to send scroll telemetry but the timer was never started.")
                    }
                } else {
                    TeamsLogger.warn("NativeScrollTelemetry", "Attempting to send scroll telemetry but no MessagesListScrollReason was set.")
                }
                // Always clears state, even when nothing was sent, so each start/send pair stands
                // alone and a stray send can't reuse an old start time.
                reset()
            }
        }

        private fun isUserInitiated(): Boolean {
            return when (reason) {
                MessagesListScrollReason.KeyboardChanged,
                MessagesListScrollReason.NewMessageButtonPressed,
                MessagesListScrollReason.NewReplyButtonPressed,
                MessagesListScrollReason.ScrollToBottomButtonPressed,
                MessagesListScrollReason.MessageSent,
                MessagesListScrollReason.PinnedBannerPressed,
                MessagesListScrollReason.GoToQuoteMessagePressed,
                MessagesListScrollReason.EditMessage -> true
                MessagesListScrollReason.Initialized,
                MessagesListScrollReason.RowsChanged,
                MessagesListScrollReason.SizeChanged,
                MessagesListScrollReason.ViewPopped,
                MessagesListScrollReason.HighlightedMessageChanged,
                null -> false
            }
        }

        /**
         * MessageSent and EditMessage count as user-initiated in isUserInitiated(), but this list
         * rejects them, so they never start a timer.
         */
        private fun isSupportedReason(reason: MessagesListScrollReason): Boolean {
            return when (reason) {
                MessagesListScrollReason.KeyboardChanged,
                MessagesListScrollReason.NewMessageButtonPressed,
                MessagesListScrollReason.NewReplyButtonPressed,
                MessagesListScrollReason.ScrollToBottomButtonPressed,
                MessagesListScrollReason.PinnedBannerPressed,
                MessagesListScrollReason.GoToQuoteMessagePressed,
                MessagesListScrollReason.Initialized -> true
                MessagesListScrollReason.MessageSent,
                MessagesListScrollReason.EditMessage,
                MessagesListScrollReason.RowsChanged,
                MessagesListScrollReason.SizeChanged,
                MessagesListScrollReason.ViewPopped,
                MessagesListScrollReason.HighlightedMessageChanged -> false
            }
        }

        /**
         * Must run before reset(), because it reads reason and expectedIndex.
         */
        private fun isScrollingAtExpectedPosition(): Boolean {
            return when (reason) {
                MessagesListScrollReason.MessageSent,
                MessagesListScrollReason.EditMessage,
                MessagesListScrollReason.RowsChanged,
                MessagesListScrollReason.SizeChanged,
                MessagesListScrollReason.ViewPopped,
                MessagesListScrollReason.HighlightedMessageChanged,
                null -> false
                MessagesListScrollReason.KeyboardChanged,
                MessagesListScrollReason.ScrollToBottomButtonPressed,
                MessagesListScrollReason.Initialized -> {
                    // Reasons that aim at the newest content count as a hit when the list ends at
                    // the bottom.
                    binding.messageList.isScrolledToBottom
                }
                MessagesListScrollReason.NewMessageButtonPressed,
                MessagesListScrollReason.NewReplyButtonPressed,
                MessagesListScrollReason.PinnedBannerPressed,
                MessagesListScrollReason.GoToQuoteMessagePressed -> {
                    // Reasons that target a row count as a hit only if an index was passed to
                    // startTime() and that row is fully on screen. The default noPosition always
                    // gives false.
                    expectedIndex > noPosition && binding.messageList.isItemViewCompletelyVisible(expectedIndex)
                }
            }
        }

        private fun reset() {
            startTime = null
            reason = null
            expectedIndex = noPosition
        }
    }
}
