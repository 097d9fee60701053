/*
 * Supplies the composable content for the fragment's view by calling its CallForwardDetailScreen,
 * unless the composer can skip this call.
 */
package com.daltadex.teams.ui.settings.calling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

internal class CallForwardSettingFragmentOnCreateView111(
    private val fragment: CallForwardSettingFragment,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        ComposerKt.sourceInformation(composer, "C80@3971L25:CallForwardSettingFragment.kt#x46bt3")
        // The body is skipped only when the low two change bits equal 2 and the composer allows
        // skipping; otherwise the screen is composed again.
        if (changed and 3 != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1685959504, changed, -1, "com.daltadex.teams.ui.settings.calling.CallForwardSettingFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (CallForwardSettingFragment.kt:80)")
            }
            this.fragment.CallForwardDetailScreen(
                composer,
                0,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
