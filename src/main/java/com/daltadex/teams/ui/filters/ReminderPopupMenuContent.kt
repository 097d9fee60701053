package com.daltadex.teams.ui.filters

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.daltadex.scf.commonhead.models.ReminderActionType
import com.daltadex.scf.commonhead.models.ReminderContextMenuItem
import com.daltadex.scf.commonhead.models.ReminderRow

// synthetic content lambda of PrimaryPopupMenu in ReminderItem
internal class ReminderPopupMenuContent(val popupMenuList : List<ReminderContextMenuItem>,
                                   val fragment: RemindersListFragment,
                                   val row: ReminderRow,
                                   val showOptionsMenu: MutableState<Boolean>) : Function3<ColumnScope,Composer,@Composable() Int, Unit>{
    @Composable
    override operator fun invoke(columnScope : ColumnScope, composer : Composer, unused : Int) {
        sourceInformation(composer, "C*226@9787L132,226@9731L188:RemindersListFragment.kt#vzqvwz")
        // The body runs unless those two mask bits equal exactly 0b1_0000 while the composer is
        // skipping. Otherwise the whole group is skipped.
        if ((unused and 0b0001_0001 != 0b0001_0000) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-165758127, unused, -1, "com.daltadex.teams.ui.filters.RemindersListFragment.ReminderItem.<anonymous>.<anonymous> (RemindersListFragment.kt:224)")
            }
            for (menuItem in popupMenuList) {
                // click handler is remembered per fragment, row and menu item
                composer.startReplaceGroup(-1224400529)
                sourceInformation(composer, "CC(remember):RemindersListFragment.kt#9igjgp")
                // Non-short-circuit `or` makes all three checks run on every pass, so each
                // instance is compared and recorded even when an earlier one changed.
                val changed = composer.changedInstance(fragment) or composer.changedInstance(row) or composer.changedInstance(menuItem)
                var onItemClick = composer.rememberedValue()
                // Empty means nothing has been remembered yet. The handler is rebuilt only then or
                // when a captured instance changed; otherwise the same instance is reused.
                if (changed || onItemClick === Composer.Empty) {
                    // A click runs the menu action, then closes the popup.
                    onItemClick = {
                        fragment.onOptionMenuClicked(row, menuItem)
                        showOptionsMenu.value = false
                    }
                    composer.updateRememberedValue(onItemClick)
                }
                composer.endReplaceGroup()
                // rememberedValue returns Any?, so the handler needs a cast back to its function
                // type.
                @Suppress("UNCHECKED_CAST")
                fragment.ReminderOptionsMenuItem(itemText = menuItem.text, destructive = menuItem.reminderMenuActionType == ReminderActionType.Delete,
                    onItemClick = onItemClick as () -> Unit)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Even when skipped, the composer must move past this group to stay aligned.
            composer.skipToGroupEnd()
        }
    }
}
