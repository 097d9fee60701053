/*
 * Supplies the body of the modal drawer sheet by passing the current avatar, profile, cover image,
 * hunt group and connection health values to view.DrawerItemList. Because invoke reads those State
 * values during composition, a change to any of them recomposes this body.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallSettingsHealthInfo
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.Profile
import com.daltadex.scf.commonhead.models.SettingItem

private class TeamsNavigationScreenDrawerContent(
    private val view: TeamsNavigationView,
    private val drawerSettingsList: List<SettingItem>,
    private val navController: NavController,
    private val liveAvatar: State<Avatar?>,
    private val liveProfile: State<Profile>,
    private val coverImage: State<Image?>,
    private val huntGroupState: State<String>,
    private val ucConnectionHealth: State<CallSettingsHealthInfo>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        modalDrawerSheet: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing to redraw when the inputs are unchanged and the composer is skipping
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only the state field of the connection health info is passed on.
        this.view.DrawerItemList(
            this.drawerSettingsList,
            this.liveAvatar.value,
            this.liveProfile.value,
            this.coverImage.value,
            this.huntGroupState.value,
            this.ucConnectionHealth.value.state,
            this.navController,
            composer,
            0
        )
    }
}
