/*
 * Lets the user rename an embedded app in a conversation and, for website apps, change its
 * address, shown either as a navigation destination or as a dialog. onCreateView reads the
 * navigation arguments, points the shared ActivitiesViewModel at the conversation and app,
 * subscribes to its result and error streams, then builds a Compose screen of a toolbar and input
 * fields. The field states live in fragment properties that the Save button reads when it calls
 * updateCustomApp. showProgress disables Save and shows a spinner until an EDITED result or an
 * error event arrives. On success the screen closes and posts the updated app as a fragment
 * result.
 */
package com.daltadex.teams.ui.embeddedapps

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.daltadex.scf.commonhead.models.SpaceTabActivity
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class EditEmbeddedAppsFragment : BaseFragment() {
    /**
     * Read on first use, which happens during composition after the fragment is attached, so
     * resources are available; it bounds the name length in both the Save rule and the error
     * display.
     */
    private val nameLimit: Int by lazy {
        resources.getInteger(R.integer.shortcut_max_length)
    }

    private val activitiesViewModel: ActivitiesViewModel by viewModel()
    /**
     * Compose state, so the write in SetUpInputBoxes recomposes the toolbar and its Save button;
     * only SetUpInputBoxes writes it.
     */
    var enableSaveButton: Boolean by mutableStateOf(false)
        private set
    /**
     * True from a Save click until an EDITED action or an error event arrives; while true, Save is
     * disabled and the spinner shows.
     */
    private var showProgress = mutableStateOf(false)
    private var didDispatchRequest = false

    private lateinit var sourceId: String
    private lateinit var embeddedApp: SpaceTabActivity
    /**
     * Assigned in SetUpInputBoxes during composition; the Save click and the field composables
     * read them, so nothing may touch them before that composable has run.
     */
    private lateinit var appTitle: MutableState<TextFieldValue>
    private lateinit var appUrl: MutableState<TextFieldValue>

    private val args: EditEmbeddedAppsFragmentArgs by navArgs()
    /**
     * Chooses between dismiss() and popBackStack() when closing, and whether the root view gets a
     * background.
     */
    private var isDialog = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sourceId = args.sourceId
        embeddedApp = args.embeddedApp
        isDialog = args.showFragmentAsDialog

        // A kept view model keeps its conversation id, so the id is set on a fresh start and when
        // the view model does not hold it, as after process death. The current app is set again
        // every time.
        if (savedInstanceState == null || activitiesViewModel.conversationId != sourceId) {
            activitiesViewModel.conversationId = sourceId
        }

        // The app is set on every view creation, unlike the conversation id above.
        activitiesViewModel.setCurrentEmbeddedApp(embeddedApp)
        // Observers are bound to viewLifecycleOwner, so each recreated view subscribes again and
        // the old subscriptions end with the old view.
        observeData()

        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the view lifecycle, matching the observers'
            // lifetime.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                // Only dialog mode paints a background on the ComposeView; in navigation mode the
                // view keeps its default.
                if (isDialog) setBackgroundResource(R.color.app_nav_ldt)
                WebexTeamsTheme(toolkitThemeType) {
                    Column {
                        // enableSaveButton is computed later in SetUpInputBoxes, so the toolbar
                        // picks up a changed value on the recomposition that write triggers.
                        AppInstanceTopBar(enableSaveButton)
                        SetUpInputBoxes()
                    }
                }
            }
        }
    }

    private fun observeData() {
        activitiesViewModel.embeddedAppActions.observe(
            viewLifecycleOwner,
            Observer {
                // Only EDITED actions are handled here; other actions on the same stream are
                // ignored.
                if (it.action == AppActions.EDITED) {
                    showProgress.value = false
                    if (it.success) {
                        // The dialog branch calls dismiss() directly and skips closeFragment's
                        // isAdded check. The result then reaches whatever listener the parent
                        // registered under VIEW_EMBEDDED_APP_REQUEST_KEY, carrying the updated app
                        // from the action.
                        if (isDialog) dismiss() else closeFragment()
                        parentFragmentManager.setFragmentResult(
                            EAFUtils.VIEW_EMBEDDED_APP_REQUEST_KEY,
                            Bundle().apply {
                                putParcelable(
                                    EAFUtils.VIEW_EMBEDDED_APP_REQUEST_BUNDLE_KEY,
                                    it.app
                                )
                            }
                        )
                    } else {
                        // An unsuccessful EDITED action always shows the admin-policy text,
                        // whatever the cause; other failures arrive through embeddedAppErrorEvent
                        // with their own message.
                        showDialogMessage(
                            DialogMessage(
                                title = getString(R.string.app_edit_error),
                                description = getString(R.string.admin_policy_denied)
                            )
                        )
                    }
                }
            }
        )
        activitiesViewModel.embeddedAppErrorEvent.observe(
            viewLifecycleOwner,
            Observer {
                // Clearing progress re-enables Save, so the user can retry after closing the
                // dialog.
                showProgress.value = false
                showDialogMessage(it)
            }
        )
    }

    private fun showDialogMessage(dialogMessage: DialogMessage) {
        // The positive button has no listener, so it only closes the alert.
        WebexAlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setTitle(dialogMessage.title)
            .setMessage(dialogMessage.description)
            .setPositiveButton(R.string.close, null)
            .create()
            .show()
    }

    @Composable
    fun AppInstanceTopBar(shouldEnable: Boolean) {
        Toolbar(
            title = stringResource(R.string.edit),
            navigationIconRes = R.drawable.ic_cancel_24,
            navigationDescriptionRes = R.string.close_button_accessibility,
            onNavigate = { closeFragment() },
            content = { SaveActionButton(shouldEnable) }
        )
    }

    @Composable
    private fun SaveActionButton(shouldEnable: Boolean) {
        // onClick checks showProgress again, so a second click that lands before recomposition
        // disables the button sends no duplicate update.
        WebexButton.SecondaryOutlinedButton(
            modifier = Modifier.padding(8.dp),
            text = stringResource(R.string.save),
            enabled = shouldEnable && !showProgress.value,
            onClick = {
                if (!showProgress.value) {
                    // Sends the current text of both fields with the original app, which tells the
                    // view model which app to update.
                    activitiesViewModel.updateCustomApp(
                        getText(appTitle),
                        getText(appUrl),
                        embeddedApp
                    )
                    didDispatchRequest = true
                    showProgress.value = true
                }
            }
        )
    }

    @Composable
    fun SetUpInputBoxes() {
        // rememberSaveable with TextFieldValue.Saver keeps text and selection across configuration
        // change and process death. The initial value comes from embeddedApp only when nothing was
        // saved. Reassigning the lateinit on each recomposition stores the same state object
        // again.
        appTitle = rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(embeddedApp.text))
        }
        appUrl = rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(embeddedApp.url))
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EmbeddedAppNameInstruction()

            // Non-website apps get no URL field, yet their unchanged URL is still passed to
            // validation and to the update.
            if (EAFUtils.isWebsiteApp(embeddedApp)) {
                EmbeddedAppURLInstructions()
            }

            // Written during composition, so every keystroke re-evaluates it. For example, a
            // whitespace-only title, or a title one character longer than nameLimit, disables Save
            // even when the URL validates.
            enableSaveButton = getText(appTitle).isNotEmptyOrBlank() &&
                getText(appTitle).length <= nameLimit &&
                activitiesViewModel.validateCustomApps(
                    getText(appUrl),
                    EAFUtils.isWebsiteApp(embeddedApp),
                    embeddedApp.appId
                )
        }

        // Drawn after the scrolling Column, so the spinner sits below the fields while a request
        // is pending.
        if (showProgress.value) AppPickerElements.CircularProgressBar()
    }

    @Composable
    private fun EmbeddedAppNameInstruction() {
        // The error flag matches the title part of the Save rule: blank, or longer than nameLimit.
        InputField(
            fieldType = InputFieldType.APP_NAME,
            text = appTitle.value,
            onTextChange = { appTitle.value = it },
            onClear = { appTitle.value = TextFieldValue("") },
            isError = !appTitle.value.text.isNotEmptyOrBlank() ||
                appTitle.value.text.length > nameLimit
        )

        // Three outcomes: over the limit shows the error text, within it shows a character count,
        // and a blank title shows only a taller spacer. The " " fallback applies only to a null
        // errorText, which APP_NAME does not have.
        if (getText(appTitle).isNotEmptyOrBlank()) {
            if (getText(appTitle).length > nameLimit) {
                Spacer(Modifier.height(4.dp))
                WebexText.ErrorText(
                    text = InputFieldType.APP_NAME.errorText?.let {
                        stringResource(id = it)
                    } ?: " ",
                    modifier = Modifier.padding(start = 12.dp),
                    fontSize = FontSize.SMALL
                )
            } else {
                Spacer(Modifier.height(4.dp))
                // The count is the current title length formatted into character_limit_count.
                WebexText.SecondaryText(
                    text = getString(R.string.character_limit_count, appTitle.value.text.length),
                    modifier = Modifier.padding(start = 12.dp),
                    fontSize = FontSize.SMALL
                )
            }
        } else {
            Spacer(Modifier.height(12.dp))
        }
    }

    @Composable
    private fun EmbeddedAppURLInstructions() {
        // Uses the same validateCustomApps call as the Save rule, so a red URL field and a
        // disabled Save button always agree.
        InputField(
            fieldType = InputFieldType.APP_URL,
            text = appUrl.value,
            onTextChange = { appUrl.value = it },
            onClear = { appUrl.value = TextFieldValue("") },
            isError = !activitiesViewModel.validateCustomApps(
                getText(appUrl),
                EAFUtils.isWebsiteApp(embeddedApp),
                embeddedApp.appId
            )
        )
    }

    @Composable
    private fun InputField(
        fieldType: InputFieldType,
        text: TextFieldValue,
        onTextChange: (TextFieldValue) -> Unit,
        onClear: () -> Unit,
        isError: Boolean
    ) {
        Column(
            modifier = Modifier.padding(top = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = stringResource(fieldType.labelTitle),
                modifier = Modifier.fillMaxWidth()
            )
            val focusManager = LocalFocusManager.current
            val focusRequester = remember { FocusRequester() }
            // ImeAction.Next moves focus down, from the name field to the URL field when both are
            // shown.
            WebexEditText.PrimaryEditText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .focusRequester(focusRequester)
                    .semantics(mergeDescendants = true) {
                        // The description covers the whole field because descendants are merged
                        // into one semantics node.
                        contentDescription = getString(fieldType.contentDesc)
                    },
                label = stringResource(fieldType.label),
                value = text,
                isError = isError,
                singleLine = true,
                onValueChange = { onTextChange(it) },
                onClear = onClear,
                clearButtonContentDescription = "Clear the text field",
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }
                ),
                testTag = fieldType.testTag
            )
        }
    }

    private fun getText(field: MutableState<TextFieldValue>): String = field.value.text

    private fun closeFragment() {
        // Skips closing once the fragment is detached, as when the toolbar is tapped after a
        // successful save has already closed it.
        if (!isAdded) return

        if (isDialog) {
            dismiss()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds the fragment outside navigation; the bundle keys must match the argument names
         * that args reads in onCreateView.
         */
        fun newInstance(
            showDialog: Boolean,
            sourceId: String,
            embeddedApp: SpaceTabActivity
        ): EditEmbeddedAppsFragment {
            return EditEmbeddedAppsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showFragmentAsDialog", showDialog)
                    putString(SOURCE_ID, sourceId)
                    putParcelable(EMBEDDED_APP, embeddedApp)
                }
            }
        }
        const val TAG: String = "editEmbeddedAppsFragment"
        const val SOURCE_ID: String = "sourceId"
        const val EMBEDDED_APP: String = "embeddedApp"
    }

    /**
     * Holds per-field label, hint, accessibility description and test tag resources. errorText is
     * nullable and set only for APP_NAME.
     */
    enum class InputFieldType(
        @StringRes val labelTitle: Int,
        @StringRes val label: Int,
        @StringRes val errorText: Int?,
        @StringRes val contentDesc: Int,
        val testTag: String
    ) {
        APP_NAME(
            labelTitle = R.string.rename_this_website_shortcut,
            label = R.string.name_the_shortcut,
            errorText = R.string.maximum_character_limit_reached,
            contentDesc = R.string.accessibility_addwebsite_websitename,
            testTag = EAFUtils.TEST_TAG_ADD_WEBSITE_NAME
        ),
        APP_URL(
            labelTitle = R.string.edit_this_website_address,
            label = R.string.type_website_address,
            errorText = null,
            contentDesc = R.string.accessibility_addwebsite_websitelink,
            testTag = EAFUtils.TEST_TAG_ADD_WEBSITE_URL
        )
    }
}
