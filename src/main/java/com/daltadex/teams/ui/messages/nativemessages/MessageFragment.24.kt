package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.doOnPreDraw
import com.daltadex.scf.commonhead.models.MessageSendValidationResult
import com.daltadex.scf.commonhead.models.MessageSendValidationResultType
import com.daltadex.scf.commonhead.models.MessagesListScrollReason
import com.daltadex.scf.commonhead.models.ScheduledMessageDetails
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.ai.OnDeviceAIMetrics
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.messages.nativemessages.model.UiConfigChangeState
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.ui.views.isValidMessagePosition
import com.daltadex.teams.util.DeviceInfoManager
import java.util.UUID

open class MessageFragment :
	SendMessageUiManager(),
	BackPressedListener,
	HandleTouchEvent,
	MeetingRecordingActions,
	ReactionEvent,
	IMessageScrollMediator {

	/**
	 * Started only for the initial scroll, with reason Initialized.
	 */
	private val scrollingTimer = ScrollingTelemetryTimer()

	internal val shouldShowSmartReplyChips: MutableState<Boolean> = mutableStateOf(false)

	override fun editScheduledMessage(scheduledMessageDetails: ScheduledMessageDetails) {

		// Runs the success path first so the input, banner and smart reply state are reset before
		// the draft is loaded; doing it after would wipe the loaded draft.
		val updatedValidationResult = MessageSendValidationResult()
		updatedValidationResult.validationResult = MessageSendValidationResultType.Success
		onMessageSentResult(updatedValidationResult)

		messageViewModel.scheduleMessageItem.setEditScheduledMessage(true)
		messageViewModel.scheduleMessageItem.setDraftId(scheduledMessageDetails.scheduledMessageId)
		val draftInfo = messageViewModel.getDraftInfo(scheduledMessageDetails.scheduledMessageId)
		messageViewModel.prepareMentions(draftInfo)
		updateMessageInput(binding.sendMessageLayoutContainer, draftInfo)

		messageInputActionMenuAdapter.submitList(messageViewModel.messageInputActions)
	}

	override fun updateScheduledMessageTime(scheduledMessageId: UUID) {
		showMessageSchedulingBanner(scheduledMessageId = scheduledMessageId)
	}

	override fun onMessageSentResult(messageSendValidationResult: MessageSendValidationResult) {
		// A non-success result leaves the input untouched and shows the alert's title and message.
		if (messageSendValidationResult.validationResult == MessageSendValidationResultType.Success) {
			takeScrollAction(ScrollingAction.ScrollToBottomModerated)
			updateShareShortcuts()
			resetMessageSchedulingBanner()
			composeViewController.resetMessageInput()
			messageInputActionMenuAdapter.submitList(messageViewModel.messageInputActions)

			// Reset the toolbar icon after sending the message
			updateToolbarIconForEdit(false)

			// Only clear the smart reply state if smart reply is enabled.
			if (isSmartReplyEnabled) {
				shouldShowSmartReplyChips.value = false
				setMessageHasText(false)

				smartReplyCoordinatorViewModel.clearConversation()
				smartReplyCoordinatorViewModel.clearState()
			}
		} else {
			messageViewModel.showMessageInputErrorDialog(
				messageSendValidationResult.messageAlert.title,
				messageSendValidationResult.messageAlert.message,
			)
		}
	}
	override val screenInfo: DeviceInfoManager
		get() = deviceInfoManager

	/**
	 * The saved state is restored later through ScrollToConfigChangeMessage when rows are added
	 * again.
	 */
	override fun saveScrollStateBeforeNavigation() {
		val state = binding.messageList.getCurrentScrollState()
		messageViewModel.setUiConfigChangedState(state)
	}

	override fun onNotifyReferenceUpdate(messageId: UUID) {
		if (messageViewModel.messageReferenceHolder.get().isReferenceChangeConfirmed(messageId)) {
			TeamsLogger.debug(
				"NativeScroll",
				"A NewReferencePoint arrival confirmed for messageId: $messageId to " +
					"${messageViewModel.messageReferenceHolder.get().scrollingActionTelemetry.name}",
			)
		} else {
			TeamsLogger.debug(
				"NativeScroll",
				"A mismatch in NewReferencePoint indicates somethings has gone wrong for messageId $messageId to " +
					"${messageViewModel.messageReferenceHolder.get().scrollingActionTelemetry.name}",
			)
			// A mismatch drops the pending reference so later additions fall through to the
			// default scroll.
			messageViewModel.messageReferenceHolder.reset()
		}
	}

	/**
	 * Every change also refreshes the unsent-messages banner, and an update also makes the list
	 * visible.
	 */
	override fun onNotifyUpdate(index: Int) {
		messageAdapter.notifyItemChanged(index)
		binding.messageList.showMessageList()
		updateUnsentMessagesSummaryBanner()
	}

	override fun onNotifyRemove(index: Int) {
		messageAdapter.notifyItemRemoved(index)
		updateUnsentMessagesSummaryBanner()
	}

	override fun onNotifyAddition(index: Int) {
		messageAdapter.notifyItemInserted(index)
		updateUnsentMessagesSummaryBanner()
		// Order of precedence: restoring a saved config-change state, then an overseas message
		// request, then a pending reference jump, then the first open, and otherwise the moderated
		// bottom scroll.
		val uiConfigChangeState = messageViewModel.uiConfigChangedState
		if (uiConfigChangeState.isValid()) {
			takeScrollAction(ScrollingAction.ScrollToConfigChangeMessage(messageViewModel.uiConfigChangedState))
		} else if (messageId.isValidUuid()) {
			TeamsLogger.debug("NativeScroll", "Handling overseas messages request addition")
			binding.messageList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

				override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
					// Removes itself first so the scroll runs once, on the first layout after the
					// insert, when the new rows have positions.
					v.removeOnLayoutChangeListener(this)
					takeScrollAction(
						ScrollingAction.ScrollToOverseasMessage(messageViewModel.getMessagePositionById(messageId)),
					)

					// The holder is kept unless this message is the confirmed reference, so an
					// unrelated layout cannot clear a pending jump.
					val isSourceLoaded = messageViewModel.messageReferenceHolder.get().isReferenceChangeConfirmed(messageId)
					if (!isSourceLoaded) {
						return
					}

					messageViewModel.messageReferenceHolder.reset()
				}
			})
		} else if (messageViewModel.messageReferenceHolder.get().isValid) {
			if (messageViewModel.messageReferenceHolder.get().scrollingActionTelemetry == ScrollingActionTelemetry.GO_TO_SOURCE_MESSAGE) {
				// No position check here because ScrollToSourceMessage handles an invalid position
				// itself.
				val sourceMessagePosition = messageViewModel.getMessagePositionById(messageViewModel.messageReferenceHolder.get().newReferenceId)
				takeScrollAction(ScrollingAction.ScrollToSourceMessage(sourceMessagePosition))
			} else {
				val targetMessagePosition = messageViewModel.getMessagePositionById(messageViewModel.messageReferenceHolder.get().newReferenceId)
				// An unresolved quoted position returns without resetting the holder, so a later
				// addition can still complete the jump.
				if (!targetMessagePosition.isValidMessagePosition()) {
					return
				}
				takeScrollAction(ScrollingAction.ScrollToQuotedMessage(targetMessagePosition))
				// Added after the scroll so the check sees the layout that the scroll produced.
				binding.messageList.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

					override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
						v.removeOnLayoutChangeListener(this)

						// Telemetry and the reset happen only once the target row is actually
						// visible; otherwise the holder stays for a later pass.
						val isSourceLoaded = messageViewModel.messageReferenceHolder.get().isValid && binding.messageList.isItemViewVisible(targetMessagePosition)
						if (!isSourceLoaded) {
							return
						}
						TeamsLogger.debug(
							"NativeScroll",
							"A new referenceId arrival confirmed, scrolled to & displayed for messageId: ${messageViewModel.messageReferenceHolder.get().newReferenceId} to " +
								"${messageViewModel.messageReferenceHolder.get().scrollingActionTelemetry.name}",
						)
						handleGoToSpecificMessageTelemetry(messageViewModel.messageReferenceHolder.get().scrollingActionTelemetry, targetMessagePosition)
						messageViewModel.messageReferenceHolder.reset()
					}
				})
			}
		} else if (isInitialSpaceOpen) {
			takeScrollAction(ScrollingAction.InitialScroll)
		} else {
			takeScrollAction(ScrollingAction.ScrollToBottomModerated)
		}
	}

	override fun onNotifyOverseasMessageRequest(messageId: UUID) {
		goToSpecificMessage(
			targetMessageId = messageId,
			scrollingActionTelemetry = ScrollingActionTelemetry.GO_TO_OVERSEAS_MESSAGE,
		)
	}

	override fun getScrollableSize() = messageViewModel.getMessageListRowSize()

	override fun takeScrollAction(scrollingAction: ScrollingAction) {
		when (scrollingAction) {
			is ScrollingAction.InitialScroll -> {
				// Skipped while a saved config-change state is valid so the restore is not
				// overridden by a jump to the bottom.
				if (messageViewModel.uiConfigChangedState.isValid()) {
					return
				}
				scrollingTimer.startTime(MessagesListScrollReason.Initialized)
				binding.messageList.scrollToBottom()
				binding.messageList.showMessageList()
			}

			is ScrollingAction.ScrollToPinnedMessage, is ScrollingAction.ScrollToNewReplyMessage, is ScrollingAction.ScrollToNewMessage, is ScrollingAction.ScrollToQuotedMessage -> {
				// All four action types here must implement IScrollToTargetMessage or the cast
				// throws.
				binding.messageList.scrollAndHighlight((scrollingAction as IScrollToTargetMessage).targetPosition)
				resetInitialSpaceOpenState()
			}

			is ScrollingAction.KeyboardClosed -> {
				// no-op
			}

			is ScrollingAction.KeyboardOpened -> {
				binding.messageList.scrollToBottom()
			}

			is ScrollingAction.ScrollToOverseasMessage -> {
				binding.messageList.scrollAndHighlight(scrollingAction.overseasMessagePosition)
				binding.messageList.showMessageList()
			}

			ScrollingAction.ScrollToBottomForced -> binding.messageList.scrollToBottom()

			is ScrollingAction.ScrollToBottomModerated -> {
				// Only follows new content when the list is already at the bottom and no restore
				// is pending, so a user reading history is not moved.
				if (!messageViewModel.uiConfigChangedState.isValid() &&
					binding.messageList.isScrolledToBottom()
				) {
					binding.messageList.scrollToBottom()
				}
			}

			is ScrollingAction.ScrollToSourceMessage -> {
				val messageReferenceInfo = messageViewModel.messageReferenceHolder.get()
				if (scrollingAction.sourceMessagePosition.isValidMessagePosition()) {
					binding.messageList.scrollToPositionWithOffset(scrollingAction.sourceMessagePosition, messageReferenceInfo.scrollOffset)
				} else {
					// With no valid position the list is still shown before the next draw; the
					// holder is reset in both branches.
					binding.messageList.doOnPreDraw {
						binding.messageList.showMessageList()
					}
				}
				messageViewModel.messageReferenceHolder.reset()
			}

			is ScrollingAction.ScrollToConfigChangeMessage -> {
				val state = scrollingAction.uiConfigChangeState
				if (!state.isValid()) {
					messageViewModel.setUiConfigChangedState(UiConfigChangeState.EMPTY)
					return
				}

				// Returns without clearing the state, so the next addition callback retries the
				// restore once rows exist.
				if (getScrollableSize() <= 0) {
					return
				}

				binding.messageList.showMessageList()

				if (state.isScrolledToBottom) {
					binding.messageList.scrollToBottom()
				} else {
					val totalMessages = getScrollableSize()
					val position = state.lastMessagePosition
					val offset = state.scrollOffset

					// A saved position outside 0 until the current row count is not used; the list
					// falls back to the bottom.
					if (position != null && position >= 0 && position < totalMessages) {
						if (offset != null) {
							binding.messageList.scrollToPositionWithOffset(position, offset)
						} else {
							binding.messageList.scrollToPosition(position)
						}
					} else {
						binding.messageList.scrollToBottom()
					}
				}

				// The state is cleared now and again 500 ms later, so a state stored in that
				// window is also dropped and cannot trigger a second restore.
				@Suppress("MagicNumber")
				binding.messageList.postDelayed({
					messageViewModel.setUiConfigChangedState(UiConfigChangeState.EMPTY)
				}, 500L)
				messageViewModel.setUiConfigChangedState(UiConfigChangeState.EMPTY)
			}
		}
	}
	private fun goToSpecificMessage(
		spaceId: UUID = conversationId,
		targetMessageId: UUID,
		targetSourceMessageId: UUID? = NULL_UUID,
		scrollingActionTelemetry: ScrollingActionTelemetry,
	) {
		// If the target is already loaded, it scrolls directly; otherwise it records the reference
		// and asks for the messages to be loaded.
		val targetMessagePosition = messageViewModel.getMessagePositionById(targetMessageId)
		if (targetMessagePosition.isValidMessagePosition()) {
			handleGoToSpecificMessageTelemetry(scrollingActionTelemetry, targetMessagePosition)
			TeamsLogger.debug(
				"NativeScroll",
				"A NewReferencePoint already loaded (change request unnecessary) for messageId: $targetMessageId to " +
					"${scrollingActionTelemetry.name}",
			)
			when (scrollingActionTelemetry) {
				ScrollingActionTelemetry.GO_TO_PINNED_MESSAGE -> {
					takeScrollAction(
						ScrollingAction.ScrollToPinnedMessage(targetMessagePosition),
					)
				}

				ScrollingActionTelemetry.GO_TO_QUOTED_MESSAGE -> {
					takeScrollAction(
						ScrollingAction.ScrollToQuotedMessage(targetMessagePosition),
					)
				}

				ScrollingActionTelemetry.GO_TO_OVERSEAS_MESSAGE -> {
					takeScrollAction(
						ScrollingAction.ScrollToOverseasMessage(targetMessagePosition),
					)
				}

				ScrollingActionTelemetry.GO_TO_SOURCE_MESSAGE -> {
					takeScrollAction(
						ScrollingAction.ScrollToSourceMessage(targetMessagePosition),
					)
				}

				ScrollingActionTelemetry.GO_TO_NEW_MESSAGE -> {
					takeScrollAction(
						ScrollingAction.ScrollToNewMessage(targetMessagePosition),
					)
				}

				ScrollingActionTelemetry.GO_TO_NEW_REPLY -> {
					takeScrollAction(
						ScrollingAction.ScrollToNewReplyMessage(targetMessagePosition),
					)
				}

				ScrollingActionTelemetry.GO_TO_GOD_KNOWS_WHERE -> {
					TeamsLogger.info("NativeScroll", "Action not defined for ${scrollingActionTelemetry.name}")
				}

				ScrollingActionTelemetry.GO_TO_CONFIG_CHANGE_MESSAGE -> {
					// NoOp
				}
			}
		} else if (!targetMessagePosition.isValidMessagePosition()) {
			if (messageActionsViewModel.canGoToMessage(spaceId, targetMessageId, targetSourceMessageId)) {
				// The holder is set before the request so the addition callback can find the
				// pending target.
				messageViewModel.messageReferenceHolder.init(
					spaceId,
					targetMessageId,
					scrollingActionTelemetry = scrollingActionTelemetry,
				)
				TeamsLogger.debug(
					"NativeScroll",
					"A NewReferencePoint change is requested for messageId: $targetMessageId to " +
						"${scrollingActionTelemetry.name}",
				)
				messageViewModel.requestToScrollToMessage(targetMessageId)
				messageViewModel.loadAvailableMessages()
			} else {
				TeamsLogger.debug(
					"NativeScroll",
					"A NewReferencePoint change not allowed to be placed for messageId: $targetMessageId to " +
						"${scrollingActionTelemetry.name}",
				)
			}
		}
	}

	override fun handleAiMessageSummary(parentMessageUUID: UUID?, shouldStartSummaryAutomatically: Boolean) {
		// The setting decides between the assistant summary and the actions summary; both get the
		// same arguments.
		if (mobileSettingsViewModel.isMobileAiMessageSummaryEnabled()) {
			handleAIAssistantMessageSummary(parentMessageUUID, shouldStartSummaryAutomatically)
		} else {
			handleAIActionsMessageSummary(parentMessageUUID, shouldStartSummaryAutomatically)
		}
	}

	override fun handleAITranslateOptions() {
		TeamsLogger.debug("AISmartWritingAssistance", "handleAITranslateOptions called")
		OnDeviceAIMetrics.sendAiTranslateButtonClickedEvent("compose_ai_translate_button_clicked")
		// With an empty input only a toast is shown and the options stay closed.
		if (!composeViewController.hasTextMessage()) {
			Toast.makeText(
				context,
				context?.getString(R.string.translate_invalid_input),
				Toast.LENGTH_LONG,
			).show()
			return
		}
		setShowAiTranslateOptions(true)
	}

	override fun handleAIWritingTools() {
		TeamsLogger.debug("AISmartWritingAssistance", "handleAIWritingTools called")
		OnDeviceAIMetrics.sendSmartWriterButtonClickedEvent("compose_smart_writer_button_clicked")
		// With an empty input only a toast is shown and the tools stay closed.
		if (!composeViewController.hasTextMessage()) {
			Toast.makeText(
				context,
				context?.getString(R.string.ai_rewrite_invalid_input),
				Toast.LENGTH_LONG,
			).show()
			return
		}
		setShowAIWritingTools(true)
	}
}
