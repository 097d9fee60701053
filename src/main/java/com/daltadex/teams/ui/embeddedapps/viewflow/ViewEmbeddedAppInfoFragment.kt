package com.daltadex.teams.ui.embeddedapps.viewflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.embeddedapps.AppPickerElements
import com.daltadex.teams.ui.embeddedapps.EAFUtils
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.wrapper.R as WrapperR
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A Fragment to display Information about the custom app like name, URL, added by, edited by,
 * last edited at, opened either as a dialog or as a FragmentNavHost Fragment.
 */
class ViewEmbeddedAppInfoFragment : BaseFragment() {
    private var isDialog = false
    private lateinit var eApp: SpaceTabActivity
    private var eAppName: String? = null
    private val activitiesViewModel by viewModel<ActivitiesViewModel>()
    private val appInstanceViewModel by viewModel<AppInstanceViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        /**
         * Whether the fragment is opened as a dialog or as a full screen fragment.
         */
        isDialog = ViewEmbeddedAppInfoFragmentArgs.fromBundle(requireArguments()).showFragmentAsDialog
        /*
         * Getting sourceId and customApp object passed and can be used to fetch other data
         */
        val sourceId = ViewEmbeddedAppInfoFragmentArgs.fromBundle(requireArguments()).sourceId
        val appExtension = ViewEmbeddedAppInfoFragmentArgs.fromBundle(requireArguments()).appExtension
        // Only when the view models do not yet hold this conversation; view models kept across
        // recreation keep the conversation and app state they were given, so they are not initialized again.
        if (activitiesViewModel.conversationId != sourceId) {
            activitiesViewModel.conversationId = sourceId
            appInstanceViewModel.initializeVM(AppExtensionPoint.Conversation, sourceId.toUuid())
        }

        val appGUID = ViewEmbeddedAppInfoFragmentArgs.fromBundle(requireArguments()).appGUID
        // eApp is lateinit and read by ContentView, so it must be assigned before setContent runs.
        eApp = activitiesViewModel.getCustomApp(appGUID)
        // The logo is fetched only when an appId is present; otherwise appLogo stays null and
        // ShowLogo draws the icon with a null logo.
        appExtension?.appId?.let { appInstanceViewModel.fetchAppLogo(it) }
        eAppName = appExtension?.name

        return ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle, not the fragment, so it is disposed
            // whenever the fragment's view is destroyed, including while it sits on the back
            // stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@ViewEmbeddedAppInfoFragment.viewLifecycleOwner))
            setContent {
                // Only dialog mode gets this background on the host view; the full-screen case
                // relies on the Scaffold's container colour.
                if (isDialog) setBackgroundResource(R.color.app_nav_ldt)
                WebexTeamsTheme(getToolkitThemeType()) {
                    AppInformationView()
                }
            }
        }
    }

    @Composable
    fun AppInformationView() {
        // The Scaffold's inner padding is applied to the Column below so the content starts
        // beneath the toolbar.
        Scaffold(topBar = {
            ToolbarView()
        }, containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal) {
            Column(modifier = Modifier.padding(it), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                ContentView()
            }
        }
    }

    /**
     * Method to init the toolbar that should be visible on the top of Information Panel
     */
    @Composable
    private fun ToolbarView() {
        Toolbar(
            modifier = Modifier.testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_HEADER),
            title = getString(R.string.tab_information_title),
            navigationIconRes = R.drawable.ic_cancel_24,
            onNavigate = { backNavigation() }
        ) {
            ActionButton()
        }
    }

    /**
     * Method to init the done button on the info panel toolbar
     * This button is to close the current view flow of customApp information
     */
    @Composable
    private fun ActionButton() {
        WebexButton.SecondaryOutlinedButton(
            onClick = { backNavigation() },
            modifier = Modifier.padding(8.dp).testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_ACTION),
            text = requireContext().getString(WrapperR.string.LS_DoneButtonLabel)
        )
    }

    /**
     * Method to either dismiss the dialog opened for customApp info flow or to pop back the stack
     * of the fragments viewflow for the customApp info
     */
    private fun backNavigation() {
        // Clicks can arrive after the fragment is detached; without this check dismiss() or
        // findNavController() would run on a fragment that is no longer added.
        if (isAdded) {
            // Dialog mode closes itself with dismiss(); otherwise this screen is popped off the
            // nav back stack.
            if (isDialog) dismiss() else findNavController().popBackStack()
        }
    }

    /**
     * Method for layout of the Information details of the customApp
     */
    @Composable
    fun ContentView() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InfoText(
                text = eApp.text,
                modifier = Modifier.padding(bottom = 20.dp).testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_TITLE),
                size = FontSize.LARGE
            )
            // Website apps show no logo row.
            if (!EAFUtils.isWebsiteApp(eApp)) {
                ShowLogo()
            }
            InfoRow(
                getString(R.string.tab_information_added_by_lbl),
                activitiesViewModel.getContactName(eApp.addedById.toString()),
                isLink = true,
                userId = eApp.addedById.toString(),
                testTag = EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_ADDED_BY
            )
            InfoRow(
                getString(R.string.tab_information_edited_by_lbl),
                activitiesViewModel.getContactName(eApp.editedById.toString()),
                isLink = true,
                userId = eApp.editedById.toString(),
                testTag = EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_EDITED_BY
            )
            // InfoRow takes a non-null String, so the formatted time is cast; the cast throws if
            // formatTime returns anything else.
            val lastEditedAtTime = DateUtils.formatTime(
                requireContext(),
                activitiesViewModel.getPublishTime(eApp.customGuid.toString())
            ) as String
            InfoRow(
                getString(R.string.tab_information_last_edited_lbl),
                lastEditedAtTime,
                isSecondary = true,
                testTag = EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_EDITED_AT
            )
            InfoRow(getString(R.string.tab_information_url_lbl), eApp.url, isSecondary = true, testTag = EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_URL)
        }
    }

    @Composable
    fun ShowLogo() {
        // Starts as null until the fetched logo is posted.
        val appLogo by appInstanceViewModel.appLogo.observeAsState(null)

        Row(
            modifier = Modifier.padding(bottom = 32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AppPickerElements.AppPickerIcon(appLogo, modifier = Modifier.size(28.dp))
            InfoText(
                eAppName.orEmpty(),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 12.dp)
                    .testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_NAME)
            )
        }
    }

    // Method to layout the info that needs to be shown on the side by side rows
    // for first column and second column
    @Composable
    fun InfoRow(
        infoHeader: String,
        infoContent: String,
        isLink: Boolean = false,
        isSecondary: Boolean = false,
        userId: String? = "",
        testTag: String
    ) {
        Row(modifier = Modifier.padding(bottom = 6.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The header takes 30% of the row width and the content 70%.
            InfoText(text = infoHeader, modifier = Modifier.weight(0.3f))
            // isSecondary takes precedence over isLink, so a secondary row is never clickable.
            if (isSecondary) {
                WebexText.SecondaryText(infoContent, modifier = Modifier.weight(0.7f).testTag(testTag), fontSize = FontSize.MEDIUM)
            } else {
                if (isLink) {
                    InfoText(
                        text = infoContent,
                        modifier = Modifier.weight(0.7f).testTag(testTag).clickable (
                            onClick = { onHyperLinkClick(userId) }
                        ),
                        isLink = isLink
                    )
                } else {
                    InfoText(text = infoContent, modifier = Modifier.weight(0.7f).testTag(testTag), isLink = isLink)
                }
            }
        }
    }

    /**
     * Method to get the onClick event for clickable links
     * @param userId is the userID for which the contact card needs to be shown
     */
    private fun onHyperLinkClick(userId: String?) {
        // An empty id reaches the contact card unchanged; a null id is passed as empty.
        val action = ViewEmbeddedAppInfoFragmentDirections.actionViewEmbeddedAppInfoFragmentToContactCardFragment(userId.orEmpty())
        findNavController().navigateOrCatch(context, action)
    }

    // Method to layout the toolkit component for showing the text with primary text
    @Composable
    fun InfoText(text: String, modifier: Modifier, size: FontSize? = FontSize.MEDIUM, isLink: Boolean = false) {
        // Every info text is limited to a single line.
        WebexText.PrimaryText(text, modifier = modifier, fontSize = size ?: FontSize.MEDIUM, maxLines = 1, isLink = isLink)
    }

    companion object {
        const val TAG = "viewEmbeddedAppInfoFragment"
        /**
         * These keys must match the navigation argument names that
         * ViewEmbeddedAppInfoFragmentArgs.fromBundle reads in onCreateView.
         */
        const val SOURCE_ID = "sourceId"
        const val APP_GUID = "appGUID"
        const val APP_EXTENSION = "appExtension"

        /**
         * Constructor for the fragment
         * @param showDialog, get set to true, if it needs to be opened as a DialogFragment, else
         * opens as a normal fragment inside the HostLayout
         * @param sourceId, the ConversationId for which the current customApp post is sent which
         * info details needs to be shown from the customAppPost
         * @param appGUID, appGUID of the current app to which the CustomApp activity info is related
         */
        fun newInstance(showDialog: Boolean, appExtension: AppExtension?, sourceId: String, appGUID: String): ViewEmbeddedAppInfoFragment {
            val args = Bundle()
            // This key has no constant but must still equal the showFragmentAsDialog argument
            // name, or fromBundle will not find it.
            args.putBoolean("showFragmentAsDialog", showDialog)
            // appExtension may be null; the fragment then has no app name and fetches no logo.
            args.putParcelable(APP_EXTENSION, appExtension)
            args.putString(SOURCE_ID, sourceId)
            args.putString(APP_GUID, appGUID)
            val fragment = ViewEmbeddedAppInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
