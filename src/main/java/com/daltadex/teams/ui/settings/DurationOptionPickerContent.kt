/*
 * Shows the away-duration choices of an away status dialog and applies the one the user picks. The
 * picked item is held in saveable state, starting from the current selection, so the highlighted
 * choice survives recreation. A custom option is handed to a date and time picker together with
 * the maximum number of days allowed. Any other option is written into the shared selected-options
 * object and pushed to the profile view model at once. Either way, the caller's showOptionsDialog
 * flag is cleared to close the options dialog.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import com.daltadex.scf.commonhead.models.AwayDurationOption
import com.daltadex.scf.commonhead.models.AwayDurationOptionItem
import com.daltadex.scf.commonhead.models.AwayStatusDialog
import com.daltadex.scf.commonhead.models.AwayStatusSelectedOptions
import com.daltadex.teams.ui.profile.ProfileViewModel

@Suppress("FunctionName")
@Composable
private fun DurationOptionPickerContent(
    selectedOptions: AwayStatusSelectedOptions,
    awayStatusDialog: AwayStatusDialog,
    context: Context,
    profileViewModel: ProfileViewModel,
    showOptionsDialog: MutableState<Boolean>
) {
    // rememberSaveable reads selectedOptions only on the first composition, so later changes to
    // selectedOptions do not reset this value.
    val selectedDurationOption = rememberSaveable { mutableStateOf(selectedOptions.selectedDurationOptionOrDefault) }
    NotificationPersonalAssistantUtils.DurationOptions(
        options = awayStatusDialog.awayDurationOptions,
        selectedOption = selectedDurationOption.value,
        onItemSelected = remember(selectedDurationOption, context, selectedOptions, profileViewModel, awayStatusDialog, showOptionsDialog) {
            { value: AwayDurationOptionItem ->
                selectedDurationOption.value = value
                // A custom duration is picked in a date and time dialog
                if (value.type == AwayDurationOption.Custom) {
                    // Unlike the other branch, this one neither writes selectedOptions nor calls
                    // the view model here; the picker receives both instead.
                    NotificationPersonalAssistantUtils.showDateAndTimePicker(
                        context,
                        selectedOptions,
                        profileViewModel,
                        value,
                        awayStatusDialog.maximumCustomAwayDurationTimeInDays
                    )
                } else {
                    // selectedOptions is changed in place and then passed back, so the caller's
                    // object sees the new duration too.
                    selectedOptions.selectedDurationOptionOrDefault = value
                    profileViewModel.setAwayStatusSelectedOptions(selectedOptions, true)
                }
                // Runs for both branches, so the options dialog closes even when the date and time
                // picker is opened.
                showOptionsDialog.value = false
            }
        }
    )
}
