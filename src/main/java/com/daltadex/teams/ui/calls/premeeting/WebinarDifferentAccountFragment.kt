/*
 * Shows a webinar's registered guest account and lets the user join the webinar under that
 * identity or open the registration page instead. The fragment reads a WebinarRegistrationInfo
 * from its navigation arguments and renders it through a ComposeView, so every label, title and
 * value on screen comes from that one object. The join button hands the join session id and the
 * registered name and email to JoinMeetingHelper. That helper is initialized in onCreateView and
 * torn down in onDestroyView, both against the view lifecycle owner. Closing the screen, either by
 * back press or after the change-account link, is delegated to the host activity through
 * PreWebinarActivityCallback.
 */
package com.daltadex.teams.ui.calls.premeeting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.GuestUserInfo
import com.daltadex.scf.commonhead.models.WebinarRegistrationGuestUserInfo
import com.daltadex.scf.commonhead.models.WebinarRegistrationInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.onboarding.utils.HandleBackpress
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.robotoFontFamily
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.toAnnotatedString

/**
 * Hosts a Compose screen inside a Fragment so it can sit in a navigation graph and receive typed
 * arguments.
 */
class WebinarDifferentAccountFragment : Fragment() {

    /**
     * Resolved lazily from the fragment's arguments on first access, which happens inside
     * setContent, so the arguments must carry webinarRegistrationInfo by the time the view is
     * created.
     */
    private val args: WebinarDifferentAccountFragmentArgs by navArgs()
    /**
     * Stays null when the host activity does not implement PreWebinarActivityCallback; every use
     * goes through a safe call, so back and change-account actions then do nothing.
     */
    private var preWebinarActivityCallback: PreWebinarActivityCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast yields null instead of throwing when the activity is some other type.
        preWebinarActivityCallback = requireActivity() as? PreWebinarActivityCallback
    }

    /**
     * Lazy, so the helper is built on first use in onCreateView, and onDestroyView then tears down
     * that same instance.
     */
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner rather than the fragment itself, so its work follows the
        // view's lifetime; it is paired with the teardown call in onDestroyView.
        joinMeetingHelper.initialize(viewLifecycleOwner)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, so the composition
            // does not outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WebexTheme {
                    ContentView(args.webinarRegistrationInfo)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Counterpart of initialize in onCreateView; both calls pass the view lifecycle owner.
        joinMeetingHelper.teardown(viewLifecycleOwner)
    }

    /**
     * Lays out a toolbar, then a scrolling body: an optional meeting card, a registered-account
     * card, a join button and an optional change-account link. Each optional part appears only
     * when its text in webinarRegistrationInfo is non-empty.
     */
    @Composable
    fun ContentView(webinarRegistrationInfo: WebinarRegistrationInfo) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sends the system back gesture to the host activity, the same action the toolbar's
            // cancel icon triggers.
            HandleBackpress(onBack = { preWebinarActivityCallback?.handleBackPress() })
            Toolbar(
                title = webinarRegistrationInfo.pageTitle,
                backgroundColor = Color.Transparent,
                navigationIconRes = R.drawable.ic_cancel_24,
                onNavigate = { preWebinarActivityCallback?.handleBackPress() }
            )

            // Only this inner column scrolls, so the toolbar above stays fixed while long content
            // moves.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = OnboardingUtils.DEFAULT_MARGIN, end = OnboardingUtils.DEFAULT_MARGIN)
                    .verticalScroll(state = rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The whole meeting section, header and card together, is skipped when
                // meetingTopic is empty, even if the start and end times are set.
                if (webinarRegistrationInfo.meetingTopic.isNotEmpty()) {
                    // The header is upper-cased with the current locale, so locale-specific casing
                    // rules apply.
                    WebexText.SecondaryText(
                        text = webinarRegistrationInfo.meetingSectionTitle.toUpperCase(Locale.current),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
                        fontSize = FontSize.MEDIUM,
                        textAlign = TextAlign.Start,
                    )

                    // Padding is applied before background here, so the 16dp bottom gap falls
                    // outside the rounded card and acts as spacing to the next header.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 16.dp)
                            .background(
                                webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                                RoundedCornerShape(12.dp)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        WebexText.PrimaryText(
                            text = webinarRegistrationInfo.meetingTopic,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 8.dp, end = 8.dp, bottom = 4.dp),
                            fontSize = FontSize.LARGE,
                            textAlign = TextAlign.Start,
                        )

                        // The time line appears only when both times are present. For example,
                        // start "9:00 AM" with end "11:00 AM" is formatted through
                        // meeting_time_format, while a missing end time hides the whole line.
                        if (webinarRegistrationInfo.meetingStartTime.isNotEmpty() &&
                            webinarRegistrationInfo.meetingEndTime.isNotEmpty()
                        ) {
                            WebexText.SecondaryText(
                                text = stringResource(
                                    R.string.meeting_time_format,
                                    webinarRegistrationInfo.meetingStartTime,
                                    webinarRegistrationInfo.meetingEndTime
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
                                fontSize = FontSize.MEDIUM,
                                textAlign = TextAlign.Start,
                            )
                        }
                    }
                }

                // Unlike the meeting section, this header and the card below are always shown.
                WebexText.SecondaryText(
                    text = webinarRegistrationInfo.registeredAccountSectionTitle.toUpperCase(Locale.current),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                    fontSize = FontSize.MEDIUM,
                    textAlign = TextAlign.Start,
                )
                // Background comes before padding here, so the 6dp bottom padding stays inside the
                // rounded card. This is the reverse of the meeting card above.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                            RoundedCornerShape(12.dp)
                        )
                        .padding(bottom = 6.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Decorative only: the empty content description plus clearAndSetSemantics
                    // remove the image from the accessibility tree.
                    Image(
                        painter = painterResource(R.drawable.webinar_different_account_illustration),
                        contentDescription = "",
                        modifier = Modifier
                            .size(120.dp)
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 12.dp)
                            .clearAndSetSemantics { }
                    )
                    // Centered, with 24dp side padding, so a long title wraps inside the card.
                    WebexText.SecondaryText(
                        text = webinarRegistrationInfo.title,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 16.dp),
                        fontSize = FontSize.MEDIUM,
                        textAlign = TextAlign.Center,
                    )
                    // The name row and its divider are omitted when guestName is empty; the email
                    // row below is decided on its own.
                    if (webinarRegistrationInfo.guestUserInfo.guestName.isNotEmpty()) {
                        WebexDivider.SecondaryDivider(
                            Modifier
                                .fillMaxWidth()
                        )
                        // mergeDescendants makes a screen reader announce the label and the value
                        // as one item, and the 48dp minimum height keeps the row a usable touch
                        // size.
                        Row(
                            modifier = Modifier
                                .semantics(mergeDescendants = true) { }
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 48.dp)
                                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Label and value each take weight 1f, so each gets half the row
                            // width; the value is right-aligned within its half.
                            WebexText.PrimaryText(
                                text = webinarRegistrationInfo.guestUserInfo.labelForGuestName,
                                modifier = Modifier
                                    .weight(1f)
                                    .align(alignment = Alignment.CenterVertically),
                                fontSize = FontSize.MEDIUM,
                            )
                            WebexText.SecondaryText(
                                text = webinarRegistrationInfo.guestUserInfo.guestName,
                                modifier = Modifier
                                    .weight(1f)
                                    .align(alignment = Alignment.CenterVertically),
                                fontSize = FontSize.MEDIUM,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                    // Same layout as the name row, shown only when guestEmail is non-empty. The
                    // order of align and weight here does not change the result.
                    if (webinarRegistrationInfo.guestUserInfo.guestEmail.isNotEmpty()) {
                        WebexDivider.SecondaryDivider(
                            Modifier
                                .fillMaxWidth()
                        )
                        Row(
                            modifier = Modifier
                                .semantics(mergeDescendants = true) { }
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 48.dp)
                                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            WebexText.PrimaryText(
                                text = webinarRegistrationInfo.guestUserInfo.labelForGuestEmail,
                                modifier = Modifier
                                    .align(alignment = Alignment.CenterVertically)
                                    .weight(1f),
                                fontSize = FontSize.MEDIUM
                            )
                            WebexText.SecondaryText(
                                text = webinarRegistrationInfo.guestUserInfo.guestEmail,
                                modifier = Modifier
                                    .align(alignment = Alignment.CenterVertically)
                                    .weight(1f),
                                fontSize = FontSize.MEDIUM,
                                textAlign = TextAlign.End
                            )
                        }
                    }
                }

                // The click builds a fresh GuestUserInfo from the registered name and email and
                // passes it to the join helper together with joinSessionId.
                WebexButton.JoinButton(
                    onClick = {
                        joinMeetingHelper.handleJoinMeeting(
                            RequestJoinMeetingParams(
                                joinSessionId = webinarRegistrationInfo.joinSessionId,
                                guestUserInfo = GuestUserInfo().apply {
                                    // Copied even when empty. A blank guestName hides its row
                                    // above but still reaches the join request as displayName "".
                                    displayName = webinarRegistrationInfo.guestUserInfo.guestName
                                    email = webinarRegistrationInfo.guestUserInfo.guestEmail
                                }
                            )
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = webinarRegistrationInfo.registerButtonText,
                    size = WebexButtonSize.LARGE
                )
                // The whole link is composed only when changeAccountButtonText passes
                // isNotEmptyOrBlank.
                if (webinarRegistrationInfo.changeAccountButtonText.isNotEmptyOrBlank()) {
                    Text(
                        text = buildAnnotatedString {
                            // The label goes through toAnnotatedString instead of being appended
                            // as a raw string, so any formatting that conversion applies to the
                            // label's contents carries into the text.
                            append(
                                text = webinarRegistrationInfo
                                    .labelForChangeAccountButton
                                    .toAnnotatedString()
                            )
                            // A space keeps the label and the accented action word apart; for
                            // example, "Join as login account …?" followed by "register".
                            append(" ")
                            // Only the action word gets the accent color; the rest keeps
                            // labelSecondaryText from the TextStyle below.
                            withStyle(
                                style = SpanStyle(
                                    color = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                                )
                            ) {
                                append(webinarRegistrationInfo.changeAccountButtonText)
                            }
                        },
                        modifier = Modifier
                            .padding(start = 46.dp, top = 24.dp, end = 46.dp)
                            .clickable {
                                // Opens the registration page in a browser, then closes this
                                // screen through the activity callback. If no callback is
                                // attached, the browser still opens and the screen stays.
                                val presentationUrl = webinarRegistrationInfo.registrationUrl
                                openLinkWithBrowser(presentationUrl)
                                preWebinarActivityCallback?.handleBackPress()
                            }
                            .semantics {
                                // The clickable Text is marked as a button so accessibility
                                // services announce it as one.
                                role = Role.Button
                            }
                            .align(alignment = Alignment.CenterHorizontally)
                            .wrapContentSize(Alignment.Center)
                            .testTag(
                                webinarRegistrationInfo.labelForChangeAccountButton +
                                    webinarRegistrationInfo.changeAccountButtonText
                            ),
                        style = TextStyle(
                            color = webexColors.labelColors.labelSecondaryText,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = robotoFontFamily,
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }

    /**
     * Renders ContentView with sample data in the dark theme. Every optional field is filled, so
     * the meeting card, both guest rows and the change-account link all appear.
     */
    @Preview
    @Composable
    fun DarkContentViewPreview() {
        WebexTheme(ThemeType.DARK) {
            ContentView(
                WebinarRegistrationInfo().apply {
                    meetingSectionTitle = "Webinar Info"
                    meetingTopic = "Feature Planning Meeting"
                    meetingStartTime = "9:00 AM"
                    meetingEndTime = "11:00 AM"
                    pageTitle = "Join webinar"
                    title = "Your registered account is different from your app login account."
                    message = "You'll connect to the webinar after your registration is approved."
                    registerButtonText = "Join webinar"
                    changeAccountButtonText = "register"
                    // The label contains bold markup, which the screen passes through
                    // toAnnotatedString before display.
                    labelForChangeAccountButton = "Join as login account <b>Sample User (sample.user@mail.example)</b>?"
                    registeredAccountSectionTitle = "Registered Account"
                    // Both guestName and guestEmail are non-empty, so the preview shows the name
                    // and email rows, each with its divider.
                    guestUserInfo = WebinarRegistrationGuestUserInfo().apply {
                        labelForGuestName = "Display name"
                        labelForGuestEmail = "Email address"
                        guestName = "test"
                        guestEmail = "guest@mail.example"
                    }
                }
            )
        }
    }
}
