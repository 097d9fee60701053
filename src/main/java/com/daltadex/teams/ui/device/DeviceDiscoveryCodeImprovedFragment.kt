package com.daltadex.teams.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.daltadex.scf.commonhead.models.DeviceDiscoveryCodeSceneInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.BottomNavPaneGuidedTourBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Used to get user input about the device discovery code
 */
// test tags for integration and accessibility tests
const val PIN_CODE_EDIT_BOX_1_TEST_TAG = "pin_code_edit_box_1"
const val PIN_CODE_EDIT_BOX_2_TEST_TAG = "pin_code_edit_box_2"
const val PIN_CODE_EDIT_BOX_3_TEST_TAG = "pin_code_edit_box_3"

class DeviceDiscoveryCodeImprovedFragment : WbxBaseFragment() {

    private val discoveryCodeViewModel by viewModel<DeviceDiscoveryCodeViewModel>()

    /**
     * Holds one state per input box. A box counts as complete only when it holds exactly one
     * character.
     */
    class DiscoveryCode {
        val isPin3Complete: Boolean
            get() = pin3.value.length == 1
        val isPin2Complete: Boolean
            get() = pin2.value.length == 1
        val isPin1Complete: Boolean
            get() = pin1.value.length == 1

        var pin1 = mutableStateOf("")
        var pin2 = mutableStateOf("")
        var pin3 = mutableStateOf("")
        // Joins the boxes in order. For example "4", "7" and "2" give "472", and empty boxes add
        // nothing.
        fun getCompletedPin(): String {
            return "${pin1.value}${pin2.value}${pin3.value}"
        }
    }
    private val discoveryCode: DiscoveryCode = DiscoveryCode()
    private var discoveryCodeInfo: DeviceDiscoveryCodeSceneInfo? = null

    @Composable
    override fun ContentView() {
        // Until the LiveData has a value, an empty Column is shown. The latest info is kept for
        // onPause and back.
        discoveryCodeViewModel.getDiscoveryCodeInfoData().observeAsState().value.let { info ->
            discoveryCodeInfo = info
            if (info == null) {
                Column {}
            } else {
                ContentView(info = info, discoveryCode = discoveryCode)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tints the status bar with the same color as the screen background.
        val enableEdgeToEdgeManager = EnableEdgeToEdgeManager(window = requireActivity().window)
        enableEdgeToEdgeManager.setStatusBarColor(KANAGAWA_WAVE)
    }

    /**
     * Leaving the screen cancels discovery only when the close button is visible. With no info
     * yet, or no close button, nothing is cancelled.
     */
    override fun onPause() {
        discoveryCodeInfo?.let { info ->
            info.closeButton?.let { closeButtonInfo ->
                if (closeButtonInfo.isVisible) {
                    discoveryCodeViewModel.back()
                }
            }
        }
        super.onPause()
    }

    private fun enterDiscoveryCode() {
        discoveryCodeViewModel.enterDiscoveryCode(discoveryCode.getCompletedPin())
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ContentView(info: DeviceDiscoveryCodeSceneInfo, discoveryCode: DiscoveryCode) {
        WebexTheme(
            themeData = WebexTheme.currentUserThemeData,
        ) {
            Scaffold(modifier = Modifier.fillMaxSize().systemBarsPadding())
            { innerPadding ->
                BackHandler(enabled = true) {
                    back()
                }
                Box(
                    modifier = Modifier.padding(paddingValues = innerPadding)
                        .fillMaxSize()
                        .background(KANAGAWA_WAVE)
                ) {
                    DiscoveryCodeOverlaySignPane()
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.align(Alignment.Center)
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(R.dimen.stage_layout_padding_horizontal))
                    ) {
                        // remember has no key, so the title is built from the info seen the first
                        // time this runs.
                        val connectionTitle = remember {
                            info.connectYourWorkSpaceTitle?.let { title ->
                                SceneInfoTextButtonField(
                                    title, DeviceDiscoveryCode_TITLE
                                )
                            }
                        }
                        TitleTextView(connectionTitle)
                        PinCodeEditText(discoveryCode = discoveryCode)
                        val descriptionText = remember {
                            info.connectYourWorkSpaceDesc?.let { desc ->
                                SceneInfoTextButtonField(
                                    desc, DeviceDiscoveryCode_DESCRIPTION
                                )
                            }
                        }
                        TitleTextView(descriptionText)
                        PinpadView()
                        val errorText = remember {
                            info.errorMessageText?.let { error ->
                                SceneInfoTextButtonField(
                                    error,
                                    DeviceDiscoveryCode_ERROR_MESSAGE
                                )
                            }
                        }
                        DeviceErrorTextView(errorText)
                    }
                }
            }
        }
    }

    /**
     * Displays the sign which indicates the discovery code entry in progress.
     */
    @Composable
    private fun DiscoveryCodeOverlaySignPane() {
        val context = LocalContext.current
        Box(modifier = Modifier.webexDebugOutline(Modifier.fillMaxSize(), color = GREEN)) {
            // update runs after inflation and again on recomposition, which keeps the label,
            // description and arrow hidden.
            AndroidViewBinding(
                { _: LayoutInflater, container: ViewGroup?, attach: Boolean ->
                    BottomNavPaneGuidedTourBinding.inflate(
                        context.themedLayoutInflater, container, attach
                    )
                }, update = {
                    clickableLabel.gone()
                    clickableDescription.gone()
                    clickArrow.gone()
                })
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun PinCodeEditText(discoveryCode: DiscoveryCode) {

        val (pin1, pin2, pin3) = FocusRequester.createRefs()
        val focusManager = LocalFocusManager.current
        // Three 88 dp boxes take 264 dp of the 310 dp row. SpaceEvenly splits the other 46 dp into
        // four gaps of 11.5 dp.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly,
            modifier = Modifier.width(310.dp)
        ) {
            // Pin1 Text Field
            PinBasicTextField(
                modifier = Modifier.webexTestTag(PIN_CODE_EDIT_BOX_1_TEST_TAG),
                value = discoveryCode.pin1.value,
                onValueChange = {
                    if (it.length == 1) {
                        // Only a single-character value is stored, and an empty or longer value
                        // leaves the box unchanged. After the first box, focus moves on. The code
                        // is sent at once if boxes two and three already hold digits.
                        discoveryCode.pin1.value = it
                        focusManager.moveFocus(FocusDirection.Next)
                        if (discoveryCode.isPin2Complete && discoveryCode.isPin3Complete) {
                            enterDiscoveryCode()
                        }
                    }
                },
                focus = pin1,
                pinCode = discoveryCode.pin1
            )

            // Pin2 Text Field
            PinBasicTextField(
                modifier = Modifier.webexTestTag(PIN_CODE_EDIT_BOX_2_TEST_TAG),
                value = discoveryCode.pin2.value,
                onValueChange = {
                    if (it.length == 1) {
                        // Sends the code when box three already holds a digit.
                        discoveryCode.pin2.value = it
                        focusManager.moveFocus(FocusDirection.Next)
                        if (discoveryCode.isPin3Complete) {
                            enterDiscoveryCode()
                        }
                    }
                },
                focus = pin2,
                pinCode = discoveryCode.pin2,
                onKeyEvent = {
                    Pin2BackspaceKeyHandler(
                        discoveryCode,
                        focusManager
                    ).invoke(it)
                })

            // Pin3 Text Field
            PinBasicTextField(
                modifier = Modifier.webexTestTag(PIN_CODE_EDIT_BOX_3_TEST_TAG),
                value = discoveryCode.pin3.value,
                onValueChange = {
                    if (it.length == 1) {
                        // A digit in the last box always sends the code.
                        discoveryCode.pin3.value = it
                        enterDiscoveryCode()
                    }
                },
                focus = pin3,
                pinCode = discoveryCode.pin3,
                onKeyEvent = {
                    Pin3BackspaceKeyHandler(
                        discoveryCode,
                        focusManager
                    ).invoke(it)
                }
            )
        }
    }

    @Composable
    private fun PinBasicTextField(
        modifier: Modifier = Modifier,
        value: String,
        onValueChange: (String) -> Unit,
        focus: FocusRequester,
        pinCode: MutableState<String>,
        onKeyEvent: ((KeyEvent) -> Boolean)? = null,
    ) {
        // Done on the keyboard sends whatever is entered, so fewer than three digits can be sent,
        // for example "12". An empty box draws an outline and a filled one draws SecureBox. The
        // key handler is attached only when one is given, and the caller's modifier is applied
        // last.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number, imeAction = ImeAction.Done
            ),
            textStyle = MaterialTheme.typography.displaySmall.copy(
                color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center
            ),
            keyboardActions = KeyboardActions(onDone = {
                enterDiscoveryCode()
            }),
            singleLine = true,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurface),
            modifier = Modifier.focusRequester(focus)
                .width(88.dp)
                .addFocusCleaner(LocalFocusManager.current)
                .then(onKeyEvent?.let { keyEvent ->
                    Modifier.onKeyEvent(keyEvent)
                } ?: Modifier).releasePinCode(pinCode = pinCode).then(modifier),
            decorationBox = { innerTextField ->
                if (pinCode.value.isEmpty()) DrawBox() else SecureBox(pinCode)
                innerTextField()
            },
            visualTransformation = SecuredTextTransformation(),
            maxLines = 1,
        )
    }
    /*
    This method helps to clean the focus if you click outside the 3 text fields.
    */
    private fun Modifier.addFocusCleaner(focusManager: FocusManager, doOnClear: () -> Unit = {}): Modifier = this.pointerInput(Unit) {
            // Keyed on Unit, so the handler is not restarted and keeps the first focusManager and
            // doOnClear it was given. doOnClear runs before focus is cleared.
            detectTapGestures(onTap = {
                doOnClear()
                focusManager.clearFocus()
            })
        }

    @Composable
    private fun DrawBox() {
        val boxColor = MaterialTheme.colorScheme.onSurface
        // Rounded outline with a 4 px stroke, as wide as the box and 88 dp high.
        Canvas(
            modifier = Modifier.clip(shape = RoundedCornerShape(4.dp))
                .height(88.dp)
                .fillMaxWidth()
        ) {
            drawRoundRect(
                color = boxColor,
                style = Stroke(
                    width = 4f,
                    pathEffect = PathEffect.cornerPathEffect(4f)
                )
            )
        }
    }

    /**
     * Draw lambda for a filled box. It draws a white diagonal cross, plus a white circle behind it
     * for odd digits.
     */
    class RemePinFilledMultiplication(private val currentPin: MutableState<String>) : (DrawScope.() -> Unit) {

        @Suppress("MagicNumber")
        override fun invoke(drawScope: DrawScope) {
            var thickness: Float
            drawScope.run {
                // An empty state draws nothing.
                if (currentPin.value.isEmpty()) return else {
                    // Thickness and radius are given in dp and converted to pixels, so they scale
                    // with screen density.
                    thickness = 7.81f.dp.toPx()
                    val radius = 15.63f.dp.toPx()
                    // Parses the stored character as a number. For example "3" gives a circle and
                    // a cross, and "4" gives only the cross.
                    val pinValue = currentPin.value.toInt()
                    if (pinValue % 2 != 0) {
                        drawCircle(
                            color = Color.White,
                            radius = radius,
                            center = center
                        )
                    }
                    // First diagonal, from up-left of the center to down-right of it.
                    drawLine(
                        color = Color.White,
                        start = center.minus(
                            Offset(
                                x = 6.86f.toDp().toPx(),
                                y = 6.86f.toDp().toPx()
                            )
                        ),
                        end = center.plus(
                            Offset(
                                x = 6.86f.toDp().toPx(),
                                y = 6.86f.toDp().toPx()
                            )
                        ),
                        strokeWidth = thickness
                    )
                    // The negative y flips this line to run from down-left to up-right, so it
                    // crosses the first line at the center.
                    drawLine(
                        color = Color.White,
                        start = center.minus(
                            Offset(
                                x = 6.86f.toDp().toPx(),
                                y = (-6.86f).toDp().toPx()
                            )
                        ),
                        end = center.plus(
                            Offset(
                                x = 6.86f.toDp().toPx(),
                                y = (-6.86f).toDp().toPx()
                            )
                        ),
                        strokeWidth = thickness
                    )
                }
            }
        }
    }

    @Composable
    private fun SecureBox(pinCode: MutableState<String>) {
        // Same 88 dp size and 4 dp corner as the empty outline, so the box keeps its shape once
        // filled.
        Box(
            modifier = Modifier
                .height(88.dp)
                .width(88.dp)
                .background(color = MaterialTheme.colorScheme.onSurface, shape = RoundedCornerShape(4.dp))
                .drawWithContent {
                    drawRect(Color.Red, blendMode = BlendMode.DstAtop)
                }.drawBehind(RemePinFilledMultiplication(pinCode))
        )
    }

    /**
     * Maps every input to empty text, so digits never show as characters. The boxes are the only
     * sign of input.
     */
    internal class SecuredTextTransformation : VisualTransformation {
        override fun filter(text: AnnotatedString): TransformedText {
            return TransformedText(AnnotatedString(""), OffsetMapping.Identity)
        }
    }

    /*
    Resets the given pin code state to an empty string and returns this modifier unchanged.
     */
    private fun Modifier.releasePinCode(pinCode: MutableState<String>): Modifier {
        pinCode.value = ""
        return this
    }

    /**
     * Cancels only when the close button is visible. With no info yet it does nothing.
     */
    private fun back() {
        discoveryCodeInfo?.let {
            if (it.closeButton!!.isVisible) {
                discoveryCodeViewModel.back()
            }
        }
    }
}
