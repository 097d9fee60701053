/*
 * Builds the Compose screen for personal room details. It observes the view model's
 * meeting-details LiveData, stores a successful result on the fragment, and lays out a toolbar, a
 * scrollable details area and, on medium or expanded screens, cancel and share buttons. A saveable
 * boolean flag is shared with the details content and keys an effect that calls
 * resetMeetingLinkCopied. Both share actions send the stored summary as plain text, so they rely
 * on a success having been observed first. Closing dismisses the fragment on larger screens and
 * navigates up otherwise.
 */
package com.daltadex.teams.ui.personalroom

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.startActivitySafely

internal class PersonalRoomInfoContent(
    private val fragment: PersonalRoomInfoFragment,
    private val view: ComposeView
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke() {
        // Reading the state here subscribes this composable, so each new value from
        // personalMeetingDetailsLiveData recomposes the screen; the value is null until the
        // LiveData first emits.
        val result = fragment.personalRoomViewModel.personalMeetingDetailsLiveData.observeAsState().value
        if (result != null) {
            if (result is Result.Success) {
                // The fragment field keeps the last successful details; a later non-success value
                // leaves it unchanged, and the share actions read it only when tapped.
                fragment.personalRoomMeetingDetails = result.data
            } else {
                TeamsLogger.debug("PersonalRoomInfoFragment", "personalRoomMeetingDetails is not available")
            }
        }
        // rememberSaveable keeps the flag across configuration changes; it starts false and is
        // handed to the details content below.
        val section = rememberSaveable { mutableStateOf(false) }
        // The effect is keyed on the flag's value, so it runs on first composition and restarts
        // each time the value flips, cancelling any run still in progress.
        LaunchedEffect(stateValue(section)) {
            resetMeetingLinkCopied(section)
        }
        Column(
            Modifier.wrapContentHeight(),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            PmrInfoToolbar(
                OSUtils.isMediumOrExpandedDevice(view.context),
                {
                    // This is the same size check as the toolbar flag: larger screens close with
                    // dismiss, and compact ones go through handleNavigateUp.
                    if (OSUtils.isMediumOrExpandedDevice(view.context)) {
                        fragment.dismiss()
                    } else {
                        fragment.handleNavigateUp()
                    }
                },
                {
                    // If no success has been observed yet, the summary is null and the text extra
                    // holds null.
                    val intent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, fragment.personalRoomMeetingDetails?.personalRoomInfoSummary)
                    fragment.startActivitySafely(intent)
                }
            )
            FlowRow(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 8.dp)
                    .fillMaxWidth()
                    .weight(1f, !OSUtils.isMediumOrExpandedDevice(view.context))
            ) {
                // Builds the details content with the shared flag and invokes it with this FlowRow
                // scope as receiver.
                PmrInfoContent(fragment, view, section)(this)
            }
            // Large screens show the actions as buttons below the details
            if (OSUtils.isMediumOrExpandedDevice(view.context)) {
                FlowRow(
                    Modifier
                        .align(Alignment.End)
                        .wrapContentHeight()
                        .padding(start = 24.dp, top = 24.dp, bottom = 24.dp, end = 24.dp)
                ) {
                    WebexButton.GhostAccentButton(
                        onClick = { fragment.dismiss() },
                        text = fragment.getString(R.string.cancel)
                    )
                    WebexButton.GhostAccentButton(
                        onClick = {
                            val intent = Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, fragment.personalRoomMeetingDetails?.personalRoomInfoSummary)
                            fragment.startActivitySafely(intent)
                        },
                        text = fragment.getString(R.string.share)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Reading value during composition, as the LaunchedEffect key does, registers a read so
         * later changes trigger recomposition.
         */
        fun stateValue(mutableState: MutableState<Boolean>): Boolean {
            return mutableState.value
        }

        /**
         * Writing value schedules recomposition of every composable that has read this state.
         */
        fun setStateValue(mutableState: MutableState<Boolean>, newValue: Boolean) {
            mutableState.value = newValue
        }
    }
}
