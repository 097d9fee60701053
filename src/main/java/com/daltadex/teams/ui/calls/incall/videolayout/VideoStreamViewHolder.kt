/*
 * Binds one grid video tile to a VideoItemInfo by forwarding each update to the inner
 * VideoStreamLayout or its draggable wrapper. At construction it routes the layouts' click,
 * long-click, raise-hand, stream-info and item-changed events to the VideoViewHolderCallback. Each
 * event carries the itemInfo the layout holds at that moment. updateView is the full refresh, and
 * the other update methods each change one aspect of the tile. The callback also supplies shared
 * state that is read at update time: the call id, the name-label hide info and the ROI flag.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.graphics.Point
import android.view.View
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.RaiseHandButton
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

/**
 * Video item view holder, map and own a stream info and I can dynamic update by the stream changes.
 */
class VideoStreamViewHolder(
    itemView: View,
    val type: BaseGridVideoAdapter.ViewType,
    private val videoViewCallback: VideoViewHolderCallback
) : VideoItemHolder(itemView) {
    /**
     * The draggable wrapper found in the item view; its videoItem is the layout that receives
     * every per-stream update below.
     */
    private val draggableVideoStreamLayout: DraggableVideoStreamLayout = itemView.findViewById(R.id.video_stream_layout)

    private val videoLayout: VideoStreamLayout = draggableVideoStreamLayout.videoItem

    /**
     * Computed once per holder, so rotating the device later does not change it. It is true only
     * when OSUtils does not report a medium or expanded device and the screen is not in landscape;
     * it is passed to the render sink on every render update.
     */
    private val useFullScreen =
            if (!OSUtils.isMediumOrExpandedDevice(itemView.context)) !UIUtils.isInLandscapeMode(itemView.context) else false

    init {
        videoLayout.apply {
            // The callback's listener is read at click time, so a listener set after this holder
            // is built still receives the click.
            raiseHandClickListener = {
                videoViewCallback.raiseHandClickListener?.invoke(it)
            }

            // Pairs the new stream info with whatever itemInfo the layout holds when the change
            // fires.
            streamItemInfoChangedListener = { streamItemInfo ->
                videoViewCallback.streamItemInfoChangedListener?.invoke(videoLayout.itemInfo, streamItemInfo)
            }
        }

        draggableVideoStreamLayout.apply {
            // The coordinates go through Float to Int to build the Point handed to the callback,
            // along with the layout's current itemInfo.
            clickListener = { view, x, y ->
                videoViewCallback.itemClickCallback.invoke(
                        view,
                        videoLayout.itemInfo,
                        Point(x.toFloat().toInt(), y.toFloat().toInt())
                )
            }

            // Checked only once, here, so a long-click listener is registered only if the callback
            // provides one when the holder is created.
            if (videoViewCallback.itemLongClickCallback != null) {
                setLongClickListener { view ->
                    videoViewCallback.itemLongClickCallback?.invoke(view, videoLayout.itemInfo)
                }
            }

            viewItemChangedListener = {
                videoViewCallback.itemChangedCallback?.invoke(it)
            }
        }
    }

    /**
     * Pushes the item's video flag, stream type and mirror flag to the layout's render sink,
     * together with the fixed full-screen choice.
     */
    private fun updateRender(videoItemInfo: VideoItemInfo) {
        val hasVideo = videoItemInfo.hasVideo
        val streamType = videoItemInfo.streamType
        TeamsLogger.debug(TAG, "update render, hasVideo:$hasVideo, streamType:$streamType")
        // A null call id is passed as an empty string.
        videoLayout.updateRenderSink(
                videoViewCallback.callId.orEmpty(), hasVideo, streamType,
                useFullScreen, videoItemInfo.isMirrored
        )
    }

    /**
     * Full refresh: the content is set first, then the render sink and the ROI flag, and the
     * speaker animation last, which also reapplies the name-label visibility.
     */
    fun updateView(videoItemInfo: VideoItemInfo) {
        videoLayout.updateView(videoItemInfo, videoViewCallback.hideNameLabel)
        updateRender(videoItemInfo)
        videoLayout.setNeedRoiInfo(videoViewCallback.needRoiInfo)
        // Only the SingleItem type keeps its background; the grid and full-item tiles have it
        // cleared on every refresh.
        if (type != BaseGridVideoAdapter.ViewType.SingleItem) {
            videoLayout.setBackground(null)

        }
        updateAnimationForActiveSpeaker(videoItemInfo.audioState)
    }

    fun updateNameLabel(displayName: String) {
        videoLayout.updateDisplayName(displayName)
    }

    fun updateLabelWithIcon(labelWithIcon: LabelWithIcon) {
        videoLayout.updateLabelWithIcon(labelWithIcon)
    }

    fun dismissAnimationView() {
        videoLayout.removeReaction()
    }

    fun refreshTextureView() {
        videoLayout.refreshTextureView()
    }

    /**
     * Also reruns the speaker animation, so the highlight follows the new audio state.
     */
    fun updateAudioState(audioState: ParticipantAudioState) {
        videoLayout.updateAudioState(audioState)
        updateAnimationForActiveSpeaker(audioState)
    }

    fun updateIsSharingState(isSharing: Boolean) {
        videoLayout.updateIsSharingState(isSharing)
    }

    //Sign Language Interpretation
    fun updateSignInterpreterType(type: SignLanguageIndicatorType) {
        videoLayout.updateSignInterpreterType(type)
    }

    //Step-away
    fun updateIsStepAway(stepAway: Boolean) {
        videoLayout.updateIsStepAway(stepAway)
    }

    /**
     * Copies the label fields into a StageNameLabelInfo; hideControlType is passed separately.
     */
    fun updateStageNameLabel(nameLabelInfo: VideoNameLabelInfo) {
        videoLayout.updateStageNameLabel(
                StageNameLabelInfo(
                        nameLabelInfo.type,
                        nameLabelInfo.color,
                        nameLabelInfo.displayName,
                        nameLabelInfo.labelWithIcon
                ),
                nameLabelInfo.hideControlType
        )
    }

    fun updateNameLabelVisibility() {
        videoLayout.updateDisplayNameVisibility(videoViewCallback.hideNameLabel)
    }

    /**
     * The bottom margin is set before showing the reaction. The result is whatever showReaction
     * returns.
     */
    fun updateReaction(reactionInfo: MeetingReactionInfo): Boolean {
        val bottomMargin =
                if (type == BaseGridVideoAdapter.ViewType.FullItem) {
                    itemView.resources.getDimensionPixelSize(R.dimen.video_reaction_full_item_margin_bottom)
                } else {
                    itemView.resources.getDimensionPixelSize(R.dimen.video_reaction_name_margin)
                }
        videoLayout.updateReactionBottomMargin(bottomMargin)
        return videoLayout.showReaction(reactionInfo)
    }

    fun updateRaiseHand(raiseHandButton: RaiseHandButton) {
        videoLayout.updateRaiseHandButton(raiseHandButton)
        TeamsLogger.debug("Meetings", "reactionSkinTone:${raiseHandButton.skinToneCodePoints}")
    }

    fun updateRaiseHandTopMargin(margin: Int) {
        videoLayout.updateRaiseHandTopMargin(margin)
    }

    /**
     * FullItem tiles never get the speaking animation; the other types get it only while the state
     * is Speaking, and every call reapplies the name-label visibility.
     */
    private fun updateAnimationForActiveSpeaker(audioState: ParticipantAudioState) {
        if (type == BaseGridVideoAdapter.ViewType.FullItem) {
            videoLayout.updateAnimationForActiveSpeaker(false)
        } else {
            videoLayout.updateAnimationForActiveSpeaker(audioState == ParticipantAudioState.Speaking)
        }
        videoLayout.updateDisplayNameVisibility(videoViewCallback.hideNameLabel)
    }

    fun updateAnalysisInfo(mediaDebugInfo: MediaDebugInfo) {
        videoLayout.updateAnalysisInfo(mediaDebugInfo)
    }

    fun updateShadowVisibilityForDrag(dragDropped: Boolean) {
        draggableVideoStreamLayout.updateVideoStreamShadowVisibility(dragDropped)
    }

    fun updateContactId(contactId: String) {
        videoLayout.updateContactId(contactId)
    }

    /**
     * Also sets the drag shadow visibility with true, the same value a completed drop passes to
     * updateShadowVisibilityForDrag.
     */
    fun dismissView() {
        videoLayout.dismissView()
        draggableVideoStreamLayout.updateVideoStreamShadowVisibility(true)
    }

    fun updateMirror(isMirror: Boolean) {
        TeamsLogger.debug("VideoLayout", "isMirror:$isMirror")
        videoLayout.setMirror(isMirror)
    }

    fun updateItemGroup(area: MediaGroupArea) {
        TeamsLogger.debug("VideoLayout", "MediaGroupArea:$area")
        videoLayout.updateItemGroup(area)
    }

    companion object {
        private const val TAG = "VideoStreamViewHolder"
    }
}
