/*
 * Clears the fragment's block-users view model when the Compose effect returning this result
 * leaves composition.
 */
package com.daltadex.teams.ui.settings.calling

import androidx.compose.runtime.DisposableEffectResult

class BlockListSettingFragmentContentViewDisposable(private val fragment: BlockListSettingFragment): DisposableEffectResult {
    override fun dispose() {
        fragment.blockUsersViewModel.clear()
    }

}
