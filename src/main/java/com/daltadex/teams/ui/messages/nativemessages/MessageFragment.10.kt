package com.daltadex.teams.ui.messages.nativemessages

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.teams.databinding.FragmentMessageBinding
import com.daltadex.teams.ui.camera.HandleTouchEvent
import com.daltadex.teams.ui.meetings.recordings.MeetingRecordingActions
import com.daltadex.teams.ui.messages.SendMessageUiManager
import com.daltadex.teams.ui.messages.nativemessages.emoji.emojimenu.ReactionEvent
import com.daltadex.teams.ui.messages.nativemessages.model.UiConfigChangeState
import com.daltadex.teams.ui.views.BackPressedListener
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils

open class MessageFragment : SendMessageUiManager(),
    BackPressedListener,
    HandleTouchEvent,
    MeetingRecordingActions,
    ReactionEvent,
    IMessageScrollMediator {

    private val isEmbeddedAppsFileSharingPhase1Enabled : Boolean = false
    protected lateinit var binding: FragmentMessageBinding
    private var layoutChangeListener: View.OnLayoutChangeListener? = null
    private var translationScrollListener: RecyclerView.OnScrollListener? = null
    private var translationStatusObserver: RecyclerView.AdapterDataObserver? = null

    lateinit var ecmBottomSheetContainer: ViewGroup
    private lateinit var ecmBottomSheet: ComposeView
    private var bannerHandler: Handler? = null

    private var keyboardListener: (() -> Unit)? = null

    override fun onStop() {
        super.onStop()
        cacheAdaptiveCard()
        activity?.let {
            UIUtils.clearExternalShareExtras(it)
        }
        cleanUpDraftScheduledMessages()
    }

    override fun onDestroyView() {
        layoutChangeListener?.let { view?.removeOnLayoutChangeListener(it) }
        layoutChangeListener = null

        // The binding is lateinit and may never have been set, so touching it unguarded would
        // throw.
        if (::binding.isInitialized) {
            binding.apply {
                sendMessageLayoutContainer.cancelAnimation()
                translationScrollListener?.let {
                    messageList.removeOnScrollListener(it)
                }
                messageList.adapter = null
                messageList.setMessageScrollMediator(null)

                // A no-op replaces the keyboard callback, so later visibility changes no longer
                // reach this destroyed view.
                ViewUtils.setKeyboardVisibilityListener(root) {}
                removeEcmBottomSheet()
                unbind()
            }
        }
        // The stored callback runs once as teardown and is then cleared, so a repeated destroy
        // does not run it again.
        keyboardListener?.invoke()
        keyboardListener = null
        toolbarBinding.unbind()

        pairingViewModel.startProximityPairing()
        bannerHandler?.removeCallbacksAndMessages(null)
        messageViewModel.setContinueDraftReply {}
        messageViewModel.clearNewCapsules()

        callManager.imOnlyShareData.removeObservers(viewLifecycleOwner)

        joinMeetingHelper.teardown()
        translationStatusObserver?.let { messageAdapter.unregisterAdapterDataObserver(it) }
        // Cleared after unregistering so the observer is never unregistered twice.
        translationStatusObserver = null
        super.onDestroyView()
    }

    private fun cleanUpDraftScheduledMessages() {
        composeViewController.resetMessageInput()
        messageViewModel.clearDraftScheduledMessage()
    }

    /**
     * Caches the input values of adaptive cards shown in the visible message rows.
     */
    private fun cacheAdaptiveCard() {
        val recyclerView = binding.messageList
        if (recyclerView.visibility != View.VISIBLE) return

        val start = recyclerView.findFirstVisibleItemPosition()
        val end = recyclerView.findLastVisibleItemPosition()
        // An inverted range means no visible rows. Rows whose holder is not a text holder,
        // including a null holder, are skipped below.
        if (start > end) return

        for (i in start..end) {
            val holder = recyclerView.findViewHolderForAdapterPosition(i)
            if (holder !is MessageAdapter.MessageTextViewHolder) continue
            val cardAdapter = holder.binding.messageCardContentList.adapter
            if (cardAdapter is MessageAdaptiveCardAdapter) cardAdapter.cacheInputValues()
        }
    }

    private fun removeEcmBottomSheet() {
        if (isEmbeddedAppsFileSharingPhase1Enabled) {
            // Either view may be unset, and removal needs both.
            if (::ecmBottomSheetContainer.isInitialized && ::ecmBottomSheet.isInitialized) {
                ecmBottomSheetContainer.apply {
                    removeView(ecmBottomSheet)
                }
            }
        }
    }

    companion object {

        internal fun restoreScrollAndRefreshThumbnails(
            uiConfigChangeState: UiConfigChangeState,
            context: MessageFragment
        ) {
            if (!uiConfigChangeState.isValid()) return

            if (context.getScrollableSize() <= 0) {
                // Nothing to scroll yet; wait for the list to be laid out
                context.binding.messageList.doOnNextLayout {
                    if (context.getScrollableSize() > 0) {
                        context.takeScrollAction(ScrollingAction.ScrollToConfigChangeMessage(uiConfigChangeState))
                    }
                }
                return
            }

            val volume = ScrollingAction.ScrollToConfigChangeMessage(
                uiConfigChangeState
            )
            context.takeScrollAction(volume)

            // Posting defers reading the visible range until after the scroll above has been laid
            // out, so the refreshed rows are the ones now on screen.
            context.binding.messageList.post {
                val firstVisible =
                    context.binding.messageList.findFirstVisibleItemPosition()
                val lastVisible =
                    context.binding.messageList.findLastVisibleItemPosition()

                // Either position may be negative when nothing is laid out, so bail out before
                // building a range. Otherwise first 3 and last 7 refresh 7 - 3 + 1 = 5 rows.
                if (firstVisible < 0 || lastVisible < firstVisible) {
                    return@post
                }

                context.messageAdapter.notifyItemRangeChanged(
                    firstVisible,
                    lastVisible - firstVisible + 1
                )
            }
        }
    }
}
