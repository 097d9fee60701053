/*
 * Draws the in-call status strip: one shared text line plus icons for network quality, transcript,
 * livestream, room lock, recording, muted microphone and AI assistant. updateIndicator takes each
 * new indicator list, compares its network item with the one in the previous list, and then resets
 * the icons. updatePresenterInfo, updateWhiteBoardInfo, both updateQualityInfo overloads and
 * hideQualityInfo share the three stored text strings, so whichever runs last decides the text.
 * updateToolBarVisible sets whether that text may show at all. Every text change ends in
 * updateStatusContainerBackground, so the overlay background follows the text's visibility.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.daltadex.scf.commonhead.models.CallIndicatorType
import com.daltadex.scf.commonhead.models.CallIndicatorsListItem
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.CallNotificationType
import com.daltadex.scf.commonhead.models.CallRecordingState
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.databinding.CallStatusIndicatorLayoutBinding
import com.daltadex.teams.ui.calls.incall.isOneOf
import com.daltadex.teams.util.updateRecordingState

class StatusIndicatorLayout : LinearLayout {

    private val binding: CallStatusIndicatorLayoutBinding
    /**
     * Text that can fill the shared info line. From a network item it is the item's primary text;
     * from a CallNotification it is the message, while the title is what gets shown.
     */
    private var qualityInfoText = ""
    /**
     * Text for the media quality icon's popup: the network item's secondary text or the
     * notification title.
     */
    private var qualityInfo = ""
    private var presenterInfoText = ""
    private var whiteBoardInfoText = ""
    /**
     * Runs on the main looper, so posted callbacks can touch views. onDetachedFromWindow clears
     * it.
     */
    private var hidePresenterInfoHandler = Handler(Looper.getMainLooper())
    /**
     * Starts true. The info text is shown only while this is true, and the muted microphone icon
     * only while it is false.
     */
    private var isToolbarVisible = true
    /**
     * Holds only the most recent popup. Indicator updates, quality changes and detaching dismiss
     * it.
     */
    private var indicatorPopupWindow: PopupWindow? = null
    /**
     * The last list passed to updateIndicator. It is the baseline for spotting network changes,
     * and click handlers, toolbar toggles and unpairing read it later.
     */
    private var callIndicatorList: List<CallIndicatorsListItem> = emptyList()
    /**
     * While true, updateIndicator leaves the network quality text and icon unchanged.
     */
    private var isPairedDevice = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = CallStatusIndicatorLayoutBinding.inflate(inflater, this)
        // Runs once, so the accessibility check inside it is made only at construction.
        setContainerOnClickListener()
    }

    /**
     * Matches on type alone, ignoring showItem; the result only supplies popup text.
     */
    private fun getAiAssistantIndicatorItem() = callIndicatorList
        .firstOrNull { it.indicatorType == CallIndicatorType.AiAssistant }

    private fun getTranscriptRecordedItem() = callIndicatorList
        .firstOrNull { it.indicatorType == CallIndicatorType.TranscriptRecorded }

    /**
     * Shows a warning or error network item first. A GoodNetwork or null item clears the quality
     * text and falls back to presenter info, then whiteboard info, then hides the line. Example:
     * item NetworkWarning "Unstable", presenter "Ann" → "Unstable" now, "Ann" after 2000 ms.
     */
    private fun updateQualityInfo(indicatorItem: CallIndicatorsListItem?) {
        when {
            indicatorItem != null && indicatorItem.showItem && indicatorItem.indicatorType.isOneOf(
                CallIndicatorType.NetworkWarning,
                CallIndicatorType.NetworkError
            ) -> {
                qualityInfo = indicatorItem.itemSecondaryText
                qualityInfoText = indicatorItem.itemPrimaryText
                binding.infoText.visibility = if (isToolbarVisible) VISIBLE else GONE
                binding.infoText.text = qualityInfoText
                // The quality message shows first, then is swapped out after 2000 ms; presenter
                // text wins over whiteboard text. qualityInfoText stays set, so
                // updateToolBarVisible still counts it.
                if (presenterInfoText.isNotEmpty() || whiteBoardInfoText.isNotEmpty()) {
                    // Show the presenter or whiteboard info again after a short delay
                    hidePresenterInfoHandler.postDelayed({
                        // The callback may run after detach if it was queued in the same frame.
                        // Skipping it then avoids writing to a view that is gone.
                        if (isAttachedToWindow) {
                            when {
                                presenterInfoText.isNotEmpty() -> {
                                    binding.infoText.text = presenterInfoText
                                }
                                whiteBoardInfoText.isNotEmpty() -> {
                                    binding.infoText.text = whiteBoardInfoText
                                }
                            }
                        }
                    }, 2000)
                }
            }
            else -> {
                qualityInfo = ""
                qualityInfoText = ""
                when {
                    presenterInfoText.isNotEmpty() -> {
                        binding.infoText.text = presenterInfoText
                        binding.infoText.visibility = if (isToolbarVisible) VISIBLE else GONE
                    }
                    whiteBoardInfoText.isNotEmpty() -> {
                        binding.infoText.text = whiteBoardInfoText
                        binding.infoText.visibility = if (isToolbarVisible) VISIBLE else GONE
                    }
                    else -> {
                        binding.infoText.text = ""
                        binding.infoText.visibility = GONE
                    }
                }
            }
        }

        // The open popup may show the old quality text, so it is closed.
        indicatorPopupWindow?.dismiss()
        updateStatusContainerBackground()
    }

    /**
     * A non-empty title is shown even while the toolbar is hidden. An empty title clears the
     * quality strings, hides the line and closes the popup.
     */
    fun updateQualityInfo(callNotification: CallNotification) {
        when {
            callNotification.title.isNotEmpty() -> {
                qualityInfo = callNotification.title
                qualityInfoText = callNotification.message
                binding.infoText.visibility = VISIBLE
                binding.infoText.text = callNotification.title
            }
            else -> {
                qualityInfo = ""
                qualityInfoText = ""
                binding.infoText.visibility = GONE
                indicatorPopupWindow?.dismiss()
            }
        }

        // The icon shows the poor-quality image only for a titled hand-over notification. Any
        // other case hides the icon, including one set by updateQualityIcon.
        if (callNotification.title.isNotEmpty() &&
            callNotification.notificationType == CallNotificationType.CallHandOverInProgress
        ) {
            binding.mediaQualityIndicatorIcon.setImageResource(R.drawable.ic_media_quality_poor_filled)
            binding.mediaQualityIndicatorIcon.visibility = VISIBLE
        } else {
            binding.mediaQualityIndicatorIcon.visibility = GONE
        }

        updateStatusContainerBackground()
    }

    fun isTextVisible(): Boolean {
        // A null text counts as empty, so it gives false.
        return binding.infoText.visibility == VISIBLE && binding.infoText.text?.isNotEmpty() ?: false
    }

    fun updateToolBarVisible(isVisible: Boolean) {
        isToolbarVisible = isVisible
        // Only visibility changes here; the text already set stays. It shows if any of the three
        // strings is non-empty.
        binding.infoText.visibility = when (isVisible) {
            true -> if (qualityInfoText.isNotEmpty() || presenterInfoText.isNotEmpty() || whiteBoardInfoText.isNotEmpty()) VISIBLE else GONE
            else -> GONE
        }
        // The muted icon is the inverse of the toolbar. It shows only when the toolbar is hidden
        // and the last list holds a shown AudioState item.
        binding.microphoneMutedIcon.visibility = when (isVisible || !isShow(callIndicatorList, CallIndicatorType.AudioState)) {
            true -> GONE
            else -> VISIBLE
        }

        updateStatusContainerBackground()
    }

    fun updateAnalysisInfo(analysisInfo: StringBuilder, isShowingAnalysisInfo: Boolean) {
        binding.analysisInfo.visibility = if (isShowingAnalysisInfo) VISIBLE else GONE
        // Hiding leaves the old text in place; it is only replaced the next time analysis is
        // shown.
        if (isShowingAnalysisInfo) binding.analysisInfo.text = analysisInfo
    }

    private fun updateStatusContainerBackground() {
        // Applies the overlay colour only when isTextVisible is true. Otherwise it clears the
        // background so no empty band shows.
        background = when (isTextVisible()) {
            true -> AppCompatResources.getDrawable(context, R.color.theme_overlay_primary_normal_ldt)
            else -> null
        }
    }

    /**
     * Priority is whiteboard, then presenter, then quality, so the newest non-empty value wins.
     * Example: presenter "A" shows, whiteboard "B" replaces it, and whiteboard "" falls back to
     * "A".
     */
    fun updateWhiteBoardInfo(whiteBoardInfo: String) {
        whiteBoardInfoText = whiteBoardInfo
        when {
            whiteBoardInfo.isNotEmpty() -> {
                binding.infoText.text = whiteBoardInfoText
                binding.infoText.visibility = when (isToolbarVisible) {
                    true -> VISIBLE
                    else -> GONE
                }
            }
            presenterInfoText.isNotEmpty() -> {
                binding.infoText.text = presenterInfoText
                binding.infoText.visibility = when (isToolbarVisible) {
                    true -> VISIBLE
                    else -> GONE
                }
            }
            qualityInfoText.isNotEmpty() -> {
                binding.infoText.text = qualityInfoText
                binding.infoText.visibility = when (isToolbarVisible) {
                    true -> VISIBLE
                    else -> GONE
                }
            }
            else -> {
                binding.infoText.text = ""
                binding.infoText.visibility = GONE
            }
        }
        binding.infoText.requestLayout()

        updateStatusContainerBackground()
    }

    /**
     * Mirrors updateWhiteBoardInfo with presenter info first, then whiteboard, then quality.
     */
    fun updatePresenterInfo(presenterInfo: String) {
        presenterInfoText = presenterInfo
        when {
            presenterInfo.isNotEmpty() -> {
                binding.infoText.text = presenterInfoText
                binding.infoText.visibility = when (isToolbarVisible) {
                    true -> VISIBLE
                    else -> GONE
                }
            }
            whiteBoardInfoText.isNotEmpty() -> {
                binding.infoText.text = whiteBoardInfoText
                binding.infoText.visibility = when (isToolbarVisible) {
                    true -> VISIBLE
                    else -> GONE
                }
            }
            qualityInfoText.isNotEmpty() -> {
                binding.infoText.text = qualityInfoText
                binding.infoText.visibility = when (isToolbarVisible) {
                    true -> VISIBLE
                    else -> GONE
                }
            }
            else -> {
                binding.infoText.text = ""
                binding.infoText.visibility = GONE
            }
        }
        binding.infoText.requestLayout()

        updateStatusContainerBackground()
    }

    /**
     * Acts only when the flag changes. Pairing while the quality icon is visible clears the
     * quality state. Unpairing restores the network item from the last list, unless some icon,
     * such as the hand-over one, is already showing.
     */
    fun setIsPairedDevice(isPaired: Boolean) {
        if (isPairedDevice != isPaired) {
            isPairedDevice = isPaired
            if (isPairedDevice && binding.mediaQualityIndicatorIcon.visibility == VISIBLE) {
                // hide media quality indicator in case it exists
                hideQualityInfo()
            } else if (!isPairedDevice) {
                // if the media quality indicator is already shown, don't update
                if (binding.mediaQualityIndicatorIcon.visibility == VISIBLE) {
                    return
                }

                // With no shown network item in the stored list, nothing is restored.
                getNetworkItem(callIndicatorList)?.run {
                    updateQualityInfo(this)
                    updateQualityIcon(this)
                }
            }
        }
    }

    /**
     * Clears the quality icon and strings, then falls back to presenter text, then whiteboard
     * text. Unlike the update paths, it leaves any open popup alone.
     */
    private fun hideQualityInfo() {
        binding.mediaQualityIndicatorIcon.visibility = GONE
        qualityInfo = ""
        qualityInfoText = ""
        when {
            presenterInfoText.isNotEmpty() -> {
                binding.infoText.text = presenterInfoText
                binding.infoText.visibility = when (isToolbarVisible) {
                    true -> VISIBLE
                    else -> GONE
                }
            }
            whiteBoardInfoText.isNotEmpty() -> {
                binding.infoText.text = whiteBoardInfoText
                binding.infoText.visibility = when (isToolbarVisible) {
                    true -> VISIBLE
                    else -> GONE
                }
            }
            else -> {
                binding.infoText.text = ""
                binding.infoText.visibility = GONE
            }
        }
        binding.infoText.requestLayout()

        updateStatusContainerBackground()
    }

    private fun setContainerOnClickListener() {
        // With accessibility on at construction, no icon gets a click listener, so these popups
        // never open.
        if (AccessibilityUtil.isAccessibilityEnabled(context)) {
            return
        }
        // Each lambda reads the state when clicked, so it uses the latest qualityInfo and
        // indicator list, not values from construction time.
        binding.mediaQualityIndicatorIcon.setOnClickListener { view ->
            showIndicatorPopupWindow(view, qualityInfo)
        }
        binding.saveTranscriptIcon.setOnClickListener { view ->
            showIndicatorPopupWindow(view, getTranscriptRecordedItem()?.itemPrimaryText)
        }
        binding.aiAssistantIcon.setOnClickListener { view ->
            showIndicatorPopupWindow(view, getAiAssistantIndicatorItem()?.itemPrimaryText)
        }
    }

    private fun showIndicatorPopupWindow(anchor: View, displayInfo: String?) {
        // A null or empty text opens no popup.
        if (TextUtils.isEmpty(displayInfo).not()) {
            val view = LayoutInflater.from(context).inflate(R.layout.quality_indicator_details, null, false)
            view.findViewById<TextView>(R.id.details_info).text = displayInfo
            // The popup is focusable (last argument true) and not outside-touchable. The new
            // instance replaces the stored reference.
            indicatorPopupWindow = PopupWindow(
                view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            ).also { it.isOutsideTouchable = false }
            indicatorPopupWindow?.showAsDropDown(anchor)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending delayed text swap and the popup, so neither acts after the view leaves
        // the window.
        hidePresenterInfoHandler.removeCallbacksAndMessages(null)
        indicatorPopupWindow?.dismiss()
    }

    /**
     * Network items are compared before the list is stored. Example: old and new are both
     * NetworkWarning with the same texts, so the text and icon are not touched and no reset
     * happens.
     */
    fun updateIndicator(indicatorList: List<CallIndicatorsListItem>) {
        val newNetWorkItem = getNetworkItem(indicatorList)
        val oldNetWorkItem = getNetworkItem(callIndicatorList)
        // The list is still stored while paired, so setIsPairedDevice(false) can later restore the
        // current network item.
        if (mediaQualityChanged(newNetWorkItem, oldNetWorkItem) && !isPairedDevice) {
            updateQualityInfo(newNetWorkItem)
            updateQualityIcon(newNetWorkItem)
        }
        callIndicatorList = indicatorList
        indicatorPopupWindow?.dismiss()

        binding.saveTranscriptIcon.visibility = when(isShow(indicatorList, CallIndicatorType.TranscriptRecorded)) {
            true -> VISIBLE
            else -> GONE
        }
        binding.meetingLivestreamIcon.visibility = when(isShow(indicatorList, CallIndicatorType.LiveStreaming)) {
            true -> VISIBLE
            else -> GONE
        }
        binding.meetingLockIcon.visibility = when(isShow(indicatorList, CallIndicatorType.RoomLock)) {
            true -> VISIBLE
            else -> GONE
        }
        // Maps the first shown recording item to InProgress, Paused or None.
        binding.meetingRecorderIcon.updateRecordingState(getRecordingState(indicatorList))
        binding.microphoneMutedIcon.visibility = when (isShow(indicatorList, CallIndicatorType.AudioState) && !isToolbarVisible) {
            true -> VISIBLE
            else -> GONE
        }
        binding.aiAssistantIcon.visibility = when (isShow(indicatorList, CallIndicatorType.AiAssistant)) {
            true -> VISIBLE
            else -> GONE
        }
    }

    /**
     * The icon shows for any non-null item. Its image follows the type, and its content
     * description is the primary text.
     */
    private fun updateQualityIcon(newNetWorkItem: CallIndicatorsListItem?) {
        binding.mediaQualityIndicatorIcon.visibility = when (newNetWorkItem != null) {
            true -> VISIBLE
            else -> GONE
        }
        newNetWorkItem?.apply {
            val iconRes = when (indicatorType) {
                CallIndicatorType.GoodNetwork -> {
                    R.drawable.ic_media_quality_good_filled
                }
                CallIndicatorType.NetworkWarning -> {
                    R.drawable.ic_media_quality_unstable_filled
                }
                CallIndicatorType.NetworkError -> {
                    R.drawable.ic_media_quality_poor_filled
                }
                else -> R.drawable.ic_media_quality_good_filled
            }
            binding.mediaQualityIndicatorIcon.setImageResource(iconRes)
            binding.mediaQualityIndicatorIcon.contentDescription = itemPrimaryText
        }
    }

    private fun mediaQualityChanged(newNetWorkItem: CallIndicatorsListItem?, oldNetWorkItem: CallIndicatorsListItem?): Boolean {
        // Null against null gives false; null against an item gives true. Any change in type or in
        // either text counts as a change.
        return newNetWorkItem?.indicatorType != oldNetWorkItem?.indicatorType ||
            newNetWorkItem?.itemPrimaryText != oldNetWorkItem?.itemPrimaryText ||
            newNetWorkItem?.itemSecondaryText != oldNetWorkItem?.itemSecondaryText
    }

    /**
     * Of several shown network items, the first in list order is used.
     */
    private fun getNetworkItem(list: List<CallIndicatorsListItem>): CallIndicatorsListItem? {
        return list.find {
            it.showItem && it.indicatorType.isOneOf(
                CallIndicatorType.GoodNetwork,
                CallIndicatorType.NetworkWarning,
                CallIndicatorType.NetworkError
            )
        }
    }

    private fun isShow(list: List<CallIndicatorsListItem>, type: CallIndicatorType): Boolean {
        return list.any { it.indicatorType == type && it.showItem }
    }

    /**
     * The first shown recording item decides the state. If the list has none, the state is None.
     */
    private fun getRecordingState(list: List<CallIndicatorsListItem>): CallRecordingState {
        return when (
            list.find {
                it.showItem && it.indicatorType.isOneOf(CallIndicatorType.RecordingInProgress, CallIndicatorType.RecordingPause)
            }?.indicatorType
        ) {
            CallIndicatorType.RecordingInProgress -> CallRecordingState.InProgress
            CallIndicatorType.RecordingPause -> CallRecordingState.Paused
            else -> CallRecordingState.None
        }
    }
}
