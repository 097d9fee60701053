/*
 * Holds fixed composable lambdas, each rendering a room view with sample rooms and do-nothing
 * callbacks. They are object fields, so each lambda is built once and the same instance is reused.
 * The three AddRoomsView entries change only the three leading flags and the room list, so each
 * shows one combination.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable

@Suppress("All")
internal object ComposableSingletonsAddRoomsViewKt {
    val lambda1632213188: @Composable () -> Unit = {
        AddRoomsView(
            true,
            true,
            false,
            listOf(mockDetailRoom, mockDetailRoom),
            {},
            {}
        )
    }

    /**
     * Same flags as the field above, but with a one-room list, so single and multiple entries can
     * be compared.
     */
    val lambda1791846489: @Composable () -> Unit = {
        AddRoomsView(
            true,
            true,
            false,
            listOf(mockDetailRoom),
            {},
            {}
        )
    }

    /**
     * Uses named arguments. It passes two scheduler rooms as the list, a two-item guest array and
     * a null host list, so the null host case is what gets rendered.
     */
    val lambda1018939247: @Composable () -> Unit = {
        AddedRoomsScreen(
            isEnabled = true,
            isEditMode = false,
            listOf(
                mockSchedulerRoom,
                mockSchedulerRoom
            ),
            addedPersonGuestList = arrayOf(mockDetailRoom, mockDetailRoom),
            addedPersonHostList = null,
            onRoomSelected = {}
        )
    }

    /**
     * The second and third flags are swapped compared with the other AddRoomsView entries, and the
     * list is empty, which covers the case with no rooms.
     */
    val lambda1988186368: @Composable () -> Unit = {
        AddRoomsView(
            true,
            false,
            true,
            emptyList(),
            {},
            {}
        )
    }
}
