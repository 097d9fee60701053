/*
 * Schedules three kinds of delayed layout work on the main thread: fetching video streams, fading
 * out the stage name label, and updating the video group. Each kind keeps one stored info object.
 * The main-looper handler matches a message's obj against a LayoutMessageType and runs the
 * callback stored at that moment. Each schedule call first cancels earlier messages of its kind by
 * that token, and clearAll drops every pending message and all stored info.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.os.Handler
import android.os.Looper
import android.os.Message

//Handler to send message for video layout operations
class VideoLayoutHandler {

    private var fetchVideoStreamInfo: FetchVideoStreamInfo? = null

    private var stageNameLabelFadeOutHandleInfo: StageNameLabelFadeOutHandleInfo? = null

    private var videoGroupUpdateInfo: VideoGroupUpdateInfo? = null

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val msgType = msg.obj
            if (msgType == LayoutMessageType.FetchVideoStreamEvent) {
                fetchVideoStreamInfo?.apply { callback.invoke(view) }
            } else if (msgType == LayoutMessageType.UpdateStageNameLabelEvent) {
                stageNameLabelFadeOutHandleInfo?.callback?.invoke()
            } else if (msgType == LayoutMessageType.UpdateVideoGroup) {
                videoGroupUpdateInfo?.apply { callback.invoke() }
            }
        }
    }

    fun handleStageNameLabelFadeOut(handleInfo: StageNameLabelFadeOutHandleInfo) {
        // It reschedules only when the period differs from the stored one, or from -1 when nothing
        // is stored, so repeating the same period keeps the running countdown. The period is in
        // seconds: 3 gives a 3000 ms delay. Zero or negative stores the info but sends nothing.
        if ((stageNameLabelFadeOutHandleInfo?.period ?: -1) != handleInfo.period) {
            clearStageNameLabelFadeOutTask()
            stageNameLabelFadeOutHandleInfo = handleInfo
            //send UpdateStageNameLabelEvent message
            val period = stageNameLabelFadeOutHandleInfo?.period ?: -1
            if (period > 0) {
                val msg = Message()
                msg.obj = LayoutMessageType.UpdateStageNameLabelEvent
                handler.sendMessageDelayed(msg, period * 1000L)
            }
        }
    }

    fun handleFetchVideoStreams(handleInfo: FetchVideoStreamInfo) {
        //Try to remove all with current event type, only response to the latest message
        handler.removeCallbacksAndMessages(LayoutMessageType.FetchVideoStreamEvent)
        fetchVideoStreamInfo = handleInfo
        val msg = Message()
        msg.obj = LayoutMessageType.FetchVideoStreamEvent
        // Unlike the fade-out period, this period goes to sendMessageDelayed unchanged, as
        // milliseconds.
        handler.sendMessageDelayed(msg, fetchVideoStreamInfo?.period ?: 0)
    }

    fun handleVideoGroupUpdate(handleInfo: VideoGroupUpdateInfo) {
        handler.removeCallbacksAndMessages(LayoutMessageType.UpdateVideoGroup)
        videoGroupUpdateInfo = handleInfo
        val msg = Message()
        msg.obj = LayoutMessageType.UpdateVideoGroup
        handler.sendMessageDelayed(msg, videoGroupUpdateInfo?.period ?: 0L)
    }

    fun clearAll() {
        handler.removeCallbacksAndMessages(null)
        fetchVideoStreamInfo = null
        videoGroupUpdateInfo = null
        stageNameLabelFadeOutHandleInfo = null
    }

    fun clearFetchVideoStreamTask() {
        handler.removeCallbacksAndMessages(LayoutMessageType.FetchVideoStreamEvent)
        fetchVideoStreamInfo = null
    }

    fun clearStageNameLabelFadeOutTask() {
        handler.removeCallbacksAndMessages(LayoutMessageType.UpdateStageNameLabelEvent)
        stageNameLabelFadeOutHandleInfo = null
    }
}
