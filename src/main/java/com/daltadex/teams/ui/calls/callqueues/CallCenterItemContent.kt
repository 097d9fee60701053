/*
 * Draws one row of the call center list as a composable function object. It takes the
 * CallCenterDetail at the given index from the held items, shows its name and phone number on the
 * left and a switch on the right, and makes the whole row toggleable. Both the row and the switch
 * show item.available and are enabled only when item.logOffAllowed is true. Changes from each go
 * to a handler built from the held fragment and that item.
 */
package com.daltadex.teams.ui.calls.callqueues

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.CallCenterDetail
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.WebexSwitch
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.getLineHeight

// Renders one call center queue item inside the lazy list
internal class CallCenterItemContent(
    private val items: List<CallCenterDetail>,
    private val fragment: JoinQueueFragment
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index comes from the lazy list, so its item count must not exceed items.size, or
        // this lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // The toggleable modifier makes the whole row act as one switch. When logOffAllowed is
        // false, the row cannot be toggled. The serviceUserId in the test tag gives each row a
        // distinct tag. Passing true to semantics merges the child text into the row's node, so
        // the name and number are announced with the switch state.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .toggleable(
                    value = item.available,
                    enabled = item.logOffAllowed,
                    role = Role.Switch,
                    onValueChange = CallCenterToggleHandler(fragment, item)
                )
                .testTag("call_center_" + item.serviceUserId)
                .semantics(
                    true,
                    CallCenterRowSemantics()
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 19dp vertical padding on the text column sets the row's height.
            Column(
                Modifier.padding(vertical = 19.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                WebexText.PrimaryText(
                    item.name,
                    lineHeight = getLineHeight(LineHeight.LARGE)
                )
                Spacer(modifier = Modifier.height(2.dp))
                WebexText.SecondaryText(
                    item.phoneNumber,
                    fontSize = FontSize.MEDIUM
                )
            }
            // The switch gets its own handler instance, separate from the row's
            // CallCenterToggleHandler, built from the same fragment and item.
            WebexSwitch.PrimarySwitch(
                checked = item.available,
                enabled = item.logOffAllowed,
                onCheckChanged = CallCenterSwitchHandler(
                    fragment,
                    item
                ),
                // The row already carries the toggle semantics, so the switch exposes none of its own
                modifier = Modifier.clearAndSetSemantics(CallCenterSwitchSemantics())
            )
        }
    }
}
