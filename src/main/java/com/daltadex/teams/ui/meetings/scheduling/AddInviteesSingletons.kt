/*
 * Holds composable lambdas that render the invitee-picking pieces of meeting scheduling with
 * values from the createFake helpers and empty callbacks, so any click or text change does
 * nothing. Each lambda is independent and shares no state with the others; none of them depends on
 * another being called first.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable

object `ComposableSingletons$AddInviteesComposableKt` {
    internal val `lambda$694833628`: @Composable () -> Unit = {
        createFakeInvitee().apply {
            SelectedInvitee(null, this, {}, {})
        }
    }

    internal val `lambda$1316923871`: @Composable () -> Unit = {
        val mockSearchViewModel = FakeSearchViewModel()
        val mockScheduleMeetingViewModel = FakeScheduleMeetingViewModel()
        val mockInvitees = createFakeInvitees(7)
        AddInviteesScreen(
            false,
            false,
            mockSearchViewModel,
            mockScheduleMeetingViewModel,
            mockInvitees
        ) {}
    }

    internal val `lambda$_391023068`: @Composable () -> Unit = {
        createFakeEmailInvitee().apply {
            SearchResultsEmail(
                0,
                this,
                {}
            )
        }
    }

    internal val `lambda$1024316424`: @Composable () -> Unit = {
        createFakeInvitee().apply {
            SearchResultsDirectory(
                0, this, null, {}
            )
        }
    }

    /**
     * Only literal strings and nulls are used here, so the output does not vary between calls.
     */
    internal val `lambda$288068297`: @Composable () -> Unit = {
        Invitee(
            null,
            "Awesome Car",
            "sample-autos.example",
            "For Pete’s sake!",
            null, {}) {}
    }

    /**
     * Every optional argument is null and the numeric argument is 0, which shows the header in its
     * emptiest form.
     */
    internal val `lambda$_689691915`: @Composable () -> Unit = {
        HeaderInviteesTab(
            null, null, null, 0, null, {}, {}
        )
    }

    internal val `lambda$_1246436548`: @Composable () -> Unit = {
        SearchBarInviteesTab(true, "Joe Smith", {}, null, null, {}, {})
    }
}
