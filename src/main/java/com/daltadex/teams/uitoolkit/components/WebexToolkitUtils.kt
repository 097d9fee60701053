package com.daltadex.teams.uitoolkit.components

import android.content.Context
import android.media.AudioManager

/**
 * Helpers shared by the toolkit's components.
 */
object WebexToolkitUtils {

    /** Plays the system click sound, as a View click does; muted when the user turned touch sounds off. */
    fun addAudioOnClick(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK)
    }
}
