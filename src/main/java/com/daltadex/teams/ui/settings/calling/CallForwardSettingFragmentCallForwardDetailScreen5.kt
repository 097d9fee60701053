/*
 * Draws the Edit/Delete button in the call-forward detail screen's row. The button's label,
 * enabled state and click action all come from shared state: the edit-mode flag, the in-call flag
 * and the list of numbers marked for deletion. A click outside edit mode turns edit mode on. A
 * click in edit mode removes the marked numbers for the fragment's lineId, then leaves edit mode
 * and empties the list.
 */
package com.daltadex.teams.ui.settings.calling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.res.StringResources_androidKt
import com.daltadex.scf.commonhead.models.CallForwardNumber
import com.daltadex.scf.commonhead.models.CallForwardType
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton

internal class CallForwardSettingFragmentCallForwardDetailScreen5(
    private val deleteCallForwardList: SnapshotStateList<String>,
    private val inProgressOrNotAvailable: Boolean,
    private val localNumbers: List<CallForwardNumber>,
    private val fragment: CallForwardSettingFragment,
    private val editModeDelegate: MutableState<Boolean>,
    private val inCallDelegate: MutableState<Boolean>,
) : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        ComposerKt.sourceInformation(composer, "C169@7690L111,177@8101L881,168@7644L1428:CallForwardSettingFragment.kt#x46bt3")
        // Nothing is rebuilt only when the masked change flags equal 16 and the composer allows
        // skipping; in every other case the button is composed again.
        if (changed and 0x11 != 16 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(902689771, changed, -1, "com.daltadex.teams.ui.settings.calling.CallForwardSettingFragment.CallForwardDetailScreen.<anonymous> (CallForwardSettingFragment.kt:168)")
            }
            val editDeleteButtonText =
                if (this.editModeDelegate.value) {
                    StringResources_androidKt.stringResource(
                        R.string.delete,
                        composer,
                        0,
                    )
                } else {
                    StringResources_androidKt.stringResource(
                        R.string.edit,
                        composer,
                        0,
                    )
                }
            // In edit mode, at least one number must be marked; outside it, the screen must be
            // idle and the list non-empty; during a call, the button is always disabled. For
            // example, in edit mode with ["555"] marked and no call, it is enabled; outside edit
            // mode with no local numbers, it is disabled.
            val editButtonEnable =
                (
                    (
                        this.editModeDelegate.value &&
                            !this.deleteCallForwardList.isEmpty()
                        ) ||
                        (
                            !this.editModeDelegate.value &&
                                !this.inProgressOrNotAvailable &&
                                !this.localNumbers.isEmpty()
                            )
                    ) &&
                    !this.inCallDelegate.value
            val editDeleteButtonModifier = TestTagKt.testTag(Modifier.Companion, "edit_delete_button")
            composer.startReplaceGroup(-1746271574)
            ComposerKt.sourceInformation(composer, "CC(remember):CallForwardSettingFragment.kt#9igjgp")
            // The click lambda is created again only when the fragment instance changes or nothing
            // has been stored yet. It captures the state holders rather than their values, so it
            // reads the current edit mode and selection at click time.
            val changedInstance = composer.changedInstance(this.fragment)
            var remembered = composer.rememberedValue()
            if (changedInstance || remembered === Composer.Companion.Empty) {
                val deleteCallForwardList = this.deleteCallForwardList
                val fragment = this.fragment
                val editModeDelegate = this.editModeDelegate
                // In edit mode, deletes the selected numbers (resetting the active forward
                // number if it is among them); otherwise switches to edit mode.
                val value: () -> Unit = {
                    if (editModeDelegate.value) {
                        // If the line's active forwarding number is among those marked, forwarding
                        // is first reset to a blank number of type None. For example, when "555"
                        // is active and marked, the line stops forwarding before "555" is removed.
                        if (!deleteCallForwardList.isEmpty() && deleteCallForwardList.contains(
                                fragment.callPreferencesViewModel.getCallForwardInfo(fragment.lineId).callForwardingNumber.number,
                            )
                        ) {
                            fragment.callPreferencesViewModel.setCallForwardNumber(
                                CallForwardNumber().apply {
                                    type = CallForwardType.None
                                },
                                fragment.lineId,
                            )
                        }
                        // The list is passed as it stands, so it is cleared only after this call;
                        // clearing it first would hand over an empty selection.
                        fragment.callPreferencesViewModel.removeCallForwardNumber(
                            fragment.lineId,
                            deleteCallForwardList,
                        )
                        editModeDelegate.value = false
                        deleteCallForwardList.clear()
                    } else {
                        editModeDelegate.value = true
                    }
                    Unit
                }
                remembered = value
                composer.updateRememberedValue(value)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val deleteButtonOnClick = remembered as () -> Unit
            WebexButton.GhostAccentButton(
                deleteButtonOnClick,
                editDeleteButtonModifier,
                editDeleteButtonText,
                null,
                editButtonEnable,
                null,
                null,
                null,
                composer,
                WebexButton.`$stable` shl 24 or 0x30,
                0x00E8,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
