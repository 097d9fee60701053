/*
 * Maps each more-menu item type to the drawable shown for it, in a companion object so callers
 * need no instance. Paired actions share one icon, as Lock and Unlock or Start and Stop share
 * screen do. Local and cloud recording use the same four icons.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import com.daltadex.scf.commonhead.models.MobileCallControlMoreMenuItemType
import com.daltadex.teams.R

class MoreButtonMap {
    companion object {

        /**
         * Read-only map built once with the companion. Types left out, such as the None used for
         * headers and spacers, take the fallback below.
         */
        private val imageMap = mapOf(
            MobileCallControlMoreMenuItemType.Lock to R.drawable.ic_private_circle_20,
            MobileCallControlMoreMenuItemType.Unlock to R.drawable.ic_private_circle_20,
            MobileCallControlMoreMenuItemType.StartLocalRecord to R.drawable.ic_record_20,
            MobileCallControlMoreMenuItemType.PauseLocalRecord to R.drawable.ic_pause_circle_20,
            MobileCallControlMoreMenuItemType.ResumeLocalRecord to R.drawable.ic_play_circle_20,
            MobileCallControlMoreMenuItemType.StopLocalRecord to R.drawable.ic_stop_circle_20,
            MobileCallControlMoreMenuItemType.StartCloudRecord to R.drawable.ic_record_20,
            MobileCallControlMoreMenuItemType.PauseCloudRecord to R.drawable.ic_pause_circle_20,
            MobileCallControlMoreMenuItemType.ResumeCloudRecord to R.drawable.ic_play_circle_20,
            MobileCallControlMoreMenuItemType.StopCloudRecord to R.drawable.ic_stop_circle_20,
            MobileCallControlMoreMenuItemType.Dialpad to R.drawable.ic_dialpad_20,
            MobileCallControlMoreMenuItemType.MoveCallIn to R.drawable.ic_move_call_in_iph_20,
            MobileCallControlMoreMenuItemType.MoveCallOut to R.drawable.ic_move_call_out_iph_20,
            MobileCallControlMoreMenuItemType.Caption to R.drawable.ic_closed_caption_20,
            MobileCallControlMoreMenuItemType.Conference to R.drawable.ic_meet_16,
            MobileCallControlMoreMenuItemType.AddGuest to R.drawable.ic_participant_add_20,
            MobileCallControlMoreMenuItemType.Hold to R.drawable.ic_pause_20,
            MobileCallControlMoreMenuItemType.Merge to R.drawable.ic_call_merge_20,
            MobileCallControlMoreMenuItemType.Transfer to R.drawable.ic_next_20,
            MobileCallControlMoreMenuItemType.Park to R.drawable.ic_call_park,
            MobileCallControlMoreMenuItemType.StartShareScreen to R.drawable.ic_share_screen_20,
            MobileCallControlMoreMenuItemType.StopShareScreen to R.drawable.ic_share_screen_20,
            MobileCallControlMoreMenuItemType.WhiteBoard to R.drawable.ic_whiteboard_20,
            MobileCallControlMoreMenuItemType.VirtualBackground to R.drawable.ic_video_effect_20,
            MobileCallControlMoreMenuItemType.SwitchToAudio to R.drawable.ic_handset_20,
            MobileCallControlMoreMenuItemType.SwitchToVideo to R.drawable.ic_camera_20,
            MobileCallControlMoreMenuItemType.ShowStatistics to R.drawable.ic_statistic_d
        )

        /**
         * Returns a resource for every type, never null. Any type not in the map gets the same
         * icon as Park.
         */
        fun getButtonImageResource(type: MobileCallControlMoreMenuItemType) = imageMap[type] ?: R.drawable.ic_call_park
    }
}
