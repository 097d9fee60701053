/*
 * Builds the about-overview screen of a meeting recap from data held at construction, wiring each
 * of the screen's callbacks to the fragment or the navigation controller. Invoking the route
 * renders AboutOverviewScreen with participants and meeting details. The back action pops the
 * navigation stack. Avatar lookups and the alert request go through the fragment's view models.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.meetingrecap.screens.about.AboutOverviewScreen

class AboutOverviewRoute(
    val meetingRecapData: MeetingContentViewData,
    val navController: NavHostController,
    val fragment: MeetingRecapFragment
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        AboutOverviewScreen(
            participants = meetingRecapData.participants,
            details = meetingRecapData.meetingDetails,
            navigationClick = { navController.navigateUp() },
            getAvatar = { participant ->
                fragment.avatarViewModel.getContactAvatarByUuid(
                    participant.contactId.toUuid(),
                    ImageSize.Small
                )
            },
            getMeetingDetailsContactAvatar = { contact ->
                fragment.avatarViewModel.getContactAvatarByUuid(
                    contact.contactId,
                    ImageSize.Small
                )
            },
            getMessageAlert = {
                fragment.meetingRecapContentViewModel.getAnonymizedMeetingAlert()
            }
        )
    }
}
