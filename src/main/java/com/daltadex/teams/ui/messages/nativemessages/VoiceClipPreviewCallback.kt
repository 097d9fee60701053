/*
 * Callback object whose invoke takes no action.
 */
package com.daltadex.teams.ui.messages.nativemessages

object VoiceClipPreviewCallback : () -> Unit {
    override fun invoke() {

    }
}
