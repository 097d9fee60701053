package com.daltadex.teams.ui.calls.incall

import androidx.compose.runtime.Composer

internal class HoldCallFragmentContent(private val fragment: HoldCallFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The hold alert is composed before the content view, so it comes first in this group's
        // composition order.
        fragment.OngoingNativeCallAlert(composer, 0)
        fragment.ContentView(false, composer, 0, 1)
    }
}
