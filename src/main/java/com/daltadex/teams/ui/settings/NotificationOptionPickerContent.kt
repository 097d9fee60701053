/*
 * Renders the away-notification option list and, when an option is picked, rewrites the caller's
 * AwayStatusSelectedOptions in place, sends it to the profile view model and closes the dialog.
 * The highlighted item starts as the option whose title equals the stored option text. It is then
 * held in saveable local state, so later changes to the stored text do not move the highlight. The
 * same selectedOptions object is mutated and passed on, so every holder of that reference sees the
 * new flags.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable

import com.daltadex.scf.commonhead.models.AwayNotificationItem
import com.daltadex.scf.commonhead.models.AwayNotificationOption
import com.daltadex.scf.commonhead.models.AwayNumberOfRingsItem
import com.daltadex.scf.commonhead.models.AwayStatusDialog
import com.daltadex.scf.commonhead.models.AwayStatusSelectedOptions
import com.daltadex.teams.ui.profile.ProfileViewModel

internal class NotificationOptionPickerContent(
    private val awayStatusDialog: AwayStatusDialog,
    private val profileViewModel: ProfileViewModel,
    private val selectedOptions: AwayStatusSelectedOptions,
    private val defaultPickUpFirstOption: AwayNumberOfRingsItem,
    private val showOptionsDialogState: MutableState<Boolean>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The stored text must match the title of one of the dialog's options; `first` throws
        // NoSuchElementException when none does.
        val currentItem =
            awayStatusDialog.awayNotificationOptions.first {
                it.title == selectedOptions.selectedAwayNotificationOptionText
            }
        // The initializer runs only on first composition or after a state restore, so currentItem,
        // recomputed on each recomposition, does not reset the selection.
        val (selectedItem, setSelectedItem) = rememberSaveable {
            mutableStateOf(currentItem)
        }
        // The click handler is remembered and rebuilt only when one of its captured keys changes,
        // so the list is not handed a new lambda on every recomposition.
        NotificationPersonalAssistantUtils.NotificationOptions(
            options = awayStatusDialog.awayNotificationOptions,
            selectedOption = selectedItem,
            onItemSelected =
                remember(
                    setSelectedItem,
                    profileViewModel,
                    selectedOptions,
                    defaultPickUpFirstOption,
                    showOptionsDialogState,
                ) {
                    { notificationItem: AwayNotificationItem ->
                        setSelectedItem(notificationItem)

                        // Each branch leaves at most one of alertMeFirst and
                        // notifyWhenCallerIsGreeted true: None clears both, AlertMeFirst sets only
                        // the first, and RingReminder sets only the second.
                        when (notificationItem.type) {
                            AwayNotificationOption.None -> {
                                selectedOptions.alertMeFirst = false
                                selectedOptions.notifyWhenCallerIsGreeted = false
                                selectedOptions.selectedAwayNotificationOptionText =
                                    notificationItem.title
                                profileViewModel.setAwayStatusSelectedOptions(
                                    selectedOptions,
                                    true,
                                )
                            }

                            AwayNotificationOption.AlertMeFirst -> {
                                // The ring count is read before any field changes, so the check
                                // below sees the value stored before this selection.
                                val switchStatus =
                                    selectedOptions.selectedNumberOfRingsOptionsOrDefault
                                        .numberOfRings
                                selectedOptions.alertMeFirst = true
                                selectedOptions.notifyWhenCallerIsGreeted = false
                                selectedOptions.selectedAwayNotificationOptionText =
                                    notificationItem.title
                                // For example, a stored option with 1 ring is replaced by
                                // defaultPickUpFirstOption, while one with 2 or more rings is
                                // kept.
                                if (switchStatus < 2) {
                                    selectedOptions.selectedNumberOfRingsOptionsOrDefault =
                                        defaultPickUpFirstOption
                                }
                                profileViewModel.setAwayStatusSelectedOptions(
                                    selectedOptions,
                                    true,
                                )
                            }

                            AwayNotificationOption.RingReminder -> {
                                selectedOptions.alertMeFirst = false
                                selectedOptions.notifyWhenCallerIsGreeted = true
                                selectedOptions.selectedAwayNotificationOptionText =
                                    notificationItem.title
                                profileViewModel.setAwayStatusSelectedOptions(
                                    selectedOptions,
                                    true,
                                )
                            }
                        }
                        // This runs after whichever branch matched, so every selection closes the
                        // options dialog.
                        showOptionsDialogState.value = false
                    }
                },
        )
    }
}
