package com.daltadex.teams.ui.calls.incall.lobby

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.daltadex.scf.commonhead.models.LobbyInfo
import com.daltadex.teams.databinding.FragmentLobbyBinding

/**
 * Lays out CallingLobbyFragment's page from the core's lobby info: the meeting title, the welcome
 * and waiting texts and the transition toast. In full screen only a customized lobby's media and
 * its close button show.
 */
class LobbyViewLayoutHelper {

    fun initialize(binding: FragmentLobbyBinding) {
        binding.closeButton.visibility = View.GONE
    }

    fun updateLobbyView(binding: FragmentLobbyBinding, isFullScreen: Boolean, lobbyInfo: LobbyInfo) {
        val hasMedia = lobbyInfo.isCustomizedLobby && lobbyInfo.customizedLobbyInfo.hasMedia
        val welcomeText = if (lobbyInfo.isCustomizedLobby) {
            lobbyInfo.customizedLobbyInfo.lobbyWelcomeText
        } else {
            lobbyInfo.otherWaitingParticipants.attendeeWelcomeText
        }
        binding.name.show(lobbyInfo.hostInfo.hostMeetingTitle, !isFullScreen)
        binding.lobbyDescription.show(welcomeText, !isFullScreen)
        binding.lobbyParticipants.show(lobbyInfo.otherWaitingParticipants.waitingLobbyText, !isFullScreen)
        binding.lobbyTransitionToast.show(
            lobbyInfo.transitionToastInfo.transitionToastTitle,
            lobbyInfo.transitionToastInfo.isTransitionToastVisible
        )
        binding.mediaViewpager.isVisible = hasMedia
        binding.indicator.isVisible = hasMedia && !isFullScreen
        binding.closeButton.isVisible = hasMedia && isFullScreen
    }

    private fun TextView.show(value: String, shown: Boolean) {
        text = value
        isVisible = shown && value.isNotEmpty()
    }
}
