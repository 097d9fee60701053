package com.daltadex.teams.ui.settings.developeroptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ai.prompt.OpenPromptViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that provides a playground for using the Open Prompt API.
 * It uses the Compose-based [BaseSettingsScaffold] and [PlaygroundContent] for the UI.
 */
class OpenPromptApiPlaygroundFragment : BaseFragment() {

    /**
     * ViewModel for interacting with the Open Prompt API.
     */
    private val openPromptViewModel by viewModel<OpenPromptViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed rather
            // than when the view leaves the window, so it ends with each view instance and not on
            // a temporary detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // The back button shows only on devices that are not medium or expanded. On
                    // back, the pane is closed only when the host is a TeamsActivity; the back
                    // stack is popped in every case.
                    BaseSettingsScaffold(
                        title = "Open Prompt API Playground",
                        screenName = this@OpenPromptApiPlaygroundFragment.javaClass.simpleName,
                        showBackButton = !OSUtils.isMediumOrExpandedDevice(requireActivity()),
                        isMediumOrExpandedDevice = OSUtils.isMediumOrExpandedDevice(requireActivity()),
                        onBack = {
                            (activity as? TeamsActivity)?.closePane()
                            findNavController().popBackStack()
                        }
                    ) { contentPadding ->
                        // Collect the UI state from the ViewModel
                        val uiState by openPromptViewModel.uiState.collectAsState()

                        // Display the main playground screen
                        PlaygroundContent(
                            uiState,
                            Modifier.padding(contentPadding),
                            { openPromptViewModel.clearState() },
                            { prompt, config, isStream ->
                                if (isStream) {
                                    // The flag passed from the playground content picks the
                                    // streaming call; otherwise one non-streaming request is made
                                    // with the same prompt and config.
                                    openPromptViewModel.generateContentStream(prompt, config = config)
                                } else {
                                    openPromptViewModel.generateContent(prompt, config = config)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
