/*
 * Shows a developer-facing catalog of UI toolkit component demos in a Compose view hosted by a
 * fragment. onCreateView pulls two view models from the fragment's Koin scope to build a
 * cobranding colour helper, then returns a ComposeView that wraps a settings scaffold around a
 * NavHost with one destination per demo. Each destination writes its route into a remembered
 * state, and the scaffold's navigation action reads it to choose between leaving the screen and
 * returning to the main list. The helper field must be assigned before setContent runs, because
 * several demos receive it.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings.developeroptions.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.getScopeName

class UIToolKitFragment : BaseFragment() {

    /**
     * Assigned anew on every onCreateView, so each view instance gets its own helper. Reading it
     * before the first assignment would throw, which is why it is set before setContent.
     */
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Initialize CobrandingColorsHelper with the required ViewModels
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        val mobileSettingsViewModel = getKoinScope().get<MobileSettingsViewModel>()
        // Any helper from an earlier view is replaced here, not reused.
        cobrandingColorsHelper = CobrandingColorsHelper(requireContext(), cobrandingViewModel, mobileSettingsViewModel)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so the nav
            // controller and remembered state are dropped along with the view rather than
            // surviving into a later one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Apply WebexTeamsTheme to get theme colors
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    val navController: NavHostController = rememberNavController()
                    // Held as state and read through stringResource, so changing the id would
                    // recompose the scaffold title. Nothing in this file writes a new value, so
                    // the title stays R.string.ui_toolkit.
                    val titleResId = remember { mutableIntStateOf(R.string.ui_toolkit) }
                    // Tracks the visible destination separately from navController's back stack.
                    // Each composable block below overwrites it, and the navigation action
                    // branches on it.
                    val currentRoute = remember { mutableStateOf(Screen.Main.route) }

                    BaseSettingsScaffold(
                        modifier = Modifier,
                        title = stringResource(id = titleResId.intValue),
                        fragment = this@UIToolKitFragment.getScopeName().toString(),
                        navigationAction = {
                            if (currentRoute.value == Screen.Main.route) {
                                // Runs only on medium or expanded devices. The safe cast skips
                                // closePane when the activity is not a TeamsActivity, and
                                // handleBackNavigation runs either way.
                                if (OSUtils.isMediumOrExpandedDevice(requireActivity())) {
                                    (activity as? TeamsActivity)?.closePane()
                                }
                                handleBackNavigation()
                            } else {
                                // With inclusive = false, Main stays on the stack. For example,
                                // Main → Buttons pops only Buttons. Main then recomposes, and its
                                // block resets currentRoute to Main, so the next tap leaves the
                                // screen.
                                navController.popBackStack(Screen.Main.route, inclusive = false)
                            }
                        }
                    ) { paddingValues ->
                        Column(modifier = Modifier.padding(paddingValues)) {
                            // Because startDestination is Main, the first composition sets
                            // currentRoute to Main, matching its initial value.
                            NavHost(navController = navController, startDestination = Screen.Main.route) {
                                composable(Screen.Main.route) {
                                    // This write happens during composition, so it repeats on
                                    // every recomposition of this destination. Since it always
                                    // writes the same route, the state stays stable.
                                    currentRoute.value = Screen.Main.route
                                    HomeScreen(navController = navController)
                                }
                                composable(Screen.Buttons.route) {
                                    currentRoute.value = Screen.Buttons.route
                                    // This demo and the icon button demo both use the same toast
                                    // text.
                                    ButtonComponent(
                                        cobrandingColorsHelper = cobrandingColorsHelper,
                                        onClick = {
                                            showToast("Button Clicked")
                                        }
                                    )
                                }
                                composable(Screen.IconButtons.route) {
                                    currentRoute.value = Screen.IconButtons.route
                                    IconButtonComponent(
                                        cobrandingColorsHelper = cobrandingColorsHelper,
                                        onClick = {
                                            showToast("Button Clicked")
                                        }
                                    )
                                }
                                composable(Screen.InputFields.route) {
                                    currentRoute.value = Screen.InputFields.route
                                    // This destination and the next two wrap their demo in 8 dp of
                                    // padding. The other destinations pass no modifier.
                                    InputComponents(Modifier.padding(8.dp))
                                }
                                composable(Screen.Navigation.route) {
                                    currentRoute.value = Screen.Navigation.route
                                    NavigationComponent(Modifier.padding(8.dp))
                                }
                                composable(Screen.Options.route) {
                                    currentRoute.value = Screen.Options.route
                                    // Here the helper is passed positionally after the modifier,
                                    // unlike the named argument used elsewhere.
                                    OptionsAndProgressComponents(Modifier.padding(8.dp), cobrandingColorsHelper)
                                }
                                composable(Screen.Banner.route) {
                                    currentRoute.value = Screen.Banner.route
                                    BannerComponent()
                                }
                                composable(Screen.Text.route) {
                                    currentRoute.value = Screen.Text.route
                                    TextComponent(cobrandingColorsHelper = cobrandingColorsHelper)
                                }
                                composable(Screen.PopupMenu.route) {
                                    currentRoute.value = Screen.PopupMenu.route
                                    PopupMenuComponent(cobrandingColorsHelper = cobrandingColorsHelper)
                                }
                                composable(Screen.Chip.route) {
                                    currentRoute.value = Screen.Chip.route
                                    ChipComponent()
                                }
                                composable(Screen.Label.route) {
                                    currentRoute.value = Screen.Label.route
                                    LabelComponent()
                                }
                                composable(Screen.TextToken.route) {
                                    currentRoute.value = Screen.TextToken.route
                                    TextTokenComponent()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showToast(text: String) {
        // Uses the fragment's current context with a short duration. It is only reached from click
        // handlers, while the view is showing.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
