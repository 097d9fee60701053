package com.daltadex.teams.ui.calls.interstitial

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.theme.ThemeType
import java.util.UUID

class MeetingInterstitialFragment : BaseFragment() {

    private var callingInterstitialData: CallingInterstitialData? = null

    private lateinit var selectedCallSource: CallSource
    private lateinit var callId: String
    private lateinit var conversationId: UUID

    private var meetingJoinSuggestion: MeetingJoinSuggestion? = null

    private var isJoinCall = false
    private var callMeNumberSet = false

    private var pstnCallMeNumber: CallMePhoneNumber? = null

    @Composable
    fun AutoDetectDeviceLayout(
        info: AvailableDeviceInfo,
        onButtonClick: () -> Unit,
        onDismissClick: () -> Unit
    ) {
        // Caps the card at 480dp wide, fills narrower screens, and pads 4dp outside it.
        val cardModifier = Modifier
            .widthIn(max = 480.dp)
            .fillMaxWidth()
            .padding(4.dp)

        val cardColors = CardDefaults.cardColors(
            containerColor = webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal
        )

        Card(
            modifier = cardModifier,
            shape = RoundedCornerShape(48.dp),
            colors = cardColors
        ) {
            AutoDetectDeviceLayoutContent(info, onButtonClick, onDismissClick)
        }
    }

    @Preview
    @Composable
    fun AutoDetectDeviceLayoutPreview() {
        WebexTheme(ThemeType.DARK) {
            val data = AvailableDeviceInfo(
                deviceImageType = DeviceImageType.Room55,
                deviceName = "Jane Doe Desk Pro",
                status = "Auto detect",
                buttonText = "Connect",
                cancelText = "Dismiss"
            )

            // remember keeps the no-op lambdas the same across recompositions.
            val onButtonClick = remember { { } }
            val onDismissClick = remember { { } }

            AutoDetectDeviceLayout(data, onButtonClick, onDismissClick)
        }
    }

    private fun getPreviewContentDescription(isFontCamera: Boolean): String {
        return getString(
            if (isFontCamera) {
                R.string.acc_front_camera
            } else {
                R.string.acc_rear_camera
            }
        )
    }

    /**
     * Reads callId from the current data, or uses an empty string when there is none, and then
     * acts on the export the view model returns for this call and conversation.
     */
    private fun joinMeeting() {
        callId = callingInterstitialData?.callId ?: ""
        TeamsLogger.debug("Calling", "click join button! callId: $callId")
        when (callingInterstitialViewModel.joinCallButtonExport(callId, conversationId.toString())) {
            // For these exports the join button only logs; no call is joined and no permission is
            // requested.
            CallButtonExport.Share,
            CallButtonExport.StopShare,
            CallButtonExport.CallPull,
            CallButtonExport.CallPullWouldFail,
            CallButtonExport.None -> {
                TeamsLogger.debug("Calling", "the CallButtonExport is : ${callingInterstitialViewModel.joinCallButtonExport(callId, conversationId.toString())}")
            }
            CallButtonExport.CallView -> {
                //handle cross launch third party meeting
                if (callingInterstitialViewModel.needCrossLaunchThirdPartyMeeting()) {
                    handleCrossLaunch()
                    return
                }

                //Request Meeting permission
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.MEETING)) {
                    joinCall(selectedCallSource)
                } else {
                    // Records that the MEETING permission request came from a join attempt;
                    // joinCall is not called on this path.
                    isJoinCall = true
                    requestPermissions(PermissionRequest.MEETING)
                }
            }
            CallButtonExport.Alert -> {
                showExistingCallDialog()
            }
            CallButtonExport.CallInterstitial -> {
                TeamsLogger.debug("Calling", "already in callInterstitial page.")
            }
        }
    }

    /**
     * Applies the suggested audio choice only when a suggestion exists, its audioType is "0" to
     * "3", and the menu offers that option. Otherwise the selection, call source and UI are left
     * unchanged.
     */
    private fun meetingJoinSuggestion(data: CallingInterstitialData) {
        if (meetingJoinSuggestion == null) {
            return
        }
        var option: InterstitialAudioMenuOption? = null
        when (meetingJoinSuggestion?.audioType) {
            "0" -> {
                option = InterstitialAudioMenuOption.DontConnectAudio
            }
            "1" -> {
                option = InterstitialAudioMenuOption.UseComputerForAudio
            }
            "2" -> {
                option = InterstitialAudioMenuOption.CallMe
            }
            "3" -> {
                option = InterstitialAudioMenuOption.CallIn
            }
        }

        if (option == null) {
            return
        }

        // check menu item
        val menuItemFilter = callingInterstitialData?.interstitialAudioMenuItems?.filter { it.option == option }
        if (menuItemFilter.isNullOrEmpty()) {
            return
        }

        callingInterstitialViewModel.setInterstitialAudioSelectionType(option)
        // UseComputerForAudio falls through to else and maps to PHONE.
        selectedCallSource = when (option) {
            InterstitialAudioMenuOption.DontConnectAudio -> {
                CallSource.PHONE_VIDEO_ONLY
            }
            InterstitialAudioMenuOption.CallMe -> {
                CallSource.CALL_ME
            }
            InterstitialAudioMenuOption.CallIn -> {
                CallSource.CALL_IN
            }
            else -> {
                CallSource.PHONE
            }
        }

        // The call-me number is set only when the suggested countryCode matches an entry in
        // pstnInfo. If nothing matches, the CallMe selection still applies but callMeNumberSet is
        // left as it was.
        if (option == InterstitialAudioMenuOption.CallMe) {
            val callMeCountryInfoList = data.pstnInfo.callMe.callMeCountryInfoList
            val firstOrNull = callMeCountryInfoList.firstOrNull {
                it.countryCode == meetingJoinSuggestion?.countryCode
            }
            if (firstOrNull != null) {
                pstnCallMeNumber = CallMePhoneNumber().also {
                    it.phoneNumber = meetingJoinSuggestion?.phoneNumber ?: ""
                    it.countryCode = meetingJoinSuggestion?.countryCode ?: ""
                    // Uses the matching entry's countryName, or "US" if no entry matches or its
                    // name is null.
                    it.countryIdentifier =
                        callMeCountryInfoList.firstOrNull { countryInfo -> countryInfo.countryCode == it.countryCode }?.countryName
                            ?: "US"
                }
                pstnCallMeNumber?.let { number ->
                    callingInterstitialViewModel.setCallMePhoneNumber(number)
                }
                callMeNumberSet = true
            }
        }
        updateNewUI()
    }

}
