package com.daltadex.teams.ui.settings

import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.E911DisclaimerInfo
import com.daltadex.scf.commonhead.models.OperationalLink
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.e911disclaimer.E911DisclaimerViewModel
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment : DialogableFragment() {

    /**
     * Overwritten from the arguments when the content is set. It decides back handling, whether
     * dismissing finishes the activity, and whether version clicks are counted.
     */
    var fromOnboarding = false

    /**
     * Holds the last toast so that each new click cancels it instead of stacking messages. It is
     * cleared in onDestroyView.
     */
    private var mToast : Toast? = null

    /**
     * Scoped to the activity, so the onboarding flag and the link events live in the activity's
     * instance rather than this fragment's.
     */
    private val aboutFragmentViewModel : AboutViewModel by activityViewModel()

    private val mobileDebugViewModel : MobileDebugViewModel by inject()

    private val e911DisclaimerViewModel : E911DisclaimerViewModel by viewModel()

    private val coreFramework by inject<CoreFramework>()

    private val currentYear = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Created enabled, and it branches exactly like closePane.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (fromOnboarding) {
                (requireActivity() as? ActivityKeyEventHandler)?.handleBackKeyEvent()
            } else {
                this@AboutFragment.findNavController().popBackStack()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so back presses are intercepted only while the fragment is resumed.
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        // Passing viewLifecycleOwner also drops the callback when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    fun closePane() {
        if (fromOnboarding) {
            (requireActivity() as? ActivityKeyEventHandler)?.handleBackKeyEvent()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Falls back to false when there are no arguments or the key is absent.
                fromOnboarding = arguments?.getBoolean(FROM_ONBOARDING, false) ?: false
                aboutFragmentViewModel.onboarding = fromOnboarding
                // Captured so the toast lambda below uses the ComposeView's context.
                val composeView = this
                WebexTeamsTheme(toolkitThemeType) {
                    Column {
                        AboutUI()
                        AboutPreferenceUI()
                    }
                }

                // Click counting is wired up only outside onboarding, and onDestroyView
                // unregisters under the same condition.
                if (!fromOnboarding) {
                    mobileDebugViewModel.registerVersionClickedCallback { remainingClicks ->
                        mToast?.cancel()

                        val toast: Toast
                        // A count of zero turns debug mode on. Any other count, for example 3,
                        // shows the message formatted with that 3.
                        if (remainingClicks == 0) {
                            mobileDebugViewModel.enableDebugMode(true)
                            toast = Toast.makeText(
                                composeView.context,
                                getString(R.string.debug_mode_enabled),
                                Toast.LENGTH_LONG
                            )
                        } else {
                            toast = Toast.makeText(
                                composeView.context,
                                getString(R.string.more_clicks_to_enable_debug_mode, remainingClicks),
                                Toast.LENGTH_LONG
                            )
                        }

                        mToast = toast
                        mToast?.show()
                    }
                }
            }
        }
    }

    @Composable
    fun AboutUI() {
        val localContext = LocalContext.current
        // The version is taken from the view model with the composition's context and turned into
        // a string for the label.
        val appVersion = aboutFragmentViewModel.getVersion(localContext).toString()

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_logo_webex_teams),
                contentDescription = null,
                modifier = Modifier
                    .width(110.dp)
                    .height(110.dp)
                    .padding(10.dp)
            )
            WebexText.SecondaryText(
                text = String.format(stringResource(id = R.string.version_text), appVersion),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .testTag("app_version")
                    .clickable {
                        // A click is counted only when the core framework reports its services
                        // ready and the screen is not in onboarding.
                        if (coreFramework.servicesReady() && !fromOnboarding) {
                            mobileDebugViewModel.countVersionClicks()
                        }
                    },
                fontSize = FontSize.SMALL,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            WebexText.SecondaryText(
                text = stringResource(id = R.string.app_name),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .testTag("app_name"),
                fontSize = FontSize.LARGE,
                textAlign = TextAlign.Center
            )
            WebexText.SecondaryText(
                text = String.format(getString(R.string.copyright_string), currentYear),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .testTag("app_copyright"),
                fontSize = FontSize.SMALL,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
    }

    @Composable
    fun AboutPreferenceUI() {
        val localContext = LocalContext.current
        // The initial value is the base links plus the optional extra item. Once the live event
        // emits, its list is shown as emitted, and the extra item is not appended again.
        val operationalLinks = aboutFragmentViewModel.onOperationalLinksLiveEvent
            .observeAsState(initial = getOperationalLinks(getScfOperationalLinks(localContext), localContext)).value
        OperationalLinksList(operationalLinks)
    }

    private fun getOperationalLinks(links: List<OperationalLink>,  localContext: Context) : List<OperationalLink> {
        val extraMenuTitle = getString(R.string.extra_about_menu_item_title)
        // The extra item is added only when AppInfoUtils reports false and the resource title is
        // not empty or blank. Otherwise the list is returned unchanged.
        return if (!AppInfoUtils.isCiscoApp(localContext) && extraMenuTitle.isNotEmptyOrBlank()) {
            // Using + builds a new list, so the input list is not modified.
            links + OperationalLink().apply {
                title = extraMenuTitle
                url = getString(R.string.extra_about_menu_item_url)
            }
        } else {
            links
        }
    }

    @Composable
    private fun OperationalLinksList(operationalLinks: List<OperationalLink>) {
        // Fetched again every time this composable runs.
        val e911DisclaimerInfo = e911DisclaimerViewModel.getE911DisclaimerInfo()
        val localContext = LocalContext.current
        // Remembered across recompositions and handed to every item, so any item can open the
        // dialog. Closing the dialog resets it to false.
        val showE911DisclaimerDialog = remember { mutableStateOf(false) }
        LazyColumn(
            modifier = Modifier
                .testTag("operational_links_list")
                .padding(start = 10.dp, top = 25.dp, end = 10.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each item gets its index together with the whole list.
            items(operationalLinks.size) { index ->
                OperationalLinkItem(index, operationalLinks, this@AboutFragment, localContext, showE911DisclaimerDialog)
            }
        }

        if (showE911DisclaimerDialog.value) {
            E911DisclaimerDialog(e911DisclaimerInfo) { showE911DisclaimerDialog.value = false }
        }
    }

    @Composable
    private fun E911DisclaimerDialog(e911DisclaimerInfo: E911DisclaimerInfo, onDismiss: () -> Unit) {
        val title = e911DisclaimerInfo.title
        val updateLocationUrl = e911DisclaimerInfo.updateLocationUrl

        // With an update URL the buttons are Update and Cancel. Without one there is only OK,
        // because a null negative label means no negative button.
        val positiveButton = if (updateLocationUrl.isEmpty()) stringResource(R.string.ok) else stringResource(R.string.update)
        val negativeButton = if (e911DisclaimerInfo.updateLocationUrl.isNotEmpty()) stringResource(R.string.cancel) else null

        WebexAlertDialog.showCustomWebexAlertDialog(
            title = title,
            positiveButtonLabel = positiveButton,
            negativeButtonLabel = negativeButton,
            onNegativeButtonClick = { onDismiss() },
            onDismissRequest = { onDismiss() },
            onPositiveButtonClick = {
                if (e911DisclaimerInfo.updateLocationUrl.isNotEmpty()) {
                    openLinkWithBrowser(e911DisclaimerInfo.updateLocationUrl)
                    e911DisclaimerViewModel.didPromptE911Disclaimer(true)
                    e911DisclaimerViewModel.didPromptE911DisclaimerUpdateLocation()
                    onDismiss()
                } else {
                    e911DisclaimerViewModel.didPromptE911Disclaimer(true)
                    onDismiss()
                }
            },
            onNeutralButtonClick = {
                e911DisclaimerViewModel.didPromptE911DisclaimerUpdateLocation()
                onDismiss()
            },
            content = { BodyDefaultRegular(text = e911DisclaimerInfo.text) }
        )
    }

    /**
     * Opens the URL right away rather than returning a listener. It uses Custom Tabs when the
     * built config selects them, and openLinkWithBrowser otherwise.
     */
    fun createClickListener(url: String, localContext: Context) {
        val browserConfig = BrowserUtils.buildBrowserConfig(url)
        when (browserConfig.browserUserAgent) {
            BrowserUserAgent.CUSTOM_TABS -> BrowserUtils.performLaunchUrlRequestViaCustomTabs(url, browserConfig, localContext)
            else -> openLinkWithBrowser(url)
        }
    }

    private fun getScfOperationalLinks(localContext: Context) : List<OperationalLink> {
        // During onboarding outside the Cisco app the links come from resources,
        // otherwise from the view model.
        return if (aboutFragmentViewModel.onboarding && !AppInfoUtils.isCiscoApp(localContext)) {
            aboutFragmentViewModel.getOperationalLinksFromResources(localContext)
        } else {
            aboutFragmentViewModel.getOperationalLinks()
        }
    }

    companion object {
        /**
         * JvmField exposes the tag to Java callers as a plain static field.
         */
        @JvmField
        val DIALOG_TAG = "ABOUT_DIALOG_FRAGMENT"

        const val FROM_ONBOARDING = "FROM_ONBOARDING"

        /**
         * showDialog is stored under the "showConvertedDialog" key, which this class never reads
         * itself. fromOnboarding goes under FROM_ONBOARDING, which onCreateView reads.
         */
        fun newInstance(showDialog: Boolean, fromOnboarding: Boolean = false) =
            AboutFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showConvertedDialog", showDialog)
                    putBoolean(FROM_ONBOARDING, fromOnboarding)
                }
            }
    }

    /**
     * Called when the dialog is dismissed
     * @param dialog the dialog that was dismissed
     */
    override fun onDismiss(dialog: DialogInterface) {
        // The isAdded check guards requireActivity, which throws once the fragment is detached.
        // During onboarding, dismissing the dialog ends the host activity.
        if (isAdded && fromOnboarding) {
            requireActivity().finish()
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!fromOnboarding) {
            mobileDebugViewModel.unregisterCallbacks()
        }
        // Removes every observer this view's lifecycle registered on the link event, including the
        // one from observeAsState.
        aboutFragmentViewModel.onOperationalLinksLiveEvent.removeObservers(viewLifecycleOwner)
        // Cancels any visible toast so it does not outlive the view, and drops the reference.
        mToast?.cancel()
        mToast = null
    }
}
