/*
 * Pairs each screen that can host call buttons with four drawable resources: audio, video, meeting
 * and device call icons. CallButtonsLayout reads the video, meeting and device icons when a type
 * was passed to its setup.
 */
package com.daltadex.teams.ui.callbuttons

import androidx.annotation.DrawableRes
import com.daltadex.teams.palette.R

enum class CallButtonType(@field:DrawableRes val audioCallRes: Int, @field:DrawableRes val videoCallRes: Int, @field:DrawableRes val meetingCallRes: Int, @field:DrawableRes val deviceCallRes: Int) {
    Message(R.drawable.ic_handset_regular, R.drawable.ic_camera_regular, R.drawable.ic_meet_regular, R.drawable.ic_proximity_video_regular),
    /**
     * Search and Dialpad differ from the other four entries only in the device icon, which comes
     * from the app's own R rather than the palette R.
     */
    Search(R.drawable.ic_handset_regular, R.drawable.ic_camera_regular, R.drawable.ic_meet_regular, com.daltadex.teams.R.drawable.ic_device_call_green_24),
    CallHistoryDetail(R.drawable.ic_handset_regular, R.drawable.ic_camera_regular, R.drawable.ic_meet_regular, R.drawable.ic_proximity_video_regular),
    Voicemail(R.drawable.ic_handset_regular, R.drawable.ic_camera_regular, R.drawable.ic_meet_regular, R.drawable.ic_proximity_video_regular),
    ContactCard(R.drawable.ic_handset_regular, R.drawable.ic_camera_regular, R.drawable.ic_meet_regular, R.drawable.ic_proximity_video_regular),
    Dialpad(R.drawable.ic_handset_regular, R.drawable.ic_camera_regular, R.drawable.ic_meet_regular, com.daltadex.teams.R.drawable.ic_device_call_green_24)
}
