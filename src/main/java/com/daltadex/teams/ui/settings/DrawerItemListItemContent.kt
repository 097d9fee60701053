/*
 * Composes one row of the settings drawer. The row at avatarIndex draws the avatar section, and
 * any other row gets a composable from view.getSettingsDrawerItem and invokes it.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.models.SettingItem

class DrawerItemListItemContent(
    private val items: List<SettingItem>,
    private val avatarIndex: Int,
    private val renderAvatarSection: (Composer, Int) -> Unit,
    private val view: TeamsNavigationView,
    private val liveProfile: Profile,
    private val ucConnectionHealth: CallSettingsHealthState,
    private val huntGroupState: String,
    private val navController: NavController
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when neither the scope nor the index changed
        var dirty = changed
        // When the caller leaves the scope bits (0x06) or index bits (0x30) unset,
        // composer.changed fills in 4 or 32 for changed, and 2 or 16 for unchanged.
        if ((changed and 0x06) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs the masked bits to equal 0x92: scope and index unchanged, bit 0x80 from
        // the caller, and bit 1 clear. With changed = 0 and both unchanged, dirty becomes 0x12, so
        // the row still runs.
        if (!composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
            composer.skipToGroupEnd()
            return
        }

        val settingItem = items[index]
        composer.startReplaceGroup(2096374481)
        // An item whose type name is N at index 3 gets the tag navDrawerOptionListItem_N_3.
        val rowTag = "navDrawerOptionListItem_${settingItem.type.name}_$index"

        if (index == avatarIndex) {
            composer.startReplaceGroup(2096462117)
            renderAvatarSection(composer, 6)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(2096541694)
            val onClick = view.getSettingsDrawerItem(
                view.avatarViewModel.selfContactId.toString(),
                liveProfile,
                ucConnectionHealth,
                huntGroupState,
                settingItem,
                navController,
                rowTag
            )
            onClick.invoke(composer, 0)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    }
}
