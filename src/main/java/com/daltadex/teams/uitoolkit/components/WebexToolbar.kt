package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

object WebexToolbar {
    /**
     * A component to be used when recommended to use the Toolbar component.
     *
     * @param title - a composable function that displays the title
     * @param modifier - Modifier applied to the toolbar
     * @param paneTitle - Title (Accessibility) which is read out by talk back and must be set if you want to enable it.
     * @param paneTitleEnabled - set to True to apply [paneTitle] to the toolbar semantics
     * @param navigationIcon -  a composable function to be placed in the start of the tool bar. Default is an empty composable
     * @param actions - a composable function to be placed in the end of the tool bar. Default is an empty composable
     * @param isTransparent - Default = false, set to True to make the background transparent
     * @param backgroundColor - Default is the theme's grouped background primary normal color
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PrimaryToolbar(
        title: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        paneTitle: String = "",
        paneTitleEnabled: Boolean,
        navigationIcon: @Composable () -> Unit = {},
        actions: @Composable (RowScope.() -> Unit) = {},
        isTransparent: Boolean = false,
        backgroundColor: Color = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    ) {
        // The caller's modifier comes first, so the test tag is always added after it.
        val modifierOuter = modifier.then(Modifier.testTag("webex_toolbar"))
        // paneTitle reaches the semantics only when paneTitleEnabled is true; otherwise it is
        // ignored.
        val paneTitleModifier = if (paneTitleEnabled) {
            Modifier.semantics {
                @Suppress("DEPRECATION")
                this.paneTitle = paneTitle
            }
        } else {
            Modifier
        }
        // Window insets are all zero, so the bar never pads itself for the status bar or cutouts;
        // the screen hosting it must handle those insets.
        TopAppBar(
            title = { title() },
            modifier = modifierOuter.then(paneTitleModifier),
            navigationIcon = navigationIcon,
            actions = actions,
            windowInsets = WindowInsets(
                left = 0,
                top = 0,
                right = 0,
                bottom = 0
            ),
            colors = if (WebexTeamsTheme.materialColor) {
                // In material-colour mode a transparent bar takes the alert dialog container
                // colour rather than Color.Transparent, and backgroundColor is ignored.
                if (isTransparent) {
                    // Action icon content colour is not set here, so action icons keep the
                    // Material default while the title and navigation icon follow the dialog title
                    // colour.
                    TopAppBarDefaults.topAppBarColors(
                        containerColor = AlertDialogDefaults.containerColor,
                        titleContentColor = AlertDialogDefaults.titleContentColor,
                        navigationIconContentColor = AlertDialogDefaults.titleContentColor
                    )
                } else {
                    // Plain Material defaults apply, so backgroundColor has no effect in this
                    // branch.
                    TopAppBarDefaults.topAppBarColors()
                }
            } else {
                TopAppBarDefaults.topAppBarColors(
                    containerColor = if (isTransparent) {
                        // Only the non-material branch gives a truly transparent container.
                        Color.Transparent
                    } else {
                        backgroundColor
                    },
                    titleContentColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    navigationIconContentColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    actionIconContentColor = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                )
            }
        )
    }
}

@Preview
@Composable
fun WebexToolbarPreview() {
    // The default background and content colours are read from WebexTeamsTheme, so the preview
    // wraps the toolbar in it.
    WebexTeamsTheme {
        WebexToolbar.PrimaryToolbar(
            title = {
                Text(text = "Toolbar Title")
            },
            paneTitleEnabled = false
        )
    }
}
