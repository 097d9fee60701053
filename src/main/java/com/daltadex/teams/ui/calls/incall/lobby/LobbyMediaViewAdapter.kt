/*
 * Gives a ViewPager2 at most one page of lobby media and picks a video or image fragment from the
 * MIME type. The media fields start from the constructor's CustomizedLobbyInfo, and setLobbyInfo
 * replaces them together and then forces a rebind.
 */
package com.daltadex.teams.ui.calls.incall.lobby

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.daltadex.scf.commonhead.models.CustomizedLobbyInfo
import com.daltadex.scf.commonhead.models.LobbyInfo
import com.daltadex.teams.logging.TeamsLogger

class LobbyMediaViewAdapter(fragment: Fragment, customizedLobbyInfo: CustomizedLobbyInfo) : FragmentStateAdapter(fragment) {

    private var mediaUrl: String = customizedLobbyInfo.mediaUrl
    private var mediaMimeType: String = customizedLobbyInfo.mediaMimeType
    private var mediaName: String = customizedLobbyInfo.mediaName
    private var mediaUrlHashCode: String = customizedLobbyInfo.mediaUrlHashCode

    fun setLobbyInfo(lobbyInfo: LobbyInfo) {
        // When the URL is unchanged, this returns early, so a changed MIME type, name or hash code
        // for the same URL is ignored.
        if (mediaUrl == lobbyInfo.customizedLobbyInfo.mediaUrl) return
        mediaUrl = lobbyInfo.customizedLobbyInfo.mediaUrl
        mediaMimeType = lobbyInfo.customizedLobbyInfo.mediaMimeType
        mediaName = lobbyInfo.customizedLobbyInfo.mediaName
        mediaUrlHashCode = lobbyInfo.customizedLobbyInfo.mediaUrlHashCode
        TeamsLogger.info("LobbyView", "type=$mediaMimeType,name=$mediaName")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        if (mediaUrl.isEmpty() || mediaMimeType.isEmpty()) return 0
        return 1
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the URL string, not mediaUrlHashCode. containsItem must use the same
        // formula so FragmentStateAdapter drops the old fragment when the URL changes.
        return mediaUrl.hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mediaUrl.hashCode().toLong() == itemId
    }

    override fun createFragment(position: Int): Fragment {
        // For example, video/mp4 gives the video fragment, while application/pdf logs a warning
        // and falls back to the image fragment.
        if (mediaMimeType.startsWith("video")) {
            return LobbyMediaVideoFragment.newInstance(mediaUrl, mediaName)
        } else if (mediaMimeType.startsWith("image")) {
            return LobbyMediaImageFragment.newInstance(mediaUrl, mediaName, mediaUrlHashCode, mediaMimeType)
        }
        TeamsLogger.warn("LobbyView", "unknown mediaMimeType $mediaMimeType")
        return LobbyMediaImageFragment.newInstance(mediaUrl, mediaName, mediaUrlHashCode, mediaMimeType)
    }
}
