/*
 * Shows the greeting choices of an away status dialog and applies the one the user picks. Rather
 * than changing the caller's selected options, a pick builds a new AwayStatusSelectedOptions. The
 * new object copies the ring count, alert, notify, notification text and routing choices from the
 * old one. Its duration is reset to the default that the scf profile view model gives for the
 * picked greeting's type. The new object is then saved through the profile view model, and the
 * options dialog is closed.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import com.daltadex.scf.commonhead.models.AwayGreetingItem
import com.daltadex.scf.commonhead.models.AwayStatusDialog
import com.daltadex.scf.commonhead.models.AwayStatusSelectedOptions
import com.daltadex.teams.ui.profile.ProfileViewModel

@Suppress("FunctionName")
@Composable
private fun GreetingOptionPickerContent(
    selectedOptions: AwayStatusSelectedOptions,
    awayStatusDialog: AwayStatusDialog,
    profileViewModel: ProfileViewModel,
    showOptionsDialog: MutableState<Boolean>
) {
    // The initial value is taken from selectedOptions only on the first composition; later changes
    // to selectedOptions do not reset it.
    val selectedGreetingOption = rememberSaveable { mutableStateOf(selectedOptions.selectedGreetingOptionOrDefault) }
    NotificationPersonalAssistantUtils.GreetingOptions(
        options = awayStatusDialog.greetingOptions,
        selectedOption = selectedGreetingOption.value,
        onItemSelected = remember(selectedGreetingOption, profileViewModel, selectedOptions, showOptionsDialog) {
            { value: AwayGreetingItem ->
                selectedGreetingOption.value = value
                // Because a new object is built, the caller's selectedOptions is left unchanged,
                // and any field not copied below keeps whatever AwayStatusSelectedOptions() starts
                // with.
                val newSelectedOptions = AwayStatusSelectedOptions().also {
                    it.selectedGreetingOptionOrDefault = value
                    // The earlier duration is not carried over; picking a greeting replaces it
                    // with the default for that greeting's type.
                    it.selectedDurationOptionOrDefault =
                        profileViewModel.scfProfileViewModel.getDefaultDuration(value.type)
                    it.selectedNumberOfRingsOptionsOrDefault =
                        selectedOptions.selectedNumberOfRingsOptionsOrDefault
                    it.alertMeFirst = selectedOptions.alertMeFirst
                    it.notifyWhenCallerIsGreeted = selectedOptions.notifyWhenCallerIsGreeted
                    it.selectedAwayNotificationOptionText =
                        selectedOptions.selectedAwayNotificationOptionText
                    it.selectedRoutingOptionOrDefault =
                        selectedOptions.selectedRoutingOptionOrDefault
                }
                // The flag true is passed here just as in the duration picker.
                profileViewModel.setAwayStatusSelectedOptions(newSelectedOptions, true)
                showOptionsDialog.value = false
            }
        }
    )
}
