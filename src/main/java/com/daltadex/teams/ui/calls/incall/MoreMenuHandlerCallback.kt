/*
 * Declares the call actions a menu can trigger and its host implements. These cover sharing,
 * captions, transcription, adding people, call transfer, whiteboard, switching between audio and
 * video, moving the call, embedded apps and the audio switch option menu.
 */
package com.daltadex.teams.ui.calls.incall

import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MobileCallControlMenuItem

interface MoreMenuHandlerCallback {
    // 分享
    fun startShare()

    // 停止分享
    fun stopShare()

    // 字幕
    fun handleCloseCaption()

    // 会议纪要
    fun handleTranscription()

    // 添加参会人
    fun startAddPersonToConference()

    // 呼叫转移入口
    fun startCallTransfer()

    // 打开白板
    fun startWhiteboard(isCreate: Boolean = false, isAnnotation: Boolean = false, image: Image? = null)

    // 切换为视频
    fun switchToVideoCall()

    // switch to Audio
    fun switchToAudio()

    fun handleMoveCallOut()

    // 打开嵌入式应用
    fun openEmbeddedApp(item: MobileCallControlMenuItem)

    fun showAudioSwitchOptionMenu()
}
