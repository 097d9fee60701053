/*
 * Shows a Compose screen for entering a 9-character device discovery code in three 3-character
 * boxes. The text of each box lives in MutableState objects held by DeviceDiscoveryCodeViewModel,
 * so the screen and the view model share it. Scene info comes from the view model's LiveData, and
 * nothing is drawn until it has a value. Typing fills a box and moves focus forward, and Backspace
 * in an empty box moves focus back. Next joins the boxes as "AAA-BBB-CCC" into pinCode and passes
 * it to enterDiscoveryCode, while Cancel calls back().
 */
package com.daltadex.teams.ui.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.daltadex.scf.commonhead.models.DeviceDiscoveryCodeSceneInfo
import com.daltadex.scf.commonhead.models.DevicePinCodeState
import com.daltadex.scf.commonhead.models.Label
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.InputStyleUtils
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeviceDiscoveryCodeImprovedFragment : BaseFragment() {
    /**
     * Koin resolves this against the fragment's own ViewModelStore, so the view model and its pin
     * states outlive a rebuild of the view.
     */
    private val deviceDiscoveryCodeViewModel: DeviceDiscoveryCodeViewModel by viewModel()

    /**
     * Bundles references to the three box states. Each box holds at most 3 characters because the
     * onValueChange handlers drop longer text.
     */
    data class DiscoveryCode(
        val pin1: MutableState<String>,
        val pin2: MutableState<String>,
        val pin3: MutableState<String>
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // observeAsState yields null until the LiveData holds a value. The view model
                // posts its first value with postValue, so the first frames can see null.
                val deviceDiscoveryCodeDataState by
                deviceDiscoveryCodeViewModel.getDiscoveryCodeInfoData().observeAsState()
                // The pins come from the view model rather than from remember, so typed text
                // survives recomposition and any view rebuild while the view model lives.
                val pin1 = deviceDiscoveryCodeViewModel.pin1
                val pin2 = deviceDiscoveryCodeViewModel.pin2
                val pin3 = deviceDiscoveryCodeViewModel.pin3
                // A new DiscoveryCode is built on each recomposition, but it wraps the same three
                // state objects, so no text is lost.
                val discoveryCode = DiscoveryCode(
                    pin1,
                    pin2,
                    pin3
                )

                // While the scene info is null the ComposeView draws nothing, not even the
                // toolbar.
                deviceDiscoveryCodeDataState?.let {
                    WebexTeamsTheme(getToolkitThemeType()) {
                        ContentView(it, discoveryCode)
                    }
                }
            }
        }
    }

    /**
     * Not private, so code outside the class, such as DiscoveryContentLambda, can call it.
     */
    @Composable
    fun ContentView(
        deviceDiscoveryCodeSceneInfo: DeviceDiscoveryCodeSceneInfo,
        discoveryCode: DiscoveryCode
    ) {
        Scaffold(
            topBar = { TopBar() },
            containerColor = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
        ) {

            // `it` is the Scaffold's inner padding; MainContent applies it so the column starts
            // below the top bar.
            MainContent(deviceDiscoveryCodeSceneInfo, discoveryCode, it)
        }
    }

    @Composable
    private fun TopBar() {
        // The close icon only dismisses when the parent fragment is a DeviceRouterFragment; with
        // any other parent the click does nothing.
        Toolbar(
            title = stringResource(id = R.string.connect_to_a_device),
            navigationIconRes = R.drawable.ic_cancel_24,
            navigationDescriptionRes = R.string.close_button_accessibility,
            onNavigate = {
                (parentFragment as? DeviceRouterFragment)?.dismissDialog()
            }
        )
    }

    @Composable
    private fun MainContent(
        deviceDiscoveryCodeSceneInfo: DeviceDiscoveryCodeSceneInfo,
        discoveryCode: DiscoveryCode,
        it: PaddingValues
    ) {

        // The scroll comes before the padding, so the Scaffold padding sits inside the scrolling
        // area. Scrolling lets the buttons be reached when the content is taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration pager is shown only in dual-panel layouts or in portrait.
            // Single-panel landscape goes straight to the hint.
            if (UIUtils.isDualPanel() || UIUtils.isInPortrait()) {
                Pager()
            }

            Hint(deviceDiscoveryCodeSceneInfo)

            EditBox(discoveryCode)

            Buttons(discoveryCode)
        }
    }


    /**
     * The default of 2 pages matches the two branches of the when below: page 1 shows the
     * completed-code picture, and every other page shows the plain code picture.
     */
    @Composable
    private fun Pager(pageCount: Int = 2) {
        val pagerState = rememberPagerState(
            initialPage = 0,
            initialPageOffsetFraction = 0f
        ) { pageCount }
        // currentPage is zero-based, so inc() makes the spoken index one-based. On the first page
        // the string gets 1.
        val pagerDescription = stringResource(
            id = R.string.accessibility_device_illustration_indicator,
            pagerState.currentPage.inc()
        )
        HorizontalPager(
            state = pagerState
        ) { page ->
            when (page) {
                1 -> {
                    Image(
                        painter = painterResource(id = R.drawable.device_illustration_code_complete),
                        contentDescription = stringResource(
                            id = R.string.accessibility_device_discovery_code_complete_illustration
                        )
                    )
                }

                else -> {
                    Image(
                        painter = painterResource(id = R.drawable.device_illustration_code),
                        contentDescription = stringResource(
                            id = R.string.accessibility_device_discovery_code_illustration
                        )
                    )
                }
            }
        }
        // The indicator shares pagerState with the pager, so its dots follow swipes.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = pageCount,
            activeColor = webexColors.themeControlColors.themeControlActiveNormal,
            inactiveColor =
                webexColors.themeControlColors.themeControlInactiveNormal,
            modifier = Modifier
                .padding(top = 24.dp)
                .semantics {
                    // pagerDescription is read in composition, which reruns when currentPage
                    // changes, so the spoken page number stays current.
                    contentDescription = pagerDescription
                },
        )
    }

    @Composable
    private fun Hint(deviceDiscoveryCodeSceneInfo: DeviceDiscoveryCodeSceneInfo) {
        // Only Invalid and CrossOrgNotAllowed color the hint as an error. For every other state,
        // Color.Unspecified lets the text component use its own color.
        val color = when (deviceDiscoveryCodeSceneInfo.pinCodeState) {
            DevicePinCodeState.Invalid,
            DevicePinCodeState.CrossOrgNotAllowed ->
                WebexTeamsTheme.colors.labelColors.labelErrorText

            else -> Color.Unspecified
        }

        // The hint text is spoken only when accessibility is on and the state is Verifying,
        // Invalid or CrossOrgNotAllowed.
        if (AccessibilityUtil.isAccessibilityEnabled(LocalContext.current) && (deviceDiscoveryCodeSceneInfo.pinCodeState == DevicePinCodeState.Verifying
                || deviceDiscoveryCodeSceneInfo.pinCodeState == DevicePinCodeState.Invalid
                || deviceDiscoveryCodeSceneInfo.pinCodeState == DevicePinCodeState.CrossOrgNotAllowed)
        ) {
            AccessibilityUtil.announceForAccessibilityCompat(
                LocalContext.current,
                deviceDiscoveryCodeSceneInfo.discoveryCodeHint.text
            )
        }

        // The 30dp top padding sits inside the fixed 84dp height, leaving the text an area 260dp
        // wide and 54dp tall.
        WebexText.SecondaryText(
            modifier = Modifier
                .size(width = 260.dp, height = 84.dp)
                .padding(top = 30.dp),
            textAlign = TextAlign.Center,
            text = deviceDiscoveryCodeSceneInfo.discoveryCodeHint.text,
            color = color,
            fontSize = FontSize.MEDIUM,
        )
    }

    @Composable
    private fun EditBox(discoveryCode: DiscoveryCode) {
        // Used by the boxes to move focus forward when one fills and backward on Backspace in an
        // empty box.
        val focusManager = LocalFocusManager.current

        // The strings are read here because stringResource is composable and cannot be called
        // inside the semantics blocks below.
        val firstBoxContentDescription =
            stringResource(id = R.string.device_9_character_code_first_input_box_acc)
        val middleBoxContentDescription =
            stringResource(id = R.string.device_9_character_code_middle_input_box_acc)
        val lastBoxContentDescription =
            stringResource(id = R.string.device_9_character_code_last_input_box_acc)
        // Shared by all three boxes: 15sp centered text.
        val baseTextStyle = TextStyle.Default.copy(
            fontSize = 15.sp,
            textAlign = TextAlign.Center
        )

        val shape = RoundedCornerShape(8.dp)

        // One set of input colors from the current theme, shared by the three boxes.
        val textFieldColors = InputStyleUtils.getTextFieldColors(WebexTeamsTheme.colors)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                Modifier
                    .wrapContentSize()
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Text of 4 or more characters, such as a paste of "ABCD", is dropped whole and
                // the old value stays. The focus check reads the stored value, so typing "c" after
                // "ab" stores "ABC" and moves focus to the middle box.
                OutlinedTextField(
                    value = discoveryCode.pin1.value,
                    onValueChange = {
                        if (it.length < 4) {
                            // Kotlin's uppercase() without arguments is locale-invariant, so it
                            // gives the same result as the Locale.ROOT call in the last box.
                            discoveryCode.pin1.value = it.uppercase()
                        }
                        if (discoveryCode.pin1.value.length == 3) {
                            focusManager.moveFocus(FocusDirection.Next)
                        }
                    },
                    modifier = Modifier
                        .size(77.dp, 50.dp)
                        .semantics { contentDescription = firstBoxContentDescription }
                        .testTag("pin_code_edit_box_1"),
                    textStyle = baseTextStyle,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Characters,
                        keyboardType = KeyboardType.Text
                    ),
                    singleLine = true,
                    maxLines = 1,
                    shape = shape,
                    colors = textFieldColors
                )
                // The 4dp start padding sits inside the 12dp width, leaving an 8dp line between
                // boxes.
                HorizontalDivider(
                    Modifier
                        .width(12.dp)
                        .padding(start = 4.dp),
                    thickness = 1.dp,
                    color = WebexTeamsTheme.colors.textInputColors.textInputBorder
                )
                // The 4dp start padding is inside the 80dp size, leaving 76dp for the field
                // itself.
                OutlinedTextField(
                    value = discoveryCode.pin2.value,
                    onValueChange = {
                        if (it.length < 4) {
                            // Same 3-character limit as the first box, and a full middle box moves
                            // focus on to the last one.
                            discoveryCode.pin2.value = it.uppercase()
                        }
                        if (discoveryCode.pin2.value.length == 3) {
                            focusManager.moveFocus(FocusDirection.Next)
                        }
                    },
                    modifier = Modifier
                        .size(80.dp, 50.dp)
                        .padding(start = 4.dp)
                        .onKeyEvent {
                            // Backspace in an already empty middle box moves focus to the first
                            // box and returns true to consume the event. Any other key, or
                            // Backspace while the box has text, returns false so the field edits
                            // normally.
                            if (it.key == Key.Backspace && discoveryCode.pin2.value.isEmpty()) {
                                focusManager.moveFocus(FocusDirection.Previous)
                                true
                            } else {
                                false
                            }
                        }
                        .semantics { contentDescription = middleBoxContentDescription }
                        .testTag("pin_code_edit_box_2"),
                    textStyle = baseTextStyle,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        keyboardType = KeyboardType.Text
                    ),
                    singleLine = true,
                    maxLines = 1,
                    shape = shape,
                    colors = textFieldColors
                )

                HorizontalDivider(
                    Modifier
                        .width(12.dp)
                        .padding(start = 4.dp),
                    thickness = 1.dp,
                    color = WebexTeamsTheme.colors.textInputColors.textInputBorder
                )
                // The last box has no forward focus move. Once all three boxes are full, the rule
                // inside onValueChange stores pinCode.
                OutlinedTextField(
                    value = discoveryCode.pin3.value,
                    onValueChange = {
                        if (it.length < 4) {
                            discoveryCode.pin3.value = it.uppercase()
                        }
                        if (it.length == 3 &&
                            discoveryCode.pin2.value.length == 3 &&
                            discoveryCode.pin1.value.length == 3
                        ) {
                            // The code is stored here once the typed text and both other boxes
                            // hold exactly 3 characters, and Next rebuilds it from all three
                            // boxes before sending. Here it is built from `it` rather
                            // than the stored value, so it matches what was just typed. For
                            // example, pins "ABC" and "DEF" plus typed "ghi" send "ABC-DEF-GHI".
                            // Clearing a character never sends anything.
                            deviceDiscoveryCodeViewModel.pinCode =
                                discoveryCode.pin1.value + "-" +
                                    discoveryCode.pin2.value + "-" +
                                    it.uppercase(
                                        Locale.ROOT
                                    )
                        }
                    },
                    modifier = Modifier
                        .size(80.dp, 50.dp)
                        .padding(start = 4.dp)
                        .onKeyEvent {
                            // Same as the middle box: Backspace while empty moves focus back to
                            // the middle box and consumes the key.
                            if (it.key == Key.Backspace && discoveryCode.pin3.value.isEmpty()) {
                                focusManager.moveFocus(FocusDirection.Previous)
                                true
                            } else {
                                false
                            }
                        }
                        .semantics { contentDescription = lastBoxContentDescription }
                        .testTag("pin_code_edit_box_3"),
                    textStyle = baseTextStyle,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Characters,
                        keyboardType = KeyboardType.Text
                    ),
                    singleLine = true,
                    maxLines = 1,
                    shape = shape,
                    colors = textFieldColors
                )
            }
        }
    }

    @Composable
    private fun Buttons(discoveryCode: DiscoveryCode) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Cancel calls back(), which asks the view model to cancel discovery-code entry.
            WebexButton.SecondaryOutlinedButton(
                modifier = Modifier
                    .size(width = 132.dp, height = 44.dp),
                text = stringResource(id = R.string.cancel_button),
                onClick = {
                    deviceDiscoveryCodeViewModel.back()
                }
            )
            // Next is enabled only when all three boxes hold 3 characters, 9 in total. The click
            // rebuilds pinCode from the stored boxes, so "ABC", "DEF" and "GHI" give
            // "ABC-DEF-GHI", and passes that same string to enterDiscoveryCode.
            WebexButton.PrimaryButton(
                modifier = Modifier
                    .size(width = 132.dp, height = 44.dp)
                    .padding(start = 8.dp),
                text = stringResource(id = R.string.next_button),
                enabled = discoveryCode.pin3.value.length == 3 &&
                    discoveryCode.pin2.value.length == 3 &&
                    discoveryCode.pin1.value.length == 3,
                onClick = {
                    deviceDiscoveryCodeViewModel.pinCode =
                        discoveryCode.pin1.value + "-" +
                            discoveryCode.pin2.value + "-" +
                            discoveryCode.pin3.value
                    deviceDiscoveryCodeViewModel.enterDiscoveryCode(
                        deviceDiscoveryCodeViewModel.pinCode,
                    )
                }
            )
        }
    }

    /**
     * Builds scene info locally with only the hint text, so the preview draws without the view
     * model's LiveData.
     */
    @Preview(showBackground = true)
    @Composable
    fun Preview() {
        val deviceDiscoveryCodeSceneInfo = DeviceDiscoveryCodeSceneInfo().apply {
            discoveryCodeHint = Label().apply {
                text = "Enter the 9-character code shown on the Webex device."
            }
        }
        // One state object is passed for all three boxes, so in the preview they always show the
        // same text.
        val emptyState = remember { mutableStateOf("") }
        val discoveryCode =
            DiscoveryCode(
                emptyState,
                emptyState,
                emptyState
            )
        // The preview renders in the dark theme.
        WebexTeamsTheme(
            themeType = ThemeType.DARK
        ) {
            ContentView(deviceDiscoveryCodeSceneInfo, discoveryCode)
        }
    }
}
