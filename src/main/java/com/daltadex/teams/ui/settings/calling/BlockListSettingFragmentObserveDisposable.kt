/*
 * Detaches an observer from its LiveData when the Compose effect returning this result is
 * disposed, ending updates once the composable leaves composition.
 */
package com.daltadex.teams.ui.settings.calling

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class BlockListSettingFragmentObserveDisposable(
        private val liveData: LiveData<Any?>,
        private val observer: Observer<Any?>
) : DisposableEffectResult {
    override fun dispose() {
        liveData.removeObserver(observer)
    }
}
