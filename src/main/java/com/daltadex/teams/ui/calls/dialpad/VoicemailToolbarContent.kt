/*
 * Draws the voicemail toolbar button for the full-screen dialpad, with an optional badge dot in
 * its top-end corner. A tap first checks audio-call permissions through the fragment. If they are
 * granted, it opens a line-picker sheet or calls voicemail directly; if not, it requests them and
 * passes the result to handlePermissionResult.
 */
package com.daltadex.teams.ui.calls.dialpad

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Voicemail Button content for the main dialpad screen.
 */
@Composable
fun VoicemailToolbarContent(fragment: DialOutFullScreenFragment) {
    Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart) {
        IconButton(onClick = {
            with(fragment) {
                val voicemailCallDropdownMenu = dialpadViewModel.getVoicemailCallDropdownMenu()
                // The bottom sheet is shown only when multiline selection is enabled and the menu
                // has at least two items; with zero or one item, voicemail is called directly.
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.AUDIO_CALL)) {
                    //Mobile Multiline selection
                    if (dialpadViewModel.getDialpadData().isMobileMultilineSelectionEnabled &&
                        voicemailCallDropdownMenu.items.size > 1
                    ) MultiLineVoiceMailBottomSheetFragment.show(
                        childFragmentManager, voicemailCallDropdownMenu
                    )
                    else callVoicemail()
                } else {
                    TeamsLogger.info("PermissionsTAG", "requesting call voicemail permissions")
                    requestCallVoicemail = true
                    // Because of the safe call, no permission request is made when the fragment
                    // has no permission handler.
                    permissionHandler?.requestUserPermissions(
                        PermissionRequest.AUDIO_CALL,
                        callback = { requestCode, _ ->
                            handlePermissionResult(requestCode)
                        },
                    )
                }
            }
        }, modifier = Modifier
            .align(Alignment.Center)
            .testTag("voicemail_button")) {
            // The helper returns composable content, and the trailing call renders it inside the
            // button.
            DialOutFullScreenFragmentUpdateToolbar2(fragment)()
        }
        // The badge is drawn only while this value is true, aligned to the box's top end over the
        // button's corner.
        if (fragment.showVoicemailButtonBadge.value) {
            val badgeResource = R.drawable.circle_blue_14
            Icon(
                painter = painterResource(id = badgeResource),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .align(Alignment.TopEnd)
                    .testTag("voicemail_button_badge"),
                tint = WebexTeamsTheme.colors.badgeColors.badgeBackground
            )
        }
    }
}
