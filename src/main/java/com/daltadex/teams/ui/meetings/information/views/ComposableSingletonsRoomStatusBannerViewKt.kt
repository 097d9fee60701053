/*
 * Holds one fixed composable lambda that renders the room status banner with its two labels. Both
 * labels are resolved from string resources while composing, so they follow the current locale.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R

@Suppress("All")
internal object ComposableSingletonsRoomStatusBannerViewKt {
    val lambda1436118946: @Composable () -> Unit = {
        RoomStatusBanner(
            firstLabel = stringResource(R.string.meeting_info_sending_room_request),
            secondLabel = stringResource(R.string.meeting_info_room_request_sent)
        )
    }
}
