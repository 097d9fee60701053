package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.filters.FiltersViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.getScopeName

class MessagingSettingsFragment : BaseFragment() {
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val settingsViewModel: SettingsViewModel by inject()
    /**
     * This one comes from the fragment's ViewModel store and outlives configuration changes. The
     * two above are resolved directly from Koin.
     */
    private val filtersViewModel: FiltersViewModel by viewModel()

    override fun handleBackNavigation() {
        // The nav stack is popped first. The pane is closed only when the host is a TeamsActivity;
        // under any other host this is a no-op.
        findNavController().popBackStack()
        (activity as? TeamsActivity)?.closePane()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed only when the fragment's view lifecycle is destroyed, not
        // when the view leaves the window, so state survives being detached during fragment
        // transitions.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            WebexTeamsTheme(
                themeType = getToolkitThemeType(),
            ) {
                // System back takes the same path as the toolbar back button while this
                // composition is active.
                BackHandler {
                    handleBackNavigation()
                }

                val title = stringResource(id = R.string.messaging_settings)
                val scopeName = getScopeName().toString()

                // Compact devices always show the toolbar. Medium or expanded devices show it only
                // when it has an up navigation.
                val showToolbar = !OSUtils.isMediumOrExpandedDevice(requireActivity()) || toolbarHasNavUp()
                val isMultiPane = OSUtils.isMediumOrExpandedDevice(requireActivity())
                BaseSettingsScaffold(
                    modifier = Modifier,
                    title = title,
                    isMultiPane = isMultiPane,
                    showToolbar = showToolbar,
                    scopeName = scopeName,
                    onBackButtonPressed = ::handleBackNavigation,
                ) { paddingValues ->
                    MessagingSettingsScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues),
                        navController = findNavController(),
                        mobileSettingsViewModel = mobileSettingsViewModel,
                        settingsViewModel = settingsViewModel,
                        filtersViewModel = filtersViewModel,
                        cobrandingColorsHelper = CobrandingColorsHelper(
                            LocalContext.current,
                            getKoinScope()
                                .get<CobrandingViewModel>(),
                            mobileSettingsViewModel,
                        ),
                    )
                }
            }
        }
    }
}
