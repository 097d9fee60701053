/*
 * Builds a Compose screen for adding a website shortcut: a name field and a URL field that are
 * checked as the user types, with an Add button in the top bar that is enabled only when both
 * fields pass. onCreateView records a telemetry step, reads the source id and dialog flag from the
 * arguments, and hosts ThemedContent, which calls back into the fragment's composables. The text
 * states are assigned during composition, and enableAddButton is snapshot state written there and
 * read by the top bar's button. Pressing Add stores the entry in the activity-scoped
 * DualPaneViewModel, then opens the message screen, either through this fragment's nav controller
 * or, in dialog mode, by starting TeamsActivity.
 */
package com.daltadex.teams.ui.embeddedapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.material3.Scaffold
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.activityViewModel

import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.CustomTabFunnel
import com.daltadex.scf.commonhead.models.CustomTabStep
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.DualPaneViewModel
import com.daltadex.teams.ui.PendingEmbeddedWebsite
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.messages.nativemessages.MessageFragment
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.navigateOrCatch

import java.util.UUID

class EafAddWebsiteFragment : BaseFragment() {

    /**
     * Resolved lazily because resources can only be read once the fragment is attached. The same
     * limit drives the field error, the counter text and enableAddButton; with a limit of, say,
     * 20, a 21-character name shows the error and disables Add.
     */
    private val nameLimit by lazy {
        resources.getInteger(R.integer.shortcut_max_length)
    }

    /**
     * Used only as the URL field's first value; the clear button empties the field completely
     * rather than restoring this prefix.
     */
    private val urlPrefix by lazy {
        resources.getString(R.string.url_prefix)
    }

    /**
     * Both view models are scoped to the parent fragment, so they are shared with the app picker
     * host; requireParentFragment throws on first access if there is no parent.
     */
    private val activitiesVM: ActivitiesViewModel by viewModels({ requireParentFragment() })
    private val appPickerRouterVM: AppPickerRouterViewModel by viewModels({ requireParentFragment() })
    /**
     * Activity-scoped through Koin, so the message screen reached after Add can read the
     * pendingEmbeddedWebsite written here.
     */
    private val dualPaneViewModel: DualPaneViewModel by activityViewModel()

    /**
     * Assigned in onCreateView; the two text states are assigned during the first composition of
     * SetUpInputBoxes, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sourceId: UUID
    private lateinit var websiteName: MutableState<TextFieldValue>
    private lateinit var websiteUrl: MutableState<TextFieldValue>

    /**
     * Snapshot state, so writing it during composition of the inputs makes the top bar's
     * AddWebsiteButton recompose with the new enabled value.
     */
    private var enableAddButton by mutableStateOf(false)
    /**
     * These flags hide field errors until the user has edited that field once. They are plain
     * fields, so they start again as true in a new fragment instance even when rememberSaveable
     * restores the typed text.
     */
    private var isFirstChangeName = true
    private var isFirstChangeUrl = true
    private var isDialog = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every onCreateView outside tests, so recreating the view records AppLaunched
        // again.
        if (!TestUtils.isTest()) {
            activitiesVM.updateStepForCustomAppTelemetry(
                FUNNEL,
                CustomTabStep.AppLaunched
            )
        }
        val composeView = ComposeView(requireContext())
        // The typed getSerializable overload is used on Android 13 and later, with an unchecked
        // cast on older versions; the outer cast to UUID makes a missing argument fail here
        // instead of later.
        sourceId = requireArguments().run {
            if (hasAndroid13()) {
                getSerializable(SOURCE_ID, UUID::class.java)
            } else {
                getSerializable(SOURCE_ID) as? UUID
            }
        } as UUID

        // This key must match the one written by newInstance.
        isDialog = requireArguments().getBoolean("showFragmentAsDialog")

        val viewLifecycleOwner = viewLifecycleOwner
        // The composition is tied to the view's lifecycle rather than the fragment's, so it is
        // disposed when the view is destroyed even if the fragment is kept.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {
            // Runs inside the content lambda, so the dialog background is set again on each
            // recomposition of that lambda.
            if (isDialog) {
                composeView.setBackgroundResource(R.color.app_nav_ldt)
            }

            WebexTeamsTheme(getToolkitThemeType()) {
                ThemedContent(this@EafAddWebsiteFragment)
            }
        }
        return composeView
    }

    /**
     * When the current app picker instance has the tag "appPickerInSpaceFragment", this screen is
     * popped off the nav back stack; otherwise the app picker is routed again through the parent's
     * child fragment manager.
     */
    internal fun backNavigation() {
        if (appPickerRouterVM.getCurrentInstance()?.tag == "appPickerInSpaceFragment") {
            findNavController().popBackStack()
        } else {
            TeamsLogger.debug("EAF", "Navigating back to app picker from add website")
            showAppPicker()
        }
    }

    @Composable
    fun WebsiteSetupView(paddingValues: PaddingValues) {
        // The fixed side padding is applied outside the scroll, while the Scaffold's paddingValues
        // come after verticalScroll and so pad the scrolled content itself.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .absolutePadding(left = 16.dp, right = 16.dp)
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
        ) {
            SetUpInstructions()
            SetUpInputBoxes()
        }
    }

    @Composable
    private fun SetUpInputBoxes() {
        // rememberSaveable with TextFieldValue.Saver keeps both text and selection across
        // configuration changes. The same state object comes back on each composition, so
        // reassigning the fields does not reset the text.
        websiteName = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
        websiteUrl = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(urlPrefix)) }
        // Name input box
        WebsiteName(
            value = websiteName.value,
            onValueChange = {
                websiteName.value = it
                if (isFirstChangeName) isFirstChangeName = false
            },
            onClear = {
                websiteName.value = TextFieldValue("")
            },
            isError = (!websiteName.value.text.isNotEmptyOrBlank()
                    || websiteName.value.text.length > nameLimit)
                    && !isFirstChangeName
        )

        // Url input box
        WebsiteUrl(
            value = websiteUrl.value,
            onValueChange = {
                websiteUrl.value = it
                if (isFirstChangeUrl) isFirstChangeUrl = false
            },
            onClear = {
                websiteUrl.value = TextFieldValue("")
            },
            isError = !(TestUtils.isTest() || activitiesVM.validateCustomApps(websiteUrl.value.text, true, "")) && !isFirstChangeUrl
        )
        // Unlike isError, this check ignores the first-change flags, so Add reflects validity from
        // the start. It also calls validateCustomApps even in tests, where the URL error is
        // suppressed; for example, a name of "Docs" with only the prefixed URL enables Add only if
        // validateCustomApps accepts the prefix alone.
        enableAddButton = (getText(websiteName).isNotEmptyOrBlank()
                && getText(websiteName).length <= nameLimit
                && activitiesVM.validateCustomApps(getText(websiteUrl), true, ""))
    }

    private fun getText(
        fieldState: MutableState<TextFieldValue>
    ) = fieldState.value.text

    @Composable
    private fun SetUpInstructions() {
        Spacer(Modifier.height(48.dp))

        WebexText.PrimaryText(
            stringResource(id = R.string.add_website_title),
            Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(4.dp))

        WebexText.SecondaryText(
            stringResource(id = R.string.add_website_subtitle),
            Modifier.fillMaxWidth()
        )
    }

    @Composable
    private fun WebsiteName(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        onClear: () -> Unit,
        isError: Boolean
    ) {
        Spacer(
            modifier = Modifier
                .height(24.dp)
        )

        // Remembered so the same requester survives recomposition and stays attached to whichever
        // of the two modifiers is used.
        val focusRequester = remember { FocusRequester() }

        // Two modifier chains are built and one is chosen by isError, so the field announces
        // either an error or its plain description to accessibility services.
        val errorModifier = Modifier
            .fillMaxWidth()
            .semantics {
                error(getString(R.string.maximum_character_limit_reached))
            }
            .focusRequester(focusRequester)

        val normalModifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                contentDescription = getString(R.string.accessibility_addwebsite_websitename)
            }.focusRequester(focusRequester)

        // Focus manager of the current composition.
        val focusManager = LocalFocusManager.current

        WebexEditText.PrimaryEditText(
            modifier = if (isError) errorModifier else normalModifier,
            value = value,
            onValueChange = onValueChange,
            onClear = onClear,
            isError = isError,
            hint = stringResource(R.string.name_the_shortcut),
            clearButtonContentDescription = stringResource(R.string.accessibility_addwebsite_trailing_icon),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            // Moves the focus to the next text field
            keyboardActions = KeyboardActions(onNext = {
                focusManager.moveFocus(FocusDirection.Down)
            }),
            testTag = EAFUtils.TEST_TAG_ADD_WEBSITE_NAME
        )
        // Helper text appears only for a non-blank name: a name longer than nameLimit shows the
        // limit error, and any other name shows its length through character_limit_count, for
        // example 12 for a 12-character name. A blank name shows nothing here, even when isError
        // is true.
        if (value.text.isNotEmptyOrBlank()) {
            Spacer(
                modifier = Modifier
                    .height(4.dp)
            )
            if (value.text.length > nameLimit) {
                WebexText.ErrorText(
                    stringResource(R.string.maximum_character_limit_reached),
                    Modifier.absolutePadding(left = 12.dp),
                    fontSize = FontSize.SMALL
                )
            } else {
                WebexText.SecondaryText(
                    getString(R.string.character_limit_count, value.text.length),
                    Modifier.absolutePadding(left = 12.dp),
                    fontSize = FontSize.SMALL
                )
            }
        }
    }

    /** Composable for url input form. */
    @Composable
    private fun WebsiteUrl(
        value: TextFieldValue,
        onValueChange: (TextFieldValue) -> Unit,
        onClear: () -> Unit,
        isError: Boolean
    ) {
        // Same pattern as WebsiteName, but without a focus requester, and the Done action moves
        // focus down instead of to a next field.
        Spacer(
            modifier = Modifier
                .height(32.dp)
        )

        val errorModifier = Modifier
            .fillMaxWidth()
            .semantics {
                error(getString(R.string.invalid_url))
            }

        val normalModifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // Sets the content description for the semantics node.
                contentDescription = getString(R.string.accessibility_addwebsite_websitelink)
            }

        // Focus manager of the current composition.
        val focusManager = LocalFocusManager.current
        WebexEditText.PrimaryEditText(
            modifier = if (isError) errorModifier else normalModifier,
            value = value,
            onValueChange = onValueChange,
            onClear = onClear,
            isError = isError,
            hint = stringResource(R.string.type_website_address),
            clearButtonContentDescription = stringResource(R.string.accessibility_addwebsite_trailing_icon),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.moveFocus(FocusDirection.Down)
            }),
            testTag = EAFUtils.TEST_TAG_ADD_WEBSITE_URL
        )
        // isError already includes the first-change gate, so the invalid-URL message stays hidden
        // until the URL has been edited once.
        if (isError) {
            Spacer(
                modifier = Modifier
                    .height(4.dp)
            )
            WebexText.ErrorText(
                stringResource(R.string.invalid_url),
                Modifier.absolutePadding(left = 12.dp),
                fontSize = FontSize.SMALL
            )
        }
    }

    @Composable
    internal fun AppInstanceTopBar() {
        // Cancel pops back to messageFragment and keeps it on the stack. In dialog mode it also
        // sets appPickerDismissed; otherwise it clears submitTelemetryOnDestroy, which
        // completeTelemetry clears again in both cases.
        Toolbar(
            title = stringResource(id = R.string.add_a_website),
            navigationIconRes = R.drawable.ic_cancel_24,
            navigationDescriptionRes = R.string.close_button_accessibility,
            onNavigate = {
                if (isDialog) {
                    appPickerRouterVM.appPickerDismissed.value = true
                } else {
                    appPickerRouterVM.submitTelemetryOnDestroy = false
                }
                completeTelemetry()
                // Navigate to message fragment when you click on cancelIcon button
                findNavController().popBackStack(R.id.messageFragment, false)
            },
            content = {
                AddWebsiteButton()
            }
        )
    }

    @Composable
    private fun AddWebsiteButton() {
        // This runs on every composition while Add is enabled, so the ResourceReceived step can be
        // sent many times as the user keeps typing valid input.
        if (enableAddButton && !TestUtils.isTest()) {
            activitiesVM.updateStepForCustomAppTelemetry(
                FUNNEL,
                CustomTabStep.ResourceReceived
            )
        }
        WebexButton.SecondaryOutlinedButton(
            modifier = Modifier.padding(8.dp),
            onClick = {
                appPickerRouterVM.submitTelemetryOnDestroy = false
                navigateToMessagesAndAddWebsite()
            },
            text = stringResource(id = R.string.add),
            enabled = enableAddButton
        )
    }

    /**
     * Closes the add-app funnel with CancelClicked; tests skip the call but still clear the router
     * flag.
     */
    private fun completeTelemetry() {
        appPickerRouterVM.submitTelemetryOnDestroy = false
        if (!TestUtils.isTest()) {
            activitiesVM.completeCustomTabTelemetryFunnel(
                EAFUtils.FUNNEL_ADD_APP,
                CustomTabStep.CancelClicked
            )
        }
    }

    private fun navigateToMessagesAndAddWebsite() {
        TeamsLogger.debug("EAF", "Navigating to message fragment after add button is clicked")
        // The typed text is used as is, with no trimming. It is stored in DualPaneViewModel before
        // navigating so the message screen can pick it up when it opens.
        val title = websiteName.value.text
        val url = websiteUrl.value.text
        dualPaneViewModel.pendingEmbeddedWebsite = PendingEmbeddedWebsite(
            title,
            url
        )
        val bundle = MessageFragment.makeBundle(sourceId)

        // In dialog mode, TeamsActivity is started on nav_message with the calling activity's
        // class name, and the picker is then flagged as dismissed; otherwise navigateOrCatch
        // navigates within the current graph.
        if (isDialog) {
            TeamsActivity.startTeamsActivity(
                requireContext(),
                R.id.nav_message,
                bundle,
                requireActivity().javaClass.name
            )

            appPickerRouterVM.appPickerDismissed.value = true
        } else {
            findNavController().navigateOrCatch(R.id.messageFragment, bundle)
        }
    }

    companion object {
        const val TAG = "EafAddWebsiteFragment"
        const val SOURCE_ID = "sourceId"
        /**
         * The same funnel that completeTelemetry closes, so launch, resource and cancel steps all
         * land in one funnel.
         */
        val FUNNEL: CustomTabFunnel = EAFUtils.FUNNEL_ADD_APP

        /**
         * The argument keys written here are the ones onCreateView reads back; sourceId is
         * required there.
         */
        fun newInstance(showDialog: Boolean, sourceId: UUID): EafAddWebsiteFragment {
            val args = Bundle().apply {
                putBoolean("showFragmentAsDialog", showDialog)
                putSerializable(SOURCE_ID, sourceId)
            }
            return EafAddWebsiteFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isCancelable is set to false so the dialog cannot be dismissed by back or by an outside
        // touch; closing goes through the toolbar, Add, or the BackHandler.
        isCancelable = false
    }

    private fun showAppPicker() {
        // Nothing happens when there is no parent fragment, so back leaves the screen in place.
        parentFragment?.childFragmentManager?.let {
            appPickerRouterVM.routeToAppPicker(
                it,
                sourceId,
                AppExtensionPoint.Conversation,
                isDialog
            )
        }
    }
}

/** The add-website screen: its top bar over the name and url fields; back returns to the app picker. */
@Composable
internal fun ThemedContent(fragment: EafAddWebsiteFragment) {
    // Sends system back to backNavigation instead of the default pop, so back can go to the app
    // picker instead of the previous destination.
    BackHandler { fragment.backNavigation() }
    // The Scaffold's paddingValues account for the top bar and are passed down so the fields are
    // not drawn underneath it.
    Scaffold(
        topBar = { fragment.AppInstanceTopBar() },
        containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    ) { paddingValues ->
        fragment.WebsiteSetupView(paddingValues)
    }
}
