/*
 * Runs a settings screen, in a fragment with Compose content, where the user picks or types the
 * phone number a meeting should call. On creation it reads the call-me sections from the settings
 * view model to decide whether the internal-number switch is shown and on. It then fills the
 * mutable `defaultPhoneNumber` from saved settings or the device locale. Typing, region results
 * arriving under `SELECTED_REGION` and list selections all change `defaultPhoneNumber` in place
 * and push display strings into LiveData fields that the composables observe. Saving depends on
 * the context: with an in-call origin the number goes to the PSTN call-me view model, with no call
 * ID it is persisted as the default, and otherwise it is returned to the caller as a fragment
 * result under `SAVED_NUMBER`.
 */
package com.daltadex.teams.ui.settings.meeting

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.AudioConnectionType
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.MeetingPhoneNumber
import com.daltadex.scf.commonhead.models.MeetingSettingsCallMeItemType
import com.daltadex.scf.commonhead.models.PSTNCountryInfo
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeViewModel
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.settings.RegionCodesFragment
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.wrapper.R as WrapperR
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.getScopeName

/**
 * Every handler shares one working number, `defaultPhoneNumber`, and the four LiveData fields only
 * mirror its display strings, so a change to the number must be followed by a LiveData update or
 * the screen keeps showing old text.
 */
class CallMeSettingsFragment : BaseFragment() {
    /**
     * Provides the saved settings and call-me sections, and also validates and formats numbers;
     * every validity check on this screen goes through it.
     */
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Scoped to the activity, so the number written to it in `saveButtonClicked` is visible to
     * other screens of the same activity.
     */
    private val pstnCallMeViewModel: PSTNCallMeViewModel by activityViewModel()

    /**
     * Holds the number being edited, with raw fields (`countryCode`, `phoneNumber`) and display
     * fields (`formatted*`) kept side by side. `getSavedDefaultPhoneNumber` may replace it with
     * the object the view model returns. It is reset by `clearCachedDefaultPhoneNumber` whenever
     * the screen is left.
     */
    internal var defaultPhoneNumber = CallMePhoneNumber()
    /**
     * Display text of the number field. Until the first value is set, `ContentView` shows
     * `defaultPhoneNumber.formattedPhoneNumber` as the initial state.
     */
    private val _phoneNumber = MutableLiveData<String>()
    /**
     * Country prefix for display, including the leading "+", or empty while the internal extension
     * is on.
     */
    internal val _countryCode = MutableLiveData<String>()
    /**
     * Two-letter region identifier, taken from `countryAlpha2Code` when a region is picked; it is
     * cleared to empty for internal extensions.
     */
    internal val _countryIdentifier = MutableLiveData<String>()
    /**
     * Mirrors `defaultPhoneNumber.isInternalExtension`. It is written with `postValue`, so
     * observers see it one main-thread turn after the other fields.
     */
    internal val _useInternal = MutableLiveData<Boolean>()

    /**
     * Navigation arguments; `onCreateView` reads them before it does anything else.
     */
    private val args by navArgs<CallMeSettingsFragmentArgs>()
    /**
     * An empty value means the screen is not tied to a call. That one test picks between default
     * and per-call numbers, between the global and per-call country lists, and between the two
     * save paths.
     */
    internal var callId: String = ""
    /**
     * Only `ORIGIN_INCALL` changes behavior here; any other value, including empty, follows the
     * settings path on save.
     */
    internal var origin = ""

    companion object {
        /**
         * Caps the number of rows `PhoneNumberList` renders, however long the list is.
         */
        const val MAX_NUM_OF_SAVED_ITEMS = 5
        const val DIALOG_TAG = "CALL_ME_SETTING_FRAGMENT_DIALOG"

        const val ORIGIN_INTERSTITIAL = "Interstitial"
        const val ORIGIN_INCALL = "InCall"

        /**
         * Serves as both the fragment-result key and the bundle key under which the region picker
         * returns a `PSTNCountryInfo`.
         */
        const val SELECTED_REGION = "selected_region"
        /**
         * Serves as both the result key and the bundle key for the number returned by
         * `saveAllSettings` when a call ID is set.
         */
        const val SAVED_NUMBER = "saved_number"
        const val CALLID = "callId"
        const val ORIGIN = "origin"

        /**
         * Builds an instance for dialog use. Both string keys are always written, so omitted
         * arguments arrive as "", which means the settings context.
         */
        fun newInstance(callId: String = "", origin: String = ""): CallMeSettingsFragment {
            val args = Bundle().apply {
                putString(CALLID, callId)
                putString(ORIGIN, origin)
                putBoolean("isFixedDialogWidth", true)
                putBoolean("showFragmentAsDialog", true)
            }
            return CallMeSettingsFragment().apply { arguments = args }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Read first because the sections, the PSTN initialization and the default loading below
        // all depend on `callId` and `origin`.
        callId = args.callId
        origin = args.origin

        // Sections describe which call-me options the settings view model exposes for this call,
        // or globally when `callId` is empty.
        val sections = mobileSettingsViewModel.getMeetingSettingsCallMeSections(callId)

        val useInternalPhoneNumberSection =
            sections.find { s -> s.itemType == MeetingSettingsCallMeItemType.UseInternalPhoneNumber }
        // A missing section counts as not visible, because the `?.` yields null and `== true`
        // turns null into false.
        val isUseInternalPhoneNumberVisible = useInternalPhoneNumberSection?.isVisible == true
        // A hidden switch counts as off even when its section is selected. For example,
        // `isVisible` false with `selected` true gives false.
        val isUseInternalPhoneNumberON = isUseInternalPhoneNumberVisible && useInternalPhoneNumberSection?.selected == true

        // Prepares the activity-wide PSTN view model for this call only when the screen was opened
        // from inside a call, which is the only case where save calls `switchToCallMe`.
        if (origin == ORIGIN_INCALL) {
            pstnCallMeViewModel.initialized(callId)
        }
        // Must run before `setContent`, because the initial values of `observeAsState` in
        // `ContentView` read `defaultPhoneNumber` fields.
        setupRegionAndDefaultPhoneNumber(isUseInternalPhoneNumberON)

        // The Compose view lives only as long as the fragment's view, so a recreated view composes
        // again from the fragment's fields.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // Theme type comes from the base fragment, so the screen follows the host's light
                // or dark choice.
                WebexTeamsTheme(getToolkitThemeType()) {
                    ContentView(
                        isUseInternalPhoneNumberVisible,
                        isUseInternalPhoneNumberON,
                        origin,
                    )
                }
            }
        }
    }

    /**
     * For an in-call origin, the raw `phoneNumber` must be non-empty and `PSTNUtils` must produce
     * a non-empty dialable string; only then does audio switch and the screen close. Each failure
     * shows a toast and leaves the screen open. Any other origin persists or returns the settings
     * and pops back.
     */
    internal fun saveButtonClicked(useInternal: Boolean) {
        if (origin == ORIGIN_INCALL) {
            if (defaultPhoneNumber.phoneNumber != "") {
                // Hides the keyboard before the screen can close, so it is not left open over the
                // call UI.
                UIUtils.hideSoftKeyboard(requireActivity())

                // Hands the number to the shared view model first; the formatted string below is
                // only checked for emptiness and is not stored.
                pstnCallMeViewModel.selectedCallMePhoneNumber = defaultPhoneNumber
                val callMePhoneNumber = pstnCallMeViewModel.selectedCallMePhoneNumber
                val realPstnPhoneNumber =
                    PSTNUtils.formatPstnCallNumber(
                        requireContext(),
                        callMePhoneNumber.countryCode,
                        callMePhoneNumber.phoneNumber,
                    )
                // An empty result means the country code and number could not form a dialable
                // number.
                if (realPstnPhoneNumber.isNotEmpty()) {
                    pstnCallMeViewModel.switchToCallMe()

                    if (isShowAsDialog) {
                        dismiss()
                    } else {
                        // `inclusive = false` pops everything above `callingListFragment` and
                        // leaves that screen showing.
                        findNavController().popBackStack(R.id.callingListFragment, false)
                    }
                } else {
                    Toaster.showLong(
                        requireContext(),
                        R.string.interstitial_call_input_valid_phone_number,
                    )
                }
            } else {
                // Reached when no raw number is set, for example after the clear icon was tapped.
                Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
            }
        } else {
            // Saving must come before clearing, because `saveAllSettings` reads
            // `defaultPhoneNumber`. Clearing afterwards makes the next visit reload from saved
            // settings.
            saveAllSettings(useInternal)
            clearCachedDefaultPhoneNumber()
            findNavController().popBackStack()
        }
    }

    /**
     * Gathers the four LiveData values into Compose state and hands them to the scaffold. Each
     * initial value is used only until its LiveData is first set.
     */
    @Composable
    fun ContentView(
        useInternalPhoneNumberVisible: Boolean,
        isUseInternalPhoneNumberON: Boolean,
        origin: String,
    ) {
        val useInternalExtension by _useInternal.observeAsState(isUseInternalPhoneNumberON)
        val phoneNumber by _phoneNumber.observeAsState(defaultPhoneNumber.formattedPhoneNumber)
        // While the internal extension is on, the initial prefix is empty, so no country code is
        // shown next to an extension.
        val countryCode by _countryCode.observeAsState(
            if (useInternalExtension) "" else defaultPhoneNumber.formattedCountryCode,
        )
        val countryIdentifier by _countryIdentifier.observeAsState(defaultPhoneNumber.countryIdentifier)
        val labelBack = stringResource(WrapperR.string.LS_CallMe)
        // The scaffold receives this fragment's scope name as its fragment identifier.
        val scopeId = getScopeName().toString()

        // Back navigation clears the working number without saving, so unsaved edits are dropped
        // and the next visit reloads from settings.
        BaseSettingsScaffold(
            title = labelBack,
            fragment = scopeId,
            navigationAction = {
                clearCachedDefaultPhoneNumber()
                if (isShowAsDialog) {
                    dismiss()
                } else {
                    findNavController().popBackStack()
                }
            },
            content = {
                contentViewBody(
                    origin = origin,
                    phoneNumber = phoneNumber,
                    countryIdentifier = countryIdentifier,
                    useInternal = useInternalExtension,
                )
            },
            otherActions = {
                contentViewActions(
                    useInternal = useInternalExtension,
                    phoneNumber = phoneNumber,
                    countryCode = countryCode,
                    countryIdentifier = countryIdentifier,
                    useInternalPhoneNumberVisible = useInternalPhoneNumberVisible,
                )
            },
        )
    }

    @Composable
    private fun contentViewBody(
        origin: String,
        phoneNumber: String,
        countryIdentifier: String,
        useInternal: Boolean,
    ) {
    }

    @Composable
    private fun contentViewActions(
        useInternal: Boolean,
        phoneNumber: String,
        countryCode: String,
        countryIdentifier: String,
        useInternalPhoneNumberVisible: Boolean,
    ) {
    }

    /**
     * Renders the screen's pieces with fixed sample values. Turning the switch on hides the region
     * row and writes `isInternalExtension` straight into `defaultPhoneNumber`.
     */
    @Composable
    fun Preview() {
        WebexTheme(ThemeType.DARK) {
            var internalOn by remember {
                mutableStateOf(false)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Toolbar(WrapperR.string.LS_CallMe, onNavigate = {}) {}
                // The region row is shown only while the internal extension is off, matching the
                // empty country prefix in the live screen.
                if (!internalOn) {
                    RegionOptions(Modifier, "CN", "+86")
                }
                PhoneNumberInputItem("111111111", "+86")
                WebexListItem.SwitchListItem(
                    headlineText = stringResource(R.string.pstn_use_internal_phone_number),
                    checked = internalOn,
                    onCheckedChange = {
                        internalOn = it
                        defaultPhoneNumber.isInternalExtension = it
                    },
                )
                // An empty `CallMePhoneNumber` is passed as the selection, so no sample row
                // matches and none shows the radio icon; the selection callback does nothing.
                PhoneNumberList(
                    R.string.saved,
                    arrayListOf(
                        MeetingPhoneNumber().apply {
                            phoneNumber = CallMePhoneNumber().apply {
                                formattedPhoneNumber = "11111111"
                                formattedCountryCode = "+86"
                                phoneNumberType = PhoneNumberType.Mobile
                                countryIdentifier = "CN"
                            }
                        },
                        MeetingPhoneNumber().apply {
                            phoneNumber = CallMePhoneNumber().apply {
                                formattedPhoneNumber = "11111111"
                                formattedCountryCode = "+86"
                                phoneNumberType = PhoneNumberType.Mobile
                            }
                        },
                        MeetingPhoneNumber().apply {
                            phoneNumber = CallMePhoneNumber().apply {
                                formattedPhoneNumber = "11111111"
                                formattedCountryCode = "+86"
                                phoneNumberType = PhoneNumberType.Unknown
                                countryIdentifier = "CN"
                            }
                        },
                    ),
                    CallMePhoneNumber(),
                ) {
                }

                WebexText.PrimaryText(
                    text = stringResource(R.string.pstn_clear_all_recents),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp, 16.dp),
                    color = WebexTeamsTheme.colors.buttonCancelColors.buttonCancelGhostText,
                )
            }
        }
    }

    /**
     * A blank number short-circuits to false before the view model is asked. The view model
     * decides validity for the region and the internal-extension flag.
     */
    internal fun isPhoneNumberValid(
        countryIdentifier: String,
        phoneNumber: String,
        isInternalExtensionChecked: Boolean = false,
    ): Boolean {
        return phoneNumber.isNotEmptyOrBlank() &&
                mobileSettingsViewModel.isValidFullPhoneNumber(
                    countryIdentifier,
                    phoneNumber,
                    isInternalExtensionChecked,
                )
    }

    /**
     * Draws a header and up to `MAX_NUM_OF_SAVED_ITEMS` rows; an empty list draws nothing at all,
     * not even the header.
     */
    @Composable
    fun PhoneNumberList(
        stringId: Int,
        phoneNumbers: List<MeetingPhoneNumber>,
        selectPhoneNumber: CallMePhoneNumber,
        onSelected: (CallMePhoneNumber) -> Unit,
    ) {
        if (phoneNumbers.isNotEmpty()) {
            WebexListItem.HeaderListItem(
                headlineText = stringResource(stringId),
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The upper bound is the smaller of the last index and 4. For example, 3 numbers
                // give 0..2 and 8 numbers give 0..4.
                for (index in 0..minOf(phoneNumbers.size - 1, MAX_NUM_OF_SAVED_ITEMS - 1)) {
                    val phoneNumber = phoneNumbers[index].phoneNumber
                    // Selection compares the formatted number and the formatted country code, not
                    // the raw fields. Identical entries in the list are therefore all marked
                    // selected, and a number stored without formatting never matches.
                    val isSelected = phoneNumber.formattedPhoneNumber == selectPhoneNumber.formattedPhoneNumber &&
                            phoneNumber.formattedCountryCode == selectPhoneNumber.formattedCountryCode
                    PhoneNumberItem(
                        phoneNumber,
                        isSelected,
                        onSelected,
                    )
                }
            }
        }
    }

    /**
     * Shows the prefix and the number in the headline and the combined string underneath. The
     * whole row is selectable with a radio-button role, so tapping anywhere passes this entry to
     * `onSelected`.
     */
    @Composable
    fun PhoneNumberItem(
        phoneNumber: CallMePhoneNumber,
        isSelected: Boolean,
        onSelected: (CallMePhoneNumber) -> Unit,
    ) {
        ListItem(
            headlineContent = {
                Row {
                    WebexText.PrimaryText(
                        phoneNumber.formattedCountryCode,
                        modifier = Modifier,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    WebexText.PrimaryText(
                        phoneNumber.formattedPhoneNumber,
                        modifier = Modifier,
                        maxLines = 2,
                    )
                }
            },
            modifier = Modifier
                .selectable(
                    selected = isSelected,
                    role = Role.RadioButton,
                ) {
                    // Passes this row's own object to the callback, which is usually
                    // `selectPhoneNumberItem`; that copies the row's fields rather than keeping
                    // the object.
                    onSelected(phoneNumber)
                },
            supportingContent = {
                Column {
                    WebexText.PrimaryText(
                        text = phoneNumber.formattedPhoneNumberWithCountryCode,
                        modifier = Modifier,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            },
            trailingContent = {
                if (isSelected) {
                    // Only the selected row gets a trailing icon; other rows leave that slot empty
                    // rather than drawing an unselected radio.
                    Icon(
                        painter = painterResource(R.drawable.radio_button_selected),
                        contentDescription = null,
                    )
                }
            },
        )
    }

    /**
     * Text field for the number, with the country code as a non-editable prefix. Both texts are
     * shown through `applySpacing`, and each keystroke updates `defaultPhoneNumber` and
     * `_phoneNumber`.
     */
    @Composable
    fun PhoneNumberInputItem(
        phoneNumber: String,
        countryCode: String,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(16.dp, 8.dp),
        ) {
            WebexText.PrimaryText(
                text = stringResource(R.string.pstn_phone_number),
                modifier = Modifier.testTag("phone_number"),
            )

            val labelPhoneTextTitle = stringResource(R.string.pstn_call_me_phone_text_hit)
            val labelRole = stringResource(R.string.accessibility_role_text_field)
            val focusRequester = remember { FocusRequester() }
            val focusManager = LocalFocusManager.current
            val labelRegionCode = stringResource(R.string.pstn_chooseCountryCodeTitle)
            val cancelInputContentDescription = stringResource(R.string.accessibility_addwebsite_trailing_icon)

            // The field value is rebuilt from `phoneNumber` on every composition with the cursor
            // at the end, so the cursor is always placed after the last character after an edit.
            CallMeEditText.PrimaryEditText(
                modifier = Modifier
                    .testTag("phone_number_input_box")
                    .fillMaxWidth()
                    .onKeyEvent {
                        // Consumes the hardware Enter key and just drops focus; the event does not
                        // reach the text field.
                        if (it.key == Key.Enter) {
                            focusManager.clearFocus()
                            true
                        } else {
                            false
                        }
                    }
                    .focusRequester(focusRequester),
                textFieldValue = TextFieldValue(
                    text = phoneNumber,
                    selection = TextRange(phoneNumber.length),
                ),
                prefixTextValue = TextFieldValue(text = countryCode),
                formatPrefixField = { applySpacing(it) },
                formatTextField = { applySpacing(it) },
                onTextChange = {
                    val str = it.text.replace(
                        "-",
                        "",
                        true,
                    )
                    if (defaultPhoneNumber.phoneNumber != str) {
                        // Dashes are stripped before the comparison, so typing "555-1234" stores
                        // the raw number "5551234".
                        defaultPhoneNumber.phoneNumber = str
                        // Validation and formatting use the raw country code and identifier
                        // already in `defaultPhoneNumber`, so a region change takes effect for the
                        // next keystroke.
                        if (mobileSettingsViewModel.isValidFullPhoneNumber(
                                defaultPhoneNumber.countryIdentifier,
                                defaultPhoneNumber.phoneNumber,
                            )
                        ) {
                            // A valid number replaces all three display fields at once, keeping
                            // the prefix, the number and the combined string consistent.
                            val displayedNumber =
                                mobileSettingsViewModel.formatCallMePhoneNumber(
                                    defaultPhoneNumber.countryCode,
                                    defaultPhoneNumber.countryIdentifier,
                                    defaultPhoneNumber.phoneNumber,
                                )
                            defaultPhoneNumber.formattedCountryCode =
                                displayedNumber.formattedCountryCode
                            defaultPhoneNumber.formattedPhoneNumber =
                                displayedNumber.formattedPhoneNumber
                            defaultPhoneNumber.formattedPhoneNumberWithCountryCode =
                                displayedNumber.formattedPhoneNumberWithCountryCode
                            _phoneNumber.value = defaultPhoneNumber.formattedPhoneNumber
                        } else {
                            // An incomplete or invalid number is echoed back exactly as typed,
                            // dashes included, and the formatted fields keep their older values.
                            _phoneNumber.value = it.text
                        }
                    } else {
                        // Reached when only dashes changed, so the raw number is the same; the
                        // text is still echoed so the field shows what was typed.
                        _phoneNumber.value = it.text
                    }
                },
                onTrailingIconClicked = {
                    _phoneNumber.value = ""
                    defaultPhoneNumber.phoneNumber = ""
                    defaultPhoneNumber.formattedPhoneNumber = ""
                },
                trailingIconContentDescription = cancelInputContentDescription,
                leadingIconContentDescription = labelRegionCode,
                singleLine = true,
                maxLines = 1,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    },
                ),
            )
            // `LaunchedEffect(Unit)` runs once when the field enters composition, so focus and the
            // keyboard go to the field only if it starts out empty.
            LaunchedEffect(Unit) {
                if (phoneNumber.isEmpty()) {
                    focusRequester.requestFocus()
                }
            }
        }
    }

    /**
     * Shows the current region identifier and code; tapping the row opens the region picker
     * through `chooseRegionCode`.
     */
    @Composable
    fun RegionOptions(
        modifier: Modifier = Modifier,
        countryId: String,
        countryCode: String,
    ) {
        ListItem(
            headlineContent = {
                WebexText.PrimaryText(
                    stringResource(R.string.pstn_region_options),
                )
            },
            modifier = modifier
                .testTag("RegionOptions")
                .clickable(onClick = { chooseRegionCode() })
                .semantics(true) {
                },
            supportingContent = {
                WebexText.PrimaryText("$countryId $countryCode")
            },
            trailingContent = {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = null,
                )
            },
        )
    }

    /**
     * In dialog mode, the picker is shown as a dialog on the same `parentFragmentManager` that
     * `onViewCreated` listens on. Otherwise it is reached by navigation, passing only `callId`.
     */
    private fun chooseRegionCode() {
        if (isShowAsDialog) {
            RegionCodesFragment.newInstance(callId, origin).show(parentFragmentManager, "region_codes_fragment")
        } else {
            val action =
                CallMeSettingsFragmentDirections.actionCallMeSettingsFragmentToRegionCodesFragment(callId)
            findNavController().navigateOrCatch(requireContext(), action)
        }
    }

    /**
     * The result listener is tied to `viewLifecycleOwner`, so it is removed with the view and
     * registered again when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragmentManager.setFragmentResultListener(
            SELECTED_REGION,
            viewLifecycleOwner,
        ) { _, bundle ->
            val info = if (hasAndroid13()) {
                bundle.getParcelable(SELECTED_REGION, PSTNCountryInfo::class.java)
            } else {
                @Suppress("deprecation")
                bundle.getParcelable<Parcelable>(SELECTED_REGION) as? PSTNCountryInfo
            }

            // A missing or unreadable region leaves the current country unchanged.
            if (info == null) {
                return@setFragmentResultListener
            }
            // The raw code goes into the working number and the prefixed form goes to display. For
            // example, code "7" is shown as "+7". `formattedCountryCode` is not touched here.
            defaultPhoneNumber.countryCode = info.countryCode
            defaultPhoneNumber.countryIdentifier = info.countryAlpha2Code
            _countryCode.value = "+" + info.countryCode
            _countryIdentifier.value = info.countryAlpha2Code
        }
    }

    /**
     * Resets every number field except `isInternalExtension`. `phoneNumberType` goes back to the
     * first enum constant, and the emptied fields make the next `setupRegionAndDefaultPhoneNumber`
     * reload saved values.
     */
    private fun clearCachedDefaultPhoneNumber() {
        defaultPhoneNumber.countryCode = ""
        defaultPhoneNumber.countryIdentifier = ""
        defaultPhoneNumber.phoneNumber = ""
        defaultPhoneNumber.formattedPhoneNumberWithCountryCode = ""
        defaultPhoneNumber.formattedPhoneNumber = ""
        defaultPhoneNumber.formattedCountryCode = ""
        defaultPhoneNumber.phoneNumberType = PhoneNumberType.values().first()
    }

    /**
     * Copies field by field into the existing working object instead of replacing the reference,
     * so every handler keeps sharing one instance.
     */
    private fun assignValueToDefaultPhoneNumber(phoneNumber: CallMePhoneNumber) {
        defaultPhoneNumber.countryCode = phoneNumber.countryCode
        defaultPhoneNumber.countryIdentifier = phoneNumber.countryIdentifier
        defaultPhoneNumber.phoneNumber = phoneNumber.phoneNumber
        defaultPhoneNumber.formattedPhoneNumberWithCountryCode =
            phoneNumber.formattedPhoneNumberWithCountryCode
        defaultPhoneNumber.formattedPhoneNumber = phoneNumber.formattedPhoneNumber
        defaultPhoneNumber.formattedCountryCode = phoneNumber.formattedCountryCode
        defaultPhoneNumber.phoneNumberType = phoneNumber.phoneNumberType
        defaultPhoneNumber.isInternalExtension = phoneNumber.isInternalExtension
    }

    /**
     * Saved values load only when both the raw number and the country code are empty, so a partly
     * entered number is never overwritten. With no call ID the global default is used; otherwise
     * the number for that call is used.
     */
    private fun getSavedDefaultPhoneNumber(useInternal: Boolean) {
        if (defaultPhoneNumber.phoneNumber.isEmpty()) {
            if (defaultPhoneNumber.countryCode.isEmpty()) {
                defaultPhoneNumber = if (callId == "") {
                    mobileSettingsViewModel.getDefaultCallMePhoneNumber()
                } else {
                    mobileSettingsViewModel.getCurrentCallMePhoneNumber(callId)
                }
            }
        }
        // For a non-internal number with no country yet, the device region supplies one.
        if (!useInternal && defaultPhoneNumber.countryCode.isEmpty()) {
            setupDefaultCountryCode() // if no saved inputed number, select current region code
        }
    }

    /**
     * Matches the locale's country against the supported call-me countries, global or per call. It
     * formats the current raw number with the match and stores both raw country fields.
     */
    internal fun setupDefaultCountryCode() {
        val region = Locale.getDefault().country
        val callMeCountries = if (callId == "") {
            mobileSettingsViewModel.getSupportCallMeCountries()
        } else {
            mobileSettingsViewModel.getSupportCallMeCountriesForCall(callId)
        }
        // Both lookups use the same predicate, so either both match or both fall back, giving "1"
        // with "US". An empty locale country or an unsupported region always gives that fallback.
        val currentCountryCode = callMeCountries.find { it.countryAlpha2Code == region }?.countryCode ?: "1"
        val currentCountryIdentifier =
            callMeCountries.find { it.countryAlpha2Code == region }?.countryAlpha2Code ?: "US"
        val displayedNumber =
            mobileSettingsViewModel.formatCallMePhoneNumber(
                currentCountryCode,
                currentCountryIdentifier,
                defaultPhoneNumber.phoneNumber,
                defaultPhoneNumber.isInternalExtension,
            )
        defaultPhoneNumber.formattedCountryCode = displayedNumber.formattedCountryCode
        defaultPhoneNumber.formattedPhoneNumber = displayedNumber.formattedPhoneNumber
        defaultPhoneNumber.formattedPhoneNumberWithCountryCode =
            displayedNumber.formattedPhoneNumberWithCountryCode
        defaultPhoneNumber.countryCode = currentCountryCode
        defaultPhoneNumber.countryIdentifier = currentCountryIdentifier
    }

    /**
     * Rebuilds the display fields from the raw ones and pushes them into the LiveData fields so
     * the composables recompose.
     */
    private fun defaultPhoneNumberChanged() {
        // Only a valid full number gets fully reformatted.
        if (mobileSettingsViewModel.isValidFullPhoneNumber(
                defaultPhoneNumber.countryIdentifier,
                defaultPhoneNumber.phoneNumber,
            )
        ) {
            val showPhoneNumber =
                mobileSettingsViewModel.formatCallMePhoneNumber(
                    defaultPhoneNumber.countryCode,
                    defaultPhoneNumber.countryIdentifier,
                    defaultPhoneNumber.phoneNumber,
                    defaultPhoneNumber.isInternalExtension,
                )
            defaultPhoneNumber.formattedCountryCode = showPhoneNumber.formattedCountryCode
            defaultPhoneNumber.formattedPhoneNumber = showPhoneNumber.formattedPhoneNumber
            defaultPhoneNumber.formattedPhoneNumberWithCountryCode =
                showPhoneNumber.formattedPhoneNumberWithCountryCode
        } else {
            // For an invalid or empty number only the prefix is rebuilt, for example "1" becomes
            // "+1"; `formattedPhoneNumber` keeps whatever it held before.
            defaultPhoneNumber.formattedCountryCode = "+" + defaultPhoneNumber.countryCode
        }
        // `postValue` delivers this on a later main-thread turn, while the three fields below
        // update right away.
        _useInternal.postValue(defaultPhoneNumber.isInternalExtension)
        _phoneNumber.value = defaultPhoneNumber.formattedPhoneNumber
        // An internal extension shows no country prefix or region at all, even though the raw
        // country code is kept.
        if (defaultPhoneNumber.isInternalExtension) {
            _countryCode.value = ""
            _countryIdentifier.value = ""
        } else {
            _countryCode.value = defaultPhoneNumber.formattedCountryCode
            _countryIdentifier.value = defaultPhoneNumber.countryIdentifier
        }
    }

    /**
     * Loads defaults when both raw fields are empty, or when a non-internal number has no country
     * code. For example, number "123" with country "" loads; number "123" with country "1" keeps
     * the current values.
     */
    private fun setupRegionAndDefaultPhoneNumber(useInternal: Boolean) {
        if (defaultPhoneNumber.phoneNumber.isEmpty() && defaultPhoneNumber.countryCode.isEmpty()) {
            getSavedDefaultPhoneNumber(useInternal)
            defaultPhoneNumberChanged()
        } else if (!defaultPhoneNumber.isInternalExtension &&
            defaultPhoneNumber.countryCode.isEmpty()
        ) {
            getSavedDefaultPhoneNumber(useInternal)
            defaultPhoneNumberChanged()
        }
    }

    /**
     * With no call ID, the switch and the number are persisted as defaults. The audio connection
     * becomes `CallMe` only when a raw number exists, so saving an empty number keeps the previous
     * audio choice.
     */
    private fun saveAllSettings(useInternal: Boolean) {
        if (callId == "") {
            mobileSettingsViewModel.setUseInternalPhoneNumber(useInternal)
            mobileSettingsViewModel.setDefaultCallMePhoneNumber(defaultPhoneNumber)

            if (defaultPhoneNumber.phoneNumber != "") {
                mobileSettingsViewModel.setAudioConnectionOptions(AudioConnectionType.CallMe)
            }
        } else {
            // The caller receives a new object holding only the raw fields and the internal flag;
            // the formatted strings are not included.
            val callMeSettings = CallMePhoneNumber()
            callMeSettings.isInternalExtension = defaultPhoneNumber.isInternalExtension
            // An internal extension is returned with an empty country code while the region
            // identifier is still passed on.
            callMeSettings.countryCode =
                if (callMeSettings.isInternalExtension) "" else defaultPhoneNumber.countryCode
            callMeSettings.countryIdentifier = defaultPhoneNumber.countryIdentifier
            callMeSettings.phoneNumber = defaultPhoneNumber.phoneNumber
            parentFragmentManager.setFragmentResult(
                SAVED_NUMBER,
                Bundle().apply { putParcelable(SAVED_NUMBER, callMeSettings) },
            )
        }
    }

    /**
     * Visibility comes from `isShowDialog`. Dismiss and cancel hide the dialog, while confirm
     * leaves that state alone and relies on `close` before the recent numbers are cleared.
     */
    @Composable
    internal fun ClearAllRecentsDialog(
        isShowDialog: MutableState<Boolean>,
        close: () -> Unit,
    ) {
        WebexAlertDialog.showWebexAlertDialog(
            isVisible = isShowDialog.value,
            title = stringResource(R.string.pstn_clear_all_recents_title),
            message = stringResource(R.string.pstn_clear_all_recents_message),
            positiveButtonLabel = stringResource(R.string.wb_clear_all),
            negativeButtonLabel = stringResource(R.string.cancel),
            onDismissRequest = {
                isShowDialog.value = false
            },
            onPositiveButtonClick = {
                TeamsLogger.info("CallHistory", "User click clear-all button.")
                close()
                mobileSettingsViewModel.clearRecentPhoneNumbers()
            },
            onNegativeButtonClick = {
                isShowDialog.value = false
            },
        )
    }

    /**
     * Puts a space after every character. For example, "+1" becomes "+ 1 " and "" stays "".
     */
    internal fun applySpacing(input: String): String =
        input.fold("") { acc, c -> "$acc$c " }

    /**
     * Logs the chosen entry with the number passed through `Strings.hideString`. It then copies
     * the entry into the working number and refreshes the display.
     */
    internal fun selectPhoneNumberItem(selectedItem: CallMePhoneNumber) {
        TeamsLogger.debug(
            tag = "Settings",
            message = "selected item ${selectedItem.formattedCountryCode} ${Strings.hideString(
                selectedItem.formattedPhoneNumber,
            )}",
        )

        assignValueToDefaultPhoneNumber(selectedItem)
        defaultPhoneNumberChanged()
    }
}
