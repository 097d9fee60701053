/*
 * Shows a popup card below the in-call toolbar that explains either the meeting's security code or
 * its security mode. show() builds the dialog with the call id and info type in its arguments.
 * onCreateView reads those arguments, initializes the activity-scoped view model with the call id,
 * and hosts a Compose tree that observes the view model's live data. onStart pins the control bar
 * and positions the dialog against the parent's toolbar, and entering picture-in-picture dismisses
 * it. The content composable turns the chosen type into title, tips, link title and link strings,
 * then draws a hyperlink line or a plain tips line.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.restrictMeetingInfoPopupDialogPosition
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import android.content.Context
import android.util.TypedValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Resolves the theme's actionBarSize attribute to pixels using the display metrics, then converts
 * those pixels to dp with the current composition density; for example, 112 px at density 2.0
 * becomes 56 dp. Returns 0 dp when the theme does not define the attribute.
 */
@Composable
internal fun Context.resolveActionBarSizeDp(): Dp {
    val context = this
    val density = LocalDensity.current
    return TypedValue().let { tv: TypedValue ->
        val hasAttrValue = context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        if (hasAttrValue) {
            with(density) {
                TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics).toDp()
            }
        } else {
            0.dp
        }
    }
}

class MeetingSecurityCodeInfoPopupDialog : DialogFragment() {

    /**
     * Defaults to the security code view and is overwritten from the arguments in onCreateView.
     */
    private var securityType: MeetingSecurityCodeInfoBottomDialog.SecurityMoreInfoType =
        MeetingSecurityCodeInfoBottomDialog.SecurityMoreInfoType.SECURITY_CODE
    /**
     * Null when the parent fragment does not implement the callback, in which case onStart neither
     * pins the control bar nor positions the dialog.
     */
    private var parentFragmentCallback: ParentFragmentCallback? = null
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * and is re-initialized each time this view is created.
     */
    private val meetingEncryptionInfoViewModel: MeetingEncryptionInfoViewModel by activityViewModel()

    companion object {
        private const val TAG = "MeetingSecurityCodeInfoPopupDialog"
        private const val CALL_ID = "callId"
        private const val SECURITY_TYPE = "securityType"
        private const val LINK_TAG = "meeting_security_code_link"

        fun show(
            fragmentManager: FragmentManager,
            callId: String,
            type: MeetingSecurityCodeInfoBottomDialog.SecurityMoreInfoType =
                MeetingSecurityCodeInfoBottomDialog.SecurityMoreInfoType.SECURITY_CODE
        ) {
            val ft = fragmentManager.beginTransaction()
            // Any fragment found under the popup-window tag is removed in the same transaction
            // that adds this dialog.
            val prev = fragmentManager.findFragmentByTag("MEETING_INFO_POPUP_WINDOW_FRAGMENT")
            if (prev != null) {
                ft.remove(prev)
            }
            // Adding to the back stack lets a back press pop the dialog together with the removal
            // above.
            ft.addToBackStack(null)
            // The call id and type travel in the arguments bundle, which survives fragment
            // recreation; onCreateView reads them back.
            MeetingSecurityCodeInfoPopupDialog().apply {
                arguments = Bundle().apply {
                    putString(CALL_ID, callId)
                    putSerializable(SECURITY_TYPE, type)
                }
            }.show(ft, TAG)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing call id becomes an empty string and is still passed to initialize.
        val callId = arguments?.getString(CALL_ID) ?: ""
        securityType = getSecurityTypeArg()
        parentFragmentCallback = parentFragment as? ParentFragmentCallback
        meetingEncryptionInfoViewModel.initialize(callId)

        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment view's lifecycle, so it is disposed when the
            // view is destroyed rather than when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    MeetingSecurityCodeInfoPopupContent()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        parentFragmentCallback?.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
        val toolbarView = parentFragmentCallback?.toolbarView
        // When showsDialog is false there is no dialog window to move, so positioning is skipped.
        if (showsDialog && dialog != null && toolbarView != null) {
            // A zero width or height means the toolbar has not been laid out yet. The one-shot
            // listener then positions the dialog before the next draw and removes itself.
            if (toolbarView.width > 0 && toolbarView.height > 0) {
                restrictMeetingInfoPopupDialogPosition(toolbarView)
            } else {
                OneShotPreDrawListener.add(toolbarView) {
                    restrictMeetingInfoPopupDialogPosition(toolbarView)
                }
            }
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // Only entering picture-in-picture dismisses the dialog, and leaving it does not reopen
        // it. The state-loss variant lets the dismissal commit even after state has been saved.
        if (isInPictureInPictureMode) {
            dismissAllowingStateLoss()
        }
    }

    @Composable
    internal fun MeetingSecurityCodeInfoPopupContent() {
        val encryptionInfo by meetingEncryptionInfoViewModel.meetingEncryptionInfoLiveData.observeAsState()
        val strings = when (securityType) {
            MeetingSecurityCodeInfoBottomDialog.SecurityMoreInfoType.SECURITY_MODE -> {
                // The security mode has no link, so the last two slots are empty, which sends the
                // layout down the plain-text branch. Before the live data has a value, every slot
                // is empty.
                listOf(
                    encryptionInfo?.securityModeInfo?.label ?: "",
                    encryptionInfo?.securityModeInfo?.tipsText ?: "",
                    "",
                    ""
                )
            }
            MeetingSecurityCodeInfoBottomDialog.SecurityMoreInfoType.SECURITY_CODE -> {
                listOf(
                    encryptionInfo?.securityCodeInfo?.label ?: "",
                    encryptionInfo?.securityCodeInfo?.tipsText ?: "",
                    encryptionInfo?.securityCodeInfo?.linkText ?: "",
                    encryptionInfo?.securityCodeInfo?.link ?: ""
                )
            }
        }
        // The indexes follow the order of the lists built above: title, tips, link title, link.
        SecurityCodeInfoPopupContent(
            title = strings[0],
            tipsText = strings[1],
            linkTitle = strings[2],
            link = strings[3]
        )
    }

    /**
     * API 33 and later use the typed getSerializable, while older releases cast the untyped
     * result. A missing or mistyped value falls back to SECURITY_CODE.
     */
    private fun getSecurityTypeArg(): MeetingSecurityCodeInfoBottomDialog.SecurityMoreInfoType {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(SECURITY_TYPE, MeetingSecurityCodeInfoBottomDialog.SecurityMoreInfoType::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(SECURITY_TYPE) as? MeetingSecurityCodeInfoBottomDialog.SecurityMoreInfoType
        }
        return type ?: MeetingSecurityCodeInfoBottomDialog.SecurityMoreInfoType.SECURITY_CODE
    }

    @Composable
    private fun SecurityCodeInfoPopupContent(title: String, tipsText: String, linkTitle: String, link: String) {
        val context = LocalContext.current
        // The box is padded down by this height so the card starts below the toolbar area. The
        // padding is 0 dp when the theme has no action bar size.
        val toolbarHeight = context.resolveActionBarSizeDp()
        // With the preview strings this gives "Confirm this code with others in the meeting. Learn
        // more"; with empty tips it gives just "Learn more".
        val linkText = if (tipsText.isNotEmpty()) {
            "$tipsText $linkTitle"
        } else {
            linkTitle
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = toolbarHeight),
            contentAlignment = Alignment.TopStart
        ) {
            // The 11 dp top padding leaves space above the card for the arrow image drawn at the
            // box's top center. Shadow, border and background share the same 8 dp rounded shape so
            // their outlines match, and the card is at least 400 dp tall.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 11.dp)
                    .shadow(
                        elevation = 4.dp,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = WebexTeamsTheme.colors.themeButtonColors.themeButtonSecondaryActiveHover,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .heightIn(min = 400.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                WebexText.PrimaryText(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 12.dp),
                    fontSize = FontSize.XLARGE,
                    textAlign = TextAlign.Center,
                    isHeading = true
                )

                if (linkTitle.isNotEmpty()) {
                    // The link covers only the link title, which follows the tips text and a space
                    val linkTextStartIndex = if (tipsText.isNotEmpty()) tipsText.length + 1 else 0
                    // The clickable span runs from the link title's start to the end of the text.
                    // For example, 45-character tips text plus the space gives a start of 46. With
                    // empty tips the start is 0 and the whole text is the link.
                    WebexText.HyperlinkText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        text = linkText,
                        size = FontSize.LARGE,
                        start = linkTextStartIndex,
                        end = linkText.length,
                        linkTag = LINK_TAG,
                        linkUrl = link,
                    )
                } else {
                    // Reached when there is no link title, as in security mode, so only the tips
                    // text appears.
                    WebexText.SecondaryText(
                        text = tipsText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            )
                    )
                }
            }
            // Drawn after the column so it paints over the card's top edge. Its null content
            // description marks it as decorative for accessibility services.
            Image(
                painter = painterResource(R.drawable.ic_meeting_info_arrow),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }

    /**
     * Previews the linked layout, where both the tips text and the link title are present.
     */
    @Preview(showBackground = true)
    @Composable
    private fun MeetingSecurityCodeInfoPopupDialogPreview() {
        WebexTeamsTheme {
            SecurityCodeInfoPopupContent(
                title = "Security Code",
                tipsText = "Confirm this code with others in the meeting.",
                linkTitle = "Learn more",
                link = "https://help.example"
            )
        }
    }

    /**
     * Previews the plain-text branch by passing an empty link title.
     */
    @Preview(showBackground = true)
    @Composable
    private fun MeetingSecurityModeInfoPopupDialogPreview() {
        WebexTeamsTheme {
            SecurityCodeInfoPopupContent(
                title = "Security Mode",
                tipsText = "Your meeting is using end-to-end encryption.",
                linkTitle = "",
                link = ""
            )
        }
    }
}
