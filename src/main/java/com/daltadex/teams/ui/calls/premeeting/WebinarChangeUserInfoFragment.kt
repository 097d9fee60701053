/*
 * Shows a Compose form where a webinar guest edits a display name and email, then submits them for
 * a registration check before joining. onCreateView initializes the JoinMeetingHelper and hosts
 * ContentView, which takes its starting texts and labels from navigation arguments. Three LiveData
 * fields carry the spinner flag, the error message and the error row's visibility from plain
 * methods into the composition. nextAction shows the spinner and hides the error row before asking
 * the helper for the registration status. updateRegistrationStatus clears the spinner, re-enables
 * the error row, and then either joins the meeting or posts the returned error message.
 */
package com.daltadex.teams.ui.calls.premeeting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.GuestUserInfo
import com.daltadex.scf.commonhead.models.WebinarChangeUserInfo
import com.daltadex.scf.commonhead.models.WebinarRegistrationInfo
import com.daltadex.scf.commonhead.models.WebinarRegistrationStatus
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.screens.OverlaySpinner
import com.daltadex.teams.onboarding.screens.WebexHeaderLogo
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.wrapper.R

/**
 * WebinarChangeUserInfoFragment: lets a webinar guest change the registration information
 */
class WebinarChangeUserInfoFragment : Fragment() {
    /**
     * Set in onAttach; it stays null when the activity does not implement
     * PreWebinarActivityCallback, and both back handlers then do nothing.
     */
    private var preWebinarActivityCallback: PreWebinarActivityCallback? = null
    private val args by navArgs<WebinarChangeUserInfoFragmentArgs>()
    /**
     * Created on first use and kept for the fragment's lifetime, so the same helper is initialized
     * in onCreateView and torn down in onDestroyView for each view this fragment creates.
     */
    private val joinMeetingHelper: JoinMeetingHelper by lazy { JoinMeetingHelper(this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        preWebinarActivityCallback = requireActivity() as? PreWebinarActivityCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the view lifecycle owner rather than the fragment, matching the teardown call in
        // onDestroyView, and runs again on every view creation.
        joinMeetingHelper.initialize(viewLifecycleOwner)
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed, which is the same
            // point where the helper is torn down.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTheme {
                    // Starts as an empty string, so until a failed check posts a message the
                    // model's errorMessage is cleared and the error row stays hidden.
                    val errorMessage =
                        errorStateLiveEvent.observeAsState(initial = "")
                    val joinSessionId = args.joinSessionId
                    val originEmail = args.originalEmail
                    // The argument model is changed in place by also on each recomposition of this
                    // block, so a message posted through setErrorState reaches ContentView inside
                    // the model rather than as a separate parameter.
                    val model = args.webinarChangeUserInfo.also {
                        it.errorMessage = errorMessage.value
                    }
                    ContentView(
                        joinSessionId,
                        originEmail,
                        model
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        joinMeetingHelper.teardown(viewLifecycleOwner)
    }

    /**
     * Defines layout for whole UI.
     */
    @Composable
    fun ContentView(
        joinSessionId: String,
        originEmail: String,
        webinarChangeUserInfo: WebinarChangeUserInfo
    ) {
        val localFocusManager = LocalFocusManager.current
        // These requesters let the name field take focus on first show and let its Next key move
        // the cursor to the email field.
        val userNameFocusRequester = remember { FocusRequester() }
        val emailFocusRequester = remember { FocusRequester() }
        // rememberSaveable with TextFieldValue.Saver keeps the text and selection across
        // configuration changes; the model values only supply the starting text.
        val userName = rememberSaveable(
            stateSaver = TextFieldValue.Saver
        ) {
            mutableStateOf(TextFieldValue(webinarChangeUserInfo.displayName))
        }
        val email = rememberSaveable(
            stateSaver = TextFieldValue.Saver
        ) {
            mutableStateOf(TextFieldValue(webinarChangeUserInfo.email))
        }
        // Next needs a non-blank name, a valid email that differs from the original one, and no
        // spinner value of true. The derived state is re-evaluated when the name, email or
        // spinner state changes.
        val spinnerObserver = showSpinnerLiveEvent.observeAsState(false)
        // remember has no keys, so the originEmail used here is the one captured in the first
        // composition.
        val isNextEnabled = remember {
            derivedStateOf {
                canEnableNextButton(
                    userName.value.text,
                    email.value.text,
                    originEmail
                ) && spinnerObserver.value != true
            }
        }
        Column {
            // The system back press and the toolbar arrow both go to the activity callback.
            HandleBackpress {
                preWebinarActivityCallback?.handleBackPress()
            }
            //Toolbar
            Toolbar(
                title = "",
                backgroundColor = Color.Transparent,
                navigationIconRes = com.daltadex.teams.R.drawable.ic_back_regular,
                onNavigate = { preWebinarActivityCallback?.handleBackPress() }
            )
            // verticalScroll lets the form scroll when the keyboard or a short screen leaves too
            // little height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = OnboardingUtils.DEFAULT_MARGIN,
                        end = OnboardingUtils.DEFAULT_MARGIN
                    )
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //Webex Logo
                WebexHeaderLogo(
                    modifier = Modifier.padding(
                        top = 16.dp
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                //Title and message
                WebexText.PrimaryText(
                    webinarChangeUserInfo.title,
                    OnboardingUtils.modifier
                        .padding(bottom = 8.dp)
                        .semantics {
                            heading()
                        },
                    fontSize = FontSize.XXLARGE,
                    textAlign = TextAlign.Center
                )
                WebexText.SecondaryText(
                    webinarChangeUserInfo.message,
                    OnboardingUtils.modifier,
                    fontSize = FontSize.LARGE,
                    textAlign = TextAlign.Center
                )
                // The name field drops only trailing newlines on each edit and keeps all spaces;
                // an all-blank name still disables Next through isValidUserName.
                Spacer(modifier = Modifier.height(28.dp))
                //User name and email input
                WebexEditText.PrimaryEditText(
                    value = userName.value,
                    onValueChange = {
                        userName.value = it.copy(text = it.text.trimEnd('\n'))
                    },
                    label = webinarChangeUserInfo.displayNameInputLabel,
                    onClear = {
                        userName.value = TextFieldValue()
                    },
                    singleLine = true,
                    maxLines = 1,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onNext = {
                        emailFocusRequester.requestFocus()
                    }),
                    modifier = OnboardingUtils.modifier.focusRequester(
                        userNameFocusRequester
                    ),
                    contentDescription = "onboarding_guestInfo_editGuestNameText"
                )
                WebexEditText.PrimaryEditText(
                    value = email.value,
                    onValueChange = {
                        email.value = it.copy(text = it.text.trim())
                    },
                    label = webinarChangeUserInfo.emailInputLabel,
                    onClear = {
                        email.value = TextFieldValue()
                    },
                    singleLine = true,
                    maxLines = 1,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        localFocusManager.clearFocus()
                        if (isNextEnabled.value) {
                            nextAction(
                                joinSessionId,
                                userName.value.text,
                                email.value.text
                            )
                        }
                    }),
                    modifier = OnboardingUtils.modifier
                        .padding(vertical = 8.dp)
                        .focusRequester(emailFocusRequester),
                    contentDescription = "onboarding_guestInfo_editGuestEmailText"
                )
                // Starts as true, so until nextAction hides it the row depends only on whether a
                // message exists; updateRegistrationStatus shows it again.
                val errorViewVisible =
                    errorViewVisibleLiveEvent.observeAsState(initial = true)
                val isErrorVisible =
                    errorViewVisible.value && webinarChangeUserInfo.errorMessage.isNotEmpty()
                // clearAndSetSemantics replaces the children's semantics with the message as one
                // description, so the warning icon and the text are read as a single item.
                Row(
                    modifier = OnboardingUtils.modifier
                        .clearAndSetSemantics {
                            contentDescription = webinarChangeUserInfo.errorMessage
                        }
                        .visible(isErrorVisible)
                        .fillMaxSize()
                        .padding(start = 12.dp, top = 8.dp)
                ) {
                    Icon(
                        painter = painterResource(
                            id = com.daltadex.teams.palette.R.drawable.ic_warning_filled
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                            .clearAndSetSemantics {
                            },
                        tint = webexColors.labelColors.labelErrorText
                    )
                    WebexText.ErrorText(
                        webinarChangeUserInfo.errorMessage,
                        OnboardingUtils.modifier
                            .padding(
                                start = 4.dp
                            )
                            .clearAndSetSemantics {
                            },
                        fontSize = FontSize.MEDIUM,
                        textAlign = TextAlign.Start
                    )
                }
                // The button's onClick calls nextAction with no check of its own; the enabled flag
                // from isNextEnabled is what blocks invalid input.
                Spacer(modifier = Modifier.height(28.dp))
                //next button
                WebexButton.PrimaryButton(
                    onClick = {
                        nextAction(joinSessionId, userName.value.text, email.value.text)
                    },
                    modifier = OnboardingUtils.modifier,
                    text = webinarChangeUserInfo.nextButtonText,
                    enabled = isNextEnabled.value
                )
                // Keyed on Unit, so it runs once when ContentView enters the composition and puts
                // the cursor in the name field.
                LaunchedEffect(key1 = Unit, block = {
                    userNameFocusRequester.requestFocus()
                })
            }
        }
        // Emitted after the Column, so the spinner is composed after the form while a registration
        // check is running.
        if (spinnerObserver.value) {
            OverlaySpinner()
        }
    }

    /**
     * Submits the entered user info to check the webinar registration status
     */
    private fun nextAction(joinSessionId: String, displayName: String, email: String) {
        //Update spinner status
        updateSpinner(true)
        // Hiding the error row before the request keeps an earlier message from showing while the
        // new check runs.
        setErrorViewVisible(false)
        //Check webinar registration info
        joinMeetingHelper.checkWebinarRegistrationStatus(joinSessionId, displayName, email)
    }

    /**
     * Check next button is enabled
     */
    private fun canEnableNextButton(
        userName: String,
        email: String,
        originEmail: String
    ): Boolean {
        return isValidUserName(userName) && isValidEmail(
            email,
            originEmail
        )
    }

    /**
     * Check userName is valid or not
     */
    private fun isValidUserName(userName: String): Boolean {
        return userName.isNotEmptyOrBlank()
    }

    /**
     * Check email is valid or not
     */
    private fun isValidEmail(email: String, originEmail: String): Boolean {
        // The helper validates the trimmed email, but the comparison with originEmail is exact, so
        // a change of letter case alone counts as a different email.
        return email.isNotEmptyOrBlank() && joinMeetingHelper.isValidGuestEmail(email.trim()) && email != originEmail
    }

    /**
     * These LiveData fields link the non-Compose methods to ContentView, which observes them with
     * observeAsState; property initializers run at construction, before onCreateView reads them.
     */
    private val errorStateLiveEvent = SingleLiveEvent<String>()
    private val showSpinnerLiveEvent = SingleLiveEvent<Boolean>()
    private val errorViewVisibleLiveEvent = SingleLiveEvent<Boolean>()

    private fun setErrorState(message: String) {
        // postValue hands the value to the main thread, so these setters can be called from any
        // thread.
        errorStateLiveEvent.postValue(message)
    }

    private fun updateSpinner(show: Boolean) {
        showSpinnerLiveEvent.postValue(show)
    }

    private fun setErrorViewVisible(show: Boolean) {
        errorViewVisibleLiveEvent.postValue(show)
    }

    /**
     * Update registration info
     */
    fun updateRegistrationStatus(webinarRegistrationInfo: WebinarRegistrationInfo) {
        // The spinner is cleared and the error row re-enabled for every status, so a failed check
        // can show its message and the form stays usable.
        updateSpinner(false)
        setErrorViewVisible(true)
        // Approved and NotRequired both lead to joining; any other status shows the message
        // carried in the returned info.
        if (webinarRegistrationInfo.changeUserInfo.registrationStatus == WebinarRegistrationStatus.Approved ||
            webinarRegistrationInfo.changeUserInfo.registrationStatus == WebinarRegistrationStatus.NotRequired
        ) {
            val joinSessionId = webinarRegistrationInfo.joinSessionId
            // The guest's name and email come from the returned registration info, not from the
            // text fields.
            val guess = GuestUserInfo().apply {
                displayName = webinarRegistrationInfo.changeUserInfo.displayName
                email = webinarRegistrationInfo.changeUserInfo.email
            }
            joinMeetingHelper.handleJoinMeeting(
                RequestJoinMeetingParams(
                    joinSessionId = joinSessionId,
                    guestUserInfo = guess
                )
            )
        } else {
            // The posted message reaches the observer in onCreateView, which copies it into the
            // model, so the error row becomes visible when the message is non-empty.
            val errorMessage = webinarRegistrationInfo.changeUserInfo.errorMessage
            setErrorState(errorMessage)
        }
    }

    /**
     * Hidden content keeps its layout space because only alpha drops to 0, so the fields and the
     * button do not shift when an error appears or goes away.
     */
    private fun Modifier.visible(isVisible: Boolean): Modifier {
        return if (isVisible) {
            this
        } else {
            this.then(Modifier.alpha(0f))
        }
    }

    /**
     * Defines preview for dark theme
     */
    @Preview(showBackground = true)
    @Composable
    fun DarkContentViewPreview() {
        // Uses localized strings and a sample error so the error row renders; an empty session id
        // and original email are enough because the preview never submits.
        WebexTheme(themeType = ThemeType.DARK) {
            val webinarChangeUserInfo = WebinarChangeUserInfo().apply {
                title =
                    stringResource(id = R.string.LS_WebinarChangeUserTitle)
                message =
                    stringResource(id = R.string.LS_WebinarChangeUserMessage)
                displayNameInputLabel =
                    stringResource(id = R.string.LS_WebinarChangeUserDisplayNameInputLabel)
                emailInputLabel =
                    stringResource(id = R.string.LS_WebinarChangeUserEmailInputLabel)
                nextButtonText =
                    stringResource(id = R.string.LS_WebinarChangeUserNextButtonText)
                errorMessage =
                    "The input email is not registered"
            }
            val joinSessionId = ""
            val originEmail = ""
            ContentView(
                joinSessionId,
                originEmail,
                webinarChangeUserInfo,
            )
        }
    }
}
