/*
 * Hosts a Compose navigation graph inside a fragment for the Bitmoji login and sticker picker
 * screens. The fragment inflates a layout that holds a ComposeView, wraps it in the toolkit theme
 * and sets BitmojiNavController as its content. That NavHost holds a nested login graph built by
 * addLoginFlowGraph, plus the picker screen and a demo helper screen. Routes come from the two
 * sealed classes, so each destination is registered and navigated to by the same string. The
 * helper screen and the picker share state through stickerPickerViewModel: the helper writes a
 * demo status, then opens the picker route.
 */
package com.daltadex.teams.ui.bitmoji

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navigation
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The layout must contain a ComposeView with id composeContent, because onViewCreated looks it up
 * by that id and fills it with Compose content.
 */
class BitmojiFragment : Fragment(R.layout.fragment_compose_view) {

    /**
     * Koin resolves this at activity scope, so every fragment in the same activity that asks for
     * it gets the same instance and the same status LiveData.
     */
    internal val stickerPickerViewModel: StickerPickerViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ComposeView>(R.id.composeContent).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's own lifecycle. A view destroyed on the back stack then drops its
            // composition, and a recreated view composes afresh.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTheme(toolkitThemeType) {
                    BitmojiNavController()
                }
            }
        }
    }

    @Composable
    fun BitmojiNavController(startDestination: String = BitmojiScreen.Login.route) {
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = startDestination
        ) {
            addLoginFlowGraph(navController)
            // The picker draws the screen of the status the demo helper set ("Go To" or a label tap).
            composable(route = BitmojiScreen.StickerPicker.route) {
                // BitmojiNavControllerStickerPickerContent returns a composable lambda. It is
                // invoked here with this destination's receiver scope and its back stack entry, so
                // it runs as if it were the composable body itself.
                BitmojiNavControllerStickerPickerContent(navController, this@BitmojiFragment).invoke(this, it)
            }
            composable(BitmojiScreen.StickerPickerDemoHelper.route) {
                BitmojiScreenDemoHelperStickerPicker(navController)
            }
        }
    }

    /**
     * Route strings must stay distinct across both sealed classes, since they share one NavHost.
     * Login's route names the nested graph, not a single screen.
     */
    sealed class BitmojiScreen(val route: String) {
        object Login : BitmojiScreen("loginFlow")
        object StickerPicker : BitmojiScreen("picker")
        object StickerPickerDemoHelper : BitmojiScreen("pickerHelper")
    }

    sealed class LoginScreen(val route: String) {
        object PreLogin : LoginScreen("preLogin")
        object Authentication : LoginScreen("authentication")
        object AuthSuccess : LoginScreen("authSuccess")
        object Failure403 : LoginScreen("authFailure403")
        object Failure500 : LoginScreen("authFailure500")
    }

    // The login screens live in their own nested graph, entered at the pre-login screen.
    private fun NavGraphBuilder.addLoginFlowGraph(
        navController: NavController,
    ) {
        // Navigating to BitmojiScreen.Login.route enters this graph at PreLogin. The other login
        // screens are reached by their own routes from inside the flow.
        navigation(
            route = BitmojiScreen.Login.route,
            startDestination = LoginScreen.PreLogin.route
        ) {
            composable(route = LoginScreen.PreLogin.route) {
                // Receives two controllers: the fragment-level NavController from
                // findNavController(), which moves between fragments, and the Compose
                // navController, which moves between routes in this NavHost.
                PreLoginScreen(
                    findNavController(),
                    navController
                )
            }
            composable(route = LoginScreen.Authentication.route) {
                BitmojiScreenAuth(navController)
            }
            composable(route = LoginScreen.AuthSuccess.route) {
                BitmojiScreenAuthSuccess(navController)
            }
            composable(route = LoginScreen.Failure403.route) {
                // The same Compose controller fills both NavController parameters here and for the
                // 500 screen.
                BitmojiScreenAuthFailure403(navController, navController)
            }
            composable(route = LoginScreen.Failure500.route) {
                BitmojiScreenAuthFailure500(navController, navController)
            }
        }
    }

    @Composable
    fun BitmojiScreenAuth(navController: NavController) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Read during composition from WebexTeamsTheme, so the Scaffold background follows the
            // theme supplied by WebexTheme in onViewCreated.
            val background =
                WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
            Scaffold(
                topBar = {
                    BitmojiToolbar(
                        navController = navController,
                        onBackClick = { navController.popBackStack() }
                    )
                },
                bottomBar = {},
                containerColor = background,
                content = { paddingValues -> BitmojiScreenAuthPaddingContent(navController).invoke(paddingValues) }
            )
        }
    }

    @Composable
    fun BitmojiScreenAuthSuccess(navController: NavController) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val background =
                WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
            Scaffold(
                topBar = {
                    BitmojiToolbar(
                        navController = navController,
                        onBackClick = { navController.popBackStack() }
                    )
                },
                bottomBar = {},
                containerColor = background,
                content = { paddingValues -> BitmojiScreenAuthSuccessContent(navController)(paddingValues) }
            )
        }
    }


    @Composable
    fun BitmojiScreenDemoHelperStickerPicker(
        navController: NavController
    ) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val background =
                WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
            Scaffold(
                topBar = {
                    BitmojiToolbar(
                        navController = findNavController(),
                        onBackClick = navController.run { remember(this) { {
                            navController.navigate(LoginScreen.Authentication.route)
                        } } }
                    )
                },
                bottomBar = {},
                containerColor = background,
                content = { paddingValues: PaddingValues ->
                    val status by stickerPickerViewModel.status.observeAsState()
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        TemporaryScreenLabel("Sticker Picker Test Screen", "281068")
                        Column(
                            Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Rows appear in the enum's declaration order. Each row's status
                            // comparison and callbacks capture that row's constant through it.
                            StickerPickerState.values().forEach {
                                Row(
                                    modifier = Modifier.padding(4.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // A row shows as selected when the observed status equals its
                                    // constant. The selection moves after setDemoStatus updates
                                    // the LiveData and observeAsState recomposes this screen.
                                    RadioButton(
                                        selected = status == it,
                                        onClick = { stickerPickerViewModel.setDemoStatus(it) },
                                        enabled = true,
                                        colors = RadioButtonDefaults.colors(
                                            selectedColor = Color.Magenta,
                                            unselectedColor = getColor(BitmojiColor.LOGO)
                                        )
                                    )
                                    // The label uses the enum's toString, which prints the
                                    // constant's name unless StickerPickerState overrides it.
                                    WebexText.PrimaryText(
                                        text = it.toString(),
                                        modifier = Modifier.padding(start = 8.dp),
                                        isClickable = true,
                                        onClick = {
                                            stickerPickerViewModel.setDemoStatus(it)
                                            navController.navigate(BitmojiScreen.StickerPicker.route)
                                        }
                                    )
                                }
                            }
                        }
                        Spacer(Modifier.height(28.dp))
                        // Navigates without touching the status, so the picker shows the last
                        // value set, or none if nothing has been set yet.
                        WebexButton.PrimaryButton(
                            onClick = { navController.navigate(BitmojiScreen.StickerPicker.route) },
                            text = "Go To"
                        )
                    }
                }
            )
        }
    }

}
