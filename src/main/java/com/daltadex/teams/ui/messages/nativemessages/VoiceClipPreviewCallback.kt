package com.daltadex.teams.ui.messages.nativeMessages

/**
 * Shared callback that does nothing when invoked.
 */
object VoiceClipPreviewCallback : () -> Unit {
    override fun invoke() {

    }
}
