/*
 * Plays one media source through a player fetched lazily from the Koin global context. play and
 * release run on the main looper through the handler, while pause and resume call the player
 * directly. isPlaying records the last command issued rather than asking the player.
 */
package com.daltadex.teams.ui.calls.incall.practicesession

import android.os.Handler
import android.os.Looper

import com.daltadex.teams.ui.mediaplayer.IWebexPlayer

import org.koin.core.context.GlobalContext

/**
 *  A common player to play media for practice session.
 *  Users can pause, resume, release the audio file.
 */
class PracticeSessionPlayer {
    private var isPlaying = false
    private val webexPlayer: IWebexPlayer by lazy { GlobalContext.get().get<IWebexPlayer>() }
    private var currentMediaId = ""
    private val handler = Handler(Looper.getMainLooper())

    fun play(mediaSourceUrl: String) {
        handler.post {
            // A different source starts at position 0, while the same source is only resumed if
            // the player reports it is not already playing.
            if (mediaSourceUrl != currentMediaId) {
                currentMediaId = mediaSourceUrl
                if (currentMediaId.isNotEmpty()) {
                    webexPlayer.play(currentMediaId, 0L, true, 1, null)
                    isPlaying = true
                }
            } else if (!webexPlayer.isPlaying(currentMediaId)) {
                webexPlayer.resume(currentMediaId)
                isPlaying = true
            }
        }
    }

    fun release() {
        handler.post {
            if (currentMediaId.isNotEmpty()) {
                webexPlayer.release(currentMediaId)
                // Clearing the id lets a later play of the same source start over instead of
                // resuming.
                currentMediaId = ""
                isPlaying = false
            }
        }
    }

    fun isPlaying(): Boolean {
        return isPlaying
    }

    fun pause() {
        webexPlayer.pause(currentMediaId)
        isPlaying = false
    }

    fun resume() {
        webexPlayer.resume(currentMediaId)
        isPlaying = true
    }
}
