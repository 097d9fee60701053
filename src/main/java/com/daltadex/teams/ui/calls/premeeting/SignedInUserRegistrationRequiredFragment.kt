/*
 * Shows a screen telling a signed-in user that a webinar needs registration, built entirely from
 * the WebinarRegistrationInfo passed in as a navigation argument. onAttach picks up the host
 * activity as a PreWebinarActivityCallback when it implements one, and onCreateView hosts the
 * Compose ContentView in a ComposeView. System back, the toolbar cancel icon and the register
 * button all end by calling handleBackPress on that callback; the register button first opens
 * registrationUrl in a browser. When changeAccountButtonText is not blank, a tappable line
 * navigates to the enter-user-info destination with the session id, email and changeUserInfo flag.
 */
package com.daltadex.teams.ui.calls.premeeting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.daltadex.scf.commonhead.models.WebinarRegistrationInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.toAnnotatedString

class SignedInUserRegistrationRequiredFragment : Fragment() {
    /**
     * Read lazily from the fragment's arguments; it is first touched inside setContent, so the
     * argument is resolved when the composition first runs.
     */
    private val args: SignedInUserRegistrationRequiredFragmentArgs by navArgs()
    /**
     * Stays null when the host activity does not implement the interface; every use goes through
     * ?., so those calls then do nothing.
     */
    private var preWebinarActivityCallback: PreWebinarActivityCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null instead of throwing when the activity is some other type.
        preWebinarActivityCallback = requireActivity() as? PreWebinarActivityCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's own, so the UI is torn down with the view while the fragment instance can
            // outlive it on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )
            setContent {
                WebexTheme {
                    ContentView(args.webinarRegistrationInfo)
                }
            }
        }
    }

    @Composable
    fun ContentView(
        webinarRegistrationInfo: WebinarRegistrationInfo,
    ) {
        // Routes the system back gesture to the same host callback as the toolbar's cancel icon,
        // so both leave the screen the same way.
        HandleBackpress {
            preWebinarActivityCallback?.handleBackPress()
        }
        Column {
            Toolbar(
                title = webinarRegistrationInfo.pageTitle,
                backgroundColor = Color.Transparent,
                navigationIconRes = R.drawable.ic_cancel_24,
                onNavigate = {
                    preWebinarActivityCallback?.handleBackPress()
                },
            )
            // Padding comes before verticalScroll, so the scrolling content stays inside the side
            // margins; rememberScrollState keeps the scroll position across recompositions.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = OnboardingUtils.DEFAULT_MARGIN,
                        end = OnboardingUtils.DEFAULT_MARGIN,
                    ).verticalScroll(
                        state = rememberScrollState(),
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Card with the secondary background and 12dp rounded corners, holding the
                // optional meeting header, the illustration, the title and the message.
                Column(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(
                            webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                            shape = RoundedCornerShape(size = 12.dp),
                        ),
                ) {
                    // The header block (topic, optional time, divider) appears only for a
                    // non-empty topic; isNotEmpty lets a whitespace-only topic through, unlike the
                    // isNotEmptyOrBlank check used for the change-account link.
                    if (webinarRegistrationInfo.meetingTopic.isNotEmpty()) {
                        WebexText.PrimaryText(
                            modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    top = 8.dp,
                                    end = 16.dp,
                                    bottom = 4.dp,
                                ),
                            text = webinarRegistrationInfo.meetingTopic,
                            fontSize = FontSize.LARGE,
                            textAlign = TextAlign.Start,
                        )
                        // Both times must be present; with "9:00 AM" and "11:00 AM" from the
                        // preview, both strings are passed as arguments to meeting_time_format.
                        if (webinarRegistrationInfo.meetingStartTime.isNotEmpty() &&
                            webinarRegistrationInfo.meetingEndTime.isNotEmpty()
                        ) {
                            val timeLabel =
                                stringResource(
                                    id = R.string.meeting_time_format,
                                    webinarRegistrationInfo.meetingStartTime,
                                    webinarRegistrationInfo.meetingEndTime,
                                )
                            WebexText.SecondaryText(
                                modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp,
                                        bottom = 6.dp,
                                    ),
                                text = timeLabel,
                                fontSize = FontSize.MEDIUM,
                                textAlign = TextAlign.Start,
                            )
                        }
                        WebexDivider.SecondaryDivider(
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                    // Decorative image. The empty clearAndSetSemantics block together with the
                    // empty contentDescription keeps accessibility services from announcing it.
                    // Because padding follows size, the top gap is carved out of the 160dp box:
                    // with a topic it gets 12dp and the picture draws in 148dp, without a topic it
                    // gets 24dp and the picture draws in 136dp.
                    Image(
                        modifier =
                        Modifier
                            .size(160.dp)
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(
                                top =
                                if (webinarRegistrationInfo.meetingTopic.isNotEmpty()) {
                                    12.dp
                                } else {
                                    24.dp
                                },
                            ).clearAndSetSemantics { },
                        painter = painterResource(R.drawable.webinar_registration_illustration),
                        contentDescription = "",
                    )
                    // Centered title from title, shown whether or not a topic is present.
                    WebexText.PrimaryText(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 24.dp,
                                top = 16.dp,
                                end = 24.dp,
                                bottom = 4.dp,
                            ),
                        text = webinarRegistrationInfo.title,
                        fontSize = FontSize.LARGE,
                        textAlign = TextAlign.Center,
                        isHeading = true,
                    )
                    // The bottom padding of 20dp is the card's bottom inset, because the message
                    // is the last child of the card.
                    WebexText.SecondaryText(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 24.dp,
                                end = 24.dp,
                                bottom = 20.dp,
                            ),
                        text = webinarRegistrationInfo.message,
                        fontSize = FontSize.MEDIUM,
                        textAlign = TextAlign.Center,
                    )
                }
                // Sits outside the card, 20dp below it, and spans the padded width.
                WebexButton.MessageButton(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp),
                    size = WebexButtonSize.LARGE,
                    text = webinarRegistrationInfo.registerButtonText,
                    onClick = {
                        this@SignedInUserRegistrationRequiredFragment.openLinkWithBrowser(webinarRegistrationInfo.registrationUrl)
                        preWebinarActivityCallback?.handleBackPress()
                    },
                )
                // The change-account line appears only when its button text has non-blank content.
                if (webinarRegistrationInfo.changeAccountButtonText.isNotEmptyOrBlank()) {
                    // The label goes through toAnnotatedString, which is why the preview label
                    // carries <b> markup. Then come a space and the button text in the accent
                    // color, so with the preview values the line reads as the label followed by an
                    // accented "Change".
                    val changeUserInfoText =
                        buildAnnotatedString {
                            append(webinarRegistrationInfo.labelForChangeAccountButton.toAnnotatedString())
                            append(" ")
                            withStyle(
                                style =
                                SpanStyle(
                                    color = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal,
                                ),
                            ) { append(webinarRegistrationInfo.changeAccountButtonText) }
                        }
                    // The whole line, not just the accented word, is the tap target. role = Button
                    // lets accessibility services announce it as a button.
                    Text(
                        modifier =
                        Modifier
                            .padding(
                                start = 46.dp,
                                top = 24.dp,
                                end = 46.dp,
                            ).clickable {
                                // Passes joinSessionId, email and changeUserInfo in the order the
                                // generated action declares them; requireContext is read at tap
                                // time, while the fragment is attached.
                                findNavController().navigateOrCatch(
                                    context = requireContext(),
                                    direction =
                                    SignedInUserRegistrationRequiredFragmentDirections
                                        .actionSignedInUserRegistrationRequiredFragmentToJoinWebinarEnterUserInfoFragment(
                                            webinarRegistrationInfo.joinSessionId,
                                            webinarRegistrationInfo.email,
                                            webinarRegistrationInfo.changeUserInfo,
                                        ),
                                )
                            }.semantics {
                                role = Role.Button
                            }.align(Alignment.CenterHorizontally)
                            .wrapContentSize(Alignment.Center)
                            .testTag(
                                webinarRegistrationInfo.labelForChangeAccountButton +
                                    webinarRegistrationInfo.changeAccountButtonText,
                            ),
                        text = changeUserInfoText,
                        softWrap = true,
                        style =
                        TextStyle(
                            color = webexColors.labelColors.labelSecondaryText,
                            fontSize = 16.sp,
                            fontFamily = robotoFontFamily,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Previews the dark theme with only the display fields filled in, so the button and link
     * actions have no real URL or ids to work with here.
     */
    @Preview
    @Composable
    fun DarkContentViewPreview() {
        WebexTheme(themeType = ThemeType.DARK) {
            ContentView(
                WebinarRegistrationInfo().apply {
                    meetingTopic = "Feature Planning Meeting"
                    meetingStartTime = "9:00 AM"
                    meetingEndTime = "11:00 AM"
                    pageTitle = "Require registration"
                    title = "This webinar requires registration"
                    message = "You'll connect to the webinar after your registration is approved."
                    registerButtonText = "Register"
                    changeAccountButtonText = "Change"
                    // Contains inline bold markup to exercise the toAnnotatedString conversion of
                    // the change-account label.
                    labelForChangeAccountButton = "Not <b>test (test@mail.example)</b>?"
                },
            )
        }
    }
}
