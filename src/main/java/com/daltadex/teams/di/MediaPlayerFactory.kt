/*
 * Zero-argument factory that returns a new MediaPlayer each time it is invoked.
 */
package com.daltadex.teams.di

import android.media.MediaPlayer

internal object MediaPlayerFactory : Function0<MediaPlayer> {
    override fun invoke() = MediaPlayer()
}
