/*
 * Developer-options switch that passes its checked value to CoreFramework.setRestrictedNetwork and
 * mirrors that value in local Compose state.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun ForceRestrictedNetworkOption(coreFramework: CoreFramework) {
    // Starts unchecked whenever this composable enters composition, because the value is not read
    // back from coreFramework; it reflects only the taps made since then.
    val restrictedNetworkSwitchState = remember {
        mutableStateOf(false)
    }
    WebexListItem.SwitchListItem(
        headlineText = "Force Restricted Network",
        checked = restrictedNetworkSwitchState.value,
        onCheckedChange = { isChecked ->
            coreFramework.setRestrictedNetwork(isChecked)
            restrictedNetworkSwitchState.value = isChecked
        }
    )
}
