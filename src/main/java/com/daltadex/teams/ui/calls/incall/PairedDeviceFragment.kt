/*
 * Shows the in-call screen for a call that runs on a paired device, drawn with Compose from the
 * call's CallInfo LiveData. onCreate reads the call id from the fragment arguments. The
 * CallingViewModel for that id is fetched lazily from CallManager, so the id must be set before
 * anything touches the view model. The content switches between moving-call artwork with a message
 * and the selected device's image and name, with an optional share button below. Reaction data
 * from the view model is passed on to the parent fragment, which must implement
 * ParentFragmentCallback.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.PairedCallDisplayState
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType
import org.koin.android.ext.android.inject

class PairedDeviceFragment : Fragment() {

    private val callManager: CallManager by inject()
    /**
     * Empty until onCreate reads the "callId" argument, and it stays empty if the bundle lacks
     * that key.
     */
    var callId: String = ""

    /**
     * The lookup is lazy so it runs from onCreateView or onViewCreated, after onCreate has set
     * callId. A first access before onCreate would resolve against the empty id and keep that view
     * model for the fragment's lifetime.
     */
    val callingViewModel: CallingViewModel by lazy { callManager.getCallViewModel(callId) }

    private lateinit var parentFragmentCallback: ParentFragmentCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws if there is no parent fragment or the parent does not implement
        // ParentFragmentCallback. The callback is used later for reaction bubbles.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when no arguments bundle was supplied. The
        // "" default only covers a bundle without the key.
        callId = requireArguments().getString("callId", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // observeAsState yields null until the LiveData delivers a value, then
                    // recomposes on each new CallInfo.
                    val activeCallInfo = callingViewModel.getCallInfo().observeAsState().value
                    // A null value passes this check, because null?.pairedCallDisplayState is null
                    // and null is not None. Before the first CallInfo arrives, ContentView
                    // therefore runs with null and draws the device branch without a name.
                    if (activeCallInfo?.pairedCallDisplayState != PairedCallDisplayState.None) {
                        ContentView(activeCallInfo)
                    }
                }
            }
        }
    }

    @Composable
    fun ContentView(activeCallInfo: CallInfo?) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // MoveCall and Connecting share the moving layout. Every other state, and a null call
            // info, falls to the device branch.
            if (activeCallInfo?.pairedCallDisplayState == PairedCallDisplayState.MoveCall ||
                activeCallInfo?.pairedCallDisplayState == PairedCallDisplayState.Connecting
            ) {
                // isMoveToDevice picks the device artwork over the mobile artwork, and
                // moveDeviceMessage supplies the centred text under it.
                val moveDeviceInfo = callingViewModel.getMoveDeviceInfo()
                Image(
                    painter = painterResource(
                        if (moveDeviceInfo.isMoveToDevice) R.drawable.ic_moving_device else R.drawable.ic_moving_mobile
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(180.dp, 180.dp)
                        .padding(bottom = 8.dp)
                )
                WebexText.PrimaryText(
                    text = moveDeviceInfo.moveDeviceMessage,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth()
                )
            } else {
                Image(
                    painter = painterResource(
                        id = DeviceProductInfo.getDeviceImageResource(
                            activeCallInfo?.selectedDevice?.deviceImageType
                        )
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(220.dp, 96.dp)
                        .padding(bottom = 20.dp)
                        .testTag(PairedDeviceTestTag.DEVICE_IMAGE)
                )
                // When there is no selected device or its name is null, the name text is left out
                // entirely rather than shown blank.
                activeCallInfo?.selectedDevice?.deviceName?.let {
                    WebexText.PrimaryText(
                        text = it,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            // The share button can appear under either branch. It shows only when the button
            // object is present and isHidden is false, and a click asks the view model to show
            // shared content for the user's personal device.
            activeCallInfo?.showShareButtonForUsersPersonalDevice?.let { button ->
                if (!button.isHidden) {
                    WebexButton.PrimaryButton(
                        modifier = Modifier.padding(top = 20.dp),
                        text = button.text,
                        onClick = {
                            callingViewModel.showSharedContentForUsersPersonalDevice()
                        }
                    )
                }
            }
        }
    }

    /**
     * Renders the device branch under the dark theme, with the share button visible and its label
     * set.
     */
    @Preview
    @Composable
    fun LayoutPreview() {
        WebexTheme(ThemeType.DARK) {
            ContentView(
                activeCallInfo = CallInfo().apply {
                    AuxiliaryDevice().apply {
                        deviceName = "SHN7-17-APR5"
                        deviceImageType = DeviceImageType.WebexBoard
                    }
                    showShareButtonForUsersPersonalDevice.isHidden = false
                    showShareButtonForUsersPersonalDevice.text =
                        "Move share content to computer"
                }
            )
        }
    }

    /**
     * Sets MoveCall so the preview takes the moving layout, with the share button hidden.
     */
    @Preview
    @Composable
    fun MovingMeeting() {
        WebexTheme(ThemeType.DARK) {
            ContentView(
                activeCallInfo = CallInfo().apply {
                    pairedCallDisplayState = PairedCallDisplayState.MoveCall
                    showShareButtonForUsersPersonalDevice.isHidden = true
                    AuxiliaryDevice().apply {
                        deviceName = "SHN7-17-APR5"
                        deviceImageType = DeviceImageType.WebexBoard
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
        // emitted reaction value goes straight to the parent fragment.
        callingViewModel.reactionInfoData.observe(viewLifecycleOwner) {
            parentFragmentCallback.showReactionBubbles(it)
        }
    }

    /**
     * Holds the tag that UI tests use to find the device image node.
     */
    object PairedDeviceTestTag {
        const val DEVICE_IMAGE = "device_image"
    }
}
