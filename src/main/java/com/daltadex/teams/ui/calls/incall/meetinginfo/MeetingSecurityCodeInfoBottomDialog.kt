/*
 * Shows a bottom sheet that explains either the meeting's security code or its security mode,
 * drawn with Compose inside a ComposeView. The static show() puts a call id and the info type into
 * the fragment's arguments. In the same transaction it removes any fragment tagged
 * "MEETING_INFO_BOTTOM_SHEET_FRAGMENT". onCreateView reads those arguments, initializes the
 * activity-scoped MeetingEncryptionInfoViewModel for the call and sets content that observes its
 * LiveData. The type chooses which part of that data fills the shared layout's title, tip text and
 * optional link. On start the sheet asks its parent for SHOW_PIN, and it dismisses itself when the
 * host enters picture-in-picture.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.adjustBottomSheetDialogSize
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MeetingSecurityCodeInfoBottomDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView only when the parent fragment implements ParentFragmentCallback.
     * Otherwise it stays null and onStart requests nothing.
     */
    private var parentFragmentCallback: ParentFragmentCallback? = null
    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * and outlives this dialog.
     */
    private val meetingEncryptionInfoViewModel by activityViewModel<MeetingEncryptionInfoViewModel>()

    /**
     * Holds SECURITY_CODE until onCreateView reads the argument. It is a plain field, not Compose
     * state, so the composable sees only the value set before setContent.
     */
    private var securityType = SecurityMoreInfoType.SECURITY_CODE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing call id becomes an empty string, and that string is still passed to
        // initialize.
        val callId = arguments?.getString(CALL_ID) ?: ""
        securityType = getSecurityTypeArg()
        parentFragmentCallback = this@MeetingSecurityCodeInfoBottomDialog.parentFragment as? ParentFragmentCallback
        meetingEncryptionInfoViewModel.initialize(callId)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle instead of to the
            // view being detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    MeetingSecurityCodeInfoContent()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog by default.
        // Sizing is applied here because the dialog's content view now exists.
        val dialog = dialog as BottomSheetDialog
        dialog.adjustBottomSheetDialogSize()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the request is made again each time the sheet becomes visible.
        parentFragmentCallback?.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            // The state-loss variant keeps the dismissal from throwing if the fragment's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
    }

    @Composable
    internal fun MeetingSecurityCodeInfoContent() {
        // The value is null until the LiveData emits. Every field then falls back to an empty
        // string, so the first frame can show a blank title and text.
        val meetingMySecurityInfo by meetingEncryptionInfoViewModel.meetingEncryptionInfoLiveData.observeAsState()

        when (securityType) {
            SecurityMoreInfoType.SECURITY_CODE -> {
                val securityCodeInfo = meetingMySecurityInfo?.securityCodeInfo
                SecurityCodeInfoContent(
                    title = securityCodeInfo?.label ?: "",
                    tipsText = securityCodeInfo?.tipsText ?: "",
                    linkText = securityCodeInfo?.linkText ?: "",
                    link = securityCodeInfo?.link ?: ""
                )
            }

            // Mode info has no link, so passing an empty linkText sends the layout into its plain
            // secondary-text branch.
            SecurityMoreInfoType.SECURITY_MODE -> {
                val securityModeInfo = meetingMySecurityInfo?.securityModeInfo
                SecurityCodeInfoContent(
                    title = securityModeInfo?.label ?: "",
                    tipsText = securityModeInfo?.tipsText ?: "",
                    linkText = "",
                    link = ""
                )
            }
        }
    }

    /**
     * Returns SECURITY_CODE when there are no arguments, the key is absent, or the stored value is
     * not this enum. API 33 and later use the typed getter, and older versions use the deprecated
     * untyped getter with a safe cast.
     */
    private fun getSecurityTypeArg(): SecurityMoreInfoType {
        val args = arguments ?: return SecurityMoreInfoType.SECURITY_CODE

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(SECURITY_TYPE, SecurityMoreInfoType::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable(SECURITY_TYPE) as? SecurityMoreInfoType
        } ?: SecurityMoreInfoType.SECURITY_CODE
    }

    @Composable
    private fun SecurityCodeInfoContent(
        title: String,
        tipsText: String,
        linkText: String,
        link: String
    ) {
        val scrollState: ScrollState = rememberScrollState()
        // Padding comes before background in the chain, so the 12dp top gap sits outside the
        // tinted area. The minimum height of 400dp applies inside the scrolling content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(top = 12.dp)
                .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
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
            // A link is drawn only when a label exists; an empty linkText falls through to plain
            // text even if link is set.
            if (linkText.isNotEmpty()) {
                val clickableText: String
                val linkStart: Int
                // For example, a tipsText of "Confirm this code." (18 characters) and a linkText
                // of "Learn more" give "Confirm this code. Learn more". That yields linkStart 19
                // and end 29, so only the label becomes the link span.
                if (tipsText.isNotEmpty()) {
                    clickableText = "$tipsText $linkText"
                    linkStart = tipsText.length + 1
                } else {
                    clickableText = linkText
                    linkStart = 0
                }
                WebexText.HyperlinkText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                    text = clickableText,
                    size = FontSize.LARGE,
                    start = linkStart,
                    end = clickableText.length,
                    linkTag = "meeting_security_code_link",
                    linkUrl = link
                )
            } else {
                // Without link text, only tipsText is shown and any link value is ignored.
                WebexText.SecondaryText(
                    text = tipsText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                )
            }
        }
    }

    /**
     * Design-time preview with fixed sample strings, which bypasses the view model and the type
     * switch.
     */
    @Preview
    @Composable
    private fun MeetingSecurityCodeInfoContentPreview() {
        WebexTeamsTheme {
            SecurityCodeInfoContent(
                title = "Security Code",
                tipsText = "Confirm this code with others in the meeting.",
                linkText = "Learn more",
                link = "https://help.daltadex.com"
            )
        }
    }

    companion object {
        /**
         * This tag differs from the one looked up in show(), so that lookup never finds an earlier
         * instance of this sheet.
         */
        private const val TAG = "MeetingSecurityCodeInfoBottomDialog"
        private const val CALL_ID = "callId"
        private const val SECURITY_TYPE = "securityType"

        fun show(
            fragmentManager: FragmentManager,
            callId: String,
            type: SecurityMoreInfoType = SecurityMoreInfoType.SECURITY_CODE
        ) {
            // The removal, the back-stack entry and the add all go into one transaction, which
            // show(transaction, tag) adds to and commits.
            fragmentManager.beginTransaction().apply {
                val fragment = fragmentManager.findFragmentByTag("MEETING_INFO_BOTTOM_SHEET_FRAGMENT")
                if (fragment != null) {
                    remove(fragment)
                }
                // Popping the back stack reverses the whole transaction, which also re-adds the
                // removed fragment if one was found.
                addToBackStack(null)
                val bottomDialog = MeetingSecurityCodeInfoBottomDialog()
                val args = Bundle()
                args.putString(CALL_ID, callId)
                // Enum classes are Serializable, which lets the type travel in the Bundle and be
                // read back by getSecurityTypeArg.
                args.putSerializable(SECURITY_TYPE, type)
                bottomDialog.arguments = args
                bottomDialog.show(this, TAG)
            }
        }
    }

    /**
     * Stored in the arguments Bundle as a Serializable, with SECURITY_CODE used wherever the type
     * is missing.
     */
    enum class SecurityMoreInfoType { SECURITY_MODE, SECURITY_CODE }
}
