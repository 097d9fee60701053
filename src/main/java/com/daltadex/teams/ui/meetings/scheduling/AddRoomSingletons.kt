/*
 * Holds three composable lambdas that draw room search results, a selected room and the full
 * room-picking screen. They use values from createFakeRoom and createFakeRooms and empty callbacks
 * in place of real actions.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$AddRoomComposableKt` {
    internal val `lambda$736743667`: @Composable () -> Unit = {
        createFakeRoom().apply {
            SearchResultsRoom(0, this, {})
        }
    }

    internal val `lambda$_1156985092`: @Composable () -> Unit = {
        createFakeRoom().apply {
            // The plain Modifier companion is passed, so no size, padding or other modifier is
            // applied.
            SelectedRoom(Modifier, this, {}, {})
        }
    }

    internal val `lambda$1871822996`: @Composable () -> Unit = {
        val mockSearchViewModel = FakeSearchViewModel()
        val mockScheduleMeetingViewModel = FakeScheduleMeetingViewModel()
        val mockRooms = createFakeRooms(5)
        AddRoomScreen(
            false,
            false,
            mockSearchViewModel,
            mockScheduleMeetingViewModel,
            mockRooms
        ) {}
    }
}
