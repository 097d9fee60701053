/*
 * Builds the compressed-file settings screen for a fragment, placing a body built from that
 * fragment inside the shared settings scaffold.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.wrapper.R
import org.koin.core.component.getScopeName

internal class SendReducedFileSizeSettingsContent(
    private val fragment: SendReducedFileSizeSettingsFragment
) {
    @Composable
    operator fun invoke() {
        // Built anew on each run of invoke, as nothing remembers it.
        val body = SendReducedFileSizeSettingsBody(fragment)
        BaseSettingsScaffold(
            modifier = Modifier,
            title =  stringResource(R.string.LS_MobileCompressFiles),
            fragment = fragment.getScopeName().toString(),
            showNavigation = !OSUtils.isMediumOrExpandedDevice(fragment.requireActivity()),
            navigationAction = { fragment.handleBackNavigation() },
            content = { paddingValues -> body(paddingValues) }
        )
    }
}
