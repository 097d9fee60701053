/*
 * Shows the encryption details of an in-progress call as a scrollable Compose screen, built from a
 * MeetingEncryptionInfo that an activity-scoped view model publishes through LiveData. The
 * fragment hands its "callId" argument to the view model in onCreate. onCreateView then observes
 * the LiveData and renders nothing until a value arrives. MeetingEncryptionInfoContent turns the
 * model into a banner plus labeled sections, several gated by show flags, and builds its
 * multi-line text by joining HTML snippets with line breaks. User actions leave the screen through
 * callbacks: help dialogs go to a callback found on the grandparent fragment, copying goes to the
 * clipboard, and the link opens a browser and dismisses the parent dialog.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.EncryptedConnectionType
import com.daltadex.scf.commonhead.models.MeetingEncryptionInfo
import com.daltadex.scf.commonhead.models.ZeroTrustEncryptedConnectionStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.PopupDialogType
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.banner.BannerContentInfo
import com.daltadex.teams.uitoolkit.components.banner.WebexBanner
import com.daltadex.teams.uitoolkit.components.banner.WebexBannerInfo
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.openLinkWithBrowser
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Expects to sit directly inside a DialogFragment, and two levels below a fragment implementing
 * ParentFragmentCallback. When either is missing, dismissal or the help-dialog taps do nothing and
 * raise no error.
 */
class MeetingEncryptionInfoFragment : Fragment() {
    /**
     * Scoped to the hosting activity through Koin, so the same instance and its LiveData are
     * shared with any other fragment of that activity that asks for it, and it outlives this
     * fragment being recreated.
     */
    val meetingEncryptionInfoViewModel: MeetingEncryptionInfoViewModel by activityViewModel()
    private lateinit var callId: String
    /**
     * Stays null when the grandparent does not implement the interface; every use goes through a
     * safe call, so the help-dialog taps then have no effect.
     */
    var parentFragmentCallback: ParentFragmentCallback? = null

    companion object {
        /**
         * Used both as the clipboard entry's label and as the visible text of the long-press menu
         * item.
         */
        private const val SECURITY_CODE_LABEL = "Security Code"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is looked up two levels up, on the parent's parent, while dismiss below
        // acts on the direct parent.
        parentFragmentCallback = parentFragment?.parentFragment as? ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments. A missing "callId" key yields an empty string, which is passed on unchanged.
        callId = requireArguments().getString("callId", "")
        // Runs on every onCreate, including after a configuration change, against the same
        // activity-scoped view model.
        meetingEncryptionInfoViewModel.initialize(callId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle rather than the fragment's, so it is
            // disposed when the view is destroyed even while the fragment itself lives on in the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(
                    themeType = toolkitThemeType
                ) {
                    // observeAsState yields null while the LiveData has no value yet; the let
                    // below then emits nothing, leaving the view empty.
                    val meetingEncryptionInfo by meetingEncryptionInfoViewModel.meetingEncryptionInfoLiveData.observeAsState()
                    // The link callback reads the link from the same snapshot that is being
                    // rendered, opens it, and only then dismisses the enclosing dialog.
                    meetingEncryptionInfo?.let { info ->
                        MeetingEncryptionInfoContent(
                            info,
                            onPopupDialogClick = { parentFragmentCallback?.showPopupDialog(it) },
                            onCopyClick = { copySecurityCode() },
                            onLinkClick = {
                                openLinkWithBrowser(info.encryptedConnections.link)
                                dismiss()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Design-time preview only, fed with fixed sample data and no-op callbacks, so it needs
     * neither the view model nor a host fragment.
     */
    @Preview
    @Composable
    private fun MeetingEncryptionInfoContentPreview() {
        WebexTeamsTheme {
            val meetingEncryptionInfo = createPreviewMeetingEncryptionInfo()
            MeetingEncryptionInfoContent(meetingEncryptionInfo, {}, {}, {})
        }
    }

    /**
     * Apart from the context-menu flag it holds no state: everything shown comes from
     * meetingEncryptionInfo and every action is passed to the three lambdas, which is what lets
     * the preview call it with empty ones.
     */
    @Composable
    fun MeetingEncryptionInfoContent(
        meetingEncryptionInfo: MeetingEncryptionInfo,
        onPopupDialogClick: (PopupDialogType) -> Unit,
        onCopyClick: () -> Unit,
        onLinkClick: () -> Unit
    ) {
        // Whether the security code's copy menu is open; remembered across recompositions, set by
        // a long press, and cleared by dismissing the menu or choosing its item.
        val securityCodeContextMenuState = remember {
            mutableStateOf(false)
        }
        val securityModeInfo = meetingEncryptionInfo.securityModeInfo
        // Empty parts are dropped before joining so no stray line break appears. Media "A" with
        // content "" gives "A", two non-empty parts give "A<br />B", and two empty ones give empty
        // text, which makes AnnotatedItemWithLabel hide the security mode section even when its
        // show flag is true.
        val securityModeContent = AnnotatedString.fromHtml(
            htmlString = listOf(
                securityModeInfo.mediaText,
                securityModeInfo.contentText
            ).filter {
                it.isNotEmpty()
            }.joinToString(
                separator = "<br />"
            )
        )
        // Entries whose type is None are skipped, and the statusText of the rest, which may hold
        // HTML such as bold tags, is joined one entry per line. An empty or all-None list produces
        // empty text and so hides that section.
        val webexEncryptionEnabledConnections = AnnotatedString.fromHtml(
            htmlString = meetingEncryptionInfo.encryptedConnections.webexEncryptedConnections
                .filter {
                    it.encryptedConnectionType != EncryptedConnectionType.None
                }.joinToString(
                    separator = "<br />"
                ) {
                    it.statusText
                }
        )
        // Same filtering and joining as the list above, applied to the zero trust statuses.
        val zeroTrustEncryptionEnabledConnections = AnnotatedString.fromHtml(
            htmlString = meetingEncryptionInfo.encryptedConnections.zeroTrustEncryptedConnectionsStatus
                .filter {
                    it.encryptedConnectionType != EncryptedConnectionType.None
                }.joinToString(
                    separator = "<br />"
                ) {
                    it.statusText
                }
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
        ) {
            // The banner has no show flag and is composed on every render, even when highlightText
            // is empty.
            WebexBanner.IconBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                bannerInfo = WebexBannerInfo().apply {
                    content = BannerContentInfo(
                        meetingEncryptionInfo.highlightText,
                        3,
                        false
                    )
                },
                needDivider = true
            )
            // Each show flag alone decides whether its section is composed at all; a hidden
            // section leaves no gap behind.
            if (meetingEncryptionInfo.showMeetingPlatformInfo) {
                LabeledValueSection(
                    meetingEncryptionInfo.meetingPlatformLabel,
                    meetingEncryptionInfo.meetingPlatform
                )
            }
            if (meetingEncryptionInfo.showSecurityModeInfo) {
                // The learn-more link depends on tipsText, not on learnMoreText: with empty tips
                // text an empty string is passed and the link is hidden.
                AnnotatedItemWithLabel(
                    securityModeInfo.label,
                    securityModeContent,
                    learnMoreText = if (securityModeInfo.tipsText.isEmpty()) "" else securityModeInfo.learnMoreText,
                    onLearnMoreClick = { onPopupDialogClick(PopupDialogType.MEETING_SECURITY_MODE_TIPS_DIALOG) }
                )
            }
            // Unlike AnnotatedItemWithLabel, this section appears whenever its flag is set, even
            // if the code is empty, and its learn-more text is always clickable.
            if (meetingEncryptionInfo.showSecurityCodeInfo) {
                Column(
                    modifier = Modifier.padding(top = 24.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        WebexText.SecondaryText(
                            text = meetingEncryptionInfo.securityCodeInfo.label,
                            fontSize = FontSize.MEDIUM
                        )
                        WebexText.SecondaryText(
                            text = meetingEncryptionInfo.securityCodeInfo.learnMoreText,
                            fontSize = FontSize.MEDIUM,
                            clickable = true,
                            isSelectable = true,
                            onClick = { onPopupDialogClick(PopupDialogType.MEETING_SECURITY_CODE_TIPS_DIALOG) }
                        )
                    }
                    // The code text and its copy menu share this Box. The menu is composed every
                    // time but only shown while the remembered flag is true.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // Modifier order matters here: the 8dp top padding sits outside the
                        // rounded background and the 12dp vertical padding inside it, so the
                        // shaded box is 24dp taller than the text. combinedClickable requires an
                        // onClick, hence the empty one; only a long press does anything.
                        WebexText.PrimaryText(
                            text = meetingEncryptionInfo.securityCodeInfo.securityCode,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp)
                                .background(
                                    color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal,
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .combinedClickable(
                                    onLongClick = {
                                        securityCodeContextMenuState.value = true
                                    },
                                    onClick = {}
                                )
                                .padding(vertical = 12.dp),
                            fontSize = FontSize.XLARGE,
                            textAlign = TextAlign.Center,
                            isSelectable = true
                        )
                        WebexPopupMenu.PrimaryPopupMenu(
                            expanded = securityCodeContextMenuState.value,
                            onDismissRequest = {
                                securityCodeContextMenuState.value = false
                            }
                        ) {
                            // Closes the menu before copying. The copy itself reads the code from
                            // the view model, not from the value rendered here.
                            WebexPopupMenuItem.PrimaryPopupMenuItem(
                                text = { WebexText.PrimaryText(text = SECURITY_CODE_LABEL) },
                                onClick = {
                                    securityCodeContextMenuState.value = false
                                    onCopyClick()
                                }
                            )
                        }
                    }
                }
            }
            // The server and media connection rows have no show flag and are always composed, even
            // when their values are empty.
            LabeledValueSection(
                meetingEncryptionInfo.serverConnectionLabel,
                meetingEncryptionInfo.serverConnection
            )
            LabeledValueSection(
                meetingEncryptionInfo.mediaConnectionLabel,
                meetingEncryptionInfo.mediaConnection
            )
            if (meetingEncryptionInfo.showEncryptedConnections) {
                val label = meetingEncryptionInfo.encryptedConnections.label
                if (label.isNotEmpty()) {
                    WebexText.SecondaryText(
                        modifier = Modifier.padding(top = 24.dp),
                        text = label,
                        fontSize = FontSize.MEDIUM
                    )
                }
                // When the group label is shown the first list sits 12dp below it; otherwise the
                // list keeps the usual 24dp gap from the section above.
                AnnotatedItemWithLabel(
                    meetingEncryptionInfo.encryptedConnections.zeroTrustEncryptionLabel,
                    zeroTrustEncryptionEnabledConnections,
                    topPadding = if (label.isNotEmpty()) 12.dp else 24.dp
                )
                AnnotatedItemWithLabel(
                    meetingEncryptionInfo.encryptedConnections.webexEncryptionLabel,
                    webexEncryptionEnabledConnections
                )
                val linkText = meetingEncryptionInfo.encryptedConnections.linkText
                // Hidden when linkText is empty. A tap runs onLinkClick, which in this fragment
                // opens the link in the browser and closes the enclosing dialog.
                if (linkText.isNotEmpty()) WebexText.SecondaryText(
                    modifier = Modifier.padding(top = 24.dp),
                    text = linkText,
                    fontSize = FontSize.LARGE,
                    clickable = true,
                    isSelectable = true,
                    onClick = onLinkClick
                )
            }
        }
    }

    /**
     * Composes nothing when annotatedText is empty, so callers can pass HTML that may turn out
     * empty without checking it first. Label and learn-more text sit at opposite ends of one row,
     * with the value below.
     */
    @Composable
    private fun AnnotatedItemWithLabel(
        label: String,
        annotatedText: AnnotatedString,
        topPadding: Dp = 24.dp,
        learnMoreText: String = "",
        onLearnMoreClick: () -> Unit = {}
    ) {
        if (annotatedText.isEmpty()) {
            return
        }
        Column(
            modifier = Modifier.padding(
                top = topPadding
            )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                WebexText.SecondaryText(
                    text = label,
                    fontSize = FontSize.MEDIUM
                )
                // An empty learnMoreText, the default, leaves only the label in the row.
                if (learnMoreText.isNotEmpty()) {
                    WebexText.SecondaryText(
                        text = learnMoreText,
                        fontSize = FontSize.MEDIUM,
                        clickable = true,
                        isSelectable = true,
                        onClick = onLearnMoreClick
                    )
                }
            }
            WebexText.SecondaryAnnotatedText(
                modifier = Modifier.padding(top = 8.dp),
                text = annotatedText,
                fontSize = FontSize.LARGE,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
            )
        }
    }

    /**
     * A plain label over its value, always 24dp below the previous section; unlike
     * AnnotatedItemWithLabel it renders even when the value is empty.
     */
    @Composable
    private fun LabeledValueSection(
        label: String,
        value: String
    ) {
        Column(
            modifier = Modifier.padding(
                top = 24.dp
            )
        ) {
            WebexText.SecondaryText(text = label, fontSize = FontSize.MEDIUM)
            WebexText.PrimaryText(
                modifier = Modifier.padding(top = 8.dp),
                text = value
            )
        }
    }

    /**
     * Sample data for the preview only. It sets every show flag to true so all sections appear,
     * and uses only non-None connection types, so no status entry is filtered out.
     */
    private fun createPreviewMeetingEncryptionInfo(): MeetingEncryptionInfo {
        return MeetingEncryptionInfo().apply {
            highlightText = "You are securely connected to this meeting with strong end-to-end encryption."
            showMeetingPlatformInfo = true
            meetingPlatformLabel = "Meeting Platform"
            meetingPlatform = "Commercial (Video Mesh ready)"
            showSecurityModeInfo = true
            securityModeInfo.label = "Security Mode"
            securityModeInfo.mediaText = "<b>Zero Trust security</b> for media"
            securityModeInfo.contentText = "<b>Strong security</b> for content"
            showSecurityCodeInfo = true
            securityCodeInfo.label = "Security Code"
            securityCodeInfo.securityCode = "KKH - 7CV - MGV - QTC - 37J"
            securityCodeInfo.learnMoreText = "Learn More"
            serverConnectionLabel = "Server Connection"
            serverConnection = "TLS with ECDH and AES-256-GCM"
            mediaConnectionLabel = "Media Connection"
            mediaConnection = "AES-256-GCM"
            showEncryptedConnections = true
            encryptedConnections.label = "End-to-end encrypted connections"
            encryptedConnections.zeroTrustEncryptionLabel = "Webex Zero Trust end-to-end encryption"
            encryptedConnections.zeroTrustEncryptedConnectionsStatus = arrayListOf(
                ZeroTrustEncryptedConnectionStatus().apply {
                    encryptedConnectionType = EncryptedConnectionType.Audio
                    statusText = "Audio: <b>Yes</b>"
                },
                ZeroTrustEncryptedConnectionStatus().apply {
                    encryptedConnectionType = EncryptedConnectionType.Video
                    statusText = "Video: <b>Yes</b>"
                },
                ZeroTrustEncryptedConnectionStatus().apply {
                    encryptedConnectionType = EncryptedConnectionType.Share
                    statusText = "Screen and application sharing: <b>Yes</b>"
                }
            )
            encryptedConnections.webexEncryptionLabel = "Webex end-to-end encryption"
            encryptedConnections.webexEncryptedConnections = arrayListOf(
                ZeroTrustEncryptedConnectionStatus().apply {
                    encryptedConnectionType = EncryptedConnectionType.Content
                    statusText = "Chat, files, whiteboards, and annotation: <b>Yes</b>"
                },
                ZeroTrustEncryptedConnectionStatus().apply {
                    encryptedConnectionType = EncryptedConnectionType.Others
                    statusText = "Others (such as embedded Webex apps, embedded third-party apps, etc.):  <b>Yes</b>"
                }
            )
            encryptedConnections.linkText = "Learn more about end-to-end encrypted connections"
            encryptedConnections.link = "https://www.meetings.example"
        }
    }

    /**
     * Acts only when the direct parent is a DialogFragment; otherwise the call does nothing.
     */
    fun dismiss() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    /**
     * Reads the latest LiveData value at tap time rather than the snapshot on screen. If there is
     * no value yet, an empty string is copied and the toast still appears.
     */
    fun copySecurityCode() {
        val meetingEncryptionInfo = meetingEncryptionInfoViewModel.meetingEncryptionInfoLiveData.value
        val securityCode = meetingEncryptionInfo?.securityCodeInfo?.securityCode ?: ""
        UIUtils.copyToClipboard(requireContext(), securityCode, SECURITY_CODE_LABEL)
        Toaster.showShort(context, R.string.content_copied)
    }
}
