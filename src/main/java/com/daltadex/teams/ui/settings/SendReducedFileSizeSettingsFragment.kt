package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Settings screen for sending attachments at a reduced size: ask each time, always reduce to a
 * chosen size, or always send the actual size. Reached from the messaging and advanced settings.
 */
class SendReducedFileSizeSettingsFragment : BaseFragment() {

    override fun handleBackNavigation() {
        findNavController().popBackStack()
        (activity as? TeamsActivity)?.closePane()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val content = SendReducedFileSizeSettingsContent(this@SendReducedFileSizeSettingsFragment)
        setContent {
            WebexTeamsTheme(
                themeType = getToolkitThemeType(),
            ) {
                BackHandler {
                    handleBackNavigation()
                }
                content()
            }
        }
    }
}
