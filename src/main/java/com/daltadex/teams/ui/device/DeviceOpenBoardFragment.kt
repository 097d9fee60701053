/*
 * Shows a screen that offers to open a whiteboard on a paired device, built in Compose inside a
 * fragment. onCreate reads the channel URL and in-call flag from the arguments and hands the URL
 * to WhiteboardOpenOnDeviceViewModel. onCreateView then watches the activity's whiteboard session
 * while in a call, and renders whatever scene info the view model's uiState holds. The buttons
 * either ask the view model to open the board, replace the container with the device list, or
 * leave through dismissOrPopBackStack, which chooses between dismissing a dialog and popping the
 * back stack by device size.
 */
package com.daltadex.teams.ui.device

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.WhiteboardOpenOnDeviceSceneInfo
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.pairing.DevicePairRouter
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceOpenBoardFragment : BaseFragment() {
    companion object {
        /**
         * Argument keys that onCreate reads; callers must put the channel URL as a String and the
         * flag as a Boolean under these names.
         */
        const val CHANNEL_URL = "channelUrl"
        const val INCALL = "isInCall"
    }

    /**
     * Kept after onCreate so the session observer can compare incoming channel URLs against it.
     */
    private var mChannelUrl: String? = null
    private var isInCall: Boolean = false
    private val deviceRouter: DevicePairRouter by inject()
    /**
     * Scoped to this fragment, unlike the activity-scoped WhiteboardStarterViewModel used for
     * session monitoring.
     */
    private val whiteboardOpenOnDeviceViewModel: WhiteboardOpenOnDeviceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a channel URL the view model is never initialized, and session monitoring is
        // skipped too.
        val channelUrl = arguments?.getString(CHANNEL_URL)
        TeamsLogger.debug("Device", "mChannelUrl = $channelUrl")
        channelUrl?.let {
            whiteboardOpenOnDeviceViewModel.initialize(it)
        }
        mChannelUrl = channelUrl
        // A missing flag or missing arguments both give false, which disables session monitoring.
        isInCall = arguments?.getBoolean(INCALL) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered before the view is returned; the observer is bound to viewLifecycleOwner, so
        // it stops when this view is destroyed.
        monitorWhiteboardSessionUpdate()

        return ComposeView(requireContext()).apply {
            setContent {
                // Collection pauses while the lifecycle is below STARTED and resumes afterwards,
                // recomposing with the latest scene info.
                val uiState = whiteboardOpenOnDeviceViewModel.uiState.collectAsStateWithLifecycle()
                whiteboardOpenOnDeviceViewModel.getSceneInfo(true)
                WebexTeamsTheme(toolkitThemeType) {
                    uiState.value.whiteboardOpenOnDeviceSceneInfo.let { info -> ContentView(info) }
                }
            }
        }
    }

    // While in a call, leave this screen once the whiteboard session switches to another channel.
    private fun monitorWhiteboardSessionUpdate() {
        if (isInCall && !mChannelUrl.isNullOrEmpty()) {
            // Taken from the activity, so session changes raised by other screens of the same
            // activity reach this observer.
            val viewModel = getActivityViewModel<WhiteboardStarterViewModel>()
            // A null event has a null channelUrl, which differs from the non-empty mChannelUrl, so
            // it also closes the screen; an event for the same URL keeps it open.
            viewModel.sessionStatusChangeEvent.observe(viewLifecycleOwner) { whiteboardSessionChange ->
                if (whiteboardSessionChange?.channelUrl != mChannelUrl) {
                    TeamsLogger.debug("Device", "whiteboard session changed")
                    dismissOrPopBackStack()
                }
            }
        }
    }

    @Composable
    fun ContentView(info: WhiteboardOpenOnDeviceSceneInfo) {
        // Keyed on info, so the pane title is rebuilt only when new scene info arrives;
        // accessibility services announce it as the pane's title.
        val semanticsModifier = remember(info) {
            Modifier.semantics {
                paneTitle = info.deviceNameLabel.text
            }
        }
        val colors = webexColors.themeGroupedBackgroundColors
        val containerColor = colors.themeGroupedBackgroundPrimaryNormal

        // The toolbar and bottom bar take their space from the Scaffold, and MainContent gets the
        // resulting insets as padding.
        Scaffold(
            containerColor = containerColor,
            modifier = semanticsModifier,
            topBar = { Toolbar() },
            bottomBar = { BottomBar(info) }
        ) { padding ->
            MainContent(info, padding)
        }
    }

    /**
     * Overloads the private Title(sceneInfo); the calls in MainContent pass scene info, so they
     * resolve to that one, not this fixed-text preview.
     */
    @Preview
    @Composable
    fun Title() {
        WebexText.PrimaryText(text = "Device Open Board")
    }

    @Composable
    private fun Toolbar() {
        // Remembered without keys, so the same lambda instance is passed on every recomposition.
        val backAction = remember { { dismissOrPopBackStack() } }

        // The member Toolbar() takes no parameters, so this named-argument call resolves to the
        // imported widget Toolbar rather than recursing.
        Toolbar(
            showNavigation = true,
            navigationIconRes = R.drawable.ic_cancel_24,
            onNavigate = backAction
        )
    }

    @Composable
    private fun BottomBar(sceneInfo: WhiteboardOpenOnDeviceSceneInfo) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            val changeButtonText = sceneInfo.changeDeviceButton.text
            // Not keyed on sceneInfo, since the action does not depend on it.
            val changeDevice = remember { { switchToDeviceListView() } }
            WebexButton.GhostAccentButton(
                text = changeButtonText,
                onClick = changeDevice,
                modifier = Modifier.wrapContentSize()
            )
        }
    }

    /**
     * Swaps the whole nav host container for the device list instead of navigating through a nav
     * graph.
     */
    private fun switchToDeviceListView() {
        val navHostFragment =
            parentFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // Returns early when the device list already fills the container, so repeated taps do not
        // stack identical replacements.
        if (navHostFragment is DeviceListImprovedFragment) return
        val replaceFragment = DeviceListImprovedFragment()
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.nav_host_fragment, replaceFragment)
            .commitAllowingStateLoss()
    }

    @Composable
    private fun MainContent(
        sceneInfo: WhiteboardOpenOnDeviceSceneInfo,
        padding: PaddingValues
    ) {
        // Portrait and dual-panel layouts stack everything in one vertically centered column with
        // 40dp side margins; other layouts put image and title side by side and list the rest
        // below.
        if (UIUtils.isInPortrait() || UIUtils.isDualPanel()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 40.dp,
                        top = padding.calculateTopPadding(),
                        end = 40.dp,
                        bottom = padding.calculateBottomPadding()
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DeviceImage(sceneInfo.deviceImageType)
                Title(sceneInfo)
                Subtitle(sceneInfo)
                OpenOnThisDeviceButton(sceneInfo)
                CancelButton()
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    DeviceImage(sceneInfo.deviceImageType)
                    Title(sceneInfo)
                }

                // weight(1f) gives this column the height left after the Row, so the subtitle and
                // buttons start right under the title.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Subtitle(sceneInfo)
                    OpenOnThisDeviceButton(sceneInfo)
                    CancelButton()
                }
            }
        }
    }

    @Composable
    private fun DeviceImage(deviceImageType: DeviceImageType) {
        Image(
            painter = painterResource(id = DeviceProductInfo.getDeviceImageResource(deviceImageType)),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 24.dp)
        )
    }

    @Composable
    private fun Title(sceneInfo: WhiteboardOpenOnDeviceSceneInfo) {
        WebexText.PrimaryText(
            text = sceneInfo.deviceNameLabel.text,
            modifier = Modifier.padding(bottom = 8.dp),
            fontSize = FontSize.XLARGE,
            textAlign = TextAlign.Center,
            isHeading = true
        )
    }

    @Composable
    private fun Subtitle(sceneInfo: WhiteboardOpenOnDeviceSceneInfo) {
        WebexText.SecondaryText(
            text = sceneInfo.descriptionLabel.text,
            modifier = Modifier.padding(bottom = 24.dp),
            fontSize = FontSize.LARGE,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun CancelButton() {
        WebexButton.SecondaryOutlinedButton(
            text = stringResource(id = R.string.cancel),
            onClick = remember { { dismissOrPopBackStack() } },
            modifier = Modifier.fillMaxWidth()
        )
    }

    @Composable
    private fun OpenOnThisDeviceButton(sceneInfo: WhiteboardOpenOnDeviceSceneInfo) {
        // Opening the board does not close this screen here; leaving depends on other code, such
        // as the session observer.
        WebexButton.PrimaryButton(
            text = sceneInfo.openOnDeviceButton.text,
            onClick = remember { { whiteboardOpenOnDeviceViewModel.openBoardOnDevice() } },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )
    }

    /**
     * The panel is closed first in every case.
     */
    private fun dismissOrPopBackStack() {
        deviceRouter.closePanel()
        // On medium or expanded devices this screen sits in a dialog owned by
        // DeviceRouterFragment; if the parent is some other fragment, nothing more happens after
        // closing the panel.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            val fragment = parentFragment
            if (fragment is DeviceRouterFragment) {
                fragment.dismissDialog()
            }
        } else {
            // On compact devices the screen is a back-stack entry, so popping returns to the
            // previous one.
            popBackStack()
        }
    }
}
