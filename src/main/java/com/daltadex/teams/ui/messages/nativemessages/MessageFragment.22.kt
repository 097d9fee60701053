package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MessageActionSourceType
import com.daltadex.scf.commonhead.models.MessageActionType
import com.daltadex.scf.commonhead.models.MessageDetailsActivityType
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.TranslationStatus
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.util.HtmlUtils
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class MessageFragment : SendMessageUiManager(), BackPressedListener, HandleTouchEvent,
    MeetingRecordingActions, ReactionEvent, IMessageScrollMediator {

    private companion object {
        private const val INITIAL_TRANSLATION_RETRY_DELAY_MS = 200L
    }

    private var translationScrollListener: RecyclerView.OnScrollListener? = null

    private fun updateHasTranslatableMessagesState() {
        conversationInfoViewModel.setHasTranslatableMessages(messageViewModel.hasTranslatableMessages())
    }

    private fun observeTranslationRequests() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from scratch when it
            // is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectTranslationRequests(this@MessageFragment)
            }
        }
    }

    private fun handleSpaceTranslationRequest(languageCode: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            spaceTranslationRequest(languageCode, this@MessageFragment)
        }
    }

    private fun handleSingleMessageTranslation(messageId: String, languageCode: String) {
        // Only ON_DEVICE_ONLY can translate offline. Every other mode reports an error and stops
        // when there is no network.
        if (mobileSettingsViewModel.translationMode != MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY &&
            !networkConnection.isConnected()
        ) {
            TeamsLogger.warn("NativeMessage", "Translation failed: No network connection")
            translationErrorDialogHelper.showTranslationError()
            return
        }

        val uuid = messageId.toUuid()
        val position = messageViewModel.getMessagePositionById(uuid)
        // -1 means the message is not in the list. Rows with no text are skipped.
        if (position != -1) {
            val messageDetails = messageAdapter.getItem(position)
            val messageText = messageDetails?.messageDetails?.messageText ?: ""
            if (messageText.length > 0) {
                handleMessageTranslate(uuid, messageText)
            }
        }
    }

    private fun setupScrollBasedTranslation() {
        // The initial ScrollEvent(0, 0, now) reaches the collector as soon as it starts, before
        // any scrolling.
        val scrollEventFlow = MutableStateFlow(ScrollEvent(0, 0, System.currentTimeMillis()))

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectScrollEvents(scrollEventFlow, this@MessageFragment)
            }
        }

        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (shouldTranslateOnScroll()) {
                    // A StateFlow keeps only the latest value, so a slow collector sees the newest
                    // scroll and skips the ones between.
                    scrollEventFlow.value = ScrollEvent(dx, dy, System.currentTimeMillis())
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (shouldTranslateOnScroll()) {
                            // Each return to idle launches its own translation pass, separate from
                            // the scroll-event flow.
                            viewLifecycleOwner.lifecycleScope.launch {
                                translateOnScrollIdle(this@MessageFragment)
                            }
                        }
                    }
                }
            }
        }

        translationScrollListener = listener
        binding.messageList.addOnScrollListener(listener)
    }

    private fun shouldTranslateOnScroll(): Boolean {
        // ON_DEVICE_ONLY needs only a chosen on-device language. The server modes need the
        // preference enabled and a language selected.
        val isTranslationEnabled = when (mobileSettingsViewModel.translationMode) {
            MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY -> {
                mobileSettingsViewModel.onDeviceTranslationLanguageCode.isNotEmpty()
            }
            MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
            MobileSettingsViewModel.TranslationMode.SERVER_ONLY -> {
                val setting = mobileSettingsViewModel.translationSettingPreferences
                setting.enabled && !isLanguageNotSelected(setting, requireContext())
            }
        }

        // All three conditions must hold. Live translation is a per-conversation switch checked
        // last.
        return mobileSettingsViewModel.isAnyMessageTranslationEnabled() &&
            isTranslationEnabled &&
            conversationInfoViewModel.isLiveTranslationEnabled()
    }

    private fun translateVisibleMessages() {
        val layoutManager = binding.messageList.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // Either end is NO_POSITION when the list is empty or not yet laid out.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION ||
            lastVisibleItemPosition == RecyclerView.NO_POSITION
        ) {
            return
        }

        val messagesTolTranslate = mutableListOf<Pair<UUID, String>>()

        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val messageListRow = messageAdapter.getItem(i)

            if (messageListRow?.type == MessagesListRowType.Message) {
                val messageDetails = messageListRow.messageDetails

                // Only untranslated, unedited, normal messages without cards qualify. Their text
                // must be non-empty and not just code blocks or links.
                if (messageDetails.translation.status != TranslationStatus.Translated &&
                    messageDetails.messageActivityType == MessageDetailsActivityType.NormalMessage &&
                    messageDetails.isEdit.not() &&
                    messageDetails.cards.size == 0 &&
                    !messageDetails.messageText.isNullOrEmpty() &&
                    !HtmlUtils.hasOnlyCodeBlocks(messageDetails.messageText) &&
                    !HtmlUtils.containsOnlyLinks(messageDetails.messageText)
                ) {
                    messagesTolTranslate.add(Pair(messageDetails.messageId, messageDetails.messageText))
                }
            }
        }

        // The third argument marks these as bulk translations of visible rows, unlike
        // single-message requests.
        messagesTolTranslate.forEach { (messageId, messageText) ->
            handleMessageTranslate(messageId, messageText, true)
        }
    }

    internal fun revertVisibleMessagesToOriginal() {
        val layoutManager = binding.messageList.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION ||
            lastVisibleItemPosition == RecyclerView.NO_POSITION
        ) {
            return
        }

        val messagesToRevert = mutableListOf<UUID>()

        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            val messageListRow = messageAdapter.getItem(i)

            if (messageListRow?.type == MessagesListRowType.Message) {
                val messageDetails = messageListRow.messageDetails
                // Only rows whose translation status is Translated are reverted. Pending or failed
                // ones are left as they are.
                if (messageDetails.translation.status == TranslationStatus.Translated) {
                    messagesToRevert.add(messageDetails.messageId)
                }
            }
        }

        // Each message is reverted through the same HideTranslation action as a long-press, one
        // call per message.
        messagesToRevert.forEach { messageId ->
            messageActionsViewModel.messageAction(
                messageId,
                MessageActionType.HideTranslation,
                MessageActionSourceType.LongPress
            )
        }

        // Logs only when something was reverted, so empty passes leave no log entry.
        if (messagesToRevert.isNotEmpty()) {
            TeamsLogger.info(
                "NativeMessage",
                "Reverting ${messagesToRevert.size} translated messages"
            )
        }
    }

    private fun checkAndTriggerTranslationOnResume() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits 100 ms before reading the settings, then relies on the retry loop if the list
            // is still not laid out.
            delay(100)

            val isLiveTranslationEnabled = conversationInfoViewModel.isLiveTranslationEnabled()
            // Same mode check as shouldTranslateOnScroll, but without the
            // isAnyMessageTranslationEnabled condition.
            val hasTranslatableMessages = when (mobileSettingsViewModel.translationMode) {
                MobileSettingsViewModel.TranslationMode.ON_DEVICE_ONLY ->
                    mobileSettingsViewModel.onDeviceTranslationLanguageCode.isNotEmpty()
                MobileSettingsViewModel.TranslationMode.BOTH_ENABLED,
                MobileSettingsViewModel.TranslationMode.SERVER_ONLY -> {
                    val translationSetting = mobileSettingsViewModel.translationSettingPreferences
                    translationSetting.enabled && !isLanguageNotSelected(translationSetting, requireContext())
                }
            }

            if (isLiveTranslationEnabled && hasTranslatableMessages) {
                translateVisibleMessagesWithRetry()
            }
        }
    }

    // Waits with exponential backoff until the list has laid out visible items, then translates them.
    private suspend fun translateVisibleMessagesWithRetry(maxRetries: Int = 3) {
        repeat(maxRetries) { attempt ->
            val layoutManager = binding.messageList.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()

                // Both positions are NO_POSITION until the list has laid out rows, so translating
                // earlier would find nothing.
                if (firstVisible != RecyclerView.NO_POSITION &&
                    lastVisible != RecyclerView.NO_POSITION) {
                    translateVisibleMessages()
                    return
                }
            }

            // Backoff doubles per attempt: attempts 0, 1 and 2 wait 200, 400 and 800 ms, up to
            // 1400 ms in all. The wait also follows the last attempt, after which the method
            // returns without translating.
            val delayTime =
                INITIAL_TRANSLATION_RETRY_DELAY_MS * (1 shl attempt)
            delay(delayTime)
        }
    }
}
