/*
 * Draws the clear-time choices for a custom status as a radio group with one option per preset.
 * Each pick goes either to the fragment's date-and-time picker or to the view model. The selected
 * index comes from the caller, and when it is null nothing is drawn.
 */
package com.daltadex.teams.ui.presence.customstatus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.daltadex.scf.commonhead.models.CustomStatusDurationPreset
import com.daltadex.teams.ui.profile.CustomStatusClearTime
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption

/**
 * Extracted lambda class for CustomStatusFragment.kt
 */
internal class DurationOptionsContent(
    private val selectedIndex: Int?,
    private val presetList: List<CustomStatusClearTime>,
    private val fragment: CustomStatusFragment,
    private val model: ProfileViewModel,
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        selectedIndex?.let { index ->
                    WebexRadioGroup.PrimaryRadioGroup(
                        modifier = Modifier.fillMaxWidth().testTag("custom_status_duration_options"),
                        options = presetList.map { option ->
                            WebexRadioOption(
                                title = option.text,
                                enabled = true
                            ) {
                                // The Custom preset opens the picker directly, while every other
                                // preset is handed to the view model.
                                if(option.option == CustomStatusDurationPreset.Custom) {
                                    fragment.showCustomDateAndTimePicker()
                                } else {
                                    // The view model gets the picked preset and a lambda that
                                    // opens the picker, which it may call.
                                    model.onClearCustomTimePresetSelected(option) {
                                        fragment.showCustomDateAndTimePicker()
                                    }
                                }
                            // onDismiss runs after either branch, once the picker or the model
                            // call has been started.
                            onDismiss()}
                        },
                        selectedIndex = index
                    )
                }
    }
}
