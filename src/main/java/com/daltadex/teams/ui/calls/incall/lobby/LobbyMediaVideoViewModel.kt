/*
 * Turns media3 playback events into lobby metrics and telemetry, and sends them all to the
 * CallingLobbyViewModel it is given. A ready state is reported as a success. An error is mapped to
 * a VideoPlaybackErrorType and reported as a failure.
 */
package com.daltadex.teams.ui.calls.incall.lobby

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.daltadex.scf.commonhead.models.VideoPlaybackErrorType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.CallingLobbyViewModel

class LobbyMediaVideoViewModel(application: Application, private val lobbyViewModel: CallingLobbyViewModel) : AndroidViewModel(application) {

    var shouldResumePlay = false

    /**
     * Only STATE_READY reports anything, and every other state is just logged. Nothing here
     * deduplicates, so each call with STATE_READY sends another success metric.
     */
    fun handlePlaybackStateChanged(playbackState: Int) {
        TeamsLogger.info("LobbyView", "onPlaybackStateChanged playbackState=$playbackState")
        when (playbackState) {
            Player.STATE_READY -> lobbyViewModel.sendVideoPlaybackMetrics(true, VideoPlaybackErrorType.NoError, "")
        }
    }

    fun enterFullScreen() {
        lobbyViewModel.sendVideoPlayClickedTelemetry()
    }

    fun handlePlayerError(error: PlaybackException) {
        // Maps the player's error code to the metrics error category
        val errorType = when (error.errorCode) {
            // Examples: code 2003 gives NetworkError, 6005 falls in 6000..6008 and gives
            // AccessDenied, and a code no branch matches, such as 7000, gives UnknownError.
            0 -> VideoPlaybackErrorType.NoError

            -104,
            2001, 2002, 2003, 2004, 2007,
            -> VideoPlaybackErrorType.NetworkError

            -4, -102, -103, -105,
            2006,
            in 6000..6008,
            -> VideoPlaybackErrorType.AccessDenied

            1001 -> VideoPlaybackErrorType.ServiceMissing

            -109,
            1002, 1004,
            2000, 2005, 2008,
            5001, 5004,
            -> VideoPlaybackErrorType.ResourceError

            in 3001..3004,
            in 4003..4005,
            -> VideoPlaybackErrorType.FormatError

            else -> VideoPlaybackErrorType.UnknownError
        }

        // A null message is sent as an empty string.
        lobbyViewModel.sendVideoPlaybackMetrics(false, errorType, error.message ?: "")
        TeamsLogger.info("LobbyView", "onPlayerError ${error.errorCode} ${error.message}")
    }
}
