/*
 * Renders the confirmation screen shown after feedback is sent, and every element's presence,
 * order and text come from the FeedbackModel's success-screen description. The top-level
 * composable draws a toolbar from the header section, then walks successElements in list order and
 * picks a layout for each element type, so the model controls what appears and in what order. Help
 * rows open their URL in a browser. The issue ID section copies the ID to the clipboard and shows
 * a check icon for three seconds. A trailing disclaimer turns into text with one support-page
 * hyperlink. One piece of state, issueIdCopied, is created in the screen and passed down, so the
 * copied/not-copied toggle survives recomposition of the section that shows it.
 */
package com.daltadex.teams.onboarding.screens

import androidx.compose.ui.text.style.TextDecoration
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FeedbackHelpIconType
import com.daltadex.scf.commonhead.models.FeedbackHelpItem
import com.daltadex.scf.commonhead.models.FeedbackIconType
import com.daltadex.scf.commonhead.models.FeedbackIssueIdCopyIconType
import com.daltadex.scf.commonhead.models.FeedbackIssueIdSection
import com.daltadex.scf.commonhead.models.FeedbackItemVisibility
import com.daltadex.scf.commonhead.models.FeedbackModel
import com.daltadex.scf.commonhead.models.FeedbackSuccessDisclaimerSection
import com.daltadex.scf.commonhead.models.FeedbackSuccessElement
import com.daltadex.scf.commonhead.models.FeedbackSuccessScreen
import com.daltadex.scf.commonhead.models.FeedbackTextData
import com.daltadex.scf.commonhead.models.SuccessElementType
import com.daltadex.teams.R
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.onboarding.customviews.OnboardingToolbarForFeedback
import com.daltadex.teams.onboarding.utils.OnboardingUtils
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexHyperlinks
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser
import kotlinx.coroutines.delay

/**
 * This is the screen UI for when the user has successfully sent at least one feedback to us
 */
@Composable
fun SendFeedbackSuccessScreen(
    feedbackModel: FeedbackModel,
    dismissDialog: () -> Unit,
    modifier: Modifier = OnboardingUtils.modifier,
    startAligned: Boolean = false,
    showBackground: Boolean = true
) {
    // Remembered so the scroll position survives recomposition; only the content column below
    // scrolls, while the toolbar stays fixed at the top.
    val scrollState = rememberScrollState()
    // Held here and handed to every IssueIdSection element in the list, so if the model holds more
    // than one such element they all show the copied state together.
    val issueIdCopied = remember { mutableStateOf(false) }
    // Captured during composition because the hyperlink onClick lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // System back uses the same callback as the toolbar's cancel button, so both ways out dismiss
    // the dialog identically.
    BackHandler(onBack = dismissDialog)
    val feedbackSuccessScreen = feedbackModel.feedbackSuccessScreen
    // The outer column fills the screen and is painted with the theme background only when
    // showBackground is true, otherwise transparent. The toolbar above the content gets the title
    // text only when its visibility is exactly Show_Enabled, and any other value yields an empty
    // title. Its send button is passed disabled, not loading, with a no-op click, since nothing
    // remains to send on this screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (showBackground) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
                else Color.Transparent
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The toolbar
        OnboardingToolbarForFeedback(
            feedbackSuccessScreen.headerSection.cancelButton.itemVisibility,
            feedbackSuccessScreen.headerSection.cancelButton.iconType,
            dismissDialog,
            if (feedbackSuccessScreen.headerSection.title.itemVisibility == FeedbackItemVisibility.Show_Enabled) feedbackSuccessScreen.headerSection.title.text else "",
            feedbackSuccessScreen.headerSection.sendButton,
            onClickSend = {  },
            enableSend = false,
            showLoading = false
        )
        // The feedback-success content
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .weight(1f)
                .padding(
                    start = OnboardingUtils.DEFAULT_MARGIN,
                    end = OnboardingUtils.DEFAULT_MARGIN,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Start alignment here lets the success elements line up on the left edge inside the
            // centred scrolling column, unless a child row centres itself by filling the width.
            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                // Elements render strictly in list order. A type with no branch below, such as
                // SuccessImage in the preview, falls to the empty else and draws nothing. The
                // success image appears only as part of ThankYouTitleText.
                feedbackSuccessScreen.successElements.forEach { feedbackSuccessElement ->
                    when (feedbackSuccessElement.type) {
                        // The image is drawn whatever the element's visibility; Hide suppresses
                        // only the title text beneath or beside it.
                        SuccessElementType.ThankYouTitleText -> {
                            // Centred layout: a full-width row centres the image, and the title
                            // follows below it with centred text alignment.
                            if (!startAligned) {
                                Row(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(top = 10.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // The success image
                                    Image(
                                        painter = painterResource(R.drawable.ic_feedback_success),
                                        contentDescription = null,
                                        modifier = modifier
                                            .padding(top = 16.dp, bottom = 24.dp)
                                            .size(104.dp, 88.dp)
                                            .focusProperties { canFocus = false }
                                    )
                                }
                                // Visibility checks throughout compare only against Hide, so any
                                // other visibility value, enabled or not, still shows the item.
                                if (feedbackSuccessElement.itemVisibility != FeedbackItemVisibility.Hide)
                                    WebexText.PrimaryText(
                                        text = feedbackSuccessElement.textData.text,
                                        modifier = Modifier
                                            .padding(
                                                start = 16.dp,
                                                end = 16.dp
                                            ),
                                        fontSize = FontSize.XXXLARGE,
                                        textAlign = TextAlign.Center,
                                    )
                            }
                            else {
                                // Start-aligned layout: the image and the title sit side by side
                                // in one row, vertically centred against each other, with no
                                // centring of the text.
                                Row(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(top = 10.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Column(
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        // The success image
                                        Image(
                                            painter = painterResource(R.drawable.ic_feedback_success),
                                            contentDescription = "",
                                            modifier = modifier
                                                .focusProperties { canFocus = false }
                                        )
                                    }
                                    // This second column holds the title so it wraps beside the
                                    // image rather than below it; the 16dp start padding spaces it
                                    // from the image.
                                    Column(
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        if (feedbackSuccessElement.itemVisibility != FeedbackItemVisibility.Hide)
                                            WebexText.PrimaryText(
                                                text = feedbackSuccessElement.textData.text,
                                                modifier = Modifier
                                                    .padding(
                                                        start = 16.dp,
                                                        end = 16.dp
                                                    ),
                                                fontSize = FontSize.XXXLARGE,
                                            )
                                    }
                                }
                            }
                        }

                        // Support-case message in medium type, separated from the preceding
                        // element by 24dp.
                        SuccessElementType.SupportCaseText -> {
                            // The message
                            if (feedbackSuccessElement.itemVisibility != FeedbackItemVisibility.Hide)
                                WebexText.PrimaryText(
                                    text = feedbackSuccessElement.textData.text,
                                    modifier = Modifier.padding(top = 24.dp),
                                    fontSize = FontSize.MEDIUM,
                                )
                        }

                        // A larger 40dp gap above sets this heading apart, and 16dp below keeps it
                        // close to the help rows that usually follow.
                        SuccessElementType.StillNeedHelpText -> {
                            // The message
                            if (feedbackSuccessElement.itemVisibility != FeedbackItemVisibility.Hide)
                                WebexText.PrimaryText(
                                    text = feedbackSuccessElement.textData.text,
                                    modifier = Modifier.padding(top = 40.dp, bottom = 16.dp),
                                    fontSize = FontSize.LARGE,
                                )
                        }

                        // The wrapping column is emitted even when every help item is hidden, so
                        // an all-hidden list leaves an empty column rather than nothing.
                        SuccessElementType.HelpItemList -> {
                            // The help item rows
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // Each help item is checked on its own, so hiding one row leaves
                                // its siblings in place and in order.
                                feedbackSuccessElement.helpItemList.forEach { helpItem ->
                                    if (helpItem.itemVisibility != FeedbackItemVisibility.Hide)
                                        RowWithMoreHelpOptions(helpItem.text, helpItem.iconType, helpItem.url)
                                }
                            }
                        }

                        // Receives the screen-level copied flag, so the check icon and its timer
                        // outlive recomposition of this branch.
                        SuccessElementType.IssueIdSection -> {
                            //IssueID section
                            FeedbackIDSection(feedbackSuccessElement, issueIdCopied)
                        }

                        else -> {}
                    }
                }
                // For additional assistance section
                val successDisclaimerSection = feedbackSuccessScreen.successDisclaimerSection
                // The disclaimer is always placed after every list element, regardless of where it
                // sits in the model, and is skipped only when its visibility is Hide.
                if (successDisclaimerSection.itemVisibility != FeedbackItemVisibility.Hide) {
                    // fullText gets a trailing " {{0}}" placeholder, and hasPlaceholders asks
                    // HyperlinksInText to fill it from links. For example, "For more options,
                    // visit our support page." becomes "For more options, visit our support page.
                    // {{0}}", with the support action's text standing in and linked to its url. On
                    // tap, BrowserUtils picks the browser mode: custom tabs when its config says
                    // so, otherwise the link goes to an external browser.
                    WebexHyperlinks.HyperlinksInText(
                        modifier = Modifier.padding(top = 32.dp),
                        size = FontSize.MEDIUM,
                        fullText = successDisclaimerSection.beginningText.text + " {{0}}",
                        hasPlaceholders = true,
                        links = listOf(
                            WebexHyperlinks.LinkContent(
                                successDisclaimerSection.supportPageAction.text,
                                successDisclaimerSection.supportPageAction.url
                            )
                        ),
                        decoration = TextDecoration.Underline,
                        onClick = { link ->
                            val browserConfig = BrowserUtils.buildBrowserConfig(link)
                            if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS)
                                BrowserUtils.performLaunchUrlRequestViaCustomTabs(link, browserConfig, context)
                            else
                                context.openLinkWithBrowser(link)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Places the ID on the system clipboard as plain text, replacing whatever primary clip was there
 * before.
 */
private fun copyIssueId2Clipboard(context: Context, Id: String){
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", Id)
    clipboard.setPrimaryClip(clip)
}
/**
 * Draws the feedback ID block. The whole block is skipped on Hide, and the title, ID row and
 * subtitle inside it are each checked separately, so any of them can be hidden alone.
 */
@Composable
private fun FeedbackIDSection(feedbackSuccessElement: FeedbackSuccessElement, issueIdCopied: MutableState<Boolean>) {
    if (feedbackSuccessElement.itemVisibility != FeedbackItemVisibility.Hide) {
        // Read here for the copy icon's click handler, which runs outside composition.
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .wrapContentWidth(),
            horizontalAlignment = Alignment.Start,
        ) {
            if (feedbackSuccessElement.issueIdSection.issueIdTitle.itemVisibility != FeedbackItemVisibility.Hide) {
                WebexText.PrimaryText(
                    text = feedbackSuccessElement.issueIdSection.issueIdTitle.text,
                    fontSize = FontSize.MEDIUM,
                )
            }
            // The copy control lives inside the ID row, so hiding the ID also removes any way to
            // copy it.
            if(feedbackSuccessElement.issueIdSection.issueId.itemVisibility != FeedbackItemVisibility.Hide) {
                Row(
                    modifier = Modifier
                        .padding(top = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        horizontalAlignment = Alignment.Start,
                    ) {
                        WebexText.PrimaryText(
                            text = feedbackSuccessElement.issueIdSection.issueId.text,
                            fontSize = FontSize.MEDIUM,
                        )
                    }
                    // Two-state toggle. While false, a tappable copy icon is shown. Once true, a
                    // non-clickable check icon replaces it until the timer below resets the flag.
                    if (!issueIdCopied.value)
                        Icon(
                            painter = painterResource(id = R.drawable.ic_feedback_copy),
                            contentDescription = stringResource(R.string.copy_feedback_id_button_accessibility),
                            modifier = Modifier
                                .padding(start = 10.dp)
                                .clickable {
                                    // Flipping the flag makes the next recomposition swap in the
                                    // check icon, so the copy icon cannot be tapped again while
                                    // the confirmation is showing.
                                    issueIdCopied.value = true
                                    copyIssueId2Clipboard(context, feedbackSuccessElement.issueIdSection.issueId.text)
                                },
                            tint = WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackground
                        )
                    else{
                        Icon(
                            painter = painterResource(id = R.drawable.ic_feedback_check),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 10.dp),
                            tint = WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackground
                        )
                        // The key is the MutableState object itself, which never changes, so
                        // recomposition does not restart the effect. It starts when this else
                        // branch enters composition. Because the branch leaves composition once
                        // the flag returns to false, each copy gets a fresh 3000 ms timer. If the
                        // section leaves composition mid-delay, the coroutine is cancelled and the
                        // flag stays true until the branch is composed again.
                        LaunchedEffect(issueIdCopied) {
                            delay(3000)
                            issueIdCopied.value = false
                        }
                    }

                }
            }

            // Subtitle drawn 2dp under the ID row, or under the title when the ID is hidden.
            if (feedbackSuccessElement.issueIdSection.issueIdSubTitle.itemVisibility != FeedbackItemVisibility.Hide) {
                WebexText.PrimaryText(
                    text = feedbackSuccessElement.issueIdSection.issueIdSubTitle.text,
                    modifier = Modifier
                        .padding(top = 2.dp),
                    fontSize = FontSize.MEDIUM,
                )
            }
        }
    }
}

/**
 * One tappable help row. The whole row carries the item text as its content description and is
 * announced as a button, with a small icon followed by the text.
 */
@Composable
private fun RowWithMoreHelpOptions(text: String, iconType: FeedbackHelpIconType, url:String?) {
    val context = LocalContext.current
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 12.dp)
            .semantics {
                contentDescription = text
                role = Role.Button
            }
            .clickable {
                // A null url leaves the row clickable and announced as a button, but a tap does
                // nothing.
                if(url != null)
                    // Always opens the system browser, unlike the disclaimer link, which may
                    // choose custom tabs.
                    context.openLinkWithBrowser(url)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 17dp square icon tinted with the primary button colour; its drawable comes from
        // getHelpIconId.
        Icon(
            painter = painterResource(id = getHelpIconId(iconType)),
            contentDescription = "",
            modifier = Modifier
                .width(17.dp)
                .height(17.dp),
            tint = WebexTeamsTheme.colors.buttonPrimaryColors.buttonPrimaryBackground
        )
        WebexText.PrimaryText(
            text = text,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 13.dp),
            fontSize = FontSize.LARGE,
        )
    }
}

/**
 * Maps each help icon type to a drawable id. The community icon comes from the palette module's
 * resources rather than this app's R, and any type not listed returns 0.
 */
fun getHelpIconId(helpIconType: FeedbackHelpIconType): Int {
    return when (helpIconType) {
        FeedbackHelpIconType.QuestionMarkIcon -> {
            R.drawable.ic_help_circle_16
        }

        FeedbackHelpIconType.CommunityIcon -> {
            com.daltadex.teams.palette.R.drawable.ic_people_regular
        }

        FeedbackHelpIconType.ContactUsIcon -> {
            R.drawable.ic_feedback_contactus
        }

        FeedbackHelpIconType.CustomerRepIcon -> {
            R.drawable.ic_feedback_helpdesk
        }

        else -> 0
    }
}

/**
 * Builds a FeedbackModel by hand so the screen can be rendered in the IDE preview without real
 * feedback data.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSendFeedbackSuccessScreen() {
    val mockedFeedbackModel = FeedbackModel()
    val feedbackSuccessScreen = FeedbackSuccessScreen(true)
    feedbackSuccessScreen.headerSection.cancelButton.itemVisibility = FeedbackItemVisibility.Show_Enabled
    feedbackSuccessScreen.headerSection.cancelButton.iconType = FeedbackIconType.CloseIcon

    // This SuccessImage element has no matching branch in the screen, so it renders nothing; the
    // image in the preview comes from the ThankYouTitleText element.
    val successElement = FeedbackSuccessElement(true)
    successElement.type  = SuccessElementType.SuccessImage
    successElement.itemVisibility = FeedbackItemVisibility.Show_Enabled

    val thankYouTitleText = FeedbackSuccessElement(true)
    thankYouTitleText.type   = SuccessElementType.ThankYouTitleText
    thankYouTitleText.itemVisibility = FeedbackItemVisibility.Show_Enabled
    val textData = FeedbackTextData()
    textData.text = "Thanks for reporting your issue"
    textData.itemVisibility = FeedbackItemVisibility.Show_Enabled
    thankYouTitleText.textData = textData

    val stillNeedHelpText = FeedbackSuccessElement(true)
    stillNeedHelpText.type  = SuccessElementType.StillNeedHelpText
    val stillNeedHelpTextData = FeedbackTextData(true)
    stillNeedHelpTextData.text   = "Still need help?"
    stillNeedHelpTextData.itemVisibility = FeedbackItemVisibility.Show_Enabled
    stillNeedHelpText.textData = stillNeedHelpTextData

    // Two help items in one HelpItemList element render as two consecutive rows in the order
    // given.
    val moreHelpOptions = FeedbackSuccessElement(true)
    moreHelpOptions.type = SuccessElementType.HelpItemList
    val help1 = FeedbackHelpItem(true)
    help1.iconType = FeedbackHelpIconType.QuestionMarkIcon
    help1.text   = "Webex Help"
    help1.itemVisibility = FeedbackItemVisibility.Show_Enabled
    val help2 = FeedbackHelpItem(true)
    help2.iconType = FeedbackHelpIconType.CommunityIcon
    help2.text   = "Ask the community"
    help2.itemVisibility = FeedbackItemVisibility.Show_Enabled
    moreHelpOptions.helpItemList = arrayListOf(help1, help2)

    // Fills every part of the issue ID section with Show_Enabled so the title, ID with copy icon
    // and subtitle all appear.
    val feedbackIDSection = FeedbackSuccessElement(true)
    feedbackIDSection.type = SuccessElementType.IssueIdSection
    val idSection = FeedbackIssueIdSection(true)
    idSection.itemVisibility = FeedbackItemVisibility.Show_Enabled
    idSection.issueId.text   = "2d4c740c-eb20-48a3-9a43-293832481024"
    idSection.issueId.itemVisibility = FeedbackItemVisibility.Show_Enabled
    idSection.issueIdTitle.text   = "Feedback ID"
    idSection.issueIdTitle.itemVisibility = FeedbackItemVisibility.Show_Enabled
    idSection.issueIconType = FeedbackIssueIdCopyIconType.CopyIcon
    idSection.issueIdSubTitle.text   = "Need to contact support? Have this ID handy."
    idSection.issueIdSubTitle.itemVisibility = FeedbackItemVisibility.Show_Enabled
    feedbackIDSection.issueIdSection = idSection
    // A second HelpItemList element renders as its own separate list after the ID section, showing
    // that element order, not type, decides placement.
    val customerAssistanceText = FeedbackSuccessElement(true)
    customerAssistanceText.type   = SuccessElementType.HelpItemList
    val help3 = FeedbackHelpItem(true)
    help3.iconType = FeedbackHelpIconType.CustomerRepIcon
    help3.text   = "Open a case"
    help3.itemVisibility = FeedbackItemVisibility.Show_Enabled
    customerAssistanceText.helpItemList = arrayListOf(help3)

    // Only the beginning text and visibility are set here, so the appended hyperlink uses whatever
    // defaults the support page action carries.
    val successDisclaimerSection = FeedbackSuccessDisclaimerSection(true)
    successDisclaimerSection.beginningText.text = "For more options, visit our support page."
    successDisclaimerSection.itemVisibility = FeedbackItemVisibility.Show_Enabled
    feedbackSuccessScreen.successDisclaimerSection = successDisclaimerSection


    // This list order is the on-screen order; the disclaimer set above is drawn after all of
    // these.
    feedbackSuccessScreen.successElements = arrayListOf(successElement, thankYouTitleText, stillNeedHelpText, moreHelpOptions, feedbackIDSection, customerAssistanceText)

    mockedFeedbackModel.feedbackSuccessScreen = feedbackSuccessScreen
    WebexTeamsTheme {
        // startAligned false selects the centred layout, with the image above the title.
        SendFeedbackSuccessScreen(
            mockedFeedbackModel,
            dismissDialog = {},
            Modifier.fillMaxWidth(),
            startAligned = false,
            showBackground = true
        )
    }
}
