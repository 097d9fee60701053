/*
 * Builds a Compose screen inside a ComposeView that shows either a centred header or a scrolling
 * list of version, title and content rows, with the same footer link below either one. The branch
 * depends on the firstTimeUser argument set by newInstance, and all text comes from
 * selfDirectedAppJourneyViewModel.whatsNewDetail, read during composition. List rows come from
 * WhatsNewItemContent, which receives this fragment and is invoked once per row index. Tapping the
 * footer opens its link in Custom Tabs or a browser and then reports the click to the view model.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.daltadex.scf.commonhead.models.WhatsNewDetail
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.openLinkWithBrowser

/**
 * WhatsNewFragment is responsible to show latest features
 */
class WhatsNewFragment : DialogableFragment() {
    companion object {
        const val DIALOG_TAG = "WHATS_NEW_DIALOG_FRAGMENT"
        const val isShowClose = "isShowCloseButton"
        const val firstTimeUser = "firstTimeUser"

        /**
         * Passing firstTime = true makes the fragment show the list; passing false makes it show
         * the header empty state. The dialog flag is stored under a literal key, not under one of
         * the constants above.
         */
        fun newInstance(showDialog: Boolean, firstTime: Boolean): WhatsNewFragment {
            val args = Bundle()
            args.putBoolean("showFragmentAsDialog", showDialog)
            args.putBoolean(firstTimeUser, firstTime)
            val fragment = WhatsNewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Defaults to false, but onCreateView's content lambda overwrites it before the only read, so
     * the default never decides the branch.
     */
    private var isAutoTriggered = false

    enum class WHATSNEW_VIEWTYPE {
        VERSION_VIEW,
        TITLE_VIEW,
        CONTENT_VIEW,
        UNKNOWN,
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?,
    ): View? {
        val context = requireContext()
        val composeView =
                ComposeView(context).apply {
                    // Disposes the composition when the view tree's lifecycle owner is destroyed
                    // rather than when the view leaves the window, so the UI survives temporary
                    // detaches such as fragment transitions.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        WebexTeamsTheme(toolkitThemeType) {
                            // A missing argument bundle or a missing or false firstTimeUser flag
                            // both make isAutoTriggered true, which selects the header
                            // empty state instead of the list. The value is recomputed on every
                            // recomposition of this block.
                            isAutoTriggered = !(arguments?.getBoolean(firstTimeUser) ?: false)
                            // With no detail the theme lambda returns early and the view stays
                            // blank; neither the list nor the footer is drawn.
                            val whatsNewDetail = selfDirectedAppJourneyViewModel.whatsNewDetail ?: return@WebexTeamsTheme
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .testTag("whats_new_list"),
                            ) {
                                if (isAutoTriggered) {
                                    WhatsNewEmptyState(whatsNewDetail = whatsNewDetail)
                                } else {
                                    // One row per version and two per section (title and content).
                                    // With no versions the list has zero rows and only the footer
                                    // shows.
                                    WhatsNewListWithFooter(
                                        itemCount = selfDirectedAppJourneyViewModel.getWhatsNewItemsSize(),
                                        whatsNewDetail = whatsNewDetail,
                                    )
                                }
                            }
                        }
                    }
                }
        return composeView
    }

    /**
     * Draws a divider, the title as a one-line hyperlink, and the subtitle only when it has
     * visible text. The hyperlink span runs from 0 to footerTitle.length, so the whole title is
     * linked; for the title "Learn more", start is 0 and end is 10.
     */
    @Composable
    fun FooterUI(
        footerUrl: String,
        footerTitle: String,
        footerSubtitle: String,
    ) {
        WebexDivider.SecondaryDivider(Modifier.fillMaxWidth())
        // The click modifier sits on the whole full-width text, so a tap anywhere on the row, not
        // just on the linked characters, runs the launch logic.
        WebexText.HyperlinkText(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag("footer_text")
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .clickable(
                        onClick = {
                            BrowserUtils.buildBrowserConfig(footerUrl).let { browserConfig ->
                                if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
                                    (activity as? TeamsActivity)?.performLaunchUrlRequestViaCustomTabs(footerUrl, browserConfig)
                                } else {
                                    // In the Custom Tabs branch, a host activity that is not a
                                    // TeamsActivity makes the safe cast yield null, so no link
                                    // opens at all.
                                    openLinkWithBrowser(
                                        footerUrl,
                                    )
                                }
                                // Runs after either branch, so the click is reported even when the
                                // Custom Tabs path opened nothing.
                                selfDirectedAppJourneyViewModel.reportWhatsNewFooterLinkClicked()
                            }
                        },
                    ),
            text = footerTitle,
            size = FontSize.MEDIUM,
            start = 0,
            end = footerTitle.length,
            footerTitle,
            linkUrl = footerUrl,
            maxLines = 1,
        )
        // A blank subtitle drops the whole text element, along with its 10dp bottom padding.
        if (!footerSubtitle.isEmptyOrBlank()) {
            WebexText.SecondaryText(
                footerSubtitle,
                modifier = Modifier.testTag("footer_subtext").fillMaxWidth().padding(bottom = 10.dp),
                fontSize = FontSize.SMALL,
                textAlign = TextAlign.Start,
            )
        }
    }

    /**
     * The optional divider is drawn above the version label inside the same padded column, so it
     * separates this version block from whatever row comes before it. Version labels longer than
     * one line end in an ellipsis.
     */
    @Composable
    fun WhatsNewVersionItem(data: String, shouldShowDivider: Boolean) {
        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 6.dp),
        ) {
            if (shouldShowDivider) {
                WebexDivider.SecondaryDivider(
                    Modifier.fillMaxWidth()
                        .padding(10.dp),
                )
            }
            WebexText.PrimaryText(
                data,
                modifier =
                    Modifier.padding(
                        start = 16.dp,
                        top = 10.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ).testTag("version_tag"),
                fontSize = FontSize.SMALL,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }

    /**
     * isHeading marks the text as a heading for accessibility services. Every title row carries
     * the same fixed test tag, so tests match all of them by that tag.
     */
    @Composable
    fun WhatsNewTitleItem(
        data: String,
    ) {
        Column(modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 7.dp)) {
            WebexText.PrimaryText(
                data,
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 10.dp,
                            end = 16.dp,
                            bottom = 4.dp,
                        )
                        .testTag("v1 feature 1"),
                fontSize = FontSize.LARGE,
                textAlign = TextAlign.Start,
                letterSpacing = 22.sp,
                isHeading = true,
            )
        }
    }

    /**
     * Justified body text with 22sp line height; like the title rows, every content row shares one
     * fixed test tag.
     */
    @Composable
    fun WhatsNewContentItem(data: String) {
        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
        ) {
            WebexText.SecondaryText(
                data,
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                        )
                        .testTag("v1 content 1"),
                fontSize = FontSize.MEDIUM,
                textAlign = TextAlign.Justify,
                lineHeight = 22.sp,
            )
        }
    }

    @Composable
    fun WhatsNewListWithFooter(
        itemCount: Int,
        whatsNewDetail: WhatsNewDetail,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the list all the height left after the footer Box is measured, so
            // the footer stays pinned at the bottom while only the list scrolls.
            LazyColumn(
                modifier =
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(start = 4.dp, end = 4.dp),
            ) {
                // A new WhatsNewItemContent is built for every composed row, and it decides which
                // row composable to draw for that index.
                items(itemCount) { position ->
                    WhatsNewItemContent(whatsNewDetail, this@WhatsNewFragment).run { invoke(position) }
                }
            }
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                with(whatsNewDetail.footer) {
                    FooterUI(link, title, subtitle)
                }
            }
        }
    }

    /**
     * Shows the header title and subtitle centred in the space above the footer, with no list, and
     * uses the same footer as the list layout.
     */
    @Composable
    fun WhatsNewEmptyState(
        whatsNewDetail: WhatsNewDetail,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier =
                    Modifier.fillMaxWidth()
                        .weight(1f),
            ) {
                ConstraintLayout(
                    modifier =
                        Modifier.align(Alignment.Center)
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                ) {
                    val (appVersion, build) = createRefs()

                    // The guidelines are fractions of this layout's own size. The text starts 10dp
                    // below the point 20% down the layout and is limited to the middle 80% of its
                    // width; in a 360dp-wide layout the guidelines sit 36dp from each edge,
                    // leaving 288dp for the text.
                    val verticalGuideline = createGuidelineFromTop(0.2f)
                    val leftGuideline = createGuidelineFromStart(0.1f)
                    val rightGuideline = createGuidelineFromEnd(0.1f)

                    // A title too long for one line at 42sp is cut off at maxLines = 1, because no
                    // overflow mode is set; fillToConstraints keeps it between the guidelines.
                    Text(
                        whatsNewDetail.header.title,
                        Modifier.constrainAs(appVersion) {
                            top.linkTo(verticalGuideline, 10.dp)
                            start.linkTo(leftGuideline)
                            end.linkTo(rightGuideline)
                            width = Dimension.fillToConstraints
                        },
                        textAlign = TextAlign.Center,
                        fontSize = 42.sp,
                        maxLines = 1,
                    )

                    Text(
                        whatsNewDetail.header.subtitle,
                        Modifier.constrainAs(build) {
                            // The subtitle is chained 2dp under the title, so its vertical
                            // position follows the title's height rather than a guideline.
                            top.linkTo(appVersion.bottom, 2.dp)
                            start.linkTo(leftGuideline)
                            end.linkTo(rightGuideline)
                            width = Dimension.fillToConstraints
                        }.testTag("version_build_name_view"),
                        textAlign = TextAlign.Center,
                    )
                }
            }
            // This footer Box sits below the weighted Box, which expands to fill the rest of the
            // height, so the footer stays at the bottom edge.
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                with(whatsNewDetail.footer) {
                    FooterUI(link, title, subtitle)
                }
            }
        }
    }
}
