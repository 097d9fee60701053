/*
 * Helpers over common models that accept null: control visibility, button state, the AI note pause
 * state, and a fallback render info for picture-in-picture items.
 */
package com.daltadex.scf.extensions

import com.daltadex.scf.commonhead.models.AINoteInfo
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallControlButton
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.MediaStreamItemInfo
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.PipItemType
import com.daltadex.scf.commonhead.models.VideoRenderInfo

/**
 * A null control counts as hidden.
 */
fun Control?.isVisible() = this != null && !isHidden

fun Button?.isOn() = this?.buttonState == ButtonState.On

/**
 * Paused when the note controls offer a ResumeAINote button; a null note or null button list gives
 * false.
 */
fun AINoteInfo?.isPause(): Boolean {
    return this?.aiNoteControlButtons?.any {
        it.buttonControlType == ButtonControlType.ResumeAINote
    } ?: false
}

/**
 * Retrieving the PIP user's media stream type render info
 */
val MediaStreamItemInfo.renderInfo
    get() = this.renderInfoList.firstOrNull() ?: if (this.type == PipItemType.RemoteShare || this.type == PipItemType.Whiteboard) {
        // When no render info is listed, remote share and whiteboard items get one with video,
        // keyed by the RemoteShare ordinal.
        VideoRenderInfo().apply {
            hasVideo = true
            renderId = MediaStreamType.RemoteShare.ordinal
        }
    } else {
        // Any other item gets a render id of -1, with no video set.
        VideoRenderInfo().apply {
            renderId = -1
        }
    }
