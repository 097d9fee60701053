/*
 * Shows the personal room screen as Compose content hosted in a fragment that can also be shown as
 * a dialog, and starts the user's own meeting from it. onCreateView prepares the view models and
 * the join helper before it builds the content, and onDestroyView removes the back handler and
 * tears the helper down. joinSelfPMR tries three ways to join in turn: the meeting link through
 * JoinMeetingHelper, then a Webex cross launch by contact id, and otherwise the meeting
 * interstitial activity.
 */
package com.daltadex.teams.ui.personalroom

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StyleRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialActivity
import com.daltadex.teams.ui.calls.interstitial.MeetingInterstitialFragmentArgs
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingParams
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.startActivitySafely
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PersonalRoomInfoFragment : BaseFragment() {
    /**
     * Every read goes through safe calls, so while this is null, shouldShowPmrStartButton returns
     * false and joinSelfPMR skips the link path.
     */
    internal var personalRoomMeetingDetails: PersonalRoomMeetingDetails? = null

    internal val personalRoomViewModel: PersonalRoomViewModel by activityViewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    private val coreFramework: CoreFramework by inject()

    /**
     * Lazy, so the helper is first built in onCreateView; its initialize there pairs with teardown
     * in onDestroyView.
     */
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }

    internal val args: PersonalRoomInfoFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both initializations run before setContent, so the composed content starts from prepared
        // state.
        personalRoomViewModel.initialize(avatarViewModel.selfContactId)
        joinMeetingHelper.initialize()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    // The trailing () invokes the value PersonalRoomInfoContent returns, and that
                    // call emits the UI.
                    PersonalRoomInfoContent(
                        fragment = this@PersonalRoomInfoFragment,
                        view = this
                    )()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback follows the view lifecycle rather than the
        // fragment's; onDestroyView also removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * Enabled from creation. Back first closes the pane, but only when the host is a
     * TeamsActivity, and then runs handleBackNavigation.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ((activity as? TeamsActivity))?.closePane()
            handleBackNavigation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
        joinMeetingHelper.teardown()
    }

    override fun onResume() {
        super.onResume()
        // On a normal screen, or when the fragment is not a dialog and dialog is null, the safe
        // calls leave the window untouched.
        if (OSUtils.isMediumOrExpandedDevice(context)) {
            dialog?.window?.attributes = dialog?.window?.attributes?.apply {
                width =
                    resources.getDimension(R.dimen.dialog_window_width_dual_pane).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * The rounded-corner style applies only when the fragment is shown as a dialog.
     */
    @StyleRes
    override fun getTheme(): Int =
        if (showsDialog) R.style.RoundedCornersDialogFragment else super.getTheme()

    internal fun openGlobalCallInNumbersLink(globalCallNumberLink: String) {
        openLinkWithBrowser(globalCallNumberLink)
    }

    /**
     * Every condition must hold. If startMyPersonalRoomButton is null, isHidden != true passes but
     * isEnabled == true fails, so the result is false.
     */
    internal fun shouldShowPmrStartButton(): Boolean {
        return personalRoomMeetingDetails?.isPersonalRoomSetup == true &&
            personalRoomMeetingDetails?.startActionMenus?.any {
                it.type == ContextMenuItemType.StartMeeting
            } == true &&
            personalRoomMeetingDetails?.startMyPersonalRoomButton?.isHidden != true &&
            personalRoomMeetingDetails?.startMyPersonalRoomButton?.isEnabled == true
    }

    internal fun joinSelfPMR(isGoogleAssistant: Boolean = false) {

        val selfContactId = avatarViewModel.selfContactId
        TeamsLogger.info("Calling", "joinSelfPMR, selfContactId = $selfContactId")

        val webExLink = personalRoomMeetingDetails?.webExMeetingLink

        // A null or empty link goes straight to the fallbacks, and so does a link the helper
        // reports as not handled.
        if (!webExLink.isNullOrEmpty()) {
            val action = joinMeetingHelper.handleJoinMeeting(RequestJoinMeetingParams(value = webExLink, callOrigin = "join_from_meeting_start"))
            if (action.handled()) {
                TeamsLogger.debug("Calling", "Handled by RequestJoinMeetingViewModel, origin: join_from_meeting_start")
                return
            }
        }

        // Cross launch needs three things: the feature flag, a selfContactId that is a valid UUID,
        // and support for that id.
        if (coreFramework.isWebExCrossLaunchEnabled() &&
            selfContactId.isValidUuid() &&
            scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForContactId(selfContactId.toString())
        ) {
            TeamsLogger.info(
                "Calling",
                "do the cross launch to join Webex PMR with contactId, contactId = $selfContactId"
            )

            scfWebExCrossLaunchViewModel.joinWebexMeetingWithContactId(
                selfContactId.toString(),
                WebexMeetingEntryPoint.MyPMR
            )
        } else {
            // Fallback path: the interstitial gets an empty first builder argument, the start
            // meeting from the view model, origin "PMR" and the assistant flag.
            val startMeeting = personalRoomViewModel.getStartMeeting()
            val args =
                MeetingInterstitialFragmentArgs.Builder("", startMeeting).setCallOrigin(
                    "PMR"
                ).setIsGoogleAssistant(isGoogleAssistant).build()
            MeetingInterstitialActivity.start(
                requireContext(),
                args
            )
        }
    }

    internal fun openNativeDialer(
        activity: Activity,
        phoneNumber: String
    ) {
        // Removes every character that the formatter regex matches, then percent-encodes the rest,
        // so a '#' becomes %23.
        val formattedPhoneNumber = IntentUtils.callLaunchPhoneNumberFormatter.replace(phoneNumber, "")
        val encodedDialString = Uri.encode(formattedPhoneNumber)
        TeamsLogger.debug(
            "Calling",
            "formattedPhoneNumber: $formattedPhoneNumber, encodedDialString: $encodedDialString"
        )

        // With CALL_PHONE granted, the call intent is used; otherwise the dial intent is used
        // instead.
        val intent =
            if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CALL_PHONE)) {
                IntentUtils.getCallIntent(encodedDialString)
            } else {
                IntentUtils.getDialIntent(encodedDialString)
            }

        // Starts the activity through startActivitySafely and passes open_external_app_error as
        // the error string.
        activity.startActivitySafely(
            intent,
            errorMsgRes = R.string.open_external_app_error
        )
    }

    companion object {
        const val DIALOG_TAG = "PERSONAL_ROOM_DIALOG_FRAGMENT"
        const val PIN = "PIN"

        /**
         * Stores the dialog flag under "showFragmentAsDialog" and the pin under PIN, and the pin
         * may be null.
         */
        fun newDialogInstance(showDialog: Boolean = true, pin: String?): PersonalRoomInfoFragment =
            PersonalRoomInfoFragment().apply {
                val bundle = Bundle().apply {
                    putBoolean("showFragmentAsDialog", showDialog)
                    putString(PIN, pin)
                }
                arguments = bundle
            }
    }
}
