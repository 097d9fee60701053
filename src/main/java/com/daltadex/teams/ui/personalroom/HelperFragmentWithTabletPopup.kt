/*
 * Shows a subclass's toolbar and main content in a Compose view, as a dialog on tablets and as a
 * full-screen scaffold otherwise. Subclasses supply only Toolbar and MainContent, and the base
 * class themes and places them. On tablets the toolbar sits above the content in one column,
 * styled by the overridable tabletModifier. On phones the toolbar becomes the scaffold's top bar.
 */
package com.daltadex.teams.ui.personalroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils

abstract class HelperFragmentWithTabletPopup : BaseFragment() {

    // Applied to the popup content column when shown as a dialog on tablets
    protected open var tabletModifier: Modifier = Modifier

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the lifecycle attached to the view tree is destroyed,
            // so the content is torn down with the fragment's view rather than on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    // Tablets show the content in a popup dialog, phones full screen
                    if (OSUtils.isTabletDevice()) {
                        TabletContent()
                    } else {
                        RegularContent()
                    }
                }
            }
        }
    }

    @Composable
    fun TabletContent() {

        // The dialog has no shown/hidden state of its own, so it stays up while composed, and a
        // dismiss (back press or outside tap) must navigate away through handleBackNavigation.
        Dialog(
            properties = DialogProperties(
                usePlatformDefaultWidth = true
            ), onDismissRequest = {
                handleBackNavigation()
            }
        ) {
            // Arrangement.Center only has an effect when the column is taller than its children,
            // for example when tabletModifier sets a fixed height.
            Column(
                modifier = tabletModifier.background(webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Toolbar()
                MainContent()
            }
        }
    }

    @Composable
    fun RegularContent() {
        // The scaffold passes paddingValues that cover the top bar, and applying them keeps
        // MainContent below the toolbar instead of underneath it.
        Scaffold(
            topBar = { Toolbar() },
            content = { paddingValues ->
                Column(
                    modifier = Modifier.padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    MainContent()
                }
            },
            containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        )
    }

    /**
     * Called in both layouts, in the dialog column on tablets and as the scaffold's top bar on
     * phones.
     */
    @Composable
    abstract fun Toolbar()

    @Composable
    abstract fun MainContent()

}
