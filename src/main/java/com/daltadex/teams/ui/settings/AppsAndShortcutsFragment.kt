package com.daltadex.teams.ui.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.WebShortcut
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.telemetry.SettingsTelemetryUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.isWebexSpaceUri
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Apps and Shortcuts Fragment */
internal class AppsAndShortcutsFragment : DialogableFragment() {
    private val deviceInfoManager: DeviceInfoManager by inject()
    private val appsShortcutsViewModel: AppsAndShortcutsViewModel by viewModel()
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()

    companion object {
        const val DIALOG_TAG = "APPS_SHORTCUTS_DIALOG_FRAGMENT"

        fun newDialogInstance(
            showDialog: Boolean = true,
        ): AppsAndShortcutsFragment {
            val args =
                Bundle().apply {
                    // Dialog presentation is the default when no argument is passed.
                    putBoolean("showFragmentAsDialog", showDialog)
                }
            return AppsAndShortcutsFragment().apply { arguments = args }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, so a
            // recreated view builds a new one.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WebexTeamsTheme(themeType = toolkitThemeType) {
                    AppsAndShortcutsScreen(
                        deviceInfoManager = deviceInfoManager,
                        appsShortcutsViewModel = appsShortcutsViewModel,
                        applicationViewModel = applicationViewModel,
                        lifecycleOwner = this@AppsAndShortcutsFragment,
                        isShowingAsDialog = isShowAsDialog(),
                        onBackButtonPress = {
                            TeamsLogger.debug("AppsAndShortcuts", "handleBackPress")
                            if (isShowAsDialog()) {
                                (activity as? TeamsActivity)?.closePane()
                                // The activity pane is closed before this dialog is dismissed.
                                dismiss()
                            } else {
                                findNavController().popBackStack()
                            }
                        },
                        onOpenUrl = { item ->
                            openWebShortcut(item)
                            SettingsTelemetryUtils.sendAppsAndShortcutsEvent(appUrl = item.title)
                            dismiss()
                        },
                        onEmailForSupportView = {
                            dismiss()
                        },
                        onNeedHelpButtonPress = {
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Creates WebShortcutNavigationData object by passing it all the necessary values and finally
     * open a WebShortcut.
     */
    private fun openWebShortcut(webshortcutListItem: WebShortcut) {
        val appUrl = webshortcutListItem.appUrl
        // This event is sent before the empty check, so a tap on a shortcut with an empty URL is
        // still recorded; the caller sends a second event keyed by the title.
        SettingsTelemetryUtils.sendAppsAndShortcutsEvent(appUrl = appUrl)

        // An empty URL opens nothing, but the caller still dismisses this screen.
        if (appUrl.isEmpty()) {
            TeamsLogger.debug("AppsAndShortcuts", "App url is empty")
            return
        }

        // Check if appURL is of type webex space or bot space
        if (isWebexSpaceUri(appUrl) || isWebexBotSpaceUri(appUrl)) {
            // open the space or bot through its deeplink
            (activity as TeamsActivity).openMessageFragment(
                openByDeeplink = true,
                deeplink = appUrl
            )
        } else {
            // Only non-space URLs reach this check, because a space or bot deeplink is handed to
            // the message screen before it.
            if (!URLUtil.isValidUrl(appUrl)) {
                TeamsLogger.debug("AppsAndShortcuts", "App url is not a valid URL")
                return
            }

            // The logo is requested only when no image is loaded yet but an icon URL exists, so a
            // shortcut without any icon URL triggers no fetch.
            if (webshortcutListItem.iconImage == null && webshortcutListItem.iconUrl.isNotEmpty()) {
                appsShortcutsViewModel.getShortcutLogoImage(webshortcutListItem.shortcutTabId)
            }

            val navigationData =
                WebShortcutNavigationData(
                    appUrl,
                    webshortcutListItem.appId,
                    webshortcutListItem.shortcutTabId.toString(),
                    webshortcutListItem.title,
                    webshortcutListItem.isWebsiteApp,
                    isShowAsDialog()
                )

            val bundle =
                Bundle().apply {
                    // The destination reads the navigation data under this key.
                    putParcelable("navigationData", navigationData)
                }
            if (isShowAsDialog()) {
                (activity as? TeamsActivity)?.let {
                    // Navigating to the apps and shortcuts destination while popping it
                    // inclusively leaves a single fresh copy on the back stack, so the init
                    // fragment opened next sits directly above it.
                    val defaultNavController = NavUtils.getTeamsDefaultNavController(it)

                    // clean the `apps_shortcuts_fragment` from the backstack
                    defaultNavController.navigate(
                        R.id.nav_apps_shortcuts,
                        null,
                        NavOptions.Builder()
                            .setPopUpTo(R.id.nav_apps_shortcuts, true)
                            .build()
                    )

                    defaultNavController.navigate(
                        R.id.to_viewAppsAndShortcutsInitFragment,
                        bundle,
                    )
                }
                    // not hosted by a TeamsActivity: open apps and shortcuts in a new TeamsActivity
                    ?: TeamsActivity.startTeamsActivity(
                        requireContext(),
                        R.id.action_global_AppsShortcutsFragment,
                        Bundle(),
                        requireActivity().javaClass.name
                    )
            } else {
                // Outside dialog mode the shortcut opens within this fragment's own navigation
                // graph.
                findNavController().navigate(
                    R.id.to_viewAppsAndShortcutsInitFragment,
                    bundle,
                )
            }
        }
    }

    private fun isWebexBotSpaceUri(url: String): Boolean {
        val parsedUri: Uri = Uri.parse(url)
        // Check if email contains "@webex.bot" after parsing it
        if (
            (parsedUri.scheme == "webexteams") &&
                parsedUri.getQueryParameterNames().isNotEmpty() &&
                parsedUri.getQueryParameter("email")
                    ?.contains("@webex.bot") == true
        ) {
            return true
        }
        return false
    }
}
