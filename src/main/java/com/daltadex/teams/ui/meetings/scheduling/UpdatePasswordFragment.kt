/*
 * A screen for editing or regenerating a meeting password. It can show as a dialog or as a full
 * page, and it hands the chosen text back to the parent fragment as a fragment result. onCreate
 * fills MeetingScheduleViewModel from the navigation arguments, and the Compose content draws only
 * once the view model's passwordValidationResult holds non-empty text. Non-blank edits, focus
 * gains and regenerate taps send the text back to the view model to be validated again. The Save
 * button, the Enter key and IME Done all end in setResultAndGoBack, which posts the result and
 * then pops the back stack.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.DeviceInfoManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Builds its UI in Compose inside a ComposeView. Dialog or page styling is chosen from
 * isShowAsDialog, which comes from DialogableFragment.
 */
class UpdatePasswordFragment : DialogableFragment() {

    /**
     * Scoped to the activity, so the fold state it reports is shared with the rest of the
     * activity.
     */
    private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
    private val args: UpdatePasswordFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so validation state lasts as long as this screen's view model and
     * is not shared with other screens.
     */
    internal val meetingSchedulerVM: MeetingScheduleViewModel by viewModel()
    private val deviceInfoManager: DeviceInfoManager by inject()

    /**
     * A getter, not a stored field, so each read returns whatever data the view model holds at
     * that moment.
     */
    internal val meetingSchedulerData: MeetingSchedulerData
        get() = meetingSchedulerVM.meetingScheduleData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing conversation and meeting ids are passed as NULL_UUID, and a missing event id is
        // passed as an empty string, so initialize always receives non-null values.
        meetingSchedulerVM.initialize(
            args.conversationId ?: NULL_UUID,
            args.meetingId ?: NULL_UUID,
            args.eventId ?: "",
            timeZoneItem = args.timeZone,
            startTimeInMillis = args.startTime,
            endTimeInMillis = args.endTime
        )
        // Only a non-null password argument is validated here. The content below stays blank until
        // passwordValidationResult carries non-empty text.
        args.password?.run { meetingSchedulerVM.setMeetingPasswordAndValidate(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Read again on every recomposition of this content, not observed.
                val isLargeScreen = deviceInfoManager.isExpandedScreen(requireActivity())
                // Starts from the LiveData's current value. The structural equality policy means
                // an emission equal to the previous value does not count as a state change.
                val isFold by applicationViewModel.isFold().observeAsState(
                    applicationViewModel.isFold().value,
                    structuralEqualityPolicy()
                )
                // A null fold value counts as not folded, so only a large screen or an explicit
                // true selects the fold styling.
                val isFoldState = isLargeScreen || isFold == true
                // neverEqualPolicy treats every emission, even one equal to the last, as a change.
                // Each validation pass therefore redraws the rules and the error state.
                val passwordValidationResult =
                    meetingSchedulerVM.passwordValidationResult.observeAsState(
                        meetingSchedulerVM.passwordValidationResult.value,
                        neverEqualPolicy()
                    ).value
                // Both a result and non-empty text are needed. Otherwise the else branch only logs
                // and nothing is drawn.
                if (passwordValidationResult != null && passwordValidationResult.passwordText.isNotEmpty()) {
                    // The composition is disposed when the view tree's lifecycle is destroyed, not
                    // when the view is detached.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    WebexTeamsTheme(themeType = getToolkitThemeType()) {
                        // The background has three cases: dialog uses tertiary solid, a fold or
                        // large screen uses grouped secondary, and everything else uses grouped
                        // primary. The same colour goes to both the toolbar and the scaffold.
                        val screenBackgroundColor: Color = if (isShowAsDialog) {
                            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
                        } else {
                            if (isFoldState) {
                                WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
                            } else {
                                WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
                            }
                        }

                        // Remembered so the same requester is attached to the field and used by
                        // the focus effect across recompositions.
                        val requester = remember { FocusRequester() }
                        // Remembered with no key, so the field is seeded only once from the first
                        // non-empty result. Later results do not overwrite what the user types.
                        // The cursor starts at the end, so for the text "abc12" the selection is
                        // at 5.
                        val passwordText = remember {
                            val currentTextInputValue = passwordValidationResult.passwordText
                            mutableStateOf(
                                TextFieldValue(
                                    currentTextInputValue,
                                    selection = TextRange(currentTextInputValue.length)
                                )
                            )
                        }
                        // System back does the same as the toolbar navigation icon: it dismisses a
                        // dialog or navigates up on a page.
                        BackHandler {
                            if (isShowAsDialog) {
                                dismiss()
                            } else {
                                handleNavigateUp()
                            }
                        }
                        // The toolbar gets the current field value and validation result, so the
                        // Save button's enabled state follows every edit.
                        Scaffold(
                            topBar = {
                                UpdatePasswordToolBarContent(
                                    backgroundColor = screenBackgroundColor,
                                    passwordValidationResult,
                                    passwordText.value
                                )
                            },
                            containerColor = screenBackgroundColor,
                            content = {
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(it),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // Adds 16dp side padding on top of the scaffold's insets.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .padding(start = 16.dp, end = 16.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // Puts the text field and the regenerate icon side by
                                        // side.
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            val focusManager = LocalFocusManager.current
                                            val updatePasswordLabel = stringResource(
                                                R.string.update_password
                                            )
                                            val clearIconLabel = stringResource(
                                                R.string.accessibility_clear_password_field
                                            )
                                            // The field takes 87% of the row width, which leaves
                                            // room for the 24dp spacer and the 16dp icon.
                                            WebexEditText.PrimaryEditText(
                                                modifier = Modifier
                                                    .fillMaxWidth(0.87f)
                                                    .focusRequester(requester)
                                                    .onKeyEvent { keyEvent: KeyEvent ->
                                                        var handle = false
                                                        // Only key-up is handled. Key-down events return
                                                        // false and pass through.
                                                        if (keyEvent.type == KeyEventType.KeyUp) {
                                                            when {
                                                                // Enter clears focus and consumes the event even
                                                                // when the text is invalid. It saves only when the
                                                                // text is not blank and the last validation passed.
                                                                keyEvent.key == Key.Enter -> {
                                                                    keyEvent.key?.let {
                                                                        if (passwordText.value.text.isNotEmptyOrBlank() &&
                                                                            passwordValidationResult.isValidPassword
                                                                        ) {
                                                                            setResultAndGoBack(
                                                                                passwordText.value.text.trim()
                                                                            )
                                                                        }
                                                                        // Runs whether or not the password was saved, so the
                                                                        // keyboard focus leaves the field either way.
                                                                        focusManager.clearFocus()
                                                                        handle = true
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Returning true stops the Enter key-up from
                                                        // reaching other handlers.
                                                        handle
                                                    }
                                                    .onFocusChanged {
                                                        // Gaining focus validates the field's current text
                                                        // again, so the rule list matches what is shown.
                                                        if (it.isFocused) {
                                                            meetingSchedulerVM.setMeetingPasswordAndValidate(
                                                                passwordText.value.text
                                                            )
                                                        }
                                                    },
                                                value = passwordText.value,
                                                isError = !passwordValidationResult.isValidPassword,
                                                singleLine = true,
                                                maxLines = 1,
                                                onValueChange = { input ->
                                                    val value = input.text
                                                    if (value.isNotBlank()) {
                                                        // Non-blank input is stored with its selection and
                                                        // validated right away.
                                                        passwordText.value = input
                                                        meetingSchedulerVM.setMeetingPasswordAndValidate(value)
                                                    } else if (value.isEmpty()) {
                                                        // This branch is reached only for empty text.
                                                        // Whitespace-only input such as two spaces matches
                                                        // neither branch, so that edit is dropped and the
                                                        // field keeps its previous value. Clearing, here or
                                                        // through onClear, does not validate again, so the
                                                        // last result stays in place.
                                                        passwordText.value = TextFieldValue()
                                                    }
                                                },
                                                onClear = { passwordText.value = TextFieldValue() },
                                                label = updatePasswordLabel,
                                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                                                keyboardActions = KeyboardActions(
                                                    onDone = {
                                                        if (passwordText.value.text.isNotEmptyOrBlank() &&
                                                            passwordValidationResult.isValidPassword
                                                        ) {
                                                            // Uses the same condition as Enter and also saves
                                                            // the trimmed text, but it does not clear focus
                                                            // itself.
                                                            setResultAndGoBack(passwordText.value.text.trim())
                                                        }
                                                    }
                                                ),
                                                testTag = "update_Password_editTextTag",
                                                clearButtonContentDescription = clearIconLabel
                                            )
                                            Spacer(modifier = Modifier.width(24.dp))
                                            // A 16dp icon with an accessibility description;
                                            // tapping it replaces the field with a newly generated
                                            // password.
                                            Icon(
                                                painter = painterResource(R.drawable.ic_refresh_20),
                                                contentDescription = stringResource(
                                                    R.string.accessibility_scheduler_update_password
                                                ),
                                                modifier = Modifier
                                                    .size(16.dp)
                                                    .clickable {
                                                        // The order matters. The password is generated
                                                        // first, then the view model's new text is
                                                        // validated, then it is copied into the field with
                                                        // the cursor at the end. Copying before generating
                                                        // would show the old text.
                                                        meetingSchedulerVM.generateMeetingPassword()
                                                        meetingSchedulerVM.setMeetingPasswordAndValidate(
                                                            meetingSchedulerData.passwordText
                                                        )
                                                        passwordText.value =
                                                            TextFieldValue(
                                                                meetingSchedulerData.passwordText,
                                                                selection = TextRange(
                                                                    meetingSchedulerData.passwordText.length
                                                                )
                                                            )
                                                    },
                                                tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                                            )
                                        }
                                        // Lists each password rule from the current validation
                                        // result. It is not scrollable on its own.
                                        CreateRuleView(
                                            passwordValidationResult.results.results,
                                            scrollable = false
                                        )

                                        // Auto-focus the field only when no accessibility service is active
                                        if (!AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                                            // Keyed on Unit, so focus is requested once when this
                                            // effect enters composition, not on every
                                            // recomposition.
                                            LaunchedEffect(key1 = Unit) {
                                                requester.requestFocus()
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    }
                } else {
                    // Nothing is composed in this case, so the view stays empty until a non-empty
                    // result arrives.
                    TeamsLogger.debug(
                        TAG,
                        "passwordValidationResult is null or empty"
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "ScheduleUpdatePassword"
        /**
         * A public tag, separate from the private logging TAG.
         */
        const val DIALOG_TAG = "UPDATE_PASSWORD_DIALOG_FRAGMENT"

        /**
         * Creates the fragment with no arguments bundle attached.
         */
        fun newDialogInstance() = UpdatePasswordFragment()
    }

    /**
     * Draws the toolbar: a title, a navigation icon that depends on dialog mode, and a Save
     * button.
     */
    @Composable
    private fun UpdatePasswordToolBarContent(
        backgroundColor: Color,
        scheduleData: MeetingScheduleUtils.PasswordValidationResult,
        passwordText: TextFieldValue
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Toolbar(
                modifier = Modifier.testTag("update_Password_toolbar"),
                title = stringResource(R.string.update_password),
                backgroundColor = backgroundColor,
                navigationIconRes = if (showsDialog) {
                    R.drawable.ic_cancel_16
                } else {
                    R.drawable.ic_back_20
                },
                content = {
                    SaveButton(
                        gstyle = isShowAsDialog,
                        buttonText = stringResource(R.string.save),
                        enable = passwordText.text.isNotEmptyOrBlank() &&
                                scheduleData.isValidPassword
                    ) {
                        // Save posts trimmed text, so "  abc1  " is returned as "abc1". The enable
                        // condition above keeps the button inactive for blank or invalid text.
                        setResultAndGoBack(passwordText.text.trim())
                    }
                },
                onNavigate = {
                    if (isShowAsDialog) dismiss() else handleNavigateUp()
                },
            )
        }
    }

    /**
     * The result is set before popping, so the listener in the parent fragment manager can receive
     * it when this fragment leaves.
     */
    internal fun setResultAndGoBack(passwordData: String) {
        setPasswordAsResult(passwordData)
        popBackStack()
    }

    /**
     * The parent reads the password from the bundle under "passwordBundleKey", using a result
     * listener registered for "passwordRequestKey".
     */
    private fun setPasswordAsResult(passwordData: String) {
        parentFragmentManager.setFragmentResult(
            "passwordRequestKey",
            Bundle().apply {
                putString("passwordBundleKey", passwordData)
            }
        )
    }
}
