/*
 * Wraps the message composer layout, inflated as children of this FrameLayout, and exposes it to
 * callers as setters, listener hooks and queries over the text field, send button, mic, voice clip
 * sheet, quote box, attachment list and badge icons. Most methods first check isNewComposeEnabled
 * and, when it is true, do nothing or return a fixed answer, so the flag must be set before the
 * other calls for them to act. A recorded clip's file path travels through the record view's tag:
 * voiceIsReadyToSend or setVoiceClipTag store it, and playVoiceClip reads it back. Fade animations
 * started by showVoiceClipPreview are kept by key in a map, so cancelAnimation can stop them and
 * settle the button states.
 */
package com.daltadex.teams.ui.messages.nativemessages.sendmessage

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.daltadex.scf.commonhead.models.ConversationClassificationLevel
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.models.MessageContent
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessageInputMention
import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.SendMessageBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.mediaplayer.WebexMediaPlayerViewListener
import com.daltadex.teams.ui.messages.MarkerViewModel
import com.daltadex.teams.ui.messages.MessageInputActionMenuAdapter
import com.daltadex.teams.ui.messages.nativemessages.AttachmentContentAdapter
import com.daltadex.teams.ui.messages.nativemessages.MessageViewController
import com.daltadex.teams.ui.messages.nativemessages.MessagesViewModel
import com.daltadex.teams.ui.views.AutoCompleteEditText
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.ui.views.CreateInputConnectionListener
import com.daltadex.teams.ui.views.MentionSpan
import com.daltadex.teams.ui.views.compose.MessageInputViewEvent
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.updateAlphaAnimation

import kotlinx.coroutines.flow.SharedFlow

import unnamed.sendAccessibilityEventWithDelay

class SendMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), MessageViewController {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view; every
     * child is reached only through this binding, and it is created even when the new composer
     * flag is later turned on.
     */
    private val binding: SendMessageBinding =
        SendMessageBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read at each call rather than at construction, so changing it later changes which methods
     * act; it defaults to false, leaving the legacy composer active until a caller sets it.
     */
    var isNewComposeEnabled: Boolean = false

    /**
     * Holds the running fades from showVoiceClipPreview under the keys "HideMicAnimatorGroup1" and
     * "HideMicAnimatorGroup2". Each entry is removed by its own completion lambda, so a key still
     * present means that lambda has not run yet.
     */
    private val animators = HashMap<String, Animator>()

    /**
     * Routes the record view's play button to playVoiceClip, so a tap uses the same tag lookup as
     * external callers.
     */
    private val voiceClipRecordViewListener = object : WebexMediaPlayerViewListener() {
        override fun prepareAndPlayButtonClicked() {
            playVoiceClip()
        }
    }

    /**
     * Plays the file path stored in the record view's tag; if no tag is set or it is not a String,
     * the safe cast yields null and nothing plays.
     */
    fun playVoiceClip() {
        if (!isNewComposeEnabled) {
            val view = binding.voiceClipSheetHolder.recordView
            (view.tag as? String)?.let(view::play)
        }
    }

    fun setSpanColor(spanColor: Int?) {
        if (isNewComposeEnabled) return
        binding.message.spanColor = spanColor
    }

    fun setInputActionMenuAdapter(messageInputActionMenuAdapter: MessageInputActionMenuAdapter) {
        if (isNewComposeEnabled) return
        binding.messageInputActionMenu.adapter = messageInputActionMenuAdapter
    }

    fun disableAutoVoiceClip() {
        if (isNewComposeEnabled) return
        binding.voiceClipSheet.setTimerToCenter()
        binding.voiceClipSheet.setAutoSendDisabled()
    }

    /**
     * Returns null under the new composer, so callers must handle a missing field.
     */
    fun getMessageView(): AutoCompleteEditText? {
        if (isNewComposeEnabled) return null
        return binding.message
    }

    /**
     * Replaces the whole text, puts the cursor after the last character (for "hello", position 5)
     * and focuses the field, so typing continues at the end.
     */
    override fun updateRewrittenText(newText: String) {
        if (isNewComposeEnabled) return
        with(binding.message) {
            setText(newText)
            setSelection(newText.length)
            requestFocus()
        }
    }

    /**
     * Swaps the send button and the progress indicator so exactly one of them is shown; true shows
     * the progress.
     */
    fun toggleSendProgressBar(show: Boolean) {
        if (isNewComposeEnabled) return
        if (show) {
            binding.send.visibility = View.GONE
            binding.sendProgress.visibility = View.VISIBLE
        } else {
            binding.send.visibility = View.VISIBLE
            binding.sendProgress.visibility = View.GONE
        }
    }

    fun clearMessageViewFocusAndHideKeyboard() {
        if (isNewComposeEnabled) return
        binding.message.clearFocus()
        UIUtils.hideSoftKeyboard(context, binding.message)
    }

    /**
     * Attachments count as present only when the list has an adapter with at least one item; with
     * no adapter the count falls back to 0. Opening the popup hides the attachment list and, if
     * hasQuote, the quote box; closing it only brings the attachment list back.
     */
    fun handleMentionsPopupVisibility(isMentionPopupOpen: Boolean, hasQuote: Boolean) {
        if (isNewComposeEnabled) return
        val hasAttachment = (binding.attachmentList.adapter?.itemCount ?: 0) > 0
        when (isMentionPopupOpen) {
            false -> {
                if (hasAttachment) binding.attachmentList.visibility = VISIBLE
            }
            true -> {
                if (hasAttachment) binding.attachmentList.visibility = GONE
                if (hasQuote) binding.quoteMessageLayout.quoteMessageContainer.visibility = GONE
            }
        }
    }

    /**
     * Releases the record view and shows the compose container again before onClicked runs, so the
     * caller's code sees the composer restored.
     */
    fun setDeleteAudioRecordingClickListener(onClicked: () -> Unit) {
        if (isNewComposeEnabled) return
        binding.voiceClipSheetHolder.deleteAudioRecording.setOnClickListener {
            binding.voiceClipSheetHolder.recordView.release()
            binding.composeContainer.visibility = VISIBLE
            onClicked()
        }
    }

    /**
     * Replaces any earlier cancel listener on the voice sheet; on cancel the compose container
     * returns and the timer text resets to "00:00" before onClicked runs.
     */
    fun setVoiceClipCancelClickListener(onClicked: () -> Unit) {
        if (isNewComposeEnabled) return
        binding.voiceClipSheet.onCancelListener = {
            binding.composeContainer.visibility = VISIBLE
            binding.voiceClipSheet.recordingTimer.text = "00:00"
            onClicked()
        }
    }

    /**
     * The mic's accessibility label depends on the mode: with auto voice clip on, the swipe-left
     * hint string is used. The method also hooks the play listener, resets the timer text and
     * installs the caller's touch listener on the mic, replacing any earlier one.
     */
    fun setVoiceClipListener(isAutoVoiceClipEnabled: Boolean, micListener: View.OnTouchListener) {
        if (isNewComposeEnabled) return
        binding.mic.contentDescription =
            if (isAutoVoiceClipEnabled) {
                context.getString(R.string.accessibility_record_voice_clip_swipe_left)
            } else {
                context.getString(R.string.accessibility_record_voice_clip)
            }
        binding.voiceClipSheetHolder.recordView.setViewListener(voiceClipRecordViewListener)
        with(binding.voiceClipSheet) {
            recordingTimer.text = "00:00"
        }
        binding.mic.setOnTouchListener(micListener)
    }

    /**
     * Clears the text and focus only; unlike resetMessageInput it leaves the quote box as it is.
     */
    fun resetMessageView() {
        if (isNewComposeEnabled) return
        with(binding.message) {
            setText("")
            clearFocus()
        }
    }

    fun startVoiceClipAnimation() {
        if (isNewComposeEnabled) return
        binding.voiceClipSheet.animateMicOpenInitial()
    }

    fun setComposeContainerVisibility(visibility: Int) {
        if (isNewComposeEnabled) return
        binding.composeContainer.visibility = visibility
    }

    fun setRecordingTimer(timer: String) {
        if (isNewComposeEnabled) return
        binding.voiceClipSheet.recordingTimer.text = timer
    }

    fun startVoiceClipTouchAndHoldTextAnimation() {
        if (isNewComposeEnabled) return
        binding.voiceClipSheet.animateTouchAndHoldText()
    }

    fun resetVoiceClipView(time: String) {
        if (isNewComposeEnabled) return
        binding.voiceClipSheetHolder.recordView.resetVoiceClipView(time)
    }

    /**
     * Stores the file in the tag first so playVoiceClip can find it, then enables send. With auto
     * voice clip on, performClick runs the send button's click listener at once; otherwise the
     * preview is shown with animation.
     */
    fun voiceIsReadyToSend(
        isAutoVoiceClipEnabled: Boolean,
        file: String,
        rootView: View,
        textAccentColorStates: ColorStateList
    ) {
        if (isNewComposeEnabled) return

        binding.voiceClipSheetHolder.recordView.tag = file
        binding.send.isEnabled = true
        if (isAutoVoiceClipEnabled) {
            binding.send.performClick()
        } else {
            showVoiceClipPreview(true, rootView, textAccentColorStates)
        }
    }

    /**
     * Same tag write as voiceIsReadyToSend, without enabling send or changing what is shown.
     */
    fun setVoiceClipTag(file: String) {
        if (isNewComposeEnabled) return
        binding.voiceClipSheetHolder.recordView.tag = file
    }

    /**
     * Hides the keyboard, then shows the recorded clip with the overlay, delete button, record
     * view and send button in place of the mic. The animated path fades overlay, delete and record
     * view from 0 to 1 and the mic from 1 to 0; only when the mic fade's lambda runs is the mic
     * removed and send faded in. The other path sets the same end state at once.
     */
    fun showVoiceClipPreview(animated: Boolean, rootView: View, textAccentColorStates: ColorStateList) {
        if (isNewComposeEnabled) return
        UIUtils.hideSoftKeyboard(context, rootView)
        with(binding) {
            if (animated) {
                // Send is made visible at alpha 0 so it stays unseen until the fade that starts
                // after the mic fade ends.
                send.alpha = 0F
                send.visibility = VISIBLE
                composeContainer.visibility = VISIBLE
                send.imageTintList = textAccentColorStates
                audioOverlay.visibility = VISIBLE
                voiceClipSheetHolder.deleteAudioRecording.visibility = VISIBLE
                voiceClipSheetHolder.recordView.visibility = VISIBLE
                voiceClipSheetHolder.recordView.hideHintButton()
                voiceClipSheetHolder.voiceClipComposeContainer.visibility = VISIBLE
                val alphaAnimation1 = context.contentResolver.updateAlphaAnimation(
                    arrayListOf(
                        audioOverlay,
                        voiceClipSheetHolder.deleteAudioRecording,
                        voiceClipSheetHolder.recordView
                    ),
                    0F,
                    1F,
                    {
                        animators.remove("HideMicAnimatorGroup1")
                    }, 200
                )
                // Stored under a fixed key, so a second call before the first finishes replaces
                // the earlier entry in the map.
                animators["HideMicAnimatorGroup1"] = alphaAnimation1
                val alphaAnimation2 = context.contentResolver.updateAlphaAnimation(
                    arrayListOf(mic),
                    1F,
                    0F,
                    {
                        // The mic is removed from the layout and its alpha reset to 1, so when
                        // hideSend shows it again it is not transparent.
                        mic.visibility = View.GONE
                        mic.alpha = 1F
                        // This fade of send is started only after the mic fade's lambda runs and
                        // is not stored in the map.
                        context.contentResolver.updateAlphaAnimation(
                            arrayListOf(send),
                            0F,
                            1F,
                            {
                            }, 100
                        )
                        animators.remove("HideMicAnimatorGroup2")
                    }, 200
                )
                animators["HideMicAnimatorGroup2"] = alphaAnimation2
            } else {
                voiceClipSheetHolder.voiceClipComposeContainer.visibility = VISIBLE
                composeContainer.visibility = VISIBLE
                send.visibility = VISIBLE
                send.imageTintList = textAccentColorStates
                audioOverlay.visibility = VISIBLE
                voiceClipSheetHolder.deleteAudioRecording.visibility = VISIBLE
                voiceClipSheetHolder.recordView.visibility = VISIBLE
                voiceClipSheetHolder.recordView.hideHintButton()
                mic.visibility = View.GONE
            }
        }
    }

    /**
     * Listeners are removed before each cancel so the completion lambdas in showVoiceClipPreview
     * do not run; the voice sheet's own animation is stopped first as well.
     */
    fun cancelAnimation() {
        if (!isNewComposeEnabled) {
            binding.voiceClipSheet.cancelAnimation()
            animators.forEach { (_, value) ->
                value.removeAllListeners()
                value.cancel()
            }
            // The skipped end callbacks are applied here, so the buttons end fully opaque.
            if (animators.containsKey("HideMicAnimatorGroup2")) {
                binding.mic.visibility = View.GONE
            }
            animators.clear()
            binding.mic.alpha = 1F
            binding.send.alpha = 1F
        }
    }

    /**
     * Focus first, then the cursor goes to the end; with 12 characters typed the caret sits at
     * position 12.
     */
    fun setFocusOnMessageInputView() {
        if (isNewComposeEnabled) return
        with(binding.message) {
            requestFocus()
            setSelection(text.length)
        }
    }

    /**
     * Reports false under the new composer rather than the field's real visibility.
     */
    fun isMessageViewVisible(): Boolean {
        if (isNewComposeEnabled) return false
        return binding.message.visibility == VISIBLE
    }

    fun sendAccessibilityFocusToMessageView() {
        if (isNewComposeEnabled) return
        binding.message.sendAccessibilityFocusToView()
    }

    fun sendAccessibilityFocusToQuoteMessageContainer() {
        if (isNewComposeEnabled) return
        binding.quoteMessageLayout.quoteMessageContainer.sendAccessibilityFocusToView()
    }

    /**
     * With the default delay of 0, which both callers here use, the focus event is sent at once;
     * only a positive delay goes through sendAccessibilityEventWithDelay.
     */
    private fun View.sendAccessibilityFocusToView(delayInMilliseconds: Long = 0L) {
        if (delayInMilliseconds > 0) {
            sendAccessibilityEventWithDelay(AccessibilityEvent.TYPE_VIEW_FOCUSED, delayInMilliseconds)
        } else {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    fun handleTouchEventInVoiceClipSheet(event: MotionEvent) {
        if (isNewComposeEnabled) return
        binding.voiceClipSheet.handleTouchEvent(event)
    }

    /**
     * Runs the send button's click listener as if tapped.
     */
    fun performSend() {
        if (isNewComposeEnabled) return
        binding.send.performClick()
    }

    /**
     * Shows send in place of the mic and hides every voice clip part; hideSend is the inverse,
     * showing the mic and hiding send and the voice clip parts.
     */
    fun hideMic(textAccentColorStates: ColorStateList) {
        if (isNewComposeEnabled) return

        with(binding) {
            voiceClipSheetHolder.voiceClipComposeContainer.visibility = GONE
            send.visibility = VISIBLE
            audioOverlay.visibility = GONE
            voiceClipSheetHolder.deleteAudioRecording.visibility = GONE
            voiceClipSheetHolder.recordView.visibility = GONE
            mic.visibility = GONE
            send.imageTintList = textAccentColorStates
        }
    }

    fun hideSend() {
        if (isNewComposeEnabled) return

        with(binding) {
            voiceClipSheetHolder.voiceClipComposeContainer.visibility = GONE
            send.visibility = GONE
            audioOverlay.visibility = GONE
            voiceClipSheetHolder.deleteAudioRecording.visibility = GONE
            voiceClipSheetHolder.recordView.visibility = GONE
            mic.visibility = VISIBLE
        }
    }

    /**
     * Forwards the caller's scope to the voice sheet; under the new composer it returns early and
     * completion is never called, so callers must not wait on it.
     */
    fun animateMicOpenEnd(lifecycleScope: LifecycleCoroutineScope, hideThis: Boolean, completion: () -> Unit) {
        if (isNewComposeEnabled) return
        binding.voiceClipSheet.animateMicOpenEnd(lifecycleScope, hideThis, completion)
    }

    /**
     * Not guarded by the flag, so it always reads from the legacy text field.
     */
    override val messageContent: MessageContent get() = binding.message.getMessageContent()

    /**
     * Sets up the attachment list as a flex row starting at the left edge, then wires the text
     * field: text watcher, mention popup events, back press handler, and a height observer tied to
     * lifecycleOwner that calls scrollAction on each change.
     */
    fun initializeUI(
        attachmentContentAdapter: AttachmentContentAdapter,
        textChanged: (Editable) -> Unit,
        messageInputViewEvent: (MessageInputViewEvent) -> Unit,
        messageBackPressedListener: BackPressedListener,
        lifecycleOwner: LifecycleOwner,
        scrollAction: () -> Unit
    ) {
        if (isNewComposeEnabled) return
        binding.attachmentList.apply {
            // Tells the RecyclerView that item changes do not alter the list's own size, so it can
            // skip a full relayout on adapter updates.
            setHasFixedSize(true)
            adapter = attachmentContentAdapter
            layoutManager = FlexboxLayoutManager(context).apply {
                justifyContent = JustifyContent.FLEX_START
                flexDirection = FlexDirection.ROW
            }
        }

        binding.message.apply {
            addTextWatcher(textChanged)
            liveMentionsPopupState = messageInputViewEvent
            clearFocus()
            backPressListener = messageBackPressedListener
            heightChangeObserver.observe(lifecycleOwner) { scrollAction() }
        }
    }

    /**
     * Both branches return the same layout view, so the result does not depend on the flag.
     */
    fun getSendMessageLayout(): View = if (isNewComposeEnabled) {
        binding.sendMessageLayout
    } else {
        binding.sendMessageLayout
    }

    /**
     * A null text counts as no text; under the new composer the answer is always false.
     */
    override fun hasTextMessage(): Boolean {
        if (isNewComposeEnabled) return false
        return binding.message.text?.isNotEmpty() == true
    }

    fun setAttachmentListVisibility(visibility: Int) {
        if (isNewComposeEnabled) return
        binding.attachmentList.visibility = visibility
    }

    fun setSendMessageLayoutVisibility(visibility: Int) {
        if (isNewComposeEnabled) return
        binding.sendMessageLayout.visibility = visibility
    }

    fun setComposeContainerBackground(background: Int) {
        if (isNewComposeEnabled) return
        binding.composeContainer.setBackgroundResource(background)
    }

    /**
     * Resets the field and hides the quote box, ending with no quote shown whatever was shown
     * before.
     */
    override fun resetMessageInput() {
        if (isNewComposeEnabled) return
        binding.apply {
            message.reset()
            quoteMessageLayout.quoteMessageContainer.visibility = GONE
        }
    }

    fun clearMessageViewFocus() {
        if (isNewComposeEnabled) return
        binding.message.clearFocus()
    }

    /**
     * Blank means null, empty or whitespace only, so "  " counts as blank; under the new composer
     * it returns true, and callers treat the input as empty.
     */
    fun isMessageBlank(): Boolean {
        if (isNewComposeEnabled) return true
        return binding.message.text.isNullOrBlank()
    }

    /**
     * Reports GONE under the new composer, as if no quote were shown.
     */
    fun getQuoteMessageContainerVisibility() = if (isNewComposeEnabled) {
        View.GONE
    } else {
        binding.quoteMessageLayout.quoteMessageContainer.visibility
    }

    fun setExternalParticipantIconClickListener(clickEvent: () -> Unit) {
        if (isNewComposeEnabled) return
        binding.externalParticipantIcon.setOnClickListener {
            clickEvent.invoke()
        }
    }

    /**
     * Reports false under the new composer, whatever the button's real state.
     */
    fun isSendEnabled(): Boolean {
        if (isNewComposeEnabled) return false
        return binding.send.isEnabled
    }

    fun enabledSendView(enabled: Boolean) {
        if (isNewComposeEnabled) return
        binding.send.isEnabled = enabled
    }

    fun setMessage(message: String, buffer: TextView.BufferType) {
        if (isNewComposeEnabled) return
        binding.message.setText(message, buffer)
    }

    /**
     * Fills author and text and shows the box; each call replaces the cancel listener, which hides
     * the box before calling cancelQuoteClicked.
     */
    fun updateQuoteMessageUI(quotedMessage: QuoteMessage, cancelQuoteClicked: () -> Unit) {
        if (isNewComposeEnabled) return
        binding.quoteMessageLayout.apply {
            quoteAuthor.text = quotedMessage.senderName
            quoteMessage.text = quotedMessage.messageToDisplay

            quoteMessageContainer.visibility = VISIBLE
            cancelQuote.setOnClickListener {
                quoteMessageContainer.visibility = GONE
                cancelQuoteClicked()
            }
        }
    }

    /**
     * A valid input or a null one hides every badge. Otherwise each badge follows its own flag,
     * e.g. peek true and no restricted users shows the peek icon and hides the external one.
     * publicSpaceIcon is set only by the classification step, so it keeps its previous visibility
     * when no indicator is shown.
     */
    fun updateBadgeIconsVisibility(
        messageInput: MessageInput?,
        isValidMessageInput: Boolean,
        isMessagePeek: Boolean,
        hasRestrictedUsers: Boolean
    ) {
        if (isNewComposeEnabled) return
        if (isValidMessageInput || messageInput == null) {
            with(binding) {
                inPeekModeIcon.visibility = GONE
                externalParticipantIcon.visibility = GONE
                dataClassificationIcon.visibility = GONE
                announcementIcon.visibility = GONE
                blockedPresenceIcon.visibility = GONE
                publicSpaceIcon.visibility = GONE
                smsIcon.visibility = GONE
            }
        } else {
            with(binding) {
                inPeekModeIcon.visibility = if (isMessagePeek) VISIBLE else GONE
                externalParticipantIcon.visibility = if (hasRestrictedUsers) VISIBLE else GONE
                dataClassificationIcon.visibility = if (messageInput.classificationInfo.showClassificationIndicator) VISIBLE else GONE
                announcementIcon.visibility = if (messageInput.showAnnouncementIcon) VISIBLE else GONE
                blockedPresenceIcon.visibility = if (messageInput.presenceBlocked.isHidden.not()) VISIBLE else GONE
                // The SMS badge is shown only when smsChatId passes isValidUuid.
                smsIcon.visibility = if (messageInput.smsChatId.isValidUuid()) VISIBLE else GONE
            }
            // The classification step may undo the line above: level None hides the classification
            // icon again and shows the public space icon instead.
            if (messageInput.classificationInfo.showClassificationIndicator) {
                val level = messageInput.classificationInfo.level
                handleMeetingClassification(level)
            }
        }
    }

    /**
     * None swaps the classification icon for the public space icon; any other level shows the
     * classification icon tinted by level. A level outside the four listed maps to null, and the
     * icon keeps its existing tint.
     */
    private fun handleMeetingClassification(meetingClassificationLevel: ConversationClassificationLevel) {
        when (meetingClassificationLevel) {
            ConversationClassificationLevel.None -> {
                binding.dataClassificationIcon.visibility = GONE
                binding.publicSpaceIcon.visibility = VISIBLE
            }
            else -> {
                binding.dataClassificationIcon.visibility = VISIBLE
                binding.publicSpaceIcon.visibility = GONE
                val dataClassificationColorId = when (meetingClassificationLevel) {
                    ConversationClassificationLevel.Low -> R.color.banner_success_text_ldt
                    ConversationClassificationLevel.Medium -> R.color.avatar_color_avatar_background_gold_ldt
                    ConversationClassificationLevel.High -> R.color.avatar_chat_bubble_icon_normal_ldt
                    ConversationClassificationLevel.VeryHigh -> R.color.theme_text_team_pink_normal_ldt
                    else -> null
                }
                dataClassificationColorId?.let {
                    context?.getColor(dataClassificationColorId)
                }?.let {
                    binding.dataClassificationIcon.imageTintList = ColorStateList.valueOf(it)
                }
            }
        }
    }

    /**
     * Acts only for a non-null input that allows mentions or space linking, and only when
     * ViewUtils.showKeyboard returns true; "@" is inserted at selectionStart, so with a selection
     * the selected text is kept after the sign.
     */
    fun insertAtMark(messageInput: MessageInput?) {
        if (isNewComposeEnabled) return

        messageInput?.let {
            if (messageInput.allowMentions || messageInput.isSpaceLinkingEnabled) {
                binding.message.apply {
                    if (ViewUtils.showKeyboard(this)) {
                        TeamsLogger.info("MessagePins", "Soft keyboard opened with mentions @ button")
                        text.insert(selectionStart, "@")
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier click listener; performSend, addKeyListener and the return-as-send
     * handlers all end up here through the button.
     */
    fun setSendViewClickListener(clickEvent: () -> Unit) {
        if (isNewComposeEnabled) return
        binding.send.setOnClickListener {
            clickEvent.invoke()
        }
    }

    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    fun setSendViewLongClickListener(clickEvent: () -> Unit) {
        if (isNewComposeEnabled) return
        binding.send.setOnLongClickListener {
            clickEvent.invoke()
            true
        }
    }

    /**
     * The text is cleared before the send click runs, so the send handler sees an empty field with
     * a voice clip; callOnClick invokes the listener without the sound and accessibility event
     * performClick adds.
     */
    fun setSendVoiceClipBtnClickListener() {
        if (isNewComposeEnabled) return
        binding.voiceClipSheetHolder.sendVoiceClipBtn.setOnClickListener {
            binding.message.text.clear()
            binding.send.callOnClick()
        }
    }

    /**
     * Only key-down Enter without Shift sends and is consumed; Shift+Enter and all other keys fall
     * through to the field's normal handling.
     */
    fun addKeyListener() {
        if (isNewComposeEnabled) return
        binding.message.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER && !event.isShiftPressed) {
                binding.send.performClick()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Sets the send IME action and a plain text input class so the keyboard offers a send action.
     * The listener sends on that action or on Enter key-up without Shift, and consumes NEXT and
     * PREVIOUS after logging, so focus does not move. It shares the listener slot with
     * setEditorActionListener; whichever runs last wins.
     */
    fun setReturnAsSendKey() {
        if (isNewComposeEnabled) return

        binding.message.imeOptions = EditorInfo.IME_ACTION_SEND
        binding.message.setRawInputType(InputType.TYPE_CLASS_TEXT)

        binding.message.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null &&
                    event.action == KeyEvent.ACTION_UP &&
                    event.keyCode == KeyEvent.KEYCODE_ENTER &&
                    !event.isShiftPressed)
            ) {
                binding.send.performClick()
                return@setOnEditorActionListener true
            } else if (actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_PREVIOUS
            ) {
                TeamsLogger.debug(
                    "Message",
                    "action:$actionId is triggered"
                )
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Consumes only NEXT and PREVIOUS; every other action, send included, gets the default
     * handling.
     */
    fun setEditorActionListener() {
        if (isNewComposeEnabled) return
        binding.message.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_PREVIOUS) {
                TeamsLogger.debug(
                    "Message",
                    "action:$actionId is triggered"
                )
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    fun setDragListener(listener: View.OnDragListener) {
        if (isNewComposeEnabled) return
        binding.message.setOnDragListener(listener)
    }

    fun setDataClassificationIconClickListener(clickEvent: () -> Unit) {
        if (isNewComposeEnabled) return
        binding.dataClassificationIcon.setOnClickListener {
            clickEvent()
        }
    }

    fun setBlockedPresenceIconClickListener(clickEvent: () -> Unit) {
        if (isNewComposeEnabled) return
        binding.blockedPresenceIcon.setOnClickListener {
            clickEvent()
        }
    }

    fun setInPeekModeIconClickListener(clickEvent: () -> Unit) {
        if (isNewComposeEnabled) return
        binding.inPeekModeIcon.setOnClickListener {
            clickEvent()
        }
    }

    fun setPublicSpaceIconClickListener(clickEvent: () -> Unit) {
        if (isNewComposeEnabled) return
        binding.publicSpaceIcon.setOnClickListener {
            clickEvent()
        }
    }

    fun setSmsIconClickListener(clickEvent: () -> Unit) {
        if (isNewComposeEnabled) return
        binding.smsIcon.setOnClickListener {
            clickEvent()
        }
    }

    /**
     * Hands the view models and the input connection listener to the text field and starts
     * collecting the mention flow for viewLifecycleOwner.
     */
    fun initMessageView(
        messagesViewModel: MessagesViewModel,
        markerViewModel: MarkerViewModel,
        connectionListener: CreateInputConnectionListener,
        viewLifecycleOwner: LifecycleOwner,
        selectedMentionItem: SharedFlow<MarkerSearchListItem>
    ) {
        if (isNewComposeEnabled) return
        binding.message.apply {
            createInputConnectionListener = connectionListener
            markerVM = markerViewModel
            messageVM = messagesViewModel
            observeSelectedMentionState(viewLifecycleOwner, selectedMentionItem)
        }
    }

    fun setSendViewTintList(tintList: ColorStateList) {
        if (isNewComposeEnabled) return
        binding.send.imageTintList = tintList
    }

    fun setVoiceClipSheetHolderTintList(tintList: ColorStateList) {
        if (isNewComposeEnabled) return
        binding.voiceClipSheetHolder.sendVoiceClipBtn.imageTintList = tintList
    }

    fun setExternalParticipantIconDes(des: String) {
        if (isNewComposeEnabled) return
        binding.externalParticipantIcon.contentDescription = des
    }

    /**
     * The mention's start and end are converted to Int and used as a half-open range: start 6 and
     * end 11 on "Hello Alice!" give the name "Alice". SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at
     * either edge outside the span.
     */
    fun setMessageMention(mention: MessageInputMention, spanColor: Int?) {
        if (isNewComposeEnabled) return

        val name = binding.message.text?.subSequence(mention.start.toInt(), mention.end.toInt()).toString()
        val span = MentionSpan(context, mention, name, spanColor = spanColor)
        binding.message.text?.setSpan(span, mention.start.toInt(), mention.end.toInt(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Hands the text and the view model to the field, which does the replacement.
     */
    fun replaceSpaceLinksWithTitle(text: String, messageInputVm: IMessageInputViewModel) {
        if (isNewComposeEnabled) return

        binding.message.replaceSpaceLinksWithTitle(text, messageInputVm)
    }

    fun setExternalParticipantIconVisibility(isVisible: Boolean) {
        if (isNewComposeEnabled) return

        // Only VISIBLE or GONE, never INVISIBLE, so a hidden icon takes no space.
        binding.externalParticipantIcon.apply { visibility = if (isVisible) VISIBLE else GONE }
    }

    fun setExternalParticipantIconImage(image: Int) {
        if (isNewComposeEnabled) return

        binding.externalParticipantIcon.setImageResource(image)
    }

    /**
     * Clears the click listener set by setExternalParticipantIconClickListener, so later taps call
     * nothing.
     */
    fun removeExternalParticipantIconClickListener() {
        if (isNewComposeEnabled) return

        binding.externalParticipantIcon.setOnClickListener(null)
    }
}
