/*
 * Renders a help screen inside a fragment through Compose: onCreateView hosts HelpFragmentUI,
 * which observes debug-mode and audio-dump availability from the debug view model. It passes their
 * combined value to the settings view model and rebuilds the help list by changing a key. List
 * items set boolean trigger states, and effects in HelpSettingsList then open the desk support or
 * community URL through the hosting TeamsActivity and reset the triggers. Two fragment-level state
 * flags control the audio dump dialogs; emissions from the view model's flows set them and dismiss
 * callbacks clear them. onDestroyView unregisters the debug view model's callbacks before the view
 * is torn down.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.android.ext.android.inject

// region Constants
private const val KEY_SHOW_CONVERTED_DIALOG = "showConvertedDialog"
// endregion

class HelpFragment : DialogableFragment() {

    /**
     * Both view models are resolved lazily from Koin on first access.
     */
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    internal val mobileDebugViewModel: MobileDebugViewModel by inject()

    /**
     * These are Compose snapshot state held on the fragment rather than remembered in the
     * composable, so writes from effects and dismiss lambdas recompose HelpFragmentUI.
     */
    internal var showAudioDumpSuccessDialog by mutableStateOf(false)
    internal var showAudioDumpMessageDialog by mutableStateOf(false)

    companion object {
        const val DIALOG_TAG = "ABOUT_DIALOG_FRAGMENT"

        // The flag goes into the arguments bundle, which the framework restores when it recreates
        // the fragment.
        fun newInstance(showDialog: Boolean) = HelpFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_SHOW_CONVERTED_DIALOG, showDialog)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's view lifecycle, so it is disposed with the
            // view and not merely when the ComposeView detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    HelpFragmentUI()
                }
            }
        }
    }

    @Composable
    private fun HelpFragmentUI() {
        // Initial values are read synchronously so the first composition shows current state
        // instead of waiting for the LiveData to emit.
        val isDebugModeEnabled by mobileDebugViewModel.debugModeEnabled.observeAsState(
            initial = mobileDebugViewModel.isDebugModeEnabled(),
        )
        val canShowAudioDumpOptions by mobileDebugViewModel.canShowAudioDumpOptions.observeAsState(
            initial = mobileDebugViewModel.canStartAudioDump(),
        )

        val helpMenuRefreshId = remember { mutableIntStateOf(0) }

        // This effect re-runs whenever either flag changes. Debug options are enabled only when
        // both flags are true; for example, debug mode on with audio dump unavailable passes
        // false.
        LaunchedEffect(isDebugModeEnabled, canShowAudioDumpOptions) {
            TeamsLogger.info(
                "AudioDump",
                "debugModeEnabled =$isDebugModeEnabled. canShowAudioDump = $canShowAudioDumpOptions",
            )

            mobileSettingsViewModel.enableDebugOptions(
                isDebugModeEnabled && canShowAudioDumpOptions,
            )

            // Trigger HelpSettingsList recomposition by changing its key
            helpMenuRefreshId.intValue++
        }

        // A new key value discards this subtree's composition and remembered state, so
        // HelpSettingsList calls getHelpSettingsPreferences again and picks up the changed debug
        // options.
        key(helpMenuRefreshId.intValue) {
            HelpSettingsList()
        }

        // Handle audio dump success message
        val audioRecordSuccess by mobileDebugViewModel.audioRecordSuccessFlow.collectAsState(initial = null)
        // Only a true emission opens the dialog; the initial null and false leave the flag as it
        // is. Because the effect is keyed on the value, an equal value does not restart it.
        LaunchedEffect(audioRecordSuccess) {
            if (audioRecordSuccess == true) {
                showAudioDumpSuccessDialog = true
            }
        }

        if (showAudioDumpSuccessDialog) {
            // remember keeps one lambda instance across recompositions, so the dialog is not
            // handed a new callback each time.
            val dismissCallback = remember {
                {
                    showAudioDumpSuccessDialog = false
                }
            }
            AudioDumpSuccessDialogCompose(mobileDebugViewModel, dismissCallback)
        }

        // Handle audio dump message
        val audioDumpMessage by mobileDebugViewModel.audioDumpMessageFlow.collectAsState(initial = null)
        // Any non-null message opens the dialog, and dismissal clears only the local flag.
        LaunchedEffect(audioDumpMessage) {
            if (audioDumpMessage != null) {
                showAudioDumpMessageDialog = true
            }
        }

        if (showAudioDumpMessageDialog) {
            val dismissCallback = remember {
                {
                    showAudioDumpMessageDialog = false
                }
            }
            AudioDumpMessageDialogCompose(mobileDebugViewModel, dismissCallback)
        }
    }

    @Composable
    private fun HelpSettingsList() {
        // The preferences are read directly during composition, not observed; they are refreshed
        // only when the key in HelpFragmentUI changes.
        val helpMenuUiModels = mobileSettingsViewModel.getHelpSettingsPreferences()
        // The items set these triggers to true, and the effects below perform the navigation and
        // reset them.
        val triggerWebexCommunityLink = remember { mutableStateOf(false) }
        val triggerGetHelpLink = remember { mutableStateOf(false) }
        val announcementString = resources.getString(R.string.additional_accessibility_announcement_text)
        val context = LocalContext.current

        LazyColumn(
            modifier = Modifier.testTag("HelpFragmentList"),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(helpMenuUiModels.size) { index ->
                helpSettingsItem(
                    helpMenuUiModels = helpMenuUiModels,
                    index = index,
                    helpFragment = this@HelpFragment,
                    context = context,
                    additionalAnnouncementString = announcementString,
                    triggerWebexCommunityLink = triggerWebexCommunityLink,
                    triggerGetHelpLink = triggerGetHelpLink,
                )
            }
        }

        // The Unit-keyed effect exists in the composition only while the trigger is true.
        // Resetting the trigger to false removes the effect, so the next true enters the
        // composition again and launches a fresh run.
        if (triggerWebexCommunityLink.value == true) {
            LaunchedEffect(Unit) {
                handleWebexCommunityLink(context)
                triggerWebexCommunityLink.value = false
            }
        }

        if (triggerGetHelpLink.value == true) {
            LaunchedEffect(Unit) {
                handleGetHelpLink(context)
                triggerGetHelpLink.value = false
            }
        }
    }

    private fun handleGetHelpLink(context: Context) {
        // The activity is taken from the fragment's own context, not from the context parameter.
        // If the host is not a TeamsActivity, no URL is opened, although the toast below can still
        // appear.
        val activity = this@HelpFragment.context as? TeamsActivity
            val deskSupportUrl = mobileSettingsViewModel.deskSupportUrl.value
            // A null success value counts as failure.
            val isRequestDeskUrlSuccessful = mobileSettingsViewModel.isRequestDeskUrlSuccessful.value ?: false

            // A null URL skips launching, while the toast depends only on the success flag. A URL
            // can therefore open and a failure toast still show if the flag is false.
            if (deskSupportUrl != null) {
                val browserConfig = BrowserUtils.buildBrowserConfig(deskSupportUrl)

                // The browser config decides whether the URL opens in custom tabs or through
                // openLinkWithBrowser, which is given the string resource to use on failure.
                when (browserConfig.browserUserAgent) {
                    BrowserUserAgent.CUSTOM_TABS -> {
                        activity?.let { act ->
                            act.performLaunchUrlRequestViaCustomTabs(deskSupportUrl, browserConfig)
                        }
                    }
                    else -> {
                        activity?.let { act ->
                            act.openLinkWithBrowser(deskSupportUrl, R.string.failed_to_get_desk_support_url)
                        }
                    }
                }
            }

            TeamsLogger.debug(
                "Settings",
                "isRequestDeskUrlSuccessful changed with value = $isRequestDeskUrlSuccessful",
            )

            if (!isRequestDeskUrlSuccessful) {
                Toaster.showShort(
                    context,
                    R.string.failed_to_get_desk_support_url,
                )
            }
    }

    /**
     * This follows the same steps as handleGetHelpLink, but with the community URL, its success
     * flag and its own failure string.
     */
    private fun handleWebexCommunityLink(context: Context) {
        val activityRef = this@HelpFragment.context as? TeamsActivity
                val webexCommunityUrl = mobileSettingsViewModel.joinWebexCommunityUrl.value
                val isWebexCommunityRequestSuccessful =
                    mobileSettingsViewModel.isJoinWebexCommunityUrlSuccessful.value ?: false

                if (webexCommunityUrl != null) {
                    val browserConfig = BrowserUtils.buildBrowserConfig(webexCommunityUrl)
                    when (browserConfig.browserUserAgent) {
                        BrowserUserAgent.CUSTOM_TABS -> {
                            activityRef?.let { activity ->
                                activity.performLaunchUrlRequestViaCustomTabs(
                                    webexCommunityUrl,
                                    browserConfig,
                                )
                            }
                        }
                        else -> {
                            activityRef?.let { activity ->
                                activity.openLinkWithBrowser(
                                    webexCommunityUrl,
                                    R.string.failed_to_get_webex_community_url,
                                )
                            }
                        }
                    }
                }

                if (!isWebexCommunityRequestSuccessful) {
                    Toaster.showShort(
                        context,
                        R.string.failed_to_get_webex_community_url,
                    )
                }
    }

    override fun onDestroyView() {
        // Callbacks are unregistered before super, so the view model stops calling in before the
        // view and its composition are destroyed.
        mobileDebugViewModel.unregisterCallbacks()
        super.onDestroyView()
    }
}
