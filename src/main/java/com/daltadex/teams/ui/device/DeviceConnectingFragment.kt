/*
 * Shows a Compose screen that has only a toolbar with the devices title and an empty body. The
 * toolbar's close icon leaves the screen in one of two ways. On medium or expanded devices it asks
 * the parent DeviceRouterFragment to dismiss its dialog. Otherwise it pops the back stack. The
 * toolbar's height depends on the panel mode and the orientation.
 */
package com.daltadex.teams.ui.device

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

class DeviceConnectingFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built from requireContext, so this runs only while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    ContentView()
                }
            }
        }
    }

    @Preview
    @Composable
    private fun ContentView() {
       // The content lambda is empty, so only the top bar draws anything.
       Scaffold(
           topBar = {
               Toolbar()
           },
           content = {
           }
        )
    }

    /**
     * This no-argument composable has the same name as the imported widget. The call below passes
     * named arguments this function does not take, so it resolves to the imported Toolbar.
     */
    @Composable
    private fun Toolbar() {
        // A thin full-width bar only for single-panel landscape layouts.
        val modifier = if (UIUtils.isDualPanel() || !UIUtils.isInLandscape()) {
                                Modifier.wrapContentSize()
                           } else {
                               Modifier
                                 .fillMaxWidth()
                                 .height(24.dp)
                           }

        Toolbar(
            modifier = modifier,
            title = stringResource(R.string.devices_word),
            navigationIconRes = R.drawable.ic_cancel_24,
            navigationDescriptionRes = R.string.close_button_accessibility,
            onNavigate = { navigateBack() }
        )
    }

    private fun navigateBack() {
        // The safe cast means nothing happens on a medium or expanded device if the parent is not
        // a DeviceRouterFragment.
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            (parentFragment as? DeviceRouterFragment)?.dismissDialog()
        } else {
            popBackStack()
        }
    }

    @Preview(showBackground = true)
    @Composable
    private fun Preview() {
        // The preview is fixed to the dark theme and uses WebexTheme instead of the
        // WebexTeamsTheme used at runtime.
        WebexTheme(themeType = ThemeType.DARK) {
            ContentView()
        }
    }
}
