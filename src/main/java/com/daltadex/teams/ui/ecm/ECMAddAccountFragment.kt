/*
 * Hosts a Compose screen, inside a fragment, that invites the user to connect an account for the
 * ECM provider passed in the navigation args. The screen shows that provider's icon, title and
 * description, with Get started and Cancel buttons. Get started takes one of two paths. In the
 * browser path, the fragment pops itself, records telemetry and redirect state in the
 * activity-scoped ECMOptionsViewModel, then opens the auth URL in Custom Tabs or an external
 * browser. In the other path, getNavigationAction builds provider-specific NavDirections that copy
 * most args forward, and the fragment navigates to them.
 */
package com.daltadex.teams.ui.ecm

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelAuthBrowser
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.scf.commonhead.models.ECMProvider
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.AppBarHeaderBold
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.getScopeName

class ECMAddAccountFragment : BaseFragment() {

    /**
     * Scoped to the activity, not this fragment, so the redirect, sharedLink and redirectTo values
     * written below remain readable after this fragment has been popped.
     */
    internal val ecmOptionsViewModel by activityViewModel<ECMOptionsViewModel>()
    private val mobileSettingsViewModel by inject<MobileSettingsViewModel>()

    internal val args: ECMAddAccountFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Ties the composition to the view's lifecycle rather than the fragment's, so it is
        // disposed when the view is destroyed, for example when the fragment sits on the back
        // stack.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // System back does the same as the toolbar navigation action: it pops this
            // destination.
            BackHandler {
                findNavController().popBackStack()
            }

            WebexTeamsTheme(themeType = toolkitThemeType) {
                // On medium or expanded screens the scaffold hides its navigation icon, and
                // ECMMainContent widens its horizontal padding from 24dp to 48dp.
                val largeScreenDevice = OSUtils.isMediumOrExpandedDevice(requireActivity())
                BaseSettingsScaffold(
                    modifier = Modifier,
                    title = stringResource(id = R.string.integrations),
                    showNavigation = !largeScreenDevice,
                    fragment = this@ECMAddAccountFragment.getScopeName().toString(),
                    navigationAction = { findNavController().popBackStack() }
                ) {
                    // The trailing lambda is the Get started handler; it reads the provider from
                    // args again rather than from the value passed for rendering.
                    ECMMainContent(it, args.ecmProvider, largeScreenDevice) {
                        val ecmProvider = args.ecmProvider

                        if (ecmOptionsViewModel.isBrowserAuthEnabled(ecmProvider)) {
                            // This screen is popped before the URL is checked, so if
                            // getAuthUrlForProvider returns null the only visible effect of the
                            // click is leaving this screen.
                            findNavController().popBackStack()

                            val authenticationUrl = ecmOptionsViewModel.getAuthUrlForProvider(ecmProvider)
                            if (composeView.context != null && authenticationUrl != null) {

                                // The browser path attaches the provider to the AccountLogin
                                // funnel, while the in-app path below starts the funnel from
                                // args.ecmSource instead.
                                ecmOptionsViewModel.setECMProviderForFunnelTelemetry(ECMFunnel.AccountLogin, ecmProvider)

                                ecmOptionsViewModel.updateAuthBrowser(ECMFunnelAuthBrowser.External)

                                val browserConfig = BrowserUtils.buildBrowserConfig(authenticationUrl)
                                // Only the Custom Tabs user agent stores redirect state and
                                // unwinds to the message screen; any other agent simply hands the
                                // URL to openLinkWithBrowser.
                                if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {

                                    // True only for the PaperClip, SharedFile and SharedTab
                                    // sources; every other source leaves redirect false.
                                    val isNeedRedirectBackToEditor =
                                        (args.ecmSource == ECMFunnelSource.PaperClip) ||
                                            (args.ecmSource == ECMFunnelSource.SharedFile) ||
                                            (args.ecmSource == ECMFunnelSource.SharedTab)
                                    ecmOptionsViewModel.redirect = isNeedRedirectBackToEditor
                                    ecmOptionsViewModel.sharedLink = args.sharedLink
                                    ecmOptionsViewModel.redirectTo =
                                        args.conversationId.toUuid()
                                    // Pops further, down to messageFragment; inclusive is false,
                                    // so messageFragment itself stays on the stack.
                                    findNavController().popBackStack(R.id.messageFragment, false)

                                    (activity as? TeamsActivity)?.let {
                                        // If the host activity is not a TeamsActivity, the safe
                                        // cast yields null and no tab is launched, although the
                                        // redirect state above has already been written.
                                        it.performLaunchUrlRequestViaCustomTabs(authenticationUrl, browserConfig)
                                    }
                                } else {
                                    openLinkWithBrowser(authenticationUrl)
                                }
                            }
                        } else {
                            // Every branch of getNavigationAction returns directions or throws, so
                            // this early return only satisfies the nullable return type.
                            val navigationAction = getNavigationAction(ecmProvider)
                            navigationAction ?: return@ECMMainContent

                            ecmOptionsViewModel.initiateTelemetryFunnel(ECMFunnel.AccountLogin, args.ecmSource)
                            ecmOptionsViewModel.updateAuthBrowser(ECMFunnelAuthBrowser.Embedded)
                            // The embedded-browser telemetry is recorded before navigating, so it
                            // is set even if navigateOrCatch catches a navigation failure.
                            findNavController().navigateOrCatch(composeView.context, navigationAction)
                        }
                    }
                }
            }
        }
        return composeView
    }

    /**
     * ECMProvider.Unknown throws IllegalArgumentException, and nothing here catches it, so it
     * propagates out of the Get started handler.
     */
    internal fun getNavigationAction(providerType: ECMProvider): NavDirections? = when (providerType) {
        ECMProvider.OneDrivePersonal, ECMProvider.OneDriveForBusiness, ECMProvider.SharePoint -> {

            // When the Microsoft V8 picker flag is on and the connection source is PaperClip or
            // AddFolder, all three Microsoft providers skip authentication and go straight to
            // content. In that case the content type is always ECMOneDriveForBusiness, even for
            // OneDrivePersonal or SharePoint.
            if (mobileSettingsViewModel.isMicrosoftV8FilePickerEnabled &&
                (args.ecmConnectionSource == EcmConnectionSource.PaperClip ||
                    args.ecmConnectionSource == EcmConnectionSource.AddFolder)
            ) {
                // Go to ECM Content
                ECMAddAccountFragmentDirections.actionEcmAddAccountFragmentToEcmContent(ContentType.ECMOneDriveForBusiness, args.ecmConnectionSource).apply {
                    this.filesTab = ECMTelemetryUtils.getFilesTabFromECMFunnelSource(args.ecmSource)
                    this.sharedLink = args.sharedLink
                    this.previewFilename = args.previewFilename
                    this.folderPickermode = args.folderPickerMode
                    this.conversationId = args.conversationId
                    this.rackSpaceEnabled = args.rackSpaceEnabled
                    this.messageId = args.messageId
                    this.pickFileFromMeeting = args.pickFileFromMeeting
                }
            } else {
                // The share flag is true only when no shared link was passed and shouldShare is
                // set; for example, a non-null sharedLink with shouldShare true gives false.
                ECMAddAccountFragmentDirections.actionEcmAddAccountFragmentToOneDriveAuthenticationFragment(ECMTelemetryUtils.getContentType(providerType), ((args.sharedLink == null) && args.shouldShare), args.ecmConnectionSource).apply {
                    this.filesTab = ECMTelemetryUtils.getFilesTabFromECMFunnelSource(args.ecmSource)
                    this.sharedLink = args.sharedLink
                    this.previewFilename = args.previewFilename
                    // The property here is folderPickerMode, whereas the content directions above
                    // use folderPickermode; each follows its own generated args class.
                    this.folderPickerMode = args.folderPickerMode
                    this.conversationId = args.conversationId
                    this.rackSpaceEnabled = args.rackSpaceEnabled
                    this.messageId = args.messageId
                    this.pickFileFromMeeting = args.pickFileFromMeeting
                }
            }
        }
        // Box and Google Drive pass sharedLink and previewFilename as constructor arguments.
        // Unlike the Microsoft branches, they also copy pickFileFromInMeeting3DShare but not
        // rackSpaceEnabled.
        ECMProvider.Box -> {
            ECMAddAccountFragmentDirections.actionEcmAddAccountFragmentToBoxAuthenticationFragment(
                args.sharedLink,
                args.previewFilename,
                ((args.sharedLink == null) && args.shouldShare), args.ecmConnectionSource
            ).apply {
                this.filesTab = ECMTelemetryUtils.getFilesTabFromECMFunnelSource(args.ecmSource)
                this.conversationId = args.conversationId
                this.messageId = args.messageId
                this.pickFileFromMeeting = args.pickFileFromMeeting
                this.pickFileFromInMeeting3DShare = args.pickFileFromInMeeting3DShare
            }
        }
        ECMProvider.GoogleDrive -> {
            ECMAddAccountFragmentDirections.actionEcmAddAccountFragmentToGoogleDriveAuthenticationFragment(
                args.sharedLink,
                args.previewFilename,
                ((args.sharedLink == null) && args.shouldShare), args.ecmConnectionSource
            ).apply {
                this.filesTab = ECMTelemetryUtils.getFilesTabFromECMFunnelSource(args.ecmSource)
                this.conversationId = args.conversationId
                this.messageId = args.messageId
                this.pickFileFromMeeting = args.pickFileFromMeeting
                this.pickFileFromInMeeting3DShare = args.pickFileFromInMeeting3DShare
            }
        }

        // Reaching this branch means the args carried a provider with no connect flow.
        ECMProvider.Unknown -> throw IllegalArgumentException("Unsupported provider")
    }

    /**
     * The provider name fills two placeholders in the description string and one in the title.
     */
    @Composable
    internal fun ECMMainContent(
        values: PaddingValues,
        provider: ECMProvider,
        largeScreenDevice: Boolean = false,
        onClick: () -> Unit
    ) {
        val name = stringResource(id = ECMUtils.getProviderName(provider))
        val description = stringResource(id = R.string.ecm_add_account_description, name, name)
        val title = stringResource(id = R.string.ecm_add_account_title, name)
        val icon = ECMUtils.getProviderIcon(provider)

        val horizontalPadding = if (largeScreenDevice) 48.dp else 24.dp
        // The scaffold's padding values are applied before verticalScroll, so those insets stay
        // fixed outside the scrolling area. The horizontal padding is applied after it, inside the
        // scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(values)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = horizontalPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .height(100.dp)
                    .fillMaxWidth()
            )
            AppBarHeaderBold(
                text = title,
                modifier = Modifier
                    .padding(top = 30.dp)
                    .fillMaxWidth(),
                align = TextAlign.Center
            )
            BodyDefaultRegular(
                text = description,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                align = TextAlign.Center
            )
            Row(
                modifier = Modifier.padding(top = 40.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Get started runs the caller's onClick unchanged, so the previews below can pass
                // a no-op.
                WebexButton.PrimaryButton(
                    onClick = onClick,
                    text = stringResource(id = R.string.ecm_add_account_button_get_started)
                )
                // The start padding on an empty Spacer produces the 12dp gap between the two
                // buttons.
                Spacer(modifier = Modifier.padding(start = 12.dp))
                // Cancel uses the imported popBackStack extension, not
                // findNavController().popBackStack() as the back handler and toolbar action do.
                WebexButton.SecondaryOutlinedButton(
                    onClick = { popBackStack() },
                    text = stringResource(id = R.string.cancel)
                )
            }
        }
    }

    /**
     * Both previews use the theme's defaults, zero padding and a no-op click, so neither one
     * exercises the large-screen layout.
     */
    @Preview
    @Composable
    fun ECMMainContentBoxPreview() {
        WebexTeamsTheme {
            ECMMainContent(PaddingValues(0.dp), ECMProvider.Box) {}
        }
    }

    @Preview
    @Composable
    fun ECMMainContentOneDrivePreview() {
        WebexTeamsTheme {
            ECMMainContent(PaddingValues(0.dp), ECMProvider.OneDrivePersonal) {}
        }
    }
}
