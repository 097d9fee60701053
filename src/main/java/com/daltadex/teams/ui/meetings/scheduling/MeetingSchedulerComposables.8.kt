package com.daltadex.teams.ui.meetings.scheduling

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.ScreenOrientationProvider
import java.util.UUID

/**
 * These previews all use the dark theme and pass no-op callbacks.
 */
@Composable
private fun PreviewMeetingStart() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        MeetingStart(Pair("Mon, Jan 1", "9:00 AM"), {}, {})
    }
}

@Composable
private fun PreviewMeetingEnd() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        MeetingEnd(Pair("Mon, Jan 1", "10:00 AM"), {}, {})
    }
}

@Composable
private fun PreviewTimeZone() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        TimeZoneSelection("(UTC) Coordinated Universal Time", true, {})
    }
}

@Composable
private fun PreviewMeetingLink() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        MeetingLink("Meeting link", "https://meet.example/<personal room id>", true, {})
    }
}

@Composable
private fun PreviewPassword() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        Password("aSsEcUrEpAsSwOrD", true, {})
    }
}

@Composable
private fun PreviewDescription() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        Description(
            false,
            TextFieldValue("The quick brown fox jumps over the lazy dog. Twelve driven jocks help fax my big quiz."),
            {},
            {},
            {}
        )
    }
}

/**
 * The preview renders once for each orientation value ScreenOrientationProvider yields.
 */
@Composable
private fun PreviewInvitees(
    @PreviewParameter(ScreenOrientationProvider::class) screenPreviewOrientation: Int
) {
    val invitees = mutableListOf<MeetingInvitee>()
    for (i in 1..6) {
        val invitee = MeetingInvitee()
        // Each render draws fresh random contact IDs, so the six invitees differ from one another
        // but never keep the same IDs across renders.
        invitee.contactId = UUID.randomUUID()
        invitee.displayName = "Invitee $i"
        invitees.add(invitee)
    }

    // Render the invitees under the orientation supplied by the preview parameter
    val configuration = Configuration()
    configuration.orientation = screenPreviewOrientation
    // Only orientation is set on top of Configuration() defaults, so children reading other
    // configuration fields, such as screen size, see default values rather than a device's.
    CompositionLocalProvider(
        LocalConfiguration provides Configuration(configuration)
    ) {
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            Invitees(
                Modifier,
                invitees,
                invitees.size,
                screenPreviewOrientation,
                {},
                {}
            )
        }
    }
}
