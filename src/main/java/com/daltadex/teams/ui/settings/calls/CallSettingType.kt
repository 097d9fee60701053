/*
 * Lists each call settings screen with its title string resource; Calling and CallingNotification
 * share one.
 */
package com.daltadex.teams.ui.settings.calls

import com.daltadex.teams.R

enum class CallSettingType(val resourcesId: Int) {
    Calls(R.string.calls_notification_channel_group),
    Audio(R.string.audio_settings),
    Video(R.string.video_settings),
    Calling(R.string.calls),
    CallingNotification(R.string.calls)
}
